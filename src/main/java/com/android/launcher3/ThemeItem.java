/*
 * Plain record for one icon-pack list entry: label, package, type tag, optional resolve info and
 * owning activity.
 */
package com.android.launcher3;

import android.content.pm.ResolveInfo;

final class ThemeItem {
    public String label;
    public String packageName;
    public ResolveInfo resolveInfo;
    public String themeType;
    final EditIconActivity activity;

    ThemeItem(EditIconActivity editIconActivity) {
        this.activity = editIconActivity;
    }
}
