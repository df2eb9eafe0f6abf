/*
 * Fetches firewall thresholds from a host over RPC. A FirewallThresholdsProtobufConverter
 * serializes the request, FirewallMessagingManagerUtil sends it with headers on the netx RPC queue
 * and waits up to a timeout, and the reply bytes are parsed into DFWThresholds and converted to
 * Thresholds. A serialization failure or an unparseable reply becomes an AppBaseException.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.messaging.service.util.FirewallMessagingManagerUtil;
import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholds;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Sends firewall thresholds requests to hosts and handles
 * the thresholds responses
 */
@Service
public class FirewallThresholdsMessagingManager {

    @Autowired
    private FirewallMessagingManagerUtil util;

	private static final Logger logger = Logger.getLogger();
	
    /**
     * Read once per instance from the system property firewall.thresholds.timeout.millisec; when
     * it is absent or not a valid long, Long.getLong falls back to 120000 ms, that is two minutes.
     */
    private long defaultTimeoutInMs = Long.getLong("firewall.thresholds.timeout.millisec", 120000L);

    /**
     * @param hostId
     * @param netxId
     * @param type
     * @param value
     * @return the thresholds reported by the host
     */
    public Thresholds getThresholdsForType(
            String hostId, String netxId, FirewallThresholdType type, int value) {

        logger.info("getThresholdsForType invoked for hostId: {}", hostId);

        Thresholds thresholds = null;

        // A new converter is created per call rather than injected.
        FirewallThresholdsProtobufConverter pbConverter = new FirewallThresholdsProtobufConverter();
        ByteArrayOutputStream thresholdsBytes = null;
        try {
            // Any failure while building the request is logged and rethrown as an AppBaseException
            // carrying WRITE_PB_MESSAGE_FAIL and the host id.
            thresholdsBytes = pbConverter.toGetThresholdsRequest(type, value);
        } catch (Exception ex) {
            logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(), ex, "Write to host protobuf fail");
            throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL, hostId);
        }

        // If the converter returns null, nothing is sent and the method returns null.
        if(thresholdsBytes != null) {
            Map<String, Object> headers = pbConverter.getHeadersMap(
                    FirewallMessageType.EVENTTHRESHOLDS, netxId, null);
            String queue = util.getRpcQueueName(netxId);
            byte[] result = util.executeRequest(
                    thresholdsBytes.toByteArray(), queue, hostId, netxId, headers, defaultTimeoutInMs);
            // The raw reply bytes go straight to handleThresholdsResp, which throws if they cannot
            // be parsed.
            return handleThresholdsResp(result);
        }
        return thresholds;
    }

    private DFWThresholds handleResponseFromHost(byte[] data) {
		DFWThresholds dfwThresholds = null;
		try {
			// Parse failures are logged and swallowed, returning null; handleThresholdsResp turns
			// that null into an INVALID_PB_MESSAGE exception.
			dfwThresholds = DFWThresholds.parseFrom(data);
		} catch (Exception ex) {
			logger.error(
					com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while parsing DFW Thresholds Response data from host");
		}

		return dfwThresholds;
	}

    /**
     * Parses the host's thresholds response
     * @param data
     */
    public Thresholds handleThresholdsResp(byte[] data) {
        Thresholds thresholds = null;
        DFWThresholds thresholdsResponse = handleResponseFromHost(data);
        FirewallThresholdsProtobufConverter pbConverter = new FirewallThresholdsProtobufConverter();
        if (thresholdsResponse == null) {
            logger.error(ErrorCode.INVALID_PB_MESSAGE.getId(), "Exception: Failed to get DFW Thresholds from protobuf message.");
            throw new AppBaseException(ErrorCode.INVALID_PB_MESSAGE);
        } else {
            thresholds = pbConverter.toThresholds(thresholdsResponse);
        }
        logger.info("Received getThresholds response from host.");
        return thresholds;
    }
    
}
