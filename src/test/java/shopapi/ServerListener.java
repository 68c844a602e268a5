// Stand-in for the app's backend, which can't be had: starts the shop API stand-in once for a test run.
package shopapi;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire runs this listener outside Robolectric's sandbox, so the server's state lives in the loader that
 * runs the tests' class path; ShopApiServer.lastCode reaches it from inside the sandbox.
 */
public class ServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        ShopApiServer.start();
    }
}
