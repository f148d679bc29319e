// Stand-in for Google Mobile Ads' request configuration: holds the test device ids.
package d2;

import java.util.List;

public class s_2 {
    final List<String> testDeviceIds;

    s_2(List<String> ids) { testDeviceIds = ids == null ? List.of() : List.copyOf(ids); }

    public static class a_2 {
        private List<String> ids;

        public a_2 b(List<String> testDeviceIds) { ids = testDeviceIds; return this; }

        public s_2 a() { return new s_2(ids); }
    }
}
