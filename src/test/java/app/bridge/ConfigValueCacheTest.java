package app.bridge;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request-type config: a per-app value from the stored settings, else the default type, cached per key. */
@RunWith(RobolectricTestRunner.class)
public class ConfigValueCacheTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        FeatureFlagReader.settingsJson = null;
        context.getSharedPreferences("settings_config", Context.MODE_PRIVATE).edit()
                .putString("SETTINGS_JSON", "{\"bdp_ttrequest_config\":{\"request_type\":\"okhttp\","
                        + "\"mp_ids\":{\"tt01\":\"ttnet\",\"tt02\":\"\"}}}").commit();
    }

    @Test
    public void perAppValueOverridesDefaultAndStaysCached() {
        ConfigValueCache cache = new ConfigValueCache();
        assertEquals("ttnet", cache.getValue(context, "tt01"));
        assertEquals("okhttp", cache.getValue(context, "tt02"));
        assertEquals("okhttp", cache.getValue(context, "tt03"));
        assertEquals("okhttp", cache.getValue(context, null));

        context.getSharedPreferences("settings_config", Context.MODE_PRIVATE).edit()
                .putString("SETTINGS_JSON", "{\"bdp_ttrequest_config\":{\"request_type\":\"other\"}}").commit();
        assertEquals("ttnet", cache.getValue(context, "tt01"));
        assertEquals("other", cache.getValue(context, "tt04"));
    }

    @Test
    public void noSettingsGivesDefault() {
        context.getSharedPreferences("settings_config", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("default", new ConfigValueCache().getValue(context, "tt01"));
    }
}
