// Stand-in for Firebase Realtime Database's entry point: references resolve against the REST server in firebase_database_url.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {}

    /**
     * Needs no initialised FirebaseApp, unlike Firebase, which throws without one.
     */
    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference e(String path) { return new DatabaseReference(path); }
}
