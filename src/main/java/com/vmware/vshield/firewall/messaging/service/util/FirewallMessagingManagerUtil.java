/*
 * Sends a byte-array request to a host's request queue through the host command manager and
 * returns the byte-array reply. It also builds the per-client request queue names used as those
 * targets.
 */
package com.vmware.vshield.firewall.messaging.service.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.vsm.hostservices.messaging.service.HostCommandManager;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallMessagingManagerUtil {

	private static final Logger logger = Logger.getLogger();

	/**
	 * Two minutes, 120000 ms, used whenever the caller passes a null or zero timeout.
	 */
	private long defaultTimeoutInMs = 2 * 60 * 1000;

    @Autowired
    private HostCommandManager hostCommandManager;
	
	/**
	 * Any exception from the call is logged and rethrown as AppBaseException with RPC_CALL_FAILED.
	 * A result that is not a byte[], including null, raises INVALID_RESPONSE_FROM_HOST. The
	 * clientId argument is not read here.
	 */
	public byte[] executeRequest(byte[] request, String queueName,
	        String host, String clientId, Map<String, Object> headers,
	        Long timeOutMillis) {

		Object result  = null;
		logger.debug("executeRequest invoked for host: {}", host);
		
		if(timeOutMillis == null || timeOutMillis == 0) {
			timeOutMillis = defaultTimeoutInMs;
		}
		try {
			result = hostCommandManager.executeOnServer(queueName, headers, request, timeOutMillis, Object.class);


		} catch (Exception ex) {
			logger.error(ErrorCode.RPC_CALL_FAILED.getId(), ex, "Exception while sending RPC to host: {}", 
					host);
			throw new AppBaseException(ErrorCode.RPC_CALL_FAILED, host);
		}

		if (result instanceof byte[]) {			
			return (byte[])result;

		} else {
			logger.error(ErrorCode.INVALID_RESPONSE_FROM_HOST.getId(), "Invalid response received from host: {}", 
					host);
			throw new AppBaseException(ErrorCode.INVALID_RESPONSE_FROM_HOST, host);
		}
	}
	
	/**
	 * Joins the peer name, the client id and a fixed suffix, so peer "fw" and client "host-9" give
	 * "fw_host-9_request_queue".
	 */
	public String getRpcQueueName(String clientId) {
		StringBuilder builder = new StringBuilder();
		builder.append(FirewallMessagingManager.getPeerName()).append("_");
		builder.append(clientId);
		builder.append("_request_queue");
		return builder.toString();
	}
}
