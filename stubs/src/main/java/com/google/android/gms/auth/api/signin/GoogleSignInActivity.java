/* Stand-in for Google sign-in's screen: no account service here, so it closes at once, cancelled. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class GoogleSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
