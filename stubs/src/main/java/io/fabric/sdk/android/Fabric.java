/* Stand-in for Fabric: no crash reporting service here, so the kits are not started. */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public static void with(Context context, Kit... kits) {
    }
}
