/*
 * Tests whether a messaging client answers an RPC ping, and measures how long the answer takes.
 * The overload taking a peer name and token resolves the client id through ClientService, then
 * delegates to the overload taking a client id. That overload looks up the peer name and sends a
 * PingMessage with a new PingResponseHandler. It then blocks on the handler's monitor until
 * handleResponse or handleError notifies it, or until the timeout passes. The result is SUCCESS
 * with the measured round-trip time, or FAILURE carrying the timeout value.
 */
package com.vmware.vshield.vsm.messaging.ping;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.messaging.service.ClientService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PingManager {

    @Autowired
    private ClientService clientService;

    @Autowired
    private MessagingDao messagingDao;

    /**
     * Used as the wait in milliseconds only when the caller passes a null timeout; it defaults to
     * 10000 if the property is absent.
     */
    @Value("#{configProperties['messaging.ping.timeoutInterval'] ?: 10000}")
    private long timeoutInterval;

    private static final Logger logger = Logger.getLogger();

    PingManager() {

    }

    /**
     * Throws ObjectNotFoundException when no client matches both the peer name and the token; the
     * timeout is passed on unchanged.
     */
    public PingStatus ping(String peerName, String clientToken, Long timeout) {
        Client client = clientService.getClient(peerName, clientToken);
        if (client == null) {
            throw new ObjectNotFoundException(peerName, clientToken);
        }
        return ping(client.getClientId(), timeout);
    }

    public PingStatus ping(String clientId, Long timeout) {
        PingResponseHandler respHandler = new PingResponseHandler();

        // find peer name
        Client client = messagingDao.findClient(clientId);
        if (client == null) {
            throw new ObjectNotFoundException(clientId);
        }
        String clientPeerName = client.getPeerName();

        if (timeout == null) {
            timeout = timeoutInterval;
        }
        logger.debug("Sending Ping RPC request to client '{}'. Peer = '{}' with timeout = {}.", 
                new Object[] {clientId, clientPeerName, timeout});
        PingMessage req = new PingMessage();
        // The lock is taken before sending because the handler's callbacks lock the same object. A
        // reply that arrives before wait starts therefore blocks until wait releases the monitor,
        // and its notify is not lost.
        synchronized (respHandler) {
            clientService.sendRpcRequest(req, clientPeerName, clientId, respHandler, null, timeout);
            try {
                // wait until the response handler is notified or the timeout expires
                respHandler.wait(timeout);
            }
            catch (InterruptedException ex) {
                // The status is still read after an interrupt, so a reply that was already
                // recorded still counts as success.
                logger.warn(ex, "InterruptedException during ping request for client {}", clientId);
            }
            // A null status means neither callback ran before the wait ended. For example, with
            // timeout 10000 and no reply, the result is FAILURE with 10000 as the time value.
            if (respHandler.status == null || respHandler.status == Status.FAILURE) {
                return new PingStatus(clientId, Status.FAILURE, timeout);
            }
            else {
                // The response time counts from the handler's creation, which comes before the
                // client lookup and the send, so both are included in the time.
                return new PingStatus(clientId, Status.SUCCESS, respHandler.responseTime);
            }
        }

    }

    /**
     * Status stays null until a callback sets it. Both callbacks write under the handler's own
     * lock, which the waiting ping thread holds again while it reads the fields.
     */
    private static final class PingResponseHandler implements ResponseHandler {

        private Status status = null;
        private long requestTime = System.currentTimeMillis();
        private long responseTime = 0;

        @Override
        public void handleResponse(Object result, Map<String, Object> headers) {
            synchronized (this) {
                status = Status.SUCCESS;
                responseTime = System.currentTimeMillis() - requestTime;
                notify();
            }
        }

        @Override
        public void handleError(RpcRequestError error) {
            synchronized (this) {
                status = Status.FAILURE;
                notify();
            }
        }
    }
}
