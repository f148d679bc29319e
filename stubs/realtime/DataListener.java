// Stand-in for Firebase Realtime Database's single-read value listener.
package realtime;

import com.google.firebase.database.DataSnapshot;

public interface DataListener {
    void onData(DataSnapshot snapshot);

    void onError(DataError error);
}
