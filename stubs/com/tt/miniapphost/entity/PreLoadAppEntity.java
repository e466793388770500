// Stand-in for the mini-app runtime's app to preload, named by PreloadProvider. Called members only (none).
package com.tt.miniapphost.entity;

public class PreLoadAppEntity {
}
