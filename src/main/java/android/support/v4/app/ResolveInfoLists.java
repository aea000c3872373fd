/*
 * Scans a resolved-activity list linearly for an entry whose activityInfo package name matches,
 * and returns at the first hit.
 */
package android.support.v4.app;

import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Helpers for lists of resolved activities.
 */
public final class ResolveInfoLists {
    private ResolveInfoLists() {
    }

    /**
     * True when the list already holds an activity of the same package as resolveInfo.
     */
    public static boolean containsPackage(List<ResolveInfo> list, ResolveInfo resolveInfo) {
        for (ResolveInfo item : list) {
            // Only the package name decides, so a different activity name in the same package
            // still counts as a match.
            if (item.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
