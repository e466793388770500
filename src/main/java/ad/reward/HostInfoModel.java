/*
 * Host info that defines only toString, which returns fixed text with every field shown as 'null'
 * and reads no state.
 */
package ad.reward;

import app.empower.bridge.service.host.info.HostInfo;

public class HostInfoModel implements HostInfo {

    @Override
    public String toString() {
        return "BdpHostInfoModel{deviceId='null', channel='null', appId='null', appName='null', updateVersionCode='null', pluginVersion='null', versionCode='null', installId='null', feedbackKey='null', shortcutClassName='null', hostAbi='null'}";
    }

}
