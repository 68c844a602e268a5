/*
 * Waits 200 ms off the UI thread, then posts ShowKeyboardRunnable through a handler bound to the
 * constructing thread.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.widget.EditText;

final class ShowKeyboardThread extends Thread {
	final StatusActivity activity;
	
    EditText editText;
    Handler handler = new Handler();
    
    public ShowKeyboardThread(StatusActivity activity, EditText editText) {
    	super();
    	this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // An interrupt cuts the wait short, but the keyboard is still posted.
            e.printStackTrace();
        }
        handler.post(new ShowKeyboardRunnable(this));
    }
}
