package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatResponseEndpoint;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.publishing.SyncRequestEndpoint;
import com.vmware.vshield.vsm.messaging.service.Scheduler;
import com.vmware.vshield.vsm.messaging.utils.ClientEventsHelper;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Receives requests from requestHandlingChannel and records which applications each client has
 * sent from. It then queues the handling under a key built from client and application, so that
 * removing a client can drop the work queued for it.
 */
@MessageEndpoint
public class RpcRequestHandler {

	@Autowired
	private Scheduler messagingScheduler;

	@Autowired
	private MessagingUtils messagingUtils;

	@Autowired
	private HeartbeatResponseEndpoint heartbeatResponseEndpoint;

	@Autowired
	private PasswordChangeRequestEndpoint passwordChangeRequestEndpoint;

	@Autowired
	private SyncRequestEndpoint syncRequestEndpoint;

	@Autowired
	private PeerRpcRequestEndpoint peerRpcRequestEndpoint;

	@Autowired
	private MessagingDao messagingDao;

	@Autowired
	private ClientEventsHelper clientEventsHelper;

	@Value("#{configProperties['messaging.message.headers.clientId']}")
	private String headerClientId;

	@Value("#{configProperties['messaging.message.headers.application']}")
	private String headerApplication;

	@Value("#{configProperties['messaging.message.headers.payloadType']}")
	private String headerPayloadType;

	@Value("#{configProperties['messaging.synchronization.request.payloadType']}")
	private String syncRequestPayloadType;

	@Value("#{configProperties['messaging.heartbeat.response.payloadType']}")
	private String heartbeatResponsePayloadType;

	@Value("#{configProperties['messaging.passwordchange.payloadType']}")
	private String passwordChangePayloadType;

	@Value("#{configProperties['messaging.scheduler.allowUnknownClients']}")
	private boolean allowUnknownClients;

	private static final Logger logger = Logger.getLogger();

	/**
	 * Maps clientId to the application headers seen from that client. The sets are
	 * CopyOnWriteArraySet, so clientRemoved can iterate one while handleMessage adds to it.
	 */
	private final ConcurrentMap<String, Set<String>> clientIdApplicationMap = new ConcurrentHashMap<String, Set<String>>();

	/**
	 * Add a MyClientHandler to clientEventsHelper. In case a client is added or
	 * removed the corresponding methods in MyClientHandler will be triggered.
	 */
	@PostConstruct
	private void init() {
		// The handler is registered before the stored clients are loaded, so a client added in
		// between is not missed. putIfAbsent keeps any set the handler already created.
		clientEventsHelper.registerClientEventHandler(new MyClientHandler());
		List<Client> clients = messagingDao.findAll(Client.class);
		for (Client client : clients) {
			clientIdApplicationMap.putIfAbsent(client.getClientId(),
					new CopyOnWriteArraySet<String>());
		}
	}

	/**
	 * This method is triggered by the Spring integration framework.
	 * 
	 * The message is added to the work queue to be processed later.
	 * 
	 * @param message
	 */
	@ServiceActivator(inputChannel = "requestHandlingChannel")
	public void handleMessage(Message<?> message) {
		String clientId = (String) messagingUtils.getHeaderValue(
				message.getHeaders(), getClientIdHeader());
		String application = (String) messagingUtils.getHeaderValue(
				message.getHeaders(), getApplicationHeader());

		// Messages without an application header are never recorded here. Their key is the bare
		// clientId, which clientRemoved clears separately.
		if (application != null) {
			Set<String> applications;
			if (!allowUnknownClients) {
				// With unknown clients disallowed, only clients loaded at startup or reported
				// through clientAdded pass. Anything else is dropped before it is queued.
				if ((applications = clientIdApplicationMap.get(clientId)) == null) {
					/*
					 * Unknown client, ignore message.
					 */
					logger.warn("Rejecting message from unknown client '{}'.",
							new Object[] { clientId });
					return;
				}
			} else {
				// putIfAbsent returns null when the new set was stored, so the stored set is read
				// back.
				applications = clientIdApplicationMap.putIfAbsent(clientId,
						new CopyOnWriteArraySet<String>());
				if (applications == null) {
					applications = clientIdApplicationMap.get(clientId);
				}
			}
			// The recorded application lets clientRemoved rebuild each "clientId###application"
			// key and remove the items still queued under it.
			applications.add(application);
		}

		SchedulableMessageHandler messageHandler = new SchedulableMessageHandler(
				message, this);
		/*
		 * Add the messages to the queue based on the message key, which is
		 * derived from the clientId and application.
		 */
		messagingScheduler.add(messageHandler);
	}

	private MessagingUtils getMessagingUtils() {
		return messagingUtils;
	}

	private String getClientIdHeader() {
		return headerClientId;
	}

	private String getApplicationHeader() {
		return headerApplication;
	}

	private String getPayloadTypeHeader() {
		return headerPayloadType;
	}

	private String getPasswordChangePayloadType() {
		return passwordChangePayloadType;
	}

