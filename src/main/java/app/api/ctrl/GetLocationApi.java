package app.api.ctrl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API "getLocation": the last known location of the device, with the location permission.
 */
public class GetLocationApi extends BaseApiHandler {

    public GetLocationApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        Context context = AppbrandContext.getInst().getApplicationContext();
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            callbackFail("auth deny", null, 0);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            @SuppressWarnings("MissingPermission")
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            callbackFail("location unavailable", null, 0);
            return;
        }
        try {
            callbackOk(null, new JSONObject().put("latitude", best.getLatitude())
                    .put("longitude", best.getLongitude()).put("accuracy", best.getAccuracy()));
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "getLocation";
    }
}
