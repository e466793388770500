/*
 * Contract for a set of indexed choices that can be counted, checked for availability, and queried
 * into a result holder.
 */
package app.bridge;

public interface Chooser {

	int count();

	boolean isAvailable(int index);

	int query(AutocompleteSource autocomplete, ResultHolder dest);
}
