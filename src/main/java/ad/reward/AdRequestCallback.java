package ad.reward;

/**
 * Marker type. AdConfigHttpCallback casts it to AbstractAdHandler.CodeIdCallback, so any other
 * implementation throws ClassCastException there.
 */
public interface AdRequestCallback {

}
