// Stand-in for Google Mobile Ads' ad error.
package d2;

public class a_2 {
    private final String message;

    public a_2(String message) { this.message = message; }

    public String getMessage() { return message; }
}
