package com.quaribex.android.magister.utils;

import com.quaribex.android.magister.api.DialogType;

/**
 * Result of a request: status, data, message, exception, dialog type and endpoint, with value
 * equality over all six.
 */
public final class Resource<T> {

    public static final Factory factory = new Factory();

    private final ResourceStatus status;
    private final String endpoint;
    private final T data;
    private final String message;
    /**
     * Has no getter. It only takes part in equals, hashCode and toString.
     */
    private final Throwable exception;
    private final DialogType dialogType;

    public Resource(ResourceStatus resourceStatus, T data, String apiExceptionMessage, Throwable exception, DialogType errorDialogType, String endpoint) {
        status = resourceStatus;
        this.data = data;
        message = apiExceptionMessage;
        this.exception = exception;
        dialogType = errorDialogType;
        this.endpoint = endpoint;
    }

    public final T getData() {
        return data;
    }

    public final DialogType getDialogType() {
        return dialogType;
    }

    public final String getEndpoint() {
        return endpoint;
    }

    public final String getMessage() {
        return message;
    }

    public final ResourceStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Resource) {
                Resource other = (Resource) o;
                // Null-safe equality over all six fields, the same fields hashCode uses.
                return kotlin.jvm.internal.Intrinsics.areEqual(status, other.status) && kotlin.jvm.internal.Intrinsics.areEqual(data, other.data) && kotlin.jvm.internal.Intrinsics.areEqual(message, other.message) && kotlin.jvm.internal.Intrinsics.areEqual(exception, other.exception) && kotlin.jvm.internal.Intrinsics.areEqual(dialogType, other.dialogType) && kotlin.jvm.internal.Intrinsics.areEqual(endpoint, other.endpoint);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResourceStatus currentStatus = status;
        int endpointHash = 0;
        // Fields are folded with multiplier 31 in declaration order, and a null field contributes
        // 0.
        int hashCode = (currentStatus != null ? currentStatus.hashCode() : 0) * 31;
        T currentData = data;
        int hashCode2 = (hashCode + (currentData != null ? currentData.hashCode() : 0)) * 31;
        String currentMessage = message;
        int hashCode3 = (hashCode2 + (currentMessage != null ? currentMessage.hashCode() : 0)) * 31;
        Throwable throwable = exception;
        int hashCode4 = (hashCode3 + (throwable != null ? throwable.hashCode() : 0)) * 31;
        DialogType currentDialogType = dialogType;
        int hashCode5 = (hashCode4 + (currentDialogType != null ? currentDialogType.hashCode() : 0)) * 31;
        String currentEndpoint = endpoint;
        if (currentEndpoint != null) {
            endpointHash = currentEndpoint.hashCode();
        }
        return hashCode5 + endpointHash;
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ", exception=" + exception + ", dialogType=" + dialogType + ", endpoint=" + endpoint + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Only show() sets a dialog type; every other builder uses NONE. Only error() carries an
         * exception.
         */
        public final <T> Resource<T> dismiss(T data, String endpoint) {
            return new Resource<>(ResourceStatus.DISMISS, data, null, null, DialogType.NONE, endpoint);
        }

        public final <T> Resource<T> error(T data, String message, Throwable exception) {
            return new Resource<>(ResourceStatus.ERROR, data, message, exception, DialogType.NONE, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(ResourceStatus.LOADING, data, null, null, DialogType.NONE, null);
        }

        public final <T> Resource<T> retry(T data, String endpoint) {
            return new Resource<>(ResourceStatus.RETRY, data, null, null, DialogType.NONE, endpoint);
        }

        public final <T> Resource<T> show(T data, String message, DialogType dialogType, String endpoint) {
            return new Resource<>(ResourceStatus.SHOW, data, message, null, dialogType, endpoint);
        }

        public final <T> Resource<T> success(T data, String message) {
            return new Resource<>(ResourceStatus.SUCCESS, data, message, null, DialogType.NONE, null);
        }
    }
}
