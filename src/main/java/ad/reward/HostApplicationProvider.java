/*
 * Supplies the host Application held in AdConfig.DEFAULT, so that field must be set before the
 * service is asked.
 */
package ad.reward;

import android.app.Application;

import app.empower.bridge.service.host.info.HostApplicationService;

public class HostApplicationProvider implements HostApplicationService {
    @Override
    public Application getApplication() {
        return AdConfig.DEFAULT.application;
    }

}
