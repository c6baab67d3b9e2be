/*
 * Copies every element of an ElementSequence into a list in iteration order, then picks the
 * returned list by size. Empty and single-element results come back as the shared EmptyListObject
 * instance or an immutable singleton list, so callers should not add to or remove from the result.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;
import lists.EmptyListObject;

public final class CollectionsToListKt extends CollectionBase
{
    public static final List toList(final ElementSequence collection) {
        final ArrayList list = new ArrayList();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            list.add(next);
        }
        List list2;
        // For example, three elements return the filled ArrayList itself, while one element is
        // wrapped in Collections.singletonList.
        switch (list.size()) {
            case 0: {
                list2 = EmptyListObject.INSTANCE;
                break;
            }
            case 1: {
                list2 = Collections.singletonList(list.get(0));
                NullChecks.checkNotNullExpressionValue(list2, "singletonList(element)");
                break;
            }
            default:
                list2 = list;
        }
        return list2;
    }
}
