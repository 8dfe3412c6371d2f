package com.quaribex.android.magister.ui.liveQuizFragment.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.upcoming.UpcomingLiveResponse
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore

/**
 * State of the live-quiz card (LiveQuizFragment).
 */
class LiveQuizViewModel(private val repository: AppRepository) : ViewModel() {

    /**
     * Whether the stored upcoming live quiz can be joined now: it starts within two minutes (the
     * live quiz screen's join window) or has started and not ended.
     */
    fun hasQuiz(): Boolean {
        val upcoming = Gson().fromJson(CredentialStore.upcomingResponse, UpcomingLiveResponse::class.java)
        if (upcoming?.quizTime.isNullOrEmpty() || upcoming.endTime.isNullOrEmpty()) return false
        val now = System.currentTimeMillis()
        return AppUtils.parseServerDate(upcoming.quizTime!!) + CredentialStore.timeDiff - now <= 120000 &&
            AppUtils.parseServerDate(upcoming.endTime!!) + CredentialStore.timeDiff > now
    }
}
