package com.android.launcher3;

import android.app.Activity;

/**
 * Opened by the icon pack chooser for the picked pack, named in the intent's THEME_* extras.
 */
public class ThemeIconsActivity extends Activity {
}
