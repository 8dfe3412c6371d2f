/*
 * Holds three public int tables, each indexed by a ResourceStatus ordinal and filled once when the
 * class loads, that map a state to the case number its own switch tests. The same state can carry
 * different numbers in different tables: SUCCESS is 1 in the first table but 2 in the third.
 */
package com.quaribex.android.magister.ui.editProfile.view;

import com.quaribex.android.magister.utils.ResourceStatus;

/**
 * Same scheme for three separate switches over ResourceStatus. Each array is sized from values().length,
 * so a state never assigned here maps to 0 and falls to the default branch.
 */
public final class EditProfileSwitchMap {
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState = new int[ResourceStatus.values().length];
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$;
    public static final int[] $SwitchMap$com$quaribex$android$magister$utils$UiState$$;

    static {
        ResourceStatus success = ResourceStatus.SUCCESS;
        $SwitchMap$com$quaribex$android$magister$utils$UiState[success.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.SHOW.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.DISMISS.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$[ResourceStatus.RETRY.ordinal()] = 3;
        // In the third table LOADING gives 1, SUCCESS 2 and ERROR 3, while SHOW, DISMISS and RETRY
        // stay 0 here, although the second table numbers them.
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[ResourceStatus.LOADING.ordinal()] = 1;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[success.ordinal()] = 2;
        $SwitchMap$com$quaribex$android$magister$utils$UiState$$[ResourceStatus.ERROR.ordinal()] = 3;
    }
}
