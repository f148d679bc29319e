// Stand-in for Firebase Realtime Database's read error.
package realtime;

public class DataError {
    private final String message;

    public DataError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
