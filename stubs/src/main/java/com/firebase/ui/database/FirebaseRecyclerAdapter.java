// Stand-in for FirebaseUI's database module, support-library flavour (not served here): a
// RecyclerView adapter over a query's children, listening from the owner's start to its stop.
package com.firebase.ui.database;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements LifecycleObserver, ValueEventListener {

    private final FirebaseRecyclerOptions<T> options;
    private final List<DataSnapshot> snapshots = new ArrayList<>();

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null)
            options.owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        options.query.addValueEventListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        options.query.removeEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each change clears and refills the whole list, then calls notifyDataSetChanged once.
        // FirebaseUI's adapter instead reports each child that is added, changed, moved or removed
        // as its own item notification.
        snapshots.clear();
        for (DataSnapshot child : snapshot.getChildren())
            snapshots.add(child);
        notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        onError(error);
    }

    public void onDataChanged() {
    }

    public void onError(DatabaseError error) {
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position).getValue(options.modelClass));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
