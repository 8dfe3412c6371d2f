/*
 * Wraps another OkHttp RequestBody so an upload reports progress. Length and media type come
 * straight from the wrapped body, while writeTo sends its bytes through a ProgressSink that passes
 * the bytes sent so far and the total length to the callback.
 */
package com.quaribex.android.magister.api.upload;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProgressRequestBody extends RequestBody {

	private final RequestBody requestBody;

	private final Function2<Long, Long, Unit> onProgressUpdate;

	@Override
	public long contentLength() throws IOException {
		return this.requestBody.contentLength();
	}

	@Override
	public MediaType contentType() {
		return this.requestBody.contentType();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		// The wrapped body writes into a new buffer that sits over the progress sink. The flush
		// then pushes the bytes still held there through ProgressSink.write, so the last chunk is
		// counted and reported.
		BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink, this, this.onProgressUpdate));
		this.requestBody.writeTo(bufferedSink);
		bufferedSink.flush();
	}

	@SuppressWarnings("unchecked")
	public ProgressRequestBody(RequestBody requestBody, Function2<? super Long, ? super Long, Unit> onProgressUpdate) {
		super();
		this.requestBody = requestBody;
		this.onProgressUpdate = (Function2<Long, Long, Unit>)onProgressUpdate;
	}
}
