// Stand-in for the Firebase Realtime Database client (not served here): a path in the local tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, null);
    }

    /**
     * Takes a relative path of one or more segments, with or without slashes around it.
     */
    public DatabaseReference child(String pathString) {
        // Unlike Firebase, there is no check here for . # $ [ or ] in the path.
        return new DatabaseReference(path + "/" + pathString);
    }
}
