/*
 * Fixed set of status values, from success and error to loading and retry.
 */
package com.quaribex.android.magister.utils;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    SHOW,
    DISMISS,
    RETRY,
    SUCCESSWITHEXCEPTON
}
