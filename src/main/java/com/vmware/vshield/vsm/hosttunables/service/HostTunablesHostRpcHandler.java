/*
 * Sends one RPC request to a host queue and blocks until the reply, an error or the timeout,
 * whichever comes first, then hands the outcome back as a plain Object. executeHostTask passes
 * this object to the RPC service as the response handler. handleResponse or handleError then
 * completes the shared future that executeHostTask is waiting on. Each instance serves a single
 * request, because the future can be completed only once.
 */
package com.vmware.vshield.vsm.hosttunables.service;

import com.google.common.util.concurrent.SettableFuture;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HostTunablesHostRpcHandler implements ResponseHandler {
	private static Logger logger = Logger.getLogger();
	
    private Object request;
    private String queue;
    private Map<String, Object> headers;
    private long timeout;
    private SettableFuture<Object> future = SettableFuture.create();
    private RpcService rpcService;

    public HostTunablesHostRpcHandler(String queue, Map<String, Object> headers,
					    			  Object request, long timeout, RpcService rpcService) {
        this.request = request;
        this.queue = queue;
        this.headers = headers;
        this.timeout = timeout;
        this.rpcService = rpcService;
    }

    public Object executeHostTask() throws Exception {

        Object result = null;

        try {
            logger.info("Sending host tunable message to queue [{}] timeout = {}.", new Object[] { queue, timeout });

            rpcService.sendRequest(request, queue, this, headers, Long.valueOf(timeout));

            logger.info("Sent host tunable message to queue [{}] timeout = {}.", new Object[] { queue, timeout });

            // The same millisecond timeout also bounds this wait; the TimeoutException it can
            // raise is caught below and returned.
            result = future.get(timeout, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            // Failures are returned, not thrown, so the caller must check whether the result is a
            // byte array or an Exception.
            result = e;
        }

        return result;
    }

    @Override
    public void handleResponse(Object response, Map<String, Object> headers) {
        logger.info("Response received from queue [{}] timeout = {}.", new Object[] { queue, timeout });

        for (Map.Entry<String, Object> header : headers.entrySet()) {
            logger.debug("Response: header:{}, value:{}", new Object[] { header.getKey(), header.getValue() });
        }
        future.set(response);
    }

    @Override
    public void handleError(RpcRequestError rpcRequestError) {
        logger.info("RpcRequestError received from queue [{}].", new Object[] { queue });
        // The exception is set as the future's normal value, so executeHostTask returns it as the
        // result instead of throwing it.
        future.set(rpcRequestError.getException());
    }
}
