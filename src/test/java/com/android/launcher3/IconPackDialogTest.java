/*
 * Drives the icon pack chooser that EditIconActivity shows under Robolectric. setUp registers six
 * entries for four packages across the ADW, Apex, Go and Lp actions, and the tests read rows from
 * the latest AlertDialog's list. They check that a default row comes first and each package shows
 * once. They also check that row icons are resized, and that a click starts ThemeIconsActivity for
 * a result with the pack's extras and closes the dialog. Finally, turning external themes off must
 * hide all but the ADW packs.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.launcher3.themes.ApexThemeResolver;
import com.android.launcher3.themes.GoThemeResolver;
import com.android.launcher3.themes.LpThemeResolver;
import com.honor.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IconPackDialogTest {

    /** Registers an installed icon pack that answers the given theme action. */
    static void installPack(String action, String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        // nonLocalizedLabel gives the row text without a resource lookup.
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".IconPack";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The shadow package manager returns this entry when activities for an Intent with this
        // action are queried.
        shadowOf(pm).addResolveInfoForIntent(new Intent(action), info);
    }

    /** The chooser's list, inside the dialog that the activity shows. */
    static ListView chooserList() {
        // Reads the most recently created AlertDialog, so call it only after the activity has
        // shown the chooser.
        return ShadowAlertDialog.getLatestAlertDialog().getListView();
    }

    private static List<String> rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ThemeItem item = (ThemeItem) adapter.getItem(i);
            rows.add(item.label + " " + item.themeType + " " + item.packageName);
        }
        return rows;
    }

    @Before
    public void setUp() {
        installPack(EditIconActivity.ADW_THEME_ACTION, "pack.a", "Alpha");
        installPack(ApexThemeResolver.ACTION, "pack.a", "Alpha");
        installPack(ApexThemeResolver.ACTION, "pack.b", "Beta");
        installPack(GoThemeResolver.ACTION, "pack.c", "Gamma");
        installPack(LpThemeResolver.ACTION, "pack.c", "Gamma");
        installPack(LpThemeResolver.ACTION, "pack.d", "Delta");
    }

    @After
    public void tearDown() {
        // IconThemeSettings is one shared instance, so without this reset a test that turns
        // external themes off would affect later tests.
        IconThemeSettings.getInstance().showExternalThemes = true;
    }

    @Test
    public void listsEachPackOnceAndOpensThePickedOne() {
        EditIconActivity activity = Robolectric.buildActivity(EditIconActivity.class).setup().get();
        assertTrue(activity.dialogShowing);
        ListView list = chooserList();
        // Six entries give five rows. pack.a (ADW, Apex) and pack.c (Go, Lp) show once each, typed
        // by the earlier of their two actions.
        assertEquals(Arrays.asList(
                "Launcher default com.honor.launcher",
                "Alpha adw_theme pack.a",
                "Beta apex_theme pack.b",
                "Gamma go_theme pack.c",
                "Delta lp_theme pack.d"), rows(list.getAdapter()));

        int iconSize = activity.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        // Both the default row and an external pack's row carry icons as wide as app_icon_size.
        for (int position : new int[]{0, 2}) {
            TextView row = (TextView) list.getAdapter().getView(position, null, list);
            Drawable icon = row.getCompoundDrawables()[0];
            assertEquals(iconSize, icon.getIntrinsicWidth());
        }

        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals("Beta", row.getText().toString());
        list.performItemClick(row, 2, 2);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(3, started.requestCode);
        assertEquals(ThemeIconsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("pack.b", started.intent.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
        assertEquals("apex_theme", started.intent.getStringExtra("com.anddoes.launcher.THEME_TYPE"));
        assertEquals("Beta", started.intent.getStringExtra("com.anddoes.launcher.THEME_NAME"));
        // Picking a pack both clears the activity's flag and dismisses the dialog.
        assertFalse(activity.dialogShowing);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void withoutExternalThemesOnlyDefaultAndAdwShow() {
        // Set before the activity is built, because onCreate creates the chooser.
        IconThemeSettings.getInstance().showExternalThemes = false;
        Robolectric.buildActivity(EditIconActivity.class).setup();
        // Only the ADW entry is left besides the default; the Apex, Go and Lp packs drop out.
        assertEquals(Arrays.asList(
                "Launcher default com.honor.launcher",
                "Alpha adw_theme pack.a"), rows(chooserList().getAdapter()));
    }
}
