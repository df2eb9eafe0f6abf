package com.vmware.vcloud.api.framework.http;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;

/**
 * Interface used for post processing of an HTTP response message.
 */
public interface HttpResponsePostProcessor {
	
	/**
	 * Also receives the original request and the handling service definition, so post-processing
	 * can depend on either.
	 */
	HttpMessage processHttpResponse(HttpMessage httpResponseMessage, 
			HttpMessage originalHttpRequestMessage, ExternalServiceDefinition extSvcDef);
}
