/*
 * A Gson TypeToken for List<QuestionBodyCorrect>, so the list's element type is kept despite type
 * erasure.
 */
package com.quaribex.android.magister.ui.unit_video.view

import com.google.gson.reflect.TypeToken
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect

internal class VideoListTypeToken : TypeToken<List<QuestionBodyCorrect>>()
