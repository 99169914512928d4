/*
 * Checks the key model container in this package with the same cases: lambdas stand in for models,
 * and entries are kept and found by the id each one returns.
 */
package org.brarotix.tool.models;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.brarotix.tool.models.exception.DataNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyModelContainerTest {

    interface Item extends KeyModel<String> {
    }

    static class Items extends KeyModelContainer<String, Item> {
    }

    @Test
    public void keepsModelsByTheirOwnId() {
        Items items = new Items();
        Item first = () -> "a";
        // Two separate objects with the id "a" let identity asserts tell replace from keep.
        Item second = () -> "a";

        items.add(first);
        // Passing true leaves first in place, while add without a flag and add with false
        // overwrite the entry.
        items.add(second, true);
        assertSame(first, items.get("a"));
        items.add(second);
        assertSame(second, items.get("a"));
        items.add(first, false);
        assertSame(first, items.get("a"));

        Item c = () -> "c";
        // The bulk add takes a list and brings the count to three; delete works both by key and by
        // the model itself.
        items.add(Arrays.<Item>asList(() -> "b", c));
        assertEquals(3, items.size());
        assertTrue(items.has("b"));
        items.delete("b");
        items.delete(c);
        assertFalse(items.has("b"));
        assertFalse(items.has("c"));
        assertEquals(1, items.size());
        items.clear();
        assertEquals(0, items.size());
    }

    @Test
    public void missingKeyThrowsUndeclaredDataNotFound() {
        Items items = new Items();
        Item a = () -> "a";
        items.add(a);
        // Given a fallback argument, a miss returns that fallback, here null, instead of throwing.
        assertNull(items.get("x", null));
        assertSame(a, items.get("a", () -> "a"));

        Throwable thrown = null;
        try {
            items.get("x");
        } catch (Exception e) {
            fail("caught by catch (Exception): " + e);
        } catch (Throwable t) {
            thrown = t;
        }
        assertTrue(thrown instanceof DataNotFoundException);
        assertEquals("can not find id [x] on data manager", thrown.getMessage());
    }
}
