// Stand-in for the mini-app runtime's title-menu filter (obfuscated name kept).
package c.m.f.h;

import com.tt.miniapp.titlemenu.item.IMenuItem;

import java.util.List;

public abstract class a {
    public abstract List<IMenuItem> a(List<IMenuItem> oldList);
}
