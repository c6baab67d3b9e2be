package app.collections;

import java.util.Iterator;

/**
 * A sequence of elements that can be iterated.
 */
public interface ElementSequence {
    Iterator iterator();
}
