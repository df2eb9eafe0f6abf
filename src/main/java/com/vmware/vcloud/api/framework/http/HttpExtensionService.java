package com.vmware.vcloud.api.framework.http;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;

import java.util.Map;

/**
 * HTTP extension service is a callback used by the framework to process an
 * HTTP request or response. 
 */
public interface HttpExtensionService {
	
	/**
	 * Called by framework when a request processing for particular external
	 * service is Needed.
	 * @param requestMessage
	 * @param securityContext
	 * @param inParams
	 * @return
	 */
	HttpMessage processHttpRequest(HttpMessage requestMessage, 
			HttpSecurityContext securityContext, Map<String, Object> inParams);


	/**
	 * Called by framework when a response processing for
	 * particular extension service is needed.
	 * 
	 * @param responseMessage
	 * @return
	 */
	HttpMessage processHttpResponse(HttpMessage responseMessage);
	
}
