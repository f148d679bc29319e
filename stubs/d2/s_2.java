// Stand-in for Google Mobile Ads' request configuration: nothing is requested, so the test device ids are not kept.
package d2;

import java.util.List;

public class s_2 {
    s_2() {}

    public static class a_2 {
        public a_2 b(List<String> testDeviceIds) { return this; }

        public s_2 a() { return new s_2(); }
    }
}
