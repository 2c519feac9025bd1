package de.zenvevan.services.callbacks;

import de.zenvevan.services.webservice.response.BaseRestResponse;

/**
 * Receives what a database manager loaded: processData sees it first (a subclass override or the
 * processor given), then a loaded answer reaches the ResponseCallback as a success.
 * <p>
 * Java, so that Kotlin overrides of processData may take the answer as nullable or not.
 */
public class DataBaseCallback<T extends BaseRestResponse> {

	public interface Processor<T> {
		void processData(T response);
	}

	private final ResponseCallback<T> responseCallback;

	private Processor<T> processor;

	@SuppressWarnings("unchecked")
	public DataBaseCallback(ResponseCallback<?> responseCallback) {
		this.responseCallback = (ResponseCallback<T>) responseCallback;
	}

	public DataBaseCallback(Processor<T> processor) {
		this.responseCallback = null;
		this.processor = processor;
	}

	public void processData(T response) {
		if (processor != null) {
			processor.processData(response);
		}
	}

	public void onDataLoaded(T response) {
		processData(response);
		if (response != null && responseCallback != null && responseCallback.isShouldNotify()) {
			responseCallback.onSuccess(response);
		}
	}
}
