// Stand-in for the mini-app runtime's autocomplete source type, queried by a chooser. Called members only.
package app.bridge;

public interface AutocompleteSource {
}
