/*
 * Declares a type whose contents can be walked with for-each as Item values.
 */
package app.bridge;

import items.Item;

public interface ItemCollection extends Iterable<Item> {
}
