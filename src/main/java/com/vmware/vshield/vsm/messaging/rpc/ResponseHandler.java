/*
 * Callback that receives an RPC response with its headers, or a request error.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import java.util.Map;

public interface ResponseHandler {

    void handleResponse(Object response, Map<String, Object> headers);

    void handleError(RpcRequestError error);
    
}
