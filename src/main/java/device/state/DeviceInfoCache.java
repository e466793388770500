package device.state;

import android.content.Context;

public class DeviceInfoCache {

  public static DeviceInfoCache instance;

  public Context appContext;

  public SensorRecorder   sensorRecorder   = null;
  public RotationRecorder rotationRecorder = null;
  
  /**
   * 基站信息的采集
   * */
  public TelephonyRecorder     telephonyRecorder = null;

  public DeviceInfoCache(Context context) {
    appContext = context.getApplicationContext();
    sensorRecorder   = new SensorRecorder(appContext);
    rotationRecorder = new RotationRecorder(appContext);


    /**
     * 基站信息的采集
     * */
    telephonyRecorder = new TelephonyRecorder(appContext);
  }

  public static DeviceInfoCache getInstance(Context context) {
    if (instance == null) {
      instance = new DeviceInfoCache(context);
    }
    return instance;
  }

}
