/*
 * Three video count buckets: none, exactly one, or more.
 */
package com.quaribex.android.magister.feature.video;

public enum VideoCount {
    NO_VIDEO,
    ONE_VIDEO,
    MORE_VIDEO
}
