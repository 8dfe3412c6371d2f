/*
 * Forwards each write to the wrapped sink, then adds the chunk size to a running count and passes
 * that count and the request body's length to the callback.
 */
package com.quaribex.android.magister.api.upload;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressSink extends ForwardingSink {

	private long bytesWritten;

	private final RequestBody requestBody;

	private final Function2<Long, Long, Unit> onProgressUpdate;

	@Override
	public void write(Buffer source, long byteCount) throws IOException {
		// Forwarding comes first, so a write that throws is neither counted nor reported.
		super.write(source, byteCount);
		// report the running total against the full body length
		this.bytesWritten += byteCount;
		// With writes of 8192 and 1808 bytes and a length of 10000, the callback gets (8192,
		// 10000) and then (10000, 10000).
		this.onProgressUpdate.invoke(this.bytesWritten, this.requestBody.contentLength());
	}

	@SuppressWarnings("unchecked")
	public ProgressSink(Sink sink, RequestBody requestBody, Function2<? super Long, ? super Long, Unit> onProgressUpdate) {
		super(sink);
		this.requestBody = requestBody;
		this.onProgressUpdate = (Function2<Long, Long, Unit>)onProgressUpdate;
	}
}
