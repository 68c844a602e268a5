/*
 * Describes one download, keyed by its URL or by a later-set name. The cacheKey comes from
 * FileUtils2.generateKey, and it also sets fileKey and the cached hash value. Equality and hashing
 * therefore follow whichever of URL or name was keyed last. A null or blank URL leaves the task
 * invalid with null keys, and PrecheckAction then turns it away.
 */
package tt.ii.zz.libs.download.task;

import java.io.File;
import java.util.Locale;

import tt.ii.zz.libs.device.FileUtils2;

public final class DownloadTask {
    /**
     * Turns true only at the end of a constructor that received a non-blank URL.
     */
    private boolean valid = false;
    private String url;
    private String name;
    private String cacheKey;
    private String fileKey;
    private File tempFile;
    private File file;
    private long size = 0;
    private int hashValue;
    private String tag;

    public DownloadTask(String url) {

        // Every early return leaves url, name and cacheKey null and hashValue 0.
        if (url == null) {
            valid = false;
            return;
        }
        // The URL is trimmed before keying, so " a " and "a" give equal tasks.
        url = url.trim();
        if (url.length() <= 0) {
            valid = false;
            return;
        }
        this.url = url;
        this.cacheKey = FileUtils2.generateKey(this.url);
        // The name starts out as the URL itself, until setName replaces it.
        this.name = url;
        this.fileKey = this.cacheKey;
        this.hashValue = this.cacheKey.hashCode();
        valid = true;
    }

    public DownloadTask(String url, String tag) {
        this(url);
        try {
            if (tag != null) {
                // The tag is lowercased with the device's default locale. A tag that is blank
                // after trimming is dropped, leaving it null.
                tag = tag.trim().toLowerCase(Locale.getDefault());
                if (tag.length() > 0) {
                    this.tag = tag;
                }
            }
        } catch (Throwable e) {

        }

    }

    public DownloadTask(String url, String tag, long size) {
        this(url, tag);
        // Set after the other constructors, so a size of zero or less means "unknown". Later steps
        // treat it that way and fill it in.
        this.size = size;
    }

    public final void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    /**
     * 获取文件名
     * @return
     */
    public final String getName() {
        return name;
    }

    /**
     * 获取URL
     * @return
     */
    public final String getUrl() {
        return url;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    /**
     * A non-blank name replaces the URL as the key. cacheKey, fileKey and hashValue all change, so
     * two tasks with different URLs but the same name become equal. A null or blank name is
     * ignored.
     */
    public final void setName(String name) {
        try {
            if (name != null) {
                name = name.trim();
                if (name.length() > 0) {
                    String cacheKey = FileUtils2.generateKey(name);
                    this.name = name;
                    this.fileKey = cacheKey;
                    this.cacheKey = cacheKey;
                    // The hash changes here. A task already stored in a hash-based collection
                    // should be renamed only after it is removed.
                    this.hashValue = this.cacheKey.hashCode();
                }
            }
        } catch (Throwable e) {

        }
    }

    public final void setSize(long size) {
        this.size = size;
    }

    /**
     * 下载文件NAME和文件KEY
     * 文件存储与缓存Name和Key
     * @return
     */
    public final String getCacheKey() {
        return cacheKey;
    }

    public final File getTempFile() {
        return tempFile;
    }

    public final File getFile() {
        return file;
    }
    /**
     * 是否有效
     * @return
     */
    public final boolean isValid() {
        return valid;
    }

    /**
     * 获取文件大小
     * @return
     */
    public final long getSize() {
        return size;
    }

    /**
     * Equal to another task with the same non-null cache key, or to itself.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DownloadTask)) {
            return false;
        }
        // An invalid task has a null cacheKey, so it equals only itself.
        return (cacheKey != null) && cacheKey.equals(((DownloadTask) o).cacheKey);
    }

    @Override
    public final int hashCode() {
        // Always taken from the current cacheKey, so it stays in line with equals. It is 0 for an
        // invalid task.
        return hashValue;
    }

    @Override
    public final String toString() {
        // Keeps Object's class-name-and-hash form, which uses the overridden hashCode.
        return super.toString();
    }

    public final String getTag() {
        return tag;
    }
}
