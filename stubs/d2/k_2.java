// Stand-in for Google Mobile Ads' full-screen content callback.
package d2;

public abstract class k_2 {
    public void b() {}

    public void c(a_2 error) {}

    public void e() {}
}
