/*
 * Callback that receives a clicked row's holder, its position and its item of type T.
 */
package org.brarotix.tool.models.recyclerlist;

import org.brarotix.tool.datalist.recycler.ModelRowHolder;

public interface OnItemClickListener<T> {
    void onItemClick(ModelRowHolder rowHolder, int position, T item);
}
