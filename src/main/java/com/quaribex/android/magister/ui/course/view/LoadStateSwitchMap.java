/*
 * Holds a lookup table indexed by ResourceStatus ordinal, where SHOW maps to 1, DISMISS to 2 and
 * RETRY to 3, while every other constant keeps the array default of 0.
 */
package com.quaribex.android.magister.ui.course.view;

import com.quaribex.android.magister.utils.ResourceStatus;

/**
 * Switch map for ResourceStatus
 */

public final class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$ResourceStatus = new int[ResourceStatus.values().length];

    static {
        $SwitchMap$com$quaribex$android$magister$utils$ResourceStatus[ResourceStatus.SHOW.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$ResourceStatus[ResourceStatus.DISMISS.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$ResourceStatus[ResourceStatus.RETRY.ordinal()] = 3;
    }
}
