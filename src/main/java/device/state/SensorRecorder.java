package device.state;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SensorRecorder extends BaseCollector {

  public SensorManager sensorManager = null;
  public Context       context;
  public Map 	        buffers       = new HashMap<Integer, SensorBuffer>();

  public SensorRecorder (Context actContext) {

    context = actContext;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  public boolean startSensor(int sensorType) {

    SensorBuffer buffer = new SensorBuffer(sensorType, 600000);

    boolean isSuccess = false;
    if (null == (SensorBuffer) buffers.get(sensorType)) {

      isSuccess = sensorManager.registerListener(listener, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_NORMAL);

      if (isSuccess)
        buffers.put(sensorType, buffer);
    }
    return isSuccess;
  }

  public SensorEventListener listener = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      int sensorType = event.sensor.getType();
      SensorBuffer buffer = (SensorBuffer) buffers.get(sensorType);
      if (buffer != null)
        buffer.addEvent(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  public static class SensorBuffer {

    public ArrayList samples = new ArrayList();
    public long     intervalMs    = 10000L;
    public long     lastSampleTime = 0;

    public int      sensorType = 0;

    public SensorBuffer(int typ, int DEFAULT_INTERVAL) {
      this.sensorType = typ;
      this.intervalMs = DEFAULT_INTERVAL;
    }

    public void addEvent(SensorEvent event) {

      if (sensorType == -1)
        sensorType = event.sensor.getType();

      if (sensorType != event.sensor.getType())
        return;

      long     now     = System.currentTimeMillis();
      float[]  values  = event.values;

      if (now-lastSampleTime > intervalMs) {

        lastSampleTime = now;

        synchronized (samples) {

          for (float value : values) {
            samples.add(value);
          }

          samples.add(now); // This is milisec time
        }

      }
    }

    public ArrayList drainSamples() {

      synchronized (samples) {

        ArrayList dumpValues = new ArrayList();

        if (samples.size() > 0) {

          // dump all values
          dumpValues.addAll(samples);

          // prepend sensor type and sample count
          dumpValues.add(0, samples.size());
          dumpValues.add(0, sensorType);

          samples.clear();
        }
        return dumpValues;
      }
    }

  }

}
