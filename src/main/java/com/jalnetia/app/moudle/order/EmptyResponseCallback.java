/*
 * A response handler that accepts a BaseResponse and drops it, for requests whose reply needs no
 * handling.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

public final class EmptyResponseCallback extends JsonResponseHandler<BaseResponse> {
	EmptyResponseCallback() {
	}

	@Override
	public void onSuccess(int i, BaseResponse body) {
		// The response is ignored
	}
}
