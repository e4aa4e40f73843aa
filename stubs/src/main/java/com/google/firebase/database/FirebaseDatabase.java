// Stand-in for the Firebase Realtime Database client (not served here). Its data is a local JSON
// tree: the file named by the system property firebase.database.file (default
// stubs/database.json), read anew on each listen.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    /**
     * The local file is the store itself, so there is nothing more to keep.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
