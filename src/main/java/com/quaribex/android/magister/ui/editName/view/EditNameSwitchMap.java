package com.quaribex.android.magister.ui.editName.view;

import com.quaribex.android.magister.utils.UiState;

/**
 * Lookup tables indexed by UiState.ordinal(). Each gives the case number a state takes in a
 * switch. States not listed stay 0, so they match no case.
 */
public final class EditNameSwitchMap {
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState = new int[UiState.values().length];
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$;

    static {
        $SwitchMap$com$quaribex$android$magister$utils$UiState[UiState.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$ = new int[UiState.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.SHOW.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.DISMISS.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.RETRY.ordinal()] = 3;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.LOADING.ordinal()] = 4;
    }
}
