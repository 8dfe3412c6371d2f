package com.quaribex.android.magister.ui.settings.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for the review flow. It keeps no state, so one shared instance serves every
 * call.
 */
final class SettingsFragment$h$a<ResultT>
implements OnCompleteListener<Void> {
    public static final SettingsFragment$h$a INSTANCE = new SettingsFragment$h$a<>();

    @Override
    public final void onComplete(Task<Void> task) {
        // Nothing to do once the review flow has finished.
    }
}
