// Stand-in for the mini-app runtime's ad types. Called members only.
package com.tt.option.ad;

public enum AdType {
    GAME_BANNER, GAME_EXCITING_VIDEO, APP_EXCITING_VIDEO
}
