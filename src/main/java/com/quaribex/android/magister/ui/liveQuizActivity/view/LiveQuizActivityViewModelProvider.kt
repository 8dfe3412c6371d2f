package com.quaribex.android.magister.ui.liveQuizActivity.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * ViewModel provider of [LiveQuizActivityViewModel]
 */
internal class LiveQuizActivityViewModelProvider (
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * A simple function for provide ViewModel
     */
    override fun invoke(): ViewModel =
        activity.getViewModel(qualifier, owner = ownerProducer, clazz = LiveQuizActivityViewModel::class, parameters = parameters)
}
