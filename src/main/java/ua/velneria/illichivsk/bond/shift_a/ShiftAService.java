/*
 * A short-lived started service that, on a background thread, waits a fixed delay, has NotifHelper
 * show a notification and then stops itself.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class ShiftAService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only through startService.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		System.out.println("DEBUG !!!     -  Сервис запущен");
		final Context cont = this.getApplicationContext();
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(3142);
					NotifHelper.show_notif(cont, 2);
					stopSelf();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
