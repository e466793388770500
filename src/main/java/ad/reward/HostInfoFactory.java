/*
 * Supplies host settings and host info: each call returns a new default HostSettings or a new
 * HostInfoModel, with no shared state.
 */
package ad.reward;

import app.empower.bridge.service.host.info.HostInfo;
import app.empower.bridge.service.host.info.HostInfoSupplier;
import app.empower.bridge.service.host.info.HostSettings;

public class HostInfoFactory implements HostInfoSupplier {

    @Override
    public HostSettings createHostSettings() {
        return new HostSettings();
    }

    @Override
    public HostInfo createHostInfo() {
        return new HostInfoModel();
    }
}
