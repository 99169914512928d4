/*
 * Drives a list adapter inside a real RecyclerView under Robolectric and checks the rows present
 * after each layout pass, not just the adapter's list. show wires the adapter with no item
 * animator, and rows forces measure and layout before reading each holder's bound object, so every
 * assertion sees what the adapter's notifications produced.
 */
package org.brarotix.tool.datalist.recycler;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListRecyclerAdapterTest {

    static class Row extends ModelRowHolder<String> {
        Row(View view) {
            super(view);
        }
    }

    static class Adapter extends ListRecyclerAdapter<String, Row> {
        Adapter(List<String> data) {
            super(data);
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            // onBind fills the holder's index and object fields, which rows and the index
            // assertion read back.
            holder.onBind(position, getItem(position));
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no animator, rows on their way out are not held as extra children for an animation,
        // so child views after layout map one to one onto the data.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        return list;
    }

    /** Lays the list out and reads each row's bound object. */
    private static List<String> rows(RecyclerView list) {
        // A height of 4800 leaves room for every row in these tests, so getChildCount equals the
        // number of items shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4800);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((Row) list.getChildViewHolder(list.getChildAt(i))).object);
        }
        return shown;
    }

    @Test
    public void showsOneBoundRowPerItem() {
        Adapter adapter = new Adapter(new ArrayList<>(asList("a", "b")));
        RecyclerView list = show(adapter);
        assertEquals(asList("a", "b"), rows(list));
        assertEquals(1, ((Row) list.findViewHolderForAdapterPosition(1)).index);

        List<String> longer = new ArrayList<>(asList("c", "d", "e", "f"));
        adapter.setData(longer);
        // setData keeps the very list it was given rather than a copy.
        assertSame(longer, adapter.getData());
        assertEquals(longer, rows(list));
        // With animations on, a shorter list must be announced as removed rows, not as changed ones.
        list.setItemAnimator(new DefaultItemAnimator());
        adapter.setData(new ArrayList<>(asList("g", "h")));
        assertEquals(asList("g", "h"), rows(list));
        // Index 7 is past the end of the two-item list, yet the last item comes back, so getItem
        // clamps indexes that are too high.
        assertEquals("h", adapter.getItem(7));
    }

    @Test
    public void changesShowAfterNextLayout() {
        Adapter adapter = new Adapter(new ArrayList<String>());
        RecyclerView list = show(adapter);
        assertTrue(adapter.isEmpty());
        assertEquals(asList(), rows(list));

        adapter.add("a");
        // The second "a" and the null are dropped and the null array is ignored, leaving a, b, c,
        // d.
        adapter.add("a");
        adapter.add(null);
        adapter.addAll(asList("b", "c"));
        adapter.addAll(new String[]{"d"});
        adapter.addAll((String[]) null);
        assertEquals(asList("a", "b", "c", "d"), rows(list));

        // b already sits at index 1, so it moves instead of being duplicated; the out-of-range
        // index 5 lands it at index 2, giving a, c, b, d.
        adapter.addWithIndex("b", 5);
        assertEquals(asList("a", "c", "b", "d"), rows(list));
        // Removing an absent item changes nothing; removeIndex(0) then drops a.
        adapter.remove("x");
        adapter.removeIndex(0);
        assertEquals(asList("c", "b", "d"), rows(list));
        adapter.editIndex("e", 1);
        assertEquals(asList("c", "e", "d"), rows(list));

        assertFalse(adapter.isEmpty());
        adapter.clear();
        assertTrue(adapter.isEmpty());
        assertEquals(asList(), rows(list));
    }
}
