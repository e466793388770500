// Stand-in for the mini-app runtime's suffix meta record. Called members only.
package com.tt.miniapp.service.suffixmeta;

public class SuffixMetaEntity {
    public String shieldPage;
    public java.util.List<String> shareChannelBlackList;
    public int nativeOrH5;
    public int liveNativeOrH5;
    public String awemeUserId;
    public String awemeSecUserId;
}
