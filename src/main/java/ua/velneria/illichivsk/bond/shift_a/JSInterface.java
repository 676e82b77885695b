/*
 * Lets page script call click, which posts its string under the key "value" to the constructor's
 * Handler, so the handling runs on that handler's thread.
 */
package ua.velneria.illichivsk.bond.shift_a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

class JSInterface {

    private Handler handler;

    JSInterface (Handler h) {
        handler=h;
    }

    @JavascriptInterface
    public void click (String param) {
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("value", param);
        msg.setData(b);
        handler.sendMessage(msg);
    }

}
