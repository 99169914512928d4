/*
 * Long-click callback that receives the row's holder, its position and its item of type T.
 */
package org.brarotix.tool.models.recyclerlist;

import org.brarotix.tool.datalist.recycler.ModelRowHolder;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(ModelRowHolder rowHolder, int position, T item);
}
