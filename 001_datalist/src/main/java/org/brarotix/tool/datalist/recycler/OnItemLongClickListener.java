/*
 * Callback given the long-clicked row's holder, position and item.
 */
package org.brarotix.tool.datalist.recycler;

public interface OnItemLongClickListener<T> {

    void onItemLongClick(ModelRowHolder holder, int position, T data);

}
