/*
 * Asynchronous form of the HTTP extension callbacks: the same parameters, each call returning a
 * Future of the resulting message, with @RequestMessage naming the message sent for each.
 */
package com.vmware.vcloud.api.framework.http;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.RequestMessage;

import java.util.Map;
import java.util.concurrent.Future;

public interface HttpExtensionServiceRemote {
	@RequestMessage("ProcessHttpRequest")
	Future<HttpMessage> processHttpRequest(HttpMessage requestMessage, 
			HttpSecurityContext securityContext, Map<String, Object> inParams);

	@RequestMessage("ProcessHttpResponse")
	Future<HttpMessage> processHttpResponse(HttpMessage responseMessage);
}
