/*
 * Runs one RPC round trip to a host queue and returns its outcome as an Object. This object is
 * passed to the RPC service as the response handler. Its callbacks complete a single-use future,
 * which executeHostTask waits on until the timeout. Reply bytes, host errors and local failures
 * all come back through the same return value.
 */
package com.vmware.vshield.vsm.hosttunables.service;

import com.google.common.util.concurrent.SettableFuture;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HostTunablesHostTask implements ResponseHandler {
	private static Logger logger = Logger.getLogger();
	
    private Object request;
    private String queue;
    private Map<String, Object> headers;
    private long timeout;
    private SettableFuture<Object> future = SettableFuture.create();
    private RpcService rpcService;

    public HostTunablesHostTask(String queue, Map<String, Object> headers,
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

            // The wait is bounded by the same millisecond timeout that was given to sendRequest.
            result = future.get(timeout, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            // Timeouts and send failures are returned as the result rather than propagated.
            result = e;
        }

        return result;
    }

    @Override
    public void handleResponse(Object response, Map<String, Object> headers) {
        logger.info("Response received from queue [{}] timeout = {}.", new Object[] { queue, timeout });

        for (Map.Entry<String, Object> header : headers.entrySet()) {
            // Every response header is logged at info level.
            logger.info("Response: header:{}, value:{}", new Object[] { header.getKey(), header.getValue() });
        }
        future.set(response);
    }

    @Override
    public void handleError(RpcRequestError rpcRequestError) {
        logger.info("RpcRequestError received from queue [{}].", new Object[] { queue });
        // The error's exception becomes the future's value, so executeHostTask returns it like any
        // other result.
        future.set(rpcRequestError.getException());
    }
}
