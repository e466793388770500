/*
 * A factory whose create call returns the same PlaceholderResult every time.
 */
package app.bridge;

public class FileDataHolder implements ServiceLocator.Factory {
	public PlaceholderResult result = new PlaceholderResult();

	public FileDataHolder() {

	}

	@Override
	public PlaceholderResult create() {
		return result;
	}
}
