package com.ak.torch.core.loader;

/**
 * Stand-in for the Torch ad SDK's video options: the settings the app passes, kept as given.
 */
public class TorchVideoOption {
    public final boolean autoPlay;
    public final boolean sound;

    private TorchVideoOption(Builder b) {
        autoPlay = b.autoPlay;
        sound = b.sound;
    }

    public static class Builder {
        boolean autoPlay;
        boolean sound = true;

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setSound(boolean sound) {
            this.sound = sound;
            return this;
        }

        public TorchVideoOption build() {
            return new TorchVideoOption(this);
        }
    }
}
