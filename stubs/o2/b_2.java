// Stand-in for Google Mobile Ads' interstitial load callback.
package o2;

import d2.l_2;

public abstract class b_2 {
    public void a(l_2 error) {}

    public void b(a_2 ad) {}
}
