package com.quaribex.android.magister.ui.liveQuizFragment

/** How long ago something happened, as AppUtils.getRelativeDateLabel tells it. */
enum class TimeState { TODAY, THIS_WEEK, THIS_MONTH, THIS_YEAR, OLDER }
