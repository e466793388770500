/*
 * Carries the provider, code ID and scene of one ad event as three public mutable strings, and
 * renders them as text for the debug log lines the ad listeners write.
 */
package app.ads.listener;

import app.util2.CommonUtils;

public class AdInfo {
    public String adProvider;
    public String adId;
    public String sceneId;

    public AdInfo(String adProvider, String adId, String sceneId) {
        this.adProvider = adProvider;
        this.adId = adId;
        this.sceneId = sceneId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonUtils.newBuilder(" {adProvider='");
        CommonUtils.appendStringCharString(sb, adProvider, '\'', ", adId='");
        CommonUtils.appendStringCharString(sb, adId, '\'', ", sceneId='");
        return sb.append(sceneId).append('\'').append("} ").toString();
    }
}
