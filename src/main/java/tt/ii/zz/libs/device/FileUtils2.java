package tt.ii.zz.libs.device;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the unzip and download code.
 */
public final class FileUtils2 {

    /**
     * Deletes everything inside dir at any depth; dir itself stays. A missing dir is left alone.
     */
    public static void clearDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                clearDir(f);
            }
            f.delete();
        }
    }

    /**
     * Creates the missing parent directories and the empty file. Null if that throws.
     */
    public static File safeFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
            return file;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Lowercase hex MD5 of the UTF-8 text, e.g. a download URL, as a cache and file key.
     */
    public static String generateKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
