/*
 * Picks the folder where camera photos are stored. PROVIDER is chosen once at class load: on
 * devices whose upper-cased brand is VIVO it is the Vivo variant, otherwise the default, which
 * always returns DCIM/Camera under external storage. The Vivo variant probes the system once and
 * keeps the answer in two static flags on FeatureFlagReader.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

public final class CameraDirProvider {

    public static final DefaultCameraDirProvider PROVIDER =
            "VIVO".equals(Build.BRAND.toUpperCase()) ? new VivoCameraDirProvider() : new DefaultCameraDirProvider();

    public static class DefaultCameraDirProvider {
        public String getCameraDir(Context context) {
            return Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        }
    }


    public static class VivoCameraDirProvider extends DefaultCameraDirProvider {

        @Override
        public String getCameraDir(Context context) {
            // isDebugMode serves here as a probed-once flag. It is set to true after the first
            // probe, so later calls go straight to the stored initialized result.
            if (!FeatureFlagReader.isDebugMode) {
                boolean higherSixInt = false;
                try {
                    // A failure in either reflective lookup is logged and leaves its flag false;
                    // this includes a null return being unboxed into a float.
                    float romVersion = (Float) FeatureFlagReader.invokeStatic("android.os.FtBuild","getRomVersion", new Object[0]);
                    higherSixInt = romVersion >= 3.6f;
                } catch (Exception e) {
                    if (e instanceof ClassNotFoundException) {
                        Log.i("Util", "getRomVersion class not found!");
                    } else {
                        Log.i("Util", "getRomVersion Exception e = " + e);
                    }
                }
                boolean exported = false;
                try {
                    String isExportedStr = (String) FeatureFlagReader.invokeStatic("android.os.SystemProperties","get",new Object[]{"ro.vivo.product.overseas", "no"});
                    if ("yes".equals(isExportedStr)){
                        exported = true;
                    }
                } catch (Exception e) {
                    if (e instanceof ClassNotFoundException) {
                        Log.i("Util", "isExported class not found!");
                    } else {
                        Log.i("Util", "isExported Exception e = " + e);
                    }
                }
                // Example: ROM version 3.5 on a device whose overseas property is not "yes" leaves
                // initialized false, so the localized folder is returned.
                if (exported || higherSixInt){
                    FeatureFlagReader.initialized = true;
                }
                FeatureFlagReader.isDebugMode = true;
            }
            if (FeatureFlagReader.initialized) {
                return Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
            } else {
                return Environment.getExternalStorageDirectory() + "/相机/";
            }
        }
    }
}
