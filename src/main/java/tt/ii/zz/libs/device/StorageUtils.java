/*
 * Reports external storage state and size through Environment and StatFs. The readable check
 * accepts a mounted or read-only mounted card. The availability check needs a fully mounted card
 * and a usable Context, and the free-space methods run only after it passes. The total-space
 * method reads StatFs directly. Failures come back as false, 0 or null rather than as exceptions.
 */
package tt.ii.zz.libs.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED)
                || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);

    }

    /**
     * 判断sdcard是否存在
     */
    public static boolean isExternalStorageAvailable(Context context) {
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            // The card counts as available only when it is mounted and ContextChecker.isAvailable
            // also returns true for the given Context.
            if (sdCardExist && ContextChecker.isAvailable(context)) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasFreeSpace(Context context, long size) {
        boolean result = false;
        try {
            if (StorageUtils.isExternalStorageAvailable(context)) {
                String sdcard = Environment.getExternalStorageDirectory().getPath();
                StatFs stat = new StatFs(sdcard);
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                long availableSize = (availableBlocks * blockSize);
                // The block count times the block size is a long, and a negative product is made
                // positive with Math.abs before it is compared with the requested size.
                if (availableSize < 0) {
                    availableSize = Math.abs(availableSize);
                }
                // Equal counts as enough room: with 4096-byte blocks and 10 free blocks, a request
                // for 40960 bytes returns true.
                if (availableSize >= size) {
                    result = true;
                }
            }
            return result;
        } catch (Throwable e) {
            return result;
        }
    }

    public static long getTotalSpace() {
        try {
            // Unlike the free-space methods, this one skips the mount check, so any failure from
            // StatFs falls through to 0.
            String sdcard = Environment.getExternalStorageDirectory().getPath();
            StatFs stat = new StatFs(sdcard);
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            long total = blockSize * blockCount;
            if (total < 0) {
                total = Math.abs(total);
            }
            return total;
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static long getFreeSpace(Context context) {
        try {
            if (StorageUtils.isExternalStorageAvailable(context)) {
                String sdcard = Environment.getExternalStorageDirectory().getPath();
                StatFs stat = new StatFs(sdcard);
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                long availableSize = availableBlocks * blockSize;
                if (availableSize < 0) {
                    availableSize = Math.abs(availableSize);
                }
                return availableSize;
            } else {
                return 0;
            }
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getExternalStoragePath() {
        String path = null;
        try {
            path = Environment.getExternalStorageDirectory().getPath();
        } catch (Throwable e) {
        }
        return path;
    }
}
