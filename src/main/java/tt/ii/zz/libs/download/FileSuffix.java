package tt.ii.zz.libs.download;

/**
 * Holds a shared file name suffix.
 */
public final class FileSuffix
{
    /**
     * The file name suffix.
     */
    public static final String SUFFIX = ".y".trim() + "mt".trim() + "f";
}
