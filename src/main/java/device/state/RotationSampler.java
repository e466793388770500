package device.state;

import android.view.WindowManager;

import java.util.TimerTask;

public class RotationSampler extends TimerTask {

    public final RotationRecorder recorder;

    public RotationSampler(RotationRecorder recorder) {
      this.recorder = recorder;
    }

    @Override
    public void run() {
      int rotation = -1;
      synchronized (recorder.rotations) {
        WindowManager windowManager = recorder.windowManager;
        if (windowManager != null) rotation = windowManager.getDefaultDisplay().getRotation();
        rotation++;
        if (-1 != rotation) recorder.rotations.add(rotation);
      }
    }

  }