	private String getHeartbeatResponsePayloadType() {
		return heartbeatResponsePayloadType;
	}

	private String getSyncRequestPayloadType() {
		return syncRequestPayloadType;
	}

	private HeartbeatResponseEndpoint getHeartbeatResponseEndpoint() {
		return heartbeatResponseEndpoint;
	}

	private PasswordChangeRequestEndpoint getPasswordChangeRequestEndpoint() {
		return passwordChangeRequestEndpoint;
	}

	private SyncRequestEndpoint getSyncRequestEndpoint() {
		return syncRequestEndpoint;
	}

	private PeerRpcRequestEndpoint getPeerRpcRequestEndpoint() {
		return peerRpcRequestEndpoint;
	}

	/*
	 * Private class for executing scheduled message handling.
	 */
	private static class SchedulableMessageHandler implements SchedulableItem {

		/*
		 * Message implementation
		 */
		private final Message<?> message;
		private final RpcRequestHandler requestHandler;

		public SchedulableMessageHandler(Message<?> message,
				RpcRequestHandler requestHandler) {
			this.message = message;
			this.requestHandler = requestHandler;
		}

		@Override
		public void run() {
			/*
			 * message is handled based on its type.
			 */

			MessagingUtils messagingUtils = requestHandler.getMessagingUtils();

			/*
			 * Find correct message endpoint to process this type of message.
			 */
			try {

				// Routing order: heartbeat response, password change, sync request. A null or
				// unmatched payload type goes to the peer RPC endpoint.
				boolean knownPayloadType = true;
				/*
				 * In case the payload type is missing (null), then the message
				 * is a peer request, else if the payload-type does not match
				 * any of the (known) payload-types the message is a peer
				 * request.
				 */

				String payloadType = (String) messagingUtils.getHeaderValue(
						message.getHeaders(),
						requestHandler.getPayloadTypeHeader());
				if (payloadType == null) {
					knownPayloadType = false;
				} else if (payloadType.equals(requestHandler
						.getHeartbeatResponsePayloadType())) {
					requestHandler.getHeartbeatResponseEndpoint()
							.handleMessage(message);
				} else if (payloadType.equals(requestHandler
						.getPasswordChangePayloadType())) {
					requestHandler.getPasswordChangeRequestEndpoint()
							.handleMessage(message);
				} else if (payloadType.equals(requestHandler
						.getSyncRequestPayloadType())) {
					requestHandler.getSyncRequestEndpoint().handleMessage(
							message);
				} else {
					knownPayloadType = false;
				}

				if (!knownPayloadType) {
					requestHandler.getPeerRpcRequestEndpoint().handleMessage(
							message);
				}

			} catch (Exception ex) {
				// Errors are logged and not rethrown. The executor still reports the item as
				// processed.
				logger.error(ex, "Error while processing message.");
			}
		}

		@Override
		public String getKey() {
			// The key is rebuilt from the headers on every call. It must equal what handleMessage
			// and clientRemoved derive for the same message.
			return requestHandler.getMessageHandlerKey(message);
		}
	}

	/**
	 * Example: clientId "c1" with application "app" gives "c1###app", and with a null application
	 * gives "c1". A null clientId with application "app" gives "null###app".
	 */
	private String getMessageHandlerKey(String clientId, String application) {
		String key = clientId;
		if (application != null) {
			key += "###" + application;
		}
		return key;
	}

	private String getMessageHandlerKey(Message<?> message) {
		String clientId = (String) messagingUtils.getHeaderValue(
				message.getHeaders(), getClientIdHeader());
		String application = (String) messagingUtils.getHeaderValue(
				message.getHeaders(), getApplicationHeader());

		return getMessageHandlerKey(clientId, application);
	}

	/**
	 * Implementation of ClientEventHandler that is used to listen to client
	 * events, e.g. client removed or client added, to track clients or remove
	 * scheduled message handling.
	 */
	final class MyClientHandler implements ClientEventHandler {

		@Override
		public void clientAdded(Client client) {
			String clientId = client.getClientId();
			clientIdApplicationMap.putIfAbsent(clientId,
					new CopyOnWriteArraySet<String>());
		}

		@Override
		public void clientRemoved(Client client) {
			String clientId = client.getClientId();

			/*
			 * Remove (previous) "known" applications for that client.
			 */
			Set<String> applications = clientIdApplicationMap.remove(clientId);
			if (applications != null) {
				for (String application : applications) {
					String messageHandlerKey = getMessageHandlerKey(clientId,
							application);
					// Only items of this handler's class are removed under each key.
					messagingScheduler.removeKey(messageHandlerKey,
							SchedulableMessageHandler.class);
				}
			}

			/*
			 * Remove also message handlers not matching agent messages, e.g.
			 * messages directed to the framework.
			 */
			String messageHandlerKey = getMessageHandlerKey(clientId, null);
			// The bare clientId key covers messages that carried no application header.
			messagingScheduler.removeKey(messageHandlerKey,
					SchedulableMessageHandler.class);
		}
	}

}
