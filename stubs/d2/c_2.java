// Stand-in for Google Mobile Ads' banner ad listener.
package d2;

public abstract class c_2 {
    public void g(l_2 error) {}

    public void o() {}
}
