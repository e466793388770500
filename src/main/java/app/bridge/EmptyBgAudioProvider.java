/*
 * A feature that provides no handler: both its data and its creator are null.
 */
package app.bridge;

import app.feature.BaseFeature;

public class EmptyBgAudioProvider extends BaseFeature implements HandlerProvider {
    @Override
    public Object getData() {
        return null;
    }

    @Override
    public HandlerProvider.HandlerCreator getCreator() {
        return null;
    }
}
