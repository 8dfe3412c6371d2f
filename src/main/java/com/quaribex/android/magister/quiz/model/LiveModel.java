/*
 * Empty non-final class with no fields or methods.
 */
package com.quaribex.android.magister.quiz.model;

public class LiveModel {
}
