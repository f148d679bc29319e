// Stand-in for Google Mobile Ads' initialisation-complete listener.
package j2;

public interface c_2 {
    void a(b_2 status);
}
