/*
 * Serves a list to a RecyclerView. onBindViewHolder looks up the item at the bound position and
 * passes it to the subclass's bindItem. getItemCount reports zero while no list is set.
 */
package tj.buildforuse.tengerate.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items;

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void clear() {
        // After this, getItemCount returns 0, so no binds occur, but a direct getItem call would
        // throw a NullPointerException.
        this.items = null;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final T item = getItem(position);
        bindItem(holder, position, item);
    }

    protected abstract void bindItem(VH viewHolder, int position, T item);

}
