// Stand-in for the mini-app runtime's preload-list check listener, named by PreloadProvider. Called members only (none).
package com.tt.miniapphost.appbase.listener;

public interface MiniAppPreloadListCheckListener {
}
