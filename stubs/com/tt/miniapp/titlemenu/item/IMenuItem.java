// Stand-in for the mini-app runtime's title-menu item. Called members only.
package com.tt.miniapp.titlemenu.item;

public interface IMenuItem {
    String getId();
}
