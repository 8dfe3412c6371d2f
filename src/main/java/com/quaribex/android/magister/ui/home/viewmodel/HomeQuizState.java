/*
 * Four constants naming quiz states, from no quiz through in quiz.
 */
package com.quaribex.android.magister.ui.home.viewmodel;

public enum HomeQuizState {
    NO_QUIZ,
    HAS_QUIZ,
    QUIZ_COUNTDOWN,
    IN_QUIZ;
}
