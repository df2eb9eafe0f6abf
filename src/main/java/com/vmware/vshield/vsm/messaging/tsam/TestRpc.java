package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.service.ClientService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Sends a test RPC request to a client and waits for the response.
 */
@Component
public class TestRpc {
    @Autowired
    private ClientService clientService;
    @Value("#{configProperties['messaging.tsam.rpc.testRequest']}")
    private String request;
    @Value("#{configProperties['messaging.tsam.rpc.topic']}")
    private String rpcTopic;
    // How much to wait for a response.
    @Value("#{configProperties['messaging.rpc.test.responseWaitTimeout']?:10000}")
    private long responseWaitTimeout;

    private static final Logger logger = Logger.getLogger();

    /**
     * Sends a test request to a client and waits for a response back.
     * The request is taken from the configuration properties.
     *
     * @param clientId
     * @param timeout
     *            : timeout to use when sending the message to the client
     * @return response from the client
     */
    public String doTest(String peerName, String clientId, Long timeout, boolean useTopicRpc) {
        // Sending.
        TestRpcResponseHandler responseHandler = new TestRpcResponseHandler();
        logger.debug("Sending RPC request '{}' to client '{}'. Peer = '{}'.", request, clientId, peerName);

        TestMessage testMessage = new TestMessage(request);
        if (useTopicRpc) {
            clientService.sendRpcRequestByTopic(testMessage,
                                     rpcTopic,
                                     clientId,
                                     responseHandler,
                                     null,
                                     timeout);            
        } else {
            clientService.sendRpcRequest(testMessage,
                                     peerName,
                                     clientId,
                                     responseHandler,
                                     null,
                                     timeout);
        }
        // The deadline is the wait timeout plus any send timeout. For example, 10000 + 5000 means
        // giving up about 15 s after sending.
        long endTimeMillis = System.currentTimeMillis() + responseWaitTimeout;
        if (timeout != null) {
            endTimeMillis += timeout;
        }
        // Wait for the result.
        do {
            if (responseHandler.getResponse() != null) {
                // Return the response.
                Object result = responseHandler.getResponse();
                // A TestMessage reply is unwrapped to its text. Any other reply type is returned
                // through toString.
                if (result instanceof TestMessage) {
                    return ((TestMessage)result).getMessage();
                }
                return responseHandler.getResponse().toString();
            }
            // Check if response was an error message.
            if (responseHandler.getError() != null) {
                // Whatever exception the error carries is rethrown as-is, and it ends the wait
                // immediately.
                throw responseHandler.getError().getException();
            }
            // Sleep and try again....
            try {
                // Polling is once per second, so a reply can be noticed up to 1 s late. An
                // interrupt is swallowed and polling continues until the deadline.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Ignore.
            }
        } while (System.currentTimeMillis() < endTimeMillis);
        // If we get here, no response was received.
        throw new VshieldMessagingException(ErrorCode.MESSAGING_PEER_RPC_TEST_TIMEOUT);
    }    
}
