package app.ad.model;

/**
 * Which provider and code id an ad result or event comes from.
 */
public interface AdCodeProvider {
    String getAdProvider();

    String getCodeId();
}
