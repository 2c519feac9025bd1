/*
 * Base class for callbacks on REST responses, typed to a BaseRestResponse subtype; subclasses
 * handle success, an error categorised by CustomErrorType, or a failure message. Each callback
 * carries its CallbackType and a notify flag that starts true.
 */
package de.zenvevan.services.callbacks;

import de.zenvevan.services.webservice.response.BaseRestResponse;

public abstract class ResponseCallback<T extends BaseRestResponse> {
	/**
	 * Boxed, but the only usable constructor sets it to true, so unboxing in isShouldNotify never
	 * sees null.
	 */
	private Boolean shouldNotify;

	protected CallbackType callbackType;

	public CallbackType getCallbackType() {
		return callbackType;
	}

	/**
	 * Private, so every subclass must go through the constructor that supplies a CallbackType.
	 */
	private ResponseCallback(){

	}

	/**
	 * Synchronized so that a flag set on one thread is seen by reads on another.
	 */
	public synchronized void setShouldNotify(boolean shouldNotify) {
		this.shouldNotify = shouldNotify;
	}

	public synchronized boolean isShouldNotify() {
		return shouldNotify;
	}

	public ResponseCallback(CallbackType callbackType) {
		this.shouldNotify = true;
		this.callbackType = callbackType;
	}

	public abstract void onSuccess(T response);

	public abstract void onError(T response, CustomErrorType errorType);

	public abstract void onFailure(String errorMessage);

	/**
	 * The error categories passed to onError next to the response.
	 */
	public enum CustomErrorType {
		ErrorPinboardRegistrationRequired,
		ErrorPinboardBlockedUser,
		ErrorPinboardAccountRequired,
		ErrorLockedRetry,
		ErrorInvalidUser,
		ErrorMessage
	}
}
