/*
 * Records the outcome of one RPC call in volatile fields, so a thread other than the one running
 * the callbacks can poll getResponse or getError.
 */
package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;

import java.util.Map;

public class TestRpcResponseHandler implements ResponseHandler {
	private volatile Object response;
	private volatile RpcRequestError error;
	
	public Object getResponse() {
		return response;
	}
	public RpcRequestError getError() {
		return error;
	}

	public void handleResponse(Object response, Map<String,Object> headers) {
		// A null reply becomes an empty string, so a null getResponse means no reply has arrived
		// yet.
		this.response = response==null ? "" : response;
	}
	
	public void handleError(RpcRequestError rpcRequestError) {
		this.error = rpcRequestError;
	}
}
