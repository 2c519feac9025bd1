package de.zenvevan.services.callbacks;

import de.zenvevan.services.webservice.response.BaseRestResponse;

/**
 * A {@link ResponseCallback} that ignores every outcome; subclasses override the ones they need.
 * Written in Java like its base, so Kotlin overrides may take the response and error type as
 * nullable or not.
 */
public class ResponseCallbackSimpleImpl<T extends BaseRestResponse> extends ResponseCallback<T> {

	public ResponseCallbackSimpleImpl(CallbackType callbackType) {
		super(callbackType);
	}

	@Override
	public void onSuccess(T response) {
	}

	@Override
	public void onError(T response, CustomErrorType errorType) {
	}

	@Override
	public void onFailure(String errorMessage) {
	}
}
