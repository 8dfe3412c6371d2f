package com.quaribex.android.magister.ui.editProfile.view;

import com.quaribex.android.magister.utils.UiState;

/**
 * Same scheme for three separate switches over UiState. Each array is sized from values().length,
 * so a state never assigned here maps to 0 and falls to the default branch.
 */
public final class EditProfileSwitchMap {
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState = new int[UiState.values().length];
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$;
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$$;

    static {
        UiState success = UiState.SUCCESS;
        $SwitchMap$com$quaribex$android$magister$utils$UiState[success.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$ = new int[UiState.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.SHOW.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.DISMISS.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[UiState.RETRY.ordinal()] = 3;
        // LOADING, SUCCESS and ERROR belong to a third switch. That is why SUCCESS gets 2 here but
        // 1 in the first table.
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$ = new int[UiState.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[UiState.LOADING.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[success.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[UiState.ERROR.ordinal()] = 3;
    }
}
