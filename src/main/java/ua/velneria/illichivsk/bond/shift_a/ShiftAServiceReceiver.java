/*
 * Starts ShiftAService on any broadcast it receives, and prints the stack trace instead of
 * rethrowing if starting fails.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShiftAServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intent2 = new Intent(context, ShiftAService.class);
		try {
			context.startService(intent2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
