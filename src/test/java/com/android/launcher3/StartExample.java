/*
 * Runs the chooser as a printed demo that asserts nothing. It registers four entries for three
 * packages, starts LauncherHost and EditIconActivity, and prints the chooser's rows. It then
 * clicks row 2 and prints the started intent and its extras. It borrows IconPackDialogTest's
 * helpers, so their Robolectric setup applies here too.
 */
package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.launcher3.themes.ApexThemeResolver;
import com.android.launcher3.themes.GoThemeResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric, its host here, with three icon packs installed:
 * {@code mvn -B -ntp test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false}.
 * Its name keeps it out of a plain {@code mvn test}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        IconPackDialogTest.installPack(EditIconActivity.ADW_THEME_ACTION, "com.example.glass", "Glass icons");
        // glass is also an ADW pack, so the chooser lists it once, typed by ADW as in
        // IconPackDialogTest.
        IconPackDialogTest.installPack(ApexThemeResolver.ACTION, "com.example.glass", "Glass icons");
        IconPackDialogTest.installPack(ApexThemeResolver.ACTION, "com.example.paper", "Paper icons");
        IconPackDialogTest.installPack(GoThemeResolver.ACTION, "com.example.pixel", "Pixel icons");

        LauncherHost launcher = Robolectric.buildActivity(LauncherHost.class).setup().get();
        System.out.println("LauncherHost started, showing " + launcher.getDragLayer());

        EditIconActivity activity = Robolectric.buildActivity(EditIconActivity.class).setup().get();
        ListView list = IconPackDialogTest.chooserList();
        ListAdapter adapter = list.getAdapter();
        System.out.println("Icon pack chooser lists:");
        for (int i = 0; i < adapter.getCount(); i++) {
            ThemeItem item = (ThemeItem) adapter.getItem(i);
            System.out.println("  " + i + ": " + item.label + " (" + item.themeType + ", " + item.packageName + ")");
        }

        System.out.println("Picking row 2");
        // Row 2 follows the default and glass rows, so it is Paper icons, the Apex pack.
        list.performItemClick(adapter.getView(2, null, list), 2, 2);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent intent = started.intent;
        System.out.println("Started " + intent + " for request " + started.requestCode);
        // Each extra is printed with getStringExtra, so any extra that is not a string prints as
        // null.
        for (String key : intent.getExtras().keySet()) {
            System.out.println("  " + key + " = " + intent.getStringExtra(key));
        }
    }
}
