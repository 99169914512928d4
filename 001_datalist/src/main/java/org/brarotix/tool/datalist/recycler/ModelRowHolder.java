/*
 * Base view holder that records the position and item last passed to bind; onBind only forwards to
 * bind.
 */
package org.brarotix.tool.datalist.recycler;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ModelRowHolder<T> extends RecyclerView.ViewHolder {

    protected int index;
    protected T object;

    public ModelRowHolder(View itemView) {
        super(itemView);
    }


    @CallSuper
    @Deprecated
    protected void onBind(int position, T object) {
        bind(position, object);
    }

    /**
     * Overrides must call this so index and object stay current.
     */
    @CallSuper
    protected void bind(int position, T object) {
        index = position;
        this.object = object;
    }

}
