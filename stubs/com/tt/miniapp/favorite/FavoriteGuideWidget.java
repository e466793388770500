// Stand-in for the mini-app runtime's add-to-favorites guide: the gate that says whether the guide may show. Called members only.
package com.tt.miniapp.favorite;

public class FavoriteGuideWidget {
    public interface g_2 {
        boolean a();
    }
}
