package com.quaribex.android.magister.ui.liveQuizActivity.view

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Provider of the ViewModel owner of an activity
 */
internal class LiveQuizActivityOwnerProvider(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    /**
     * A simple function for provide the activity's ViewModel owner
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity)
}
