/*
 * Provides one shared two-argument Kotlin function whose invoke unboxes both arguments to longs,
 * passes them to an empty onProgress, and returns Unit.
 */
package com.quaribex.android.magister.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoopProgressListener extends Lambda implements Function2 {
    public static final NoopProgressListener INSTANCE = new NoopProgressListener();

    NoopProgressListener() {
        super(2);
    }

    public final void onProgress(long bytesWritten, long contentLength) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The Number cast accepts any boxed numeric type; an argument that is not a Number throws
        // ClassCastException.
        onProgress(((Number) p1).longValue(), ((Number) p2).longValue());
        return Unit.INSTANCE;
    }
}
