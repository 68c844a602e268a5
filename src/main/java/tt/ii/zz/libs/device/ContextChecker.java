package tt.ii.zz.libs.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether a Context may use the external storage.
 */
final class ContextChecker {

    /**
     * True when there is a context and its app holds the external storage write permission.
     */
    static boolean isAvailable(Context context) {
        return context != null && context.checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
