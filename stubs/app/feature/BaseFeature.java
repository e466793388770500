// Stand-in for the mini-app runtime's feature base: a feature gives its data. Called members only.
package app.feature;

public abstract class BaseFeature {
    public abstract Object getData();
}
