/*
 * Keeps one shared EAM connection built on a tunneled VC connection. It reconnects lazily when a
 * caller asks for the connection, and eagerly when the default VC connection reports a completed
 * connect. connect() swaps in a fresh VcConnection, derives the host, port, session id, translated
 * API version and certificate thumbprint, opens a new EamConnection, and disconnects the old one
 * only after the new one succeeds. A failed lazy connect raises a critical not-connected event
 * once, tracked by raisedSyetemEvent; the next successful connect posts an informational connected
 * event and clears the flag. getEamConnection, connect and disconnect synchronize on this
 * instance, so they never interleave.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vcext.eam.EamConnection;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eam.service.impl.EamException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.fabric.FabricEventCodes;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.net.URI;
import java.util.Arrays;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VcEamConnection {

	private static final Logger logger = Logger.getLogger();

	private static final String VC_API_DEV2 = "dev2";
	private static final String VC_API_5_1 = "5.1";
	private static final String VC_API_5_5 = "5.5";

	/**
	 * Set after the not-connected event is posted, so repeated failures in a row post only one
	 * event. connect() clears it after posting the matching connected event.
	 */
	private volatile boolean raisedSyetemEvent = false;

	@Autowired
	private DefaultVcConnection defaultVcConnection;

	/**
	 * Both references are volatile so that unsynchronized readers such as getVcConn and
	 * testConnectionAlive see the latest value; writes happen under the instance lock.
	 */
	private volatile EamConnection eamConnection;
	private volatile VcConnection vcConn;

	@Autowired
	private EventService eventService;

	@Autowired
	private VsmConfigFacade configFacade;

	/**
	 * This value and agentVmTimeOutKey are pushed to the VC option manager as one key/value pair
	 * by setEAMTimeOut.
	 */
	@Value("#{configProperties['eam.AgentVm.MaxTimeToWaitSecs']}")
	private String agentVmMaxTimeToWaitSecs;

	@Value("#{configProperties['eam.AgentVm.MaxTimeToWait.key']}")
	private String agentVmTimeOutKey;

	@PostConstruct
	private void init() {
		// Lets VC connect and disconnect notifications drive EAM reconnect and teardown.
		defaultVcConnection.addVCConnectionLifecycleListener(new DefaultVcConnectionListener());
	}

	/**
	 * Returns the current connection, connecting anew if there is none or it
	 * is no longer connected. In case if it gives any error, it will throw
	 * EamException : EAM_NOT_CONNECTED error code.
	 * 
	 * @return EamConnection
	 */
	public synchronized EamConnection getEamConnection() {
		// Reconnects when there is no connection yet or the existing one reports it is no longer
		// connected.
		if (eamConnection == null || !eamConnection.isConnected()) {
			try {
				connect();

			} catch (Exception e) {
				// Only the first failure in a streak posts the critical event.
				if (!raisedSyetemEvent) {
					logSystemEvent();
					raisedSyetemEvent = true;
				}

				logger.error("Error connection to eam:" + e.getMessage(), new Object[] { e });
				// Any failure reaches callers as EamException with EAM_NOT_CONNECTED and the
				// original message.
				throw new EamException(ErrorCode.EAM_NOT_CONNECTED, e.getMessage());
			}
		}

		return eamConnection;
	}

	private synchronized EsxAgentManager getEsxAgentManagerNoConnect() {
		// Returns null instead of connecting, so a probe only touches a connection that already
		// exists.
		return eamConnection != null ? eamConnection.getEsxAgentManager() : null;
	}

	public EsxAgentManager getEsxAgentManager() {
		// May trigger a reconnect and throw EamException through getEamConnection.
		return getEamConnection().getEsxAgentManager();
	}

	private synchronized void connect() throws Exception {

		// The new VC connection is obtained before the old one is shut down, so if this call
		// throws, the previous vcConn stays in place.
		VcConnection conn = manager.getTunneledVcConnection();

		if (vcConn != null) {
			vcConn.shutdown();
		}

		vcConn = conn;

		logger.debug("Using the connection " + vcConn + " for EAM connection");

		Client vimClient = vcConn.getVimClient();

		// By this point vcConn already refers to the new connection, even though this attempt is
		// abandoned.
		if (vimClient == null) {
			throw new VcConnectionNotAvailableException("Vim Client is not available for VcConnection.", null, null,
					null);
		}

		// The EAM connection reuses the VC session id instead of logging in on its own.
		String sessionId = vimClient.getBinding().getSession().getId();
		URI vcUri = new URI(vcConn.getVcUriString());
		// A URI without an explicit port reports -1, so the HTTPS default 443 is used.
		int port = vcUri.getPort() == -1 ? 443 : vcUri.getPort();

		String orgVcVersion = vcConn.getApiVersion();
		String translatedVcVersion = getTranslatedApiVersion(orgVcVersion);

		logger.info("Translating vc version " + orgVcVersion + " to " + translatedVcVersion);

		// Only the last five characters of the session id reach the log.
		logger.debug("Eam connection using client session id : " + getMaskedSessionId(sessionId));

		String vcThumbPrint = AddedTrustManager.getThumbprint(manager.getVcCertificate());
		EamConnection eamConn = new EamConnection(vcUri.getHost(), port, sessionId,
				translatedVcVersion, vcThumbPrint);
		// The new connection must succeed before the old one is disconnected; a failure here
		// leaves the previous eamConnection untouched.
		eamConn.connect();

		if (eamConnection != null) {
			eamConnection.disconnect();
		}

		eamConnection = eamConn;

		// Resolved system event,now send Infor event
		EventSourceInfo source = new EventSourceInfo(vcUri.getHost(), EventSourceType.EAM, vcUri.getHost());
		// Reached only after a failure event was posted earlier, so recovery is announced exactly
		// once.
		if (raisedSyetemEvent) {
			eventService.addEvent(FabricEventCodes.EAM_CONNECTED.getEventId(), "VSM", 1, "Security Fabric", 1,
					new Date(), EventSeverity.INFORMATIONAL, "Security Fabric", null /* Service Instance */,
					null /* Object Id */, null /* Attr Key */, null /* ObdId */,
					Arrays.asList(new EventSourceInfo[] { source }));
			raisedSyetemEvent = false;
		}

	}

	/**
	 * An unsynchronized read that may return null after disconnect, or before the first connect.
	 */
	public VcConnection getVcConn() {
		return vcConn;
	}

	/**
	 * Disconnects both EamConnection and VcConnection
	 */
	public synchronized void disconnect() {
		// Each teardown step has its own try block, so an EAM disconnect error still lets the VC
		// connection shut down. Both references are nulled regardless, which forces the next
		// getEamConnection to reconnect.
		try {
			if (eamConnection != null) {
				eamConnection.disconnect();
			}
		} catch (Exception e) {
			logger.warn("Error disconnecting EamConnection.", new Object[] { e });
		}
		eamConnection = null;

		try {
			if (vcConn != null) {
				vcConn.shutdown();
			}
		} catch (Exception e) {
			logger.warn("Error disconnecting VcConnection.", new Object[] { e });
		}

		vcConn = null;
	}

	public void testConnectionAlive() {
		VcConnection vcConnection = this.getVcConn();
		// A missing VC connection counts as not logged in, and the method then returns without any
		// check.
		boolean loggedIn = vcConnection != null ? vcConnection.isLoggedIn() : false;
		logger.debug("EAM VC Connection logged in : " + loggedIn);

		if (loggedIn) {
			EsxAgentManager esxAgentManager = null;
			try {
				// Probes only when an EAM connection already exists. The getEsxAgentManager call
				// below may still reconnect if that connection reports it is disconnected.
				esxAgentManager = this.getEsxAgentManagerNoConnect();
				if (esxAgentManager != null) {
					this.getEsxAgentManager().getAgency();
					vcConnection.testConnectionAlive();
					logger.debug("EamConnection ok.");
				}
			} catch (Exception e) {
				logger.warn("EamConnection not connected", new Object[] { e });
				// Any probe failure, on either EAM or VC, is rethrown as EamException with
				// EAM_NOT_CONNECTED.
				throw new EamException(ErrorCode.EAM_NOT_CONNECTED, e.getMessage());
			}
		}
	}

	/**
	 * Maps the VC API version to one EAM accepts. For example, "dev2" becomes "5.5", and "5.0" or
	 * "5.1" are kept because they compare at or below 5.1. A higher version such as "6.0" becomes
	 * "5.5", and an unparseable value is returned unchanged after a warning.
	 */
	private String getTranslatedApiVersion(String vcApiVersion) {
		if (VC_API_DEV2.equals(vcApiVersion)) {
			// a "dev2" VC api is treated as 5.5
			return VC_API_5_5;
		}

		try {
			DottedDecimalValue currentVcVersion = DottedDecimalValue.parseValue(vcApiVersion);

			DottedDecimalValue version2RequiredVcVersion = DottedDecimalValue.parseValue(VC_API_5_1);

			if (currentVcVersion.compareTo(version2RequiredVcVersion) <= 0) {
				return vcApiVersion;
			} else {
				// current version > version2RequiredVcVersion, so actual
				// version is 5.5
				return VC_API_5_5;
			}
		} catch (Exception e) {
			logger.warn("Could not get translated API version", new Object[] { e });
			return vcApiVersion;
		}
	}

	private String getMaskedSessionId(String sessionId) {
		String maskedSessionId = null;
		if (sessionId != null) {
			// Replaces every character that has at least five characters after it, leaving the
			// last five visible. For example, "abcdefgh" becomes "XXXdefgh", and ids of five
			// characters or fewer are unchanged.
			maskedSessionId = sessionId.replaceAll(".(?=.....)", "X");
		}
		return maskedSessionId;
	}

	private class DefaultVcConnectionListener implements DefaultVcConnection.ConnectionLifecycleListener {

		@Override
		public synchronized void handleConnectComplete() {
			try {
				disconnect();

				logger.debug("VsmEamConnection.DefaultVcConnectionListener.handleConnectionComplete++");

				connect();

				logger.debug("VcInventoryServiceManager.DefaultVcConnectionListener.handleConnectComplete--");
				// Runs only after a successful connect, because it reads vcConn.
				setEAMTimeOut();
			} catch (Exception e) {
				logger.error(e.getMessage(), new Object[] { e });

				disconnect();
			}
		}

		private void setEAMTimeOut() {
			try {
				// Errors are logged and swallowed, so a failed timeout update never undoes the new
				// connection.
				OptionManager optionManager = vcConn.getOptionManager();
				if (optionManager != null) {
					OptionValue[] opts = new OptionValue[1];
					opts[0] = new com.vmware.vim.binding.impl.vim.option.OptionValueImpl(agentVmTimeOutKey, agentVmMaxTimeToWaitSecs);
					optionManager.updateValues(opts);
				}
			} catch (Exception e) {
				logger.error("Error while settig eam timeout value", new Object[] { e });
			}
		}

		@Override
		public void handleBeforeDisconnect() {
		}

		@Override
		public void handleDisconnect() {
			disconnect();
		}
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
	private void logSystemEvent() {
		// Delegates to the static body with this instance.
		logSystemEventBody(this);
	}

	static final void logSystemEventBody(VcEamConnection vcEamConnection) {
		// Uses the configured VC IP address as the event source; no event is posted when that
		// address is null.
		if (vcEamConnection.configFacade.getVcConfig().getIpAddress() != null) {
			EventSourceInfo source = new EventSourceInfo(vcEamConnection.configFacade.getVcConfig()
					.getIpAddress(), EventSourceType.EAM, vcEamConnection.configFacade.getVcConfig()
					.getIpAddress());

			vcEamConnection.eventService.addEvent(FabricEventCodes.EAM_NOT_CONNECTED.getEventId(), "VSM", 1, "Security Fabric",
					1, new Date(), EventSeverity.CRITICAL, "Security Fabric", null /* Service Instance */,
					null /* Object Id */, null /* Attr Key */, null /* ObdId */,
					Arrays.asList(new EventSourceInfo[] { source }));
		}
	}

	/**
	 * Supplies the tunneled VC connections and the VC certificate that connect() uses.
	 */
	@Autowired
	VcConnectionManager manager;
}
