package com.quaribex.android.magister.ui.editName.view;

import com.quaribex.android.magister.utils.ResourceStatus;

/**
 * Lookup tables indexed by ResourceStatus.ordinal(). Each gives the case number a state takes in a
 * switch. States not listed stay 0, so they match no case.
 */
public final class EditNameSwitchMap {
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState = new int[ResourceStatus.values().length];
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$;

    static {
        $SwitchMap$com$quaribex$android$magister$utils$UiState[ResourceStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.SHOW.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.DISMISS.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.RETRY.ordinal()] = 3;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.LOADING.ordinal()] = 4;
    }
}
