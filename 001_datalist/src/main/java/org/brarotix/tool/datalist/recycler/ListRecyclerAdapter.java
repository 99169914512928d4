/*
 * Keeps a list of items for a RecyclerView and pairs each change to it with the matching adapter
 * notification, so rows stay in step with the data. Subclasses supply holder creation and binding.
 * Positions passed in are clamped by checkIndex rather than rejected, and add skips null items and
 * items already present by equals.
 */
package org.brarotix.tool.datalist.recycler;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A simple implement of RecyclerView.Adapter with data.
 */

public abstract class ListRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> data;

    public ListRecyclerAdapter() {
        this(new ArrayList<T>());
    }

    public ListRecyclerAdapter(List<T> data) {
        setData(data);
    }

    /**
     * The list is kept by reference, so changes made to it directly are not shown until another
     * notification.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        if (data == null) {
            return null;
        }

        // Clamping means that with five items, position -3 reads item 0 and position 10 reads item
        // 4.
        int index = checkIndex(position);
        return data.get(index);
    }

    public int indexOf(T object) {
        return data.indexOf(object);
    }

    public void addWithIndex(T object, int position) {
        if (object == null) {
            return;
        }

        // An item already present is moved: it is removed and notified first, then inserted, e.g.
        // [a,b,c] with addWithIndex(d,5) clamps 5 to 2 and gives [a,b,d,c].
        if (data.contains(object)) {
            remove(object);
        }

        int index = checkIndex(position);
        data.add(index, object);
        notifyItemInserted(index);
    }

    public void add(T object) {
        if (object == null) {
            return;
        }

        if (data.contains(object)) {
            return;
        }

        data.add(object);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addAll(Collection<T> objects) {
        if (objects == null) {
            return;
        }

        for (T object : objects) {
            add(object);
        }
    }

    public void addAll(T[] objects) {
        if (objects == null) {
            return;
        }

        for (T object : objects) {
            add(object);
        }
    }

    public void remove(T object) {
        // The index is found before removal because notifyItemRemoved needs the row's old
        // position.
        int index = data.indexOf(object);
        if (index < 0) {
            return;
        }

        data.remove(object);
        notifyItemRemoved(index);
    }

    public void removeIndex(int position) {
        int index = checkIndex(position);

        data.remove(index);
        notifyItemRemoved(index);
    }

    public void editIndex(T object, int position) {
        int index = checkIndex(position);

        data.set(index, object);
        notifyItemChanged(index);
    }

    public void clear() {
        // Counted before clearing so the range notification covers every removed row; a null list
        // gives 0.
        int size = getItemCount();
        if (data != null) {
            data.clear();
        }
        notifyItemRangeRemoved(0, size);
    }

    public boolean isEmpty() {
        if (data == null) {
            return true;
        }

        return data.isEmpty();
    }

    // clamps the index into the bounds of the data list
    private int checkIndex(int index){
        // An empty list maps any position to 0, which lets addWithIndex insert a first item.
        if(data.isEmpty()){
            return 0;
        }

        if(index < 0) return 0;
        if(index >= data.size()) return data.size() - 1;
        return index;
    }
}
