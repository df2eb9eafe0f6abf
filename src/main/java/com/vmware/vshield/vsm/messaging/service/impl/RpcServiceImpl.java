/*
 * Exposes the RpcService operations as a Spring service by passing every call, with its arguments
 * unchanged, to the injected RpcManager and returning its result.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcManager;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RpcServiceImpl implements RpcService {

	@Autowired
	private RpcManager rpcManager;

	public RpcServiceImpl() {
		super();
	}

	@Override
	public String sendRequest(Object request, String queue,
			ResponseHandler responseHandler, Map<String, Object> headers) {
		// Returns whatever string RpcManager gives back for the request; this overload passes no
		// timeout.
		return rpcManager.sendRequest(request, queue, responseHandler, headers);
	}

	@Override
	public String sendRequest(Object request, String queue,
			ResponseHandler responseHandler, Map<String, Object> headers,
			Long timeout) {
		// Same as the overload above, but also hands on the timeout; a null Long is passed through
		// as it is.
		return rpcManager.sendRequest(request, queue, responseHandler, headers,
				timeout);
	}

	@Override
	public void sendResponse(Object response, String correlationId,
			Map<String, Object> headers) {
		rpcManager.sendResponse(response, correlationId, headers);
	}

	@Override
	public void sendResponse(Object response, String correlationId,
			String replyToQueue, Map<String, Object> headers) {
		// Passes an explicit reply queue, which the three-argument overload does not supply.
		rpcManager.sendResponse(response, correlationId, replyToQueue, headers);
	}
}
