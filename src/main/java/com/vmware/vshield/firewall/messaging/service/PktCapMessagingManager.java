/*
 * Bridges packet-capture sessions and hosts over host messaging. Outbound commands (start, query,
 * stop, help info) are built as protobuf messages by a lazily created converter and serialized.
 * They are sent as a blocking RPC to a per-host queue, and the reply bytes are parsed back into a
 * status report or query reply. Inbound host messages arrive through recvCaptureMessageFromHost.
 * Status reports and captured data are routed to the CLI or UI session manager by looking up the
 * session and checking its request source.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.model.PktCapData;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapStatusReport;
import com.vmware.vshield.firewall.service.impl.PktCapManager;
import com.vmware.vshield.packetcapture.service.UiPktCapManager;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.hostservices.messaging.service.HostCommandManager;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.PktCapPBMessage.PktCapCliToManagerMsg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * packet capture messaging manager
 */

@Service
public class PktCapMessagingManager {
	/**
	 * Returned by the static getPeerName; no other code in this class reads it.
	 */
	private static final String PEER_NAME = "com.vmware.vshield.userworld";
	private static final Logger logger = Logger.getLogger();

	/**
	 * Used as both type headers of every outbound host message, while PKTCAPCLI_APPLICATION_NAME
	 * fills the application header.
	 */
	public static final String PKTCAP_TO_HOST_MSG = "pktCapCliToHost";
	public static final String PKTCAP_TO_VSM_MSG = "pktCapCilToVsm";
	public static final String PKTCAPCLI_APPLICATION_NAME = "vshield.pktcapcli";

	public static String getPeerName() {
		return PEER_NAME;
	}

	/**
	 * Prefix of the per-host RPC queue name; the Elvis operator supplies the default when the
	 * property is absent, so host "h1" gets queue "com.vmware.vshield.userworld.pktcapcli.h1".
	 */
	@Value("#{configProperties['pktcapcli.messaging.host.peer.queue.name'] ?: 'com.vmware.vshield.userworld.pktcapcli.'}")
	public String queueNamePrefix;

	/**
	 * Milliseconds; sendToHost falls back to it when the caller passes null or 0.
	 */
	private static final Long DEFAULT_TIMEOUT = 30000L;

	@Autowired
	private PublisherService publisherService;

	@Autowired
	private PktCapManager pktCapManager;

	@Autowired
	private UiPktCapManager uiPktCapManager;

    @Autowired
	private HostCommandManager hostCommandManager;

	private PktCapProtobufConverter msgConverter;

	/**
	 * Creates a single converter on first use under a lock on this instance; the second null check
	 * stops a thread that waited on the lock from replacing a converter another thread just built.
	 */
	public PktCapProtobufConverter getMsgConverter() {
		if (msgConverter == null) {
			synchronized (this) {
				if (msgConverter == null) {
					msgConverter = new PktCapProtobufConverter();
				}
			}
		}
		return msgConverter;
	}

	/**
	 * The same type string goes under both "TypeId" and "__TypeId__"; "application-id" carries the
	 * target host id in sendMsgToHost.
	 */
	private Map<String, Object> getHeadersMap(String type,
			String applicationType, String applicationId) {
		Map<String, Object> headers = new HashMap<String, Object>();
		headers.put("TypeId", type);
		headers.put("__TypeId__", type);
		headers.put("application", applicationType);
		headers.put("application-id", applicationId);
		return headers;
	}

