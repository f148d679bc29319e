// Stand-in for Google Mobile Ads' adaptive banner size: width in dp, fixed 50 dp height.
package d2;

import android.content.Context;

public class g_2 {
    final int width, height;

    g_2(int width, int height) { this.width = width; this.height = height; }

    public static g_2 a(Context context, int widthDp) { return new g_2(widthDp, 50); }
}
