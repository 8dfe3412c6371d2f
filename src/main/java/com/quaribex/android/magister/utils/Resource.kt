package com.quaribex.android.magister.utils

import com.quaribex.android.magister.api.DialogType

/**
 * Result of a request: status, data, message, exception, dialog type and endpoint, with value
 * equality over all six. The exception has no getter; it only takes part in equals, hashCode and
 * toString.
 */
data class Resource<T>(
    val status: ResourceStatus?,
    val data: T?,
    val message: String?,
    private val exception: Throwable?,
    val dialogType: DialogType?,
    val endpoint: String?
) {

    /**
     * Only show() sets a dialog type; every other builder uses NONE. Only error() carries an
     * exception.
     */
    companion object Factory {
        @JvmStatic
        val factory: Factory get() = this

        @JvmStatic
        fun <T> dismiss(data: T?, endpoint: String?) = Resource(ResourceStatus.DISMISS, data, null, null, DialogType.NONE, endpoint)

        @JvmStatic
        fun <T> error(data: T?, message: String?, exception: Throwable?) = Resource(ResourceStatus.ERROR, data, message, exception, DialogType.NONE, null)

        @JvmStatic
        fun <T> loading(data: T?) = Resource(ResourceStatus.LOADING, data, null, null, DialogType.NONE, null)

        @JvmStatic
        fun <T> retry(data: T?, endpoint: String?) = Resource(ResourceStatus.RETRY, data, null, null, DialogType.NONE, endpoint)

        @JvmStatic
        fun <T> show(data: T?, message: String?, dialogType: DialogType?, endpoint: String?) =
            Resource(ResourceStatus.SHOW, data, message, null, dialogType, endpoint)

        @JvmStatic
        fun <T> success(data: T?, message: String?) = Resource(ResourceStatus.SUCCESS, data, message, null, DialogType.NONE, null)

        /**
         * A call that came back without its result: the endpoint names the request to repeat.
         */
        @JvmStatic
        fun <T> complete(data: T?, endpoint: String?) = Resource(ResourceStatus.SUCCESSWITHEXCEPTON, data, null, null, DialogType.NONE, endpoint)
    }
}
