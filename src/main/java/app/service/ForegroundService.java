/*
 * On API 26 or later, promotes itself to a foreground service with an empty notification on a
 * silent, non-vibrating channel; binding is not supported because onBind returns null.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class ForegroundService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel mChannel = new NotificationChannel("900000", "通知", NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.enableVibration(false);
			mChannel.setSound(null,null);
			NotificationManager mNM = getSystemService(NotificationManager.class);
			mNM.createNotificationChannel(mChannel);

			Notification notification = new Notification.Builder(this, "900000").build();
			try {
				// The channel ID string is also parsed into the notification ID, 900000; if
				// startForeground throws, the service stops itself.
				startForeground(Integer.valueOf("900000"), notification);
			}catch(Exception e){
				stopSelf();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}
}
