package com.vmware.aurora.rest.client.exception;

/**
 * A REST call answered with a failure status. Holds the HTTP status and the response body text.
 */
public class RestClientException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;

	public RestClientException(int status, String message) {
		super(message);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
