/*
 * Empty subclass of CollectionsRoot with a no-argument constructor; it only adds a type layer.
 */
package app.collections;

import common.CollectionsRoot;

public class CollectionBase extends CollectionsRoot {
    public CollectionBase() {
    }
}
