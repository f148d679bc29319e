// Stand-in for Google Mobile Ads' initialisation status: a plain value handed to the init listener.
package j2;

public class b_2 {}
