package app.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qihoo360.qos.CombinedDeviceInfoClient;
import com.qihoo360.qos.DeviceIdClientFactory;
import com.qihoo360.qos.MsaSdkManager;
import com.qihoo360.qos.ServiceDeviceInfoClient;
import com.qihoo360.qos.library.MsaProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import report.config.IdProvider;

/** The OAID query when the MSA vendor classes are absent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsOaidTest {

    @Test
    public void oaidWithoutVendorLibraryIsAnsweredEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdProvider.oaid = null;
        IdProvider.fetching = false;
        DeviceIdClientFactory.activeClient = null;
        CombinedDeviceInfoClient.sharedClient = null;

        assertEquals("", IdProvider.getOaid(app));
        long end = System.currentTimeMillis() + 10000;
        while (IdProvider.oaid == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the device-id module answered: no vendor providers, no version, so the service client
        assertNotNull(IdProvider.oaid);
        assertEquals("", IdProvider.oaid);
        assertSame(MsaProviders.DEFAULT, MsaSdkManager.providers);
        assertTrue(CombinedDeviceInfoClient.sharedClient instanceof ServiceDeviceInfoClient);
    }
}
