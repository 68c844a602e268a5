/*
 * Unpacks a zip archive into a target directory entry by entry and reports the outcome to an
 * ExtractCallback. extract empties the target, copies each entry while counting failures, then
 * sends onResult; if the work throws, it sends onFinish instead. Each report runs on the calling
 * thread. When dispatchOnMain is set and the caller is off the main thread, the report is instead
 * wrapped in a task runnable and posted through MainThreadPoster.
 */
package tt.ii.zz.libs.unzip;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import tt.ii.zz.libs.device.FileUtils2;
import tt.ii.zz.libs.device.MainThreadPoster;
import tt.ii.zz.libs.listener.ExtractCallback;

public final class ZipExtractor {
    private File zipFile;
    private String targetDir;
    ExtractCallback listener;
    private boolean dispatchOnMain;

    public ZipExtractor(File zip, String path, ExtractCallback listener) {
        this.zipFile = zip;
        if (path != null) {
            this.targetDir = path;
        } else {
            try {
                // With no path given, the target sits beside the archive and takes the name up to
                // the first dot, so /sdcard/a.b.zip gives /sdcard/a.
                String name = zip.getName().split("\\.")[0];
                this.targetDir = zip.getParent() + File.separator + name;
            } catch (Throwable e) {
                // If taking the name fails, the current time in milliseconds names the folder
                // instead.
                this.targetDir = zip.getParent() + File.separator + System.currentTimeMillis();
            }
        }
        this.listener = listener;
        this.dispatchOnMain = false;
    }

    /**
     * Canonical paths resolve parts such as .. before the comparison. The separator is added
     * before the prefix test so that /out/dirX is not taken as inside /out/dir. An IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * When dispatchOnMain is set and the caller is off the main thread, a ResultTask is posted,
     * and this method returns before the listener runs.
     */
    private void notifyResult(int total, int failed) {
        if (!dispatchOnMain) {
            if (listener != null) {
                listener.onResult();
            }
            return;
        } else if (MainThreadPoster.isOnMainThread()) {
            if (listener != null) {
                listener.onResult();
            }
        } else {
            MainThreadPoster.getInstance().post(new ResultTask(this, total, failed));
        }
    }

    /**
     * Returns true only when the loop finished and no entry failed; an exception outside the
     * per-entry copy returns false after onFinish.
     */
    public final boolean extract() {
        boolean notifiedFinish = false;
        int total = 0;
        int failed = 0;
        ZipFile zipObj = null;
        try {
            File dir = new File(this.targetDir);
            // The target is cleared before the archive is opened, so its old contents are lost
            // even if opening fails.
            FileUtils2.clearDir(dir);
            dir.mkdir();
            zipObj = new ZipFile(zipFile);
            Enumeration es = zipObj.entries();
            int count = 0;
            // Only a non-empty archive reaches the start notification; an empty one goes straight
            // to onResult with total 0.
            if (zipObj.size() > 0) {
                total = zipObj.size();
                if (!dispatchOnMain) {
                    if (listener != null) {
                        // ExtractCallback has no start notification
                    }
                } else if (MainThreadPoster.isOnMainThread()) {
                    if (listener != null) {
                        // ExtractCallback has no start notification
                    }
                } else {
                    MainThreadPoster.getInstance().post(new ExtractStartTask(this));
                }
            }
            while (es.hasMoreElements()) {
                ZipEntry e = (ZipEntry) es.nextElement();
                count++;
                // Integer percentage after this entry: the 3rd of 8 entries gives 300 / 8 = 37.
                int p = (count * 100) / zipObj.size();

                if (!dispatchOnMain) {
                    if (listener != null) {
                        // ExtractCallback has no progress notification
                    }
                } else if (MainThreadPoster.isOnMainThread()) {
                    if (listener != null) {
                        // ExtractCallback has no progress notification
                    }
                } else {
                    MainThreadPoster.getInstance().post(new ProgressTask(this, p));
                }

                String fileName = e.getName();
                File itemTarget = new File(targetDir, fileName);
                // Entries whose names resolve outside the target, such as ../x, are counted as
                // failed and skipped.
                if (!isInsideDir(dir, itemTarget)) {
                    failed++;
                    continue;
                }
                if (e.isDirectory()) {
                    // mkdirs creates missing parents; the entry fails only if no directory exists
                    // afterwards.
                    if (!itemTarget.mkdirs() && !itemTarget.isDirectory()) {
                        failed++;
                    }
                } else {
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        // Data is written only when FileUtils2.safeFile returns an existing
                        // regular file; otherwise the entry is skipped without counting as failed.
                        final File fileSafe = FileUtils2.safeFile(itemTarget);
                        if (fileSafe != null && fileSafe.exists() && fileSafe.isFile()) {
                            os = new BufferedOutputStream(new FileOutputStream(fileSafe));
                            is = new BufferedInputStream(zipObj.getInputStream(e));
                            int readLen = 0;
                            byte[] buf = new byte[1024 * 2];
                            while ((readLen = is.read(buf, 0, 1024)) != -1) {
                                os.write(buf, 0, readLen);
                            }
                        }
                    } catch (Exception ex) {
                        // A copy error fails only this entry, and the loop goes on with the next
                        // one.
                        failed++;
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (Throwable th) {

                        }
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (Throwable th) {

                        }
                    }
                }
            }

            try {
                zipObj.close();
            } catch (Throwable th) {

            }
            notifyResult(total, failed);
            // Setting the flag after the report keeps the finally block from sending onResult a
            // second time.
            notifiedFinish = true;

            boolean hasFailures = false;
            if (failed > 0) {
                hasFailures = true;
            }
            return hasFailures == false;
        } catch (Throwable e) {
            // The flag is set before onFinish so that the finally block adds no onResult after the
            // failure report.
            notifiedFinish = true;
            if (!dispatchOnMain) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else if (MainThreadPoster.isOnMainThread()) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                MainThreadPoster.getInstance().post(new FinishTask(this));
            }
            return false;
        } finally {
            try {
                if (zipObj != null) {
                    zipObj.close();
                }
            } catch (Throwable th) {

            }
            if (notifiedFinish == false) {
                notifyResult(total, failed);
            }
        }
    }
}
