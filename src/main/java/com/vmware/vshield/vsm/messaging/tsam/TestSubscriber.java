/*
 * Sets up a configurable test subscriber when the Spring context starts. If enabled, start
 * registers a topics handler so that each later batch of added topics is subscribed with a logging
 * MyHandler. It then declares a numbered set of queues, each with its own MyHandler. If configured
 * to, it also registers a peer client with the configured account and topic. MyHandler logs each
 * message, with selected headers at DEBUG, and checks that its AMQP received routing key is one of
 * the keys it expects; stop does nothing and isRunning always returns false.
 */
package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.model.MessagingSystemAccount;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.SubscriptionService;
import com.vmware.vshield.vsm.messaging.subscribing.TopicsHandler;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.core.MessageHandler;
import org.springframework.stereotype.Component;

@Component
public class TestSubscriber implements SmartLifecycle {
	
	@Autowired
	private ClientService peerService;
	@Autowired
	SubscriptionService subscriptionService;
	@Autowired
	MessagingUtils messagingUtils;
	
	@Value("#{configProperties['amqp.vsm.prefix']}")
	private String amqpVsmPrefix;
	
	@Value("#{configProperties['messaging.tsam.peer.name']}")
	private String peerName;
	@Value("#{configProperties['messaging.tsam.peer.topic']}")
	private String peerTopic;
	@Value("#{configProperties['messaging.tsam.peer.messagingSystemAccount']}")
	private String peerMessagingSystemAccount;
	@Value("#{configPasswdProperties['messaging.tsam.peer.messagingSystemAccountPassword']}")
	private String peerMessagingSystemAccountPassword;
	@Value("#{configProperties['messaging.tsam.peer.messageHeaders']}")
	private String peerMessageHeaders;
	
	/**
	 * Stays null unless start finds a non-empty header setting; handlers given null log no
	 * headers.
	 */
	List<String> peerMessageHeadersList = null;
	
	@Value("#{configProperties['messaging.tsam.subscribing.enabled']}")
	private Boolean enabled;
	@Value("#{configProperties['messaging.tsam.subscribing.numQueues']}")
	private Integer numQueues;
	@Value("#{configProperties['messaging.tsam.subscribing.queuePrefix']}")
	private String queuePrefix;
	@Value("#{configProperties['messaging.tsam.subscribing.configurePeer']}")
	private Boolean configurePeer;
	
	TestSubscriber() {
	}
	
	public int getPhase() {
		return 0;
	}

	@Override
	@SetSecurityContext(role="system_write")
	public void start() {
		// When disabled, no handler is registered, no queue is declared and no peer is configured.
		if (!enabled) {
			logger.debug("Test subscriber is not enabled. Returning..");
			return;
		}
		
		if (peerMessageHeaders != null && !peerMessageHeaders.isEmpty()) {
			// Names are split on commas without trimming: "a,b" gives [a, b], but in "a, b" the
			// space stays part of the second name and then matches only a header key that starts
			// with a space.
			peerMessageHeadersList = Arrays.asList(peerMessageHeaders.split(","));
		}
		
		logger.debug("Subscribing to topics-added event of subscription manager.");
		// Registered first, so topics added from this point on are subscribed through
		// SubscriptionTopicsHandler.
		subscriptionService.registerTopicsHandler(new SubscriptionTopicsHandler());
		
		if (numQueues != null) {
			if (Utils.isNullOrEmpty(queuePrefix)) {
				// The default prefix comes from the peer name, e.g. peer "p1" gives
				// "p1_test_queue".
				queuePrefix = Utils.formatAsLogSFPattern("{}_test_queue", peerName);
			}
			// Queues are numbered 1 to numQueues inclusive; zero or a negative count declares
			// none. With prefix "vsm", i=2 gives "vsm_test_subscribing_queue_2".
			for (int i=1; i<=numQueues; i++) {
				String queueName = Utils.formatAsLogSFPattern("{}_test_subscribing_queue_{}", amqpVsmPrefix,i);
				subscriptionService.declareQueue(queueName, false, false, false, 60000);
				// Each queue's handler expects the queue's own name as the received routing key.
				subscriptionService.subscribeToQueue(queueName, new MyHandler(peerMessageHeadersList,Arrays.asList(queueName),messagingUtils));
			}
		}
		
		if (configurePeer) {
			logger.debug("Configuring peer. Name = '{}', Account = '{}', Topic = '{}'", peerName, peerMessagingSystemAccount, peerTopic);
			Client client = new Client();
			client.setPeerName(peerName);
			MessagingSystemAccount account = new MessagingSystemAccount();
			account.setName(peerMessagingSystemAccount);
			account.setPassword(peerMessagingSystemAccountPassword);
			client.setAccount(account);
			// The peer is registered with exactly one topic, the configured one.
			client.setTopics(Arrays.asList(peerTopic));
			peerService.registerClient(client);
		}	
	}