	/**
	 * Blocking RPC: returns the raw reply bytes, rethrows an exception object sent back as the
	 * reply, and turns timeouts, send failures and any other reply type into AppBaseException
	 * tagged with clientId.
	 */
	public byte[] sendToHost(byte[] request, String queueName, String clientId,
			Map<String, Object> headers, Long timeOutMillis) {
		// Only null and 0 are replaced, so 0 means "use 30000 ms" rather than "no wait"; a
		// negative value is passed through unchanged.
		if (timeOutMillis == null || timeOutMillis == 0) {
			timeOutMillis = DEFAULT_TIMEOUT;
		}

		Object result = null;
		try {
	        // Object.class is requested because the reply may be either a byte array or an
	        // exception object, and the checks below tell them apart.
	        result = hostCommandManager.executeOnServer(queueName, headers, request, timeOutMillis, Object.class);
		} catch (TimeoutException ex) {
			logger.error(ErrorCode.MESSAGE_TO_HOST_TIMEOUT.getId(), ex,
					"Timeout while sending RPC to host: clientId {}", clientId);
			throw new AppBaseException(ErrorCode.MESSAGE_TO_HOST_TIMEOUT,
					clientId);
		} catch (Exception ex) {
			logger.error(com.vmware.vshield.app.global.ErrorCode.RPC_CALL_ERROR.getId(), ex,
					"Exception while sending RPC to host: clientId {}", clientId);
			throw new AppBaseException(
			        com.vmware.vshield.app.global.ErrorCode.RPC_CALL_ERROR,
					clientId);
		}

		if (result instanceof byte[]) {
			return (byte[]) result;
		} else if (result instanceof BaseException) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
					(BaseException) result,
					"Got exception while sending RPC to host: clientId {}",
					clientId);
			throw (BaseException) result;
		} else {
			logger.error(ErrorCode.INVALID_REPLY_OBJECT.getId(),
					"Got unexpected result {}", result);
			throw new AppBaseException(ErrorCode.INVALID_REPLY_OBJECT,
					clientId);
		}
	}

	/**
	 * Start, query and stop all expect a status report back, so they share this path; help info
	 * uses sendQueryMsgToHost instead.
	 */
	private PktCapStatusReport sendCaptureMsgToHost(
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg,
			String clientId, String hostId) throws IOException,
			BaseException {
		byte[] result = sendMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		return handleCaptureReport(result);
	}

	private PktCapQueryReply sendQueryMsgToHost(
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg,
			String clientId, String hostId) throws IOException,
			BaseException {
		byte[] result = sendMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		return handleQueryReply(result);
	}

	/**
	 * Serializes the message, then addresses it to the host both by queue name and by the
	 * application-id header; no explicit timeout is passed, so the 30000 ms default applies.
	 */
	private byte[] sendMsgToHost(
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg,
			String clientId, String hostId) throws IOException,
			BaseException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pktCapCliToHostMsg.writeTo(out);
		Map<String, Object> headers = getHeadersMap(PktCapMessagingManager.PKTCAP_TO_HOST_MSG,
                PktCapMessagingManager.PKTCAPCLI_APPLICATION_NAME, hostId);
	    // String.valueOf writes "null" into the name if the prefix was never set, so the queue
	    // name is always built.
	    String queueName = new StringBuilder(String.valueOf(queueNamePrefix)).append(hostId).toString();
	    return sendToHost(out.toByteArray(), queueName, clientId, headers, null);
	}

	/**
	 * capAmount and capDuration go to the converter unchecked. The reply comes back as the host's
	 * status report for the session.
	 */
	public PktCapStatusReport sendCaptureStartToHost(PktCapSession pktCapSession,
			int capAmount, int capDuration, String clientId, String hostId) {
		try {
			PktCapProtobufConverter pbConverter = getMsgConverter();
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg = pbConverter
					.toStartHostMsg(pktCapSession, capAmount, capDuration);

			logger.info(
					"Sending to clientId {}, hostId {} packet capture start, session: {}",
					clientId, hostId, pktCapSession.getSessionId());
			return sendCaptureMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		} catch (IOException ex) {
			logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(), ex,
					"Send to outputstream fail");
			throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL);
		} catch (BaseException ex) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending packet capture start to: clientId {}, hostId {}",
					clientId, hostId);
			throw ex;
		}
	}

	/**
	 * Uses the status-report reply path, not the query-reply path, despite being a query.
	 */
	public PktCapStatusReport sendCaptureQueryToHost(String sessionId,
			String clientId, String hostId) {
		try {
			PktCapProtobufConverter pbConverter = getMsgConverter();
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg = pbConverter
					.toQueryHostMsg(sessionId);

			logger.info(
					"Sending to clientId {}, hostId {} packet capture query, session: {}",
					clientId, hostId, sessionId);
			return sendCaptureMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		} catch (IOException ex) {
			logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(), ex,
					"Send to outputstream fail");
			throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL);
		} catch (BaseException ex) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending packet capture query to: clientId {}, hostId {}",
					clientId, hostId);
			throw ex;
		}
	}

	public PktCapStatusReport sendCaptureStopToHost(String sessionId,
			String clientId, String hostId) {
		try {
			PktCapProtobufConverter pbConverter = getMsgConverter();
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg = pbConverter
					.toStopHostMsg(sessionId);

			logger.info(
					"Sending to clientId {}, hostId {} packet capture stop, session {}",
					clientId, hostId, sessionId);
			return sendCaptureMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		} catch (IOException ex) {
			logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(), ex,
					"Send to outputstream fail");
			throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL);
		} catch (BaseException ex) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending packet capture stop to: clientId {}, hostId {}",
					clientId, hostId);
			throw ex;
		}
	}

	/**
	 * The only command whose reply is parsed as a query reply.
	 */
	public PktCapQueryReply sendGetHelpInfoToHost(String clientId,
			String hostId) {
		try {
			PktCapProtobufConverter pbConverter = getMsgConverter();
			PktCapPBMessage.PktCapCliToHostMsg pktCapCliToHostMsg = pbConverter
					.toGetHelpInfoMsg();

			logger.info(
					"Sending to clientId {}, hostId {} get packet capture help info",
					clientId, hostId);
			return sendQueryMsgToHost(pktCapCliToHostMsg, clientId, hostId);
		} catch (IOException ex) {
			logger.error(ErrorCode.WRITE_PB_MESSAGE_FAIL.getId(), ex,
					"Send to outputstream fail");
			throw new AppBaseException(ErrorCode.WRITE_PB_MESSAGE_FAIL);
		} catch (BaseException ex) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while sending get packet capture help info to: clientId {}, hostId {}",
					clientId, hostId);
			throw ex;
		}
	}

	/**
	 * Returns null instead of throwing when the bytes are not a valid PktCapCliToManagerMsg; both
	 * callers turn that null into INVALID_PB_MESSAGE.
	 */
	private PktCapCliToManagerMsg handleResponseFromHost(byte[] pbBinData) {
		PktCapCliToManagerMsg pktCapCliToManagerMsg = null;
		ByteArrayInputStream in = new ByteArrayInputStream(pbBinData);

		try {
			getMsgConverter();
			pktCapCliToManagerMsg = PktCapCliToManagerMsg.parseFrom(in);
		} catch (IOException ex) {
			logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
					"Exception while parse packet capture status report from host");
		}
		return pktCapCliToManagerMsg;
	}

	/**
	 * Fails with INVALID_PB_MESSAGE if parsing failed, if the message holds no status report, or
	 * if the converter returns null for it.
	 */
	private PktCapStatusReport handleCaptureReport(byte[] pbBinData) {
		PktCapStatusReport report = null;
		PktCapCliToManagerMsg pktCapCliToManagerMsg = handleResponseFromHost(pbBinData);
		PktCapProtobufConverter pbConverter = getMsgConverter();

		if (pktCapCliToManagerMsg != null
				&& pktCapCliToManagerMsg.hasStatusReport()) {
			PktCapPBMessage.PktCapCliStatusReportMsg reportMsg = pktCapCliToManagerMsg
					.getStatusReport();
			report = pbConverter.toStatusReport(reportMsg);
		}

		if (report == null) {
			logger.error(ErrorCode.INVALID_PB_MESSAGE.getId(),
                        "Exception fail to get status report in protobuf message");
			throw new AppBaseException(ErrorCode.INVALID_PB_MESSAGE);
		}

		logger.info("Receive host response status report, report: {}", report);
		return report;
	}

	/**
	 * Same contract as handleCaptureReport but requires the query-reply part of the message.
	 */
	private PktCapQueryReply handleQueryReply(byte[] pbBinData) {
		PktCapQueryReply reply = null;
		PktCapCliToManagerMsg pktCapCliToManagerMsg = handleResponseFromHost(pbBinData);
		PktCapProtobufConverter pbConverter = getMsgConverter();

		if (pktCapCliToManagerMsg != null
				&& pktCapCliToManagerMsg.hasQueryReply()) {
			PktCapPBMessage.PktCapCliQueryReplyMsg replyMsg = pktCapCliToManagerMsg
					.getQueryReply();
			reply = pbConverter.toQueryReply(replyMsg);
		}

		if (reply == null) {
			logger.error(ErrorCode.INVALID_PB_MESSAGE.getId(),
                        "Exception fail to get query reply in protobuf message");
			throw new AppBaseException(ErrorCode.INVALID_PB_MESSAGE);
		}

		logger.info("Receive host response query reply, reply: {}", reply);
		return reply;
	}

	/**
	 * The CLI manager is checked first. A session known there but marked as UI-sourced falls
	 * through to the UI manager lookup. A report whose session neither manager claims is dropped
	 * without logging.
	 */
	public void handleStatusReport(PktCapStatusReport report) {
		String sessionId = report.getSessionId();
		PktCapSession session = pktCapManager.getPktCapSession(sessionId);

		if (session != null && session.getRequest().getSource() == PktCapRequest.Source.CLI) {
			pktCapManager.handleStatusReport(report);
		} else {
			session = uiPktCapManager.getPktCapSession(sessionId);
			if (session != null && session.getRequest().getSource() == PktCapRequest.Source.UI) {
				uiPktCapManager.handleStatusReport(report);
			}
		}
	}

	/**
	 * Uses the same CLI-then-UI lookup as handleStatusReport. Returns null when no manager owns
	 * the session with a matching source.
	 */
	public BlockingQueue<PktCapData> getSessionDataQueue(String sessionId) {
		PktCapSession session = pktCapManager.getPktCapSession(sessionId);
		if (session != null && session.getRequest().getSource() == PktCapRequest.Source.CLI) {
			return pktCapManager.getSessionDataQueue(sessionId);
		}
		session = uiPktCapManager.getPktCapSession(sessionId);
		if (session != null && session.getRequest().getSource() == PktCapRequest.Source.UI) {
			return uiPktCapManager.getSessionDataQueue(sessionId);
		}
		return null;
	}

	/**
	 * Entry point for messages the host sends unprompted. A status report is checked first, so a
	 * message carrying one is handled only as a report; a message with neither part is ignored.
	 * Failures are logged, never thrown.
	 */
	public void recvCaptureMessageFromHost(byte[] pbBinData)
    {
    	ByteArrayInputStream in = new ByteArrayInputStream(pbBinData);

    	try {
            PktCapProtobufConverter pbConverter = getMsgConverter();
            PktCapCliToManagerMsg pktCapCliToManagerMsg = PktCapCliToManagerMsg.parseFrom(in);

            if (pktCapCliToManagerMsg.hasStatusReport()) {
        	    PktCapStatusReport report = null;
            	PktCapPBMessage.PktCapCliStatusReportMsg reportMsg = pktCapCliToManagerMsg.getStatusReport();
            	report = pbConverter.toStatusReport(reportMsg);
            	// A null conversion ends handling here with only a log entry; nothing is routed.
            	if (report == null) {
				logger.error(com.vmware.vshield.vsm.common.ErrorCode.NULL_OBJECT.getId(), 
			                 "Exception no packet capture status report found in protobuf message");
                      return;
            	}

            	logger.info("Receive host request report, report: {}", report);
            	handleStatusReport(report);
            } else if (pktCapCliToManagerMsg.hasCapData()) {
            	PktCapData data = null;
            	PktCapPBMessage.PktCapCliCapDataMsg dataMsg = pktCapCliToManagerMsg.getCapData();
            	data = pbConverter.toPktCapData(dataMsg);
            	if (data == null) {
				logger.error(com.vmware.vshield.vsm.common.ErrorCode.NULL_OBJECT.getId(),
			                 "Exception no packet capture data found in protobuf message");
                      return;
            	}

            	// Captured data is matched to its session by the session id inside the converted
            	// data, not by any header.
            	BlockingQueue<PktCapData> dataQueue = getSessionDataQueue(data.getSessionId());
            	if (dataQueue != null) {
                    // put blocks until the queue accepts the item, so a full bounded queue stalls
                    // this receiving thread.
                    dataQueue.put(data);
            	} else {
            		// Data for a session with no queue, for example one neither manager owns, is
            		// discarded with only a debug log.
            		logger.debug("Capture data queue is not found for session {}", data.getSessionId());
            	}
            }
        } catch (InterruptedException ex) {
            logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
            		 "Exception while parse packet capture message from host, error {}", ex.getMessage());
        } catch (IOException ex) {
            logger.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                         "Exception while parse packet capture message from host");
        }
    }
}
