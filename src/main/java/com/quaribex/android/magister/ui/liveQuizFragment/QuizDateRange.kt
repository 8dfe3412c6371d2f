package com.quaribex.android.magister.ui.liveQuizFragment

/** The other name callers use for [TimeState]. */
typealias QuizDateRange = TimeState
