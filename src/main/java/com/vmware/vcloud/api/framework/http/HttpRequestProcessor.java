/*
 * Runs an HTTP request through external services picked from a sorted set, and returns the
 * resulting message together with the service definition that handled it and an act-as token, in
 * one immutable holder.
 */
package com.vmware.vcloud.api.framework.http;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;

import java.util.Map;
import java.util.SortedSet;

public interface HttpRequestProcessor {
	
	public static final class ProcessRequestResult {		
		private final HttpMessage message;
		private final ExternalServiceDefinition requestHandler;
		/**
		 * All three fields are final and set only by the constructor, so a returned result cannot
		 * change; the constructor does not check for null.
		 */
		private final String actAsToken;

		public ProcessRequestResult(HttpMessage message, 
				ExternalServiceDefinition requestHandler, String actAsToken) {
			this.message = message;
			this.requestHandler = requestHandler;
			this.actAsToken = actAsToken;
		}

		public HttpMessage getMessage() {
			return message;
		}

		public ExternalServiceDefinition getRequestHandler() {
			return requestHandler;
		}

		public String getActAsToken() {
			return actAsToken;
		}			
	}

	/**
	 * Any exception from processing reaches the caller unwrapped, as the method declares
	 * Exception.
	 */
	ProcessRequestResult processRequest(
			HttpMessage httpMessage, HttpSecurityContext httpSecurityContext,
			Map<String, Object> inParams,
			SortedSet<ExternalServiceDefinition> priorityExtServices)
			throws Exception;
}
