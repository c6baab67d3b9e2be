package common;

/**
 * Empty base of the collection helpers.
 */
public class CollectionsRoot {
}
