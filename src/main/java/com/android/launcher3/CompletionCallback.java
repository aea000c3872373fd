/*
 * Single-method callback used to signal that some work has completed.
 */
package com.android.launcher3;

public interface CompletionCallback {
    void onComplete();
}
