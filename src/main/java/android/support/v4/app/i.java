package android.support.v4.app;

import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Helpers for lists of resolved activities.
 */
public final class i {
    private i() {
    }

    /**
     * True when the list already holds an activity of the same package as resolveInfo.
     */
    public static boolean a(List list, ResolveInfo resolveInfo) {
        for (Object item : list) {
            if (((ResolveInfo) item).activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
