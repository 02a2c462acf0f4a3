/* Stand-in for the Facebook SDK's log-in screen: no Facebook service here, so it closes at once, cancelled. */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
