/*
 * Holds two static switches, both starting true, that OrderHandler reads to gate on-screen notices
 * and status-bar notifications.
 */
package earnpoints;

public final class PointsFlags
{
    private static boolean foregroundEnabled = true;
    private static boolean notifyEnabled = true;

    public static boolean isForegroundEnabled()
    {
        return foregroundEnabled;
    }

    public static boolean isNotifyEnabled()
    {
        return notifyEnabled;
    }
}
