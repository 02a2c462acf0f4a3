/*
 * Stand-in for the Facebook SDK's FacebookSdk: like the real SDK it needs no call from the app;
 * getApplicationContext is the running application's, on every path.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Nothing to set up: there is no Facebook service, and the context is looked up when asked for.
     */
    public static void sdkInitialize(Context context) {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
