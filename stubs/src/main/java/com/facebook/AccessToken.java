/* Stand-in for the Facebook SDK's AccessToken: stands for the logged-in user, whose profile it carries for GraphRequest. */
package com.facebook;

import android.os.Bundle;

public final class AccessToken {
    final Bundle profile;

    public AccessToken(Bundle profile) {
        this.profile = profile;
    }
}
