/*
 * Confirms that a click and a long click on a bound row reach listeners of both the datalist
 * recycler interfaces and this package's matching interfaces, each with the same holder, position
 * and item. Every listener appends a label and its three arguments to heard. The row's handlers
 * call the datalist listener first and then the local one, so the final list pins both content and
 * order.
 */
package org.brarotix.tool.models.recyclerlist;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brarotix.tool.datalist.recycler.ListRecyclerAdapter;
import org.brarotix.tool.datalist.recycler.ModelRowHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnItemClickListenerTest {

    /**
     * Shared log for all four listeners, filled in call order and compared once at the end.
     */
    private final List<Object> heard = new ArrayList<>();

    private final org.brarotix.tool.datalist.recycler.OnItemClickListener<String> datalistClick =
            (holder, position, item) -> Collections.addAll(heard, "datalist click", holder, position, item);
    private final org.brarotix.tool.datalist.recycler.OnItemLongClickListener<String> datalistLongClick =
            (holder, position, item) -> Collections.addAll(heard, "datalist long click", holder, position, item);
    private final OnItemClickListener<String> click =
            (holder, position, item) -> Collections.addAll(heard, "click", holder, position, item);
    private final OnItemLongClickListener<String> longClick =
            (holder, position, item) -> Collections.addAll(heard, "long click", holder, position, item);

    class Row extends ModelRowHolder<String> {
        Row(View view) {
            super(view);
            // index and object are read when the click happens, so they carry whatever the most
            // recent bind set.
            view.setOnClickListener(v -> {
                datalistClick.onItemClick(this, index, object);
                click.onItemClick(this, index, object);
            });
            view.setOnLongClickListener(v -> {
                datalistLongClick.onItemLongClick(this, index, object);
                longClick.onItemLongClick(this, index, object);
                // Returning true marks the long click as handled by the view.
                return true;
            });
        }

        /**
         * Redeclaring the inherited protected bind in this package lets the anonymous adapter
         * below call it, which it could not do on the version inherited from another package.
         */
        @Override
        protected void bind(int position, String object) {
            super.bind(position, object);
        }
    }

    @Test
    public void rowHandsHolderPositionAndItemToListenersOfBothParts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ListRecyclerAdapter<String, Row>(asList("a", "b")) {
            @Override
            public Row onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Row(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(Row holder, int position) {
                holder.bind(position, getItem(position));
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Child 1 is the second row, bound to position 1 and "b", which the expected log repeats
        // for each of the four listeners.
        View row = list.getChildAt(1);
        Object holder = list.getChildViewHolder(row);
        row.performClick();
        row.performLongClick();
        assertEquals(asList("datalist click", holder, 1, "b", "click", holder, 1, "b",
                "datalist long click", holder, 1, "b", "long click", holder, 1, "b"), heard);
    }
}
