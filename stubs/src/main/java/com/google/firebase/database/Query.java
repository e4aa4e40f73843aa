// Stand-in for the Firebase Realtime Database client (not served here). A listen reads the local
// JSON file, takes the node at this path, orders its children and hands the snapshot to the
// listener on the main thread after the call returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class Query {

    final String path;
    private final String orderBy;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ValueEventListener, Runnable> pending = new HashMap<>();

    Query(String path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    /**
     * Calling this again replaces the order here, where the Realtime Database client throws
     * IllegalArgumentException.
     */
    public Query orderByChild(String key) {
        return new Query(path, key);
    }

    /**
     * Delivers the snapshot only once here; the Realtime Database client keeps the listener and
     * calls it again on every change until it is removed.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                pending.remove(listener);
                deliver(listener);
            }
        };
        pending.put(listener, delivery);
        main.post(delivery);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Runnable delivery = pending.remove(listener);
        if (delivery != null)
            main.removeCallbacks(delivery);
    }

    private void deliver(ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        String[] segments = path.split("/");
        Object node;
        try {
            byte[] json = Files.readAllBytes(new File(file).toPath());
            node = new JSONTokener(new String(json, StandardCharsets.UTF_8)).nextValue();
            for (String segment : segments) {
                if (segment.isEmpty())
                    continue;
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError("cannot read " + file + ": " + e));
            return;
        }
        listener.onDataChange(new DataSnapshot(segments.length == 0 ? null : segments[segments.length - 1], node, orderBy));
    }
}
