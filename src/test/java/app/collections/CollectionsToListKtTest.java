/*
 * Checks CollectionsToListKt.toList on sequences of zero, one and three elements. Empty input must
 * return the shared EmptyListObject.INSTANCE, one element gives an immutable list, and longer
 * input gives a growable ArrayList.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import lists.EmptyListObject;

public class CollectionsToListKtTest {
    private static List of(Object... items) {
        // Each call of the lambda makes a fresh iterator over the varargs, so the sequence can be
        // iterated more than once.
        return CollectionsToListKt.toList(() -> Arrays.asList(items).iterator());
    }

    @Test
    public void emptyAndSingleListsAreImmutableLongerOnesMutable() {
        assertSame(EmptyListObject.INSTANCE, of());
        List one = of("a");
        assertEquals(Collections.singletonList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List three = of("a", "b", "c");
        assertEquals(Arrays.asList("a", "b", "c"), three);
        assertTrue(three instanceof ArrayList);
        three.add("d");
        assertEquals(4, three.size());
    }
}
