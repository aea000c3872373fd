/*
 * Creates a DragLayer as its whole content view in onCreate. getDragLayer returns null until
 * onCreate has run.
 */
package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. Its content view is the drag layer that drag views are added to.
 */
public class LauncherHost extends Activity {
    private DragLayer dragLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dragLayer = new DragLayer(this);
        setContentView(dragLayer);
    }

    public final DragLayer getDragLayer() {
        return dragLayer;
    }
}
