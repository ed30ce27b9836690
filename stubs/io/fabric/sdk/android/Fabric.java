// Stand-in for Fabric (a crash-reporting service, not served): takes the kits and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /**
     * Ignores both arguments, unlike Fabric, which starts the given kits.
     */
    public static void with(Context context, Object... kits) {
    }
}
