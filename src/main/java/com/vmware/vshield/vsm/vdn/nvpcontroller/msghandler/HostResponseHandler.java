/*
 * Logs replies that hosts send back. Request objects are dropped after logging. Response objects
 * are checked for a success marker, and any other value is logged as an error with the host id and
 * response type. It returns null in every case, so nothing is sent back to the host.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessage;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessageRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostMessageResponse;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HostResponseHandler implements RpcHandler {
    private static final Logger logger = Logger.getLogger();

    @Override
    @Transactional
    public Object handle(final Object obj, String hostId) {
        logger.debug("Processing HostMessageResponse from host: {}", hostId);
        logger.debug("  msg: {}", obj.toString());

        // A request carries no host message to read; it is only logged.
        if (obj instanceof HostMessageRequest) {
            return null;
        }
        // Any payload that is not a request is treated as a response from this point on.
        HostMessageResponse response = (HostMessageResponse) obj;
        HostMessage hostMessage = response.getHostMessage();
        // Only a host response string exactly equal to "SUCCESS" counts as success.
        if (false == "SUCCESS".equals(hostMessage.getResponse())) {
            // The error line reports the response type, not the response text that failed the
            // comparison.
            logger.error("Host [{}] reports error: \"{}\"", hostId, hostMessage.getResponseType());
        }
        return null;
    }
}
