package com.vmware.vshield.vsm.messaging.hostevents.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.hostevents.model.HostEvent;
import com.vmware.vshield.vsm.messaging.hostevents.utils.HostEventsUtils;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.core.MessageHandler;

/**
 * Message endpoint class used to handle host Events messages from
 * {@link SyncRequestPojo}, {@link HostEvent}
 */
@MessageEndpoint
public class HostEventsEndpoint implements
		ApplicationListener<ContextRefreshedEvent> {
	/**
	 * Channel used for connecting the message consumer/handler to the message
	 * producer (message bus)
	 */
	private DirectChannel channel = new DirectChannel();
	@Autowired
	private RpcService rpcService;
	@Autowired
	private PeerService peerService;
	@Autowired
	private MessagingUtils messagingUtils;
	@Autowired
	private HostEventsUtils hostEventsUtils;
	@Autowired
	private HostEventsResponseHandler hostEventsResponseHandler;
	/** Name of the peer on the host */
	@Value("#{configProperties['vxlan.messaging.host.peer.name'] ?: 'com.vmware.vshield.userworld'}")
	private String peerName;
	/** Name of the application on the host */
	@Value("#{configProperties['vxlan.messaging.host.peer.application'] ?: 'VMCNET'}")
	private String application;

	/**
	 * Set only after the queue, endpoint and dashboard steps all succeed, so a refresh that fails
	 * partway is retried on the next ContextRefreshedEvent.
	 */
	private volatile boolean  isEndPointRegistered=false;

	private static final Logger logger = Logger
			.getLogger();

	/**
	 * Registers the endpoint for host update
	 */
	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		try {
			// ContextRefreshedEvent can arrive more than once. Without this guard a second channel
			// handler would be subscribed and the peer registered again.
			if(isEndPointRegistered){
				logger.info("Host Event Service endpoint already registered.");
			    return;
			}
			// initialize queue for host events
			logger.info("Declaring and subscribing to queue "
					+ "com.vmware.vshield.userworld.event");

			// The queue is declared before the endpoint is registered because sync responses tell
			// hosts to publish to this queue.
			hostEventsResponseHandler.registerHostEventsQueue();

			// register the message endpoint
			logger.info("Registering the message end point.");
			registerHostEventEndpoint();
			// show the registered host events on the NSX Dashboard
			logger.info("Register host events with NSX Dashboard");
			hostEventsUtils.displayHostEvents();
			isEndPointRegistered=true;
		} catch (Exception endpointRegisterException) {
			// The exception propagates unchanged, and isEndPointRegistered stays false.
			throw endpointRegisterException;
		}

	}

	/**
	 * Registers the channel for the rpc service
	 */
	private void registerHostEventEndpoint() {
		// Subscribe to the channel for this endpoint
		channel.subscribe(new HostEventsRegistrationMessageHandler(application));
		// register the endpoint with the RPC service
		peerService.registerRpcRequestHandlingChannel(peerName, application,
				channel);
		logger.info("Host Event Service endpoint registered.");
	}

	/**
	 * Handles sync requests sent by hosts on the RPC channel
	 */
	public class HostEventsRegistrationMessageHandler implements
			MessageHandler {

		private final String applicationName;

		/**
		 * registerHostEventEndpoint passes the application it registers the channel for here. It is
		 * returned as the applicationType of every sync response.
		 */
		public HostEventsRegistrationMessageHandler(String applicationName) {
			this.applicationName = applicationName;
		}

		@Override
		public void handleMessage(Message<?> message)
				throws MessagingException {
			Object messageObj = message.getPayload();
			Map<String, Object> headers = message.getHeaders();
			// extract the payload
			String correlationId = (String) messagingUtils.getHeaderValue(headers, 
					"correlationId");
			String applicationId = (String) messagingUtils.getHeaderValue(headers, 
					"application-id");
			String application = (String) messagingUtils.getHeaderValue(headers, 
					"application");

			logger.debug("host events end point gets sync message on application"
					+ "from host Id: {} application: {}",
					applicationId, application);
			if (messageObj instanceof SyncRequestPojo) {
				SyncRequestPojo syncMessage = (SyncRequestPojo) messageObj;
				String clientId = syncMessage.getClientId();
				String hostId = syncMessage.getApplicationId();
				// Both ids are required. Otherwise no response is sent for this correlationId.
				if (hostId != null && clientId != null) {
					SyncResponsePojo syncResponse = new SyncResponsePojo();
					syncResponse.setClientId(clientId);
					syncResponse.setApplicationId(hostId);
					syncResponse.setApplicationType(applicationName);
					// set an empty set as host events service does not have any
					// topics.
					syncResponse.setTopicList(new HashSet<String>());
					HashMap<String, Object> responseHeaders = new HashMap<String, Object>();
					// The reply headers echo the request's headers, not the host id from the
					// payload.
					responseHeaders.put("application-id", applicationId);
					responseHeaders.put("application", application);
					// This matches the default of vxlan.messaging.host.peer.queue.name, which
					// HostEventsResponseHandler declares and consumes.
					String queueName = "com.vmware.vshield.userworld.event";
					ArrayList<String> queueList = new ArrayList<String>();;
					queueList.add(queueName);
					syncResponse.setQueueList(queueList);
					// send the response back to rpc client
					rpcService.sendResponse(syncResponse, correlationId,
							responseHeaders);
					logger.info("sent host events sync response back to host {}",
							syncResponse.getApplicationId());
				} else {
					logger.warn("host events sync-message received invalid payload.");
				}
			} else if (messageObj instanceof HostEvent) {

				// HostEvent payloads are processed only by HostEventsResponseHandler on the event
				// queue. Here they are just logged.
				logger.warn("response from host: {} sent to invalid RMQ queue.",applicationId);
			}
			else {
				// Any other payload type is logged and dropped without a reply.
				String className = messageObj.getClass().getName();
				logger.warn("Received a message of class type: {}, ignoring it.", className);
			}
		}

	}
}
