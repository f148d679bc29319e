// Stand-in for Google Mobile Ads' load error.
package d2;

public class l_2 extends a_2 {
    public l_2(String message) { super(message); }
}