	public void stop() {
	}

	public boolean isRunning() {
		return false;
	}

	@Override
	public boolean isAutoStartup() {
		return true;
	}

	@Override
	public void stop(Runnable callback) {
	}
	
	/**
	 * Logs and checks one message at a time; it is built per subscription, so each instance
	 * carries its own set of expected routing keys.
	 */
	static class MyHandler implements MessageHandler {
		private List<String> peerMessageHeadersList;
		private MessagingUtils messagingUtils;
		private Collection<String> expectedReceivedRoutingKeys;
		
		MyHandler(List<String> peerMessageHeadersList, Collection<String> expectedReceivedRoutingKeys, MessagingUtils messagingUtils) {
			this.peerMessageHeadersList = peerMessageHeadersList;
			this.expectedReceivedRoutingKeys = expectedReceivedRoutingKeys;
			this.messagingUtils = messagingUtils;
		}
		@Override
		public void handleMessage(Message<?> message) throws MessagingException {
			Object payload = message.getPayload();
			Map<String, Object> messageHeaders = message.getHeaders();
			String msgStr = null;
			if (payload != null) {
				// A TestMessage payload is logged by its message text, any other payload by
				// toString, and a null payload as "null".
				msgStr = (payload instanceof TestMessage) ? ((TestMessage) payload)
						.getMessage() : payload.toString();
			}
			StringBuilder logMsg = new StringBuilder();
			logMsg.append("Received: ").append(msgStr);
			// Configured headers are collected and logged only at DEBUG; otherwise the message
			// text alone is logged at INFO.
			if (logger.isEnabled(Level.DEBUG)) {
				StringBuilder messageHeadersStr = new StringBuilder();
				if (peerMessageHeadersList != null && peerMessageHeadersList.size() > 0) {
					// count tracks the remaining configured headers; no comma after the last one
					int count = peerMessageHeadersList.size();
					for ( String peerMessageHeader : peerMessageHeadersList) {
						// Configured headers that the message lacks are skipped but still counted
						// down.
						if (messageHeaders.containsKey(peerMessageHeader)) {
							messageHeadersStr.append(peerMessageHeader).append("=").append(messageHeaders.get(peerMessageHeader));
							if (count != 1) {
								messageHeadersStr.append(",");
							}
						}
						count--;
					}
				}
				// The header suffix is added only if at least one configured header was found.
				if (messageHeadersStr.length() > 0) {
					logMsg.append(" with headers: '").append(messageHeadersStr.toString()).append("'");
				}
				logger.debug(logMsg.toString());
			}
			else {
				logger.info(logMsg.toString());
			}
			// Expected keys are the queue name for queue handlers and the batch of new topics for
			// topic handlers.
			if (expectedReceivedRoutingKeys != null) {
				String receivedRoutingKey = (String) messagingUtils.getHeaderValue(message.getHeaders(), "amqp_receivedRoutingKey");
				String msg = Utils.formatAsLogSFPattern("Received routing key = '{}', expected routing keys = '{}'.", receivedRoutingKey, CollectionUtils.join(expectedReceivedRoutingKeys, ","));
				// A mismatch is logged at ERROR and a match at INFO; neither stops delivery.
				if (!expectedReceivedRoutingKeys.contains(receivedRoutingKey)) {
					logger.error("Message '{}' routed incorrectly. {}", msgStr, msg);
				}
				else {
					logger.info("Message '{}' routed correctly. {}", msgStr, msg);
				}
			}
		}
	}
	
	/**
	 * Not static, so it reads the outer bean's subscriptionService, messagingUtils and
	 * peerMessageHeadersList.
	 */
	class SubscriptionTopicsHandler implements TopicsHandler {
		
		@SetSecurityContext(role="system_write")
		@Override
		public void handleTopicsAdded(List<String> newTopics, String publishingExchange) {
			logger.debug("Subscribing to topics '{}'.", CollectionUtils.join(newTopics, ","));
			// Each batch gets its own handler expecting just that batch: if ["a","b"] was added, a
			// message received with key "c" by this handler is logged as misrouted.
			subscriptionService.subscribeToTopics(newTopics, new MyHandler(peerMessageHeadersList, newTopics, messagingUtils));
		}
	}
	
	/**
	 * One logger shared by the bean and both nested handlers.
	 */
	static final Logger logger = Logger.getLogger();
	
}
