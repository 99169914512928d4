/*
 * Callback given the clicked row's holder, position and item.
 */
package org.brarotix.tool.datalist.recycler;

public interface OnItemClickListener<T> {

    void onItemClick(ModelRowHolder holder, int position, T data);
}
