/*
 * Two gender values, women and men, with no extra data.
 */
package com.quaribex.android.magister.feature.gender;

public enum Gender {
    WOMEN,
    MEN
}
