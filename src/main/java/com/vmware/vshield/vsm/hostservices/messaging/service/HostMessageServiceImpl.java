/*
 * Runs one request on a host by sending it through ClientService and polling a handler until it
 * reports a reply or an error, or a deadline passes. The handler's callbacks only record the
 * outcome in volatile fields. executeRequest reads those fields about once a second and then
 * returns a HostMessageResponsePojo or throws for a wrong-type reply, a reported error or a
 * timeout.
 */
package com.vmware.vshield.vsm.hostservices.messaging.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageResponsePojo;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.ClientService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("HostMessageService")
public class HostMessageServiceImpl implements HostMessageService {

    // Used when no timeout (null or 0) is given
    private static final Long DEFAULT_TIMEOUT = 10000L;

    @Autowired
    private ClientService clientService;

    public class HostMessageRpcResponseHandler implements ResponseHandler {

        private volatile Object response;

        private volatile RpcRequestError error;

        public Object getResponse() {
            return response;
        }

        public RpcRequestError getError() {
            return error;
        }

        @Override
        public void handleResponse(Object response, Map<String, Object> headers) {
            // A null reply becomes an empty string so the poll loop still sees an outcome and ends
            // with INVALID_OBJECT instead of waiting out the timeout.
            this.response = response == null ? "" : response;

        }

        @Override
        public void handleError(RpcRequestError rpcRequestError) {
            error = rpcRequestError;
        }
    }

    @Override
    public HostMessageResponsePojo executeRequest(HostMessageRequestPojo hostMessageRequestPojo,
            String peerName,
            Long timeOutMillis) {

        if (hostMessageRequestPojo == null || hostMessageRequestPojo.getClientId() == null) {
            throw new VshieldMessagingException(ErrorCode.NULL_PARAMETER,
                    "Invalid request or client id");
        }

        HostMessageRpcResponseHandler responseHandler = new HostMessageRpcResponseHandler();

        // The timeout is forwarded unchanged, even when null or 0; the default applies only to the
        // local wait. The deadline is measured after this call returns.
        clientService.sendRpcRequest(hostMessageRequestPojo, peerName, hostMessageRequestPojo.getClientId(), responseHandler, null, timeOutMillis);

        long endTimeMillis = System.currentTimeMillis();
        // Example: null or 0 gives a deadline of now plus 10000 ms, while 2500 gives now plus 2500
        // ms.
        if (timeOutMillis == null || timeOutMillis == 0) {
            endTimeMillis += DEFAULT_TIMEOUT;
        } else {
            endTimeMillis += timeOutMillis;
        }

        // Poll the handler once a second until a response, an error or the timeout
        do {
            // The reply is checked before the error, so if both are set the reply decides the
            // outcome.
            if (responseHandler.getResponse() != null) {
                Object response = responseHandler.getResponse();
                if (response instanceof HostMessageResponsePojo) {
                    return (HostMessageResponsePojo) response;
                } else {

                    throw new VshieldMessagingException(ErrorCode.INVALID_OBJECT,
                            "Invalid response received from client {}",
                            hostMessageRequestPojo
                            .getClientId());
                }

            } else if (responseHandler.getError() != null) {
                throw responseHandler.getError().getException();
            }
            try {
                // With a 2500 ms deadline, the handler is checked at about 0, 1000 and 2000 ms,
                // and the timeout exception is thrown at about 3000 ms. An interrupt only shortens
                // one sleep, and the loop carries on.
                Thread.sleep(1000);
            } catch (InterruptedException ignore) {
            }
        } while (System.currentTimeMillis() < endTimeMillis);

        throw new VshieldMessagingException(ErrorCode.MESSAGING_RPC_REQUEST_TIMEOUT);
    }

}
