/*
 * Two-value lock state that State stores and defaults to UNLOCKED.
 */
package com.quaribex.android.magister.api.model.course;

public enum LockStatus {
    LOCKED,
    UNLOCKED
}
