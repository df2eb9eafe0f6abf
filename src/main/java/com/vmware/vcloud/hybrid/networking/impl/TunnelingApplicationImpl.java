/*
 * Sends resolution requests, raw requests and tunnel lifecycle events to one registered tunneling
 * application over AMQP, and waits for correlated replies. Each public entry point first calls
 * initialize, which under the instance lock lazily obtains a sender bound to the application's
 * exchange and routing key, plus the response consumer. Request methods submit a task to the
 * supplied executor. Each task registers a latch-backed listener under a fresh correlation id,
 * sends the request, and blocks up to the configured timeout for a reply or an error. Event
 * methods send on the caller's thread without waiting and wrap any failure in a RuntimeException.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.hybrid.networking.TunnelingApplication;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry;
import com.vmware.vcloud.hybrid.networking.api.FromCloudTunnelEvent;
import com.vmware.vcloud.hybrid.networking.api.OrgRef;
import com.vmware.vcloud.hybrid.networking.api.ResolutionRequest;
import com.vmware.vcloud.hybrid.networking.api.ResolutionResponse;
import com.vmware.vcloud.hybrid.networking.api.TunnelingApplicationError;
import com.vmware.vcloud.hybrid.networking.api.TunnelingMessageType;
import com.vmware.vcloud.hybrid.networking.exception.TunnelingApplicationErrorException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.amqp.core.Message;
import org.springframework.beans.factory.annotation.Autowired;

public class TunnelingApplicationImpl implements TunnelingApplication {
   
   private static final Logger logger = LoggerHelper.getLogger(TunnelingApplicationImpl.class);

   /**
    * A reply must carry this value in its messageType header, or resolveCloudDestination rejects
    * it.
    */
   private static final String RESOLUTION_RESPONSE_TYPE = TunnelingMessageType.ResolutionResponse.getAmqpHeaderValue();
   private static final ObjectMapper objectMapper = new ObjectMapper();

   /**
    * Injected after construction, when the registry autowires the instance, so initialize cannot
    * succeed before autowiring has run.
    */
   @Autowired
   private AmqpService amqpService;
   /**
    * Read on every request to get the reply timeout.
    */
   @Autowired
   private ConfigurationService configurationService;

   /**
    * Runs the blocking request tasks; the registry passes in its own executor.
    */
   private final ExecutorService executorService;
   private final TunnelingApplicationRegistry.TunnelingApplicationInfo tunnelingApplicationInfo;

   /**
    * The sender and the consumer stay null until the first public call, and
    * initializeMessagingComponents assigns them together.
    */
   private AmqpResponseConsumer amqpResponseConsumer;
   private volatile AmqpMessageSender amqpMessageSender;

   public TunnelingApplicationImpl(TunnelingApplicationRegistry.TunnelingApplicationInfo tunnelingApplicationInfo, ExecutorService executorService) {
      this.tunnelingApplicationInfo = tunnelingApplicationInfo;
      this.executorService = executorService;
   }

   /**
    * A fresh random id per call serves as the correlation id, so concurrent requests for one
    * destination each get their own reply listener. A timeout, an error reply, a wrong message
    * type or an unparseable body reaches the caller as an ExecutionException from Future.get().
    */
   @Override
   public Future<ResolutionResponse> resolveCloudDestination(final EntityRef entityRef, final String trafficType, final String destinationId) {
      // initialize runs on the caller's thread before submission, so a failure to create messaging
      // components is thrown from this method directly, not through the Future.
      initialize();
      return executorService.submit(new Callable<ResolutionResponse>() {

         @Override
         public ResolutionResponse call() throws InterruptedException, TimeoutException {

            ResolutionRequest resolutionRequest = new ResolutionRequest(orgRefFromEntityRef(entityRef), trafficType, destinationId);

            String correlationId = UUID.randomUUID().toString();
            Message response = waitForResponse(resolutionRequest, TunnelingMessageType.ResolutionRequest.getAmqpHeaderValue(), correlationId);
            // A missing header yields null, which fails the equality check below and is reported
            // as an unexpected type.
            String messageType = (String) response.getMessageProperties().getHeaders().get("messageType");
            if (!RESOLUTION_RESPONSE_TYPE.equals(messageType)) {
               logger.error("Unexpected response type. Expected {0}, but received {1}.", RESOLUTION_RESPONSE_TYPE, messageType);
               throw new RuntimeException("Unexpected response type: " + messageType);
            }
            try {
               // The body bytes are parsed as JSON; an IOException is wrapped, so the Future fails
               // with it as the cause.
               ResolutionResponse resolutionResponse = objectMapper.readValue(response.getBody(), ResolutionResponse.class);
               return resolutionResponse;
            } catch (IOException e) {
               logger.warn(e, "Failed to parse tunneling application response");
               throw new RuntimeException(e);
            }
         }

      });

   }

   /**
    * Unlike resolveCloudDestination, the reply is returned raw, with no check of the messageType
    * header and no parsing. requestType is handed to the sender as the request's message type.
    */
   @Override
   public Future<Message> sendRequest(final Object request, final String requestType) {
      initialize();
      return executorService.submit(new Callable<Message>() {

         @Override
         public Message call() throws InterruptedException, TimeoutException {

            String correlationId = UUID.randomUUID().toString();
            Message response = waitForResponse(request, requestType, correlationId);
            return response;
         }

      });
   }

   /**
    * The null check runs inside the lock on every call. If either field is null, both are fetched
    * again. If creation throws, the next call retries.
    */
   private void initialize() {
      synchronized (this) {
         if (amqpMessageSender == null || amqpResponseConsumer == null) {
            initializeMessagingComponents();
         }
      }
   }

   /**
    * Copies the id, name and type of the EntityRef into the OrgRef that travels in requests and
    * events.
    */
   private OrgRef orgRefFromEntityRef(EntityRef entityRef) {
      return new OrgRef(entityRef.getId(), entityRef.getName(), entityRef.getType());
   }

   /**
    * Any exception from the AMQP service is logged with the application's traffic type and
    * rethrown unchecked.
    */
   private void initializeMessagingComponents() {
      try {
         amqpMessageSender = amqpService.getAmqpMessageSender(tunnelingApplicationInfo.getExchange(), tunnelingApplicationInfo.getRoutingKey());
         amqpResponseConsumer = amqpService.getResponseConsumerHandler();
      } catch (Exception e) {
         logger.error(e, "Error creating message bus components for application with traffic type {0}", tunnelingApplicationInfo.getTrafficType());
         throw new RuntimeException(e);
      }
   }

   /**
    * Fire-and-forget: no reply is awaited. Note that the FromCloudTunnelEvent constructor takes
    * host and port before destinationId, unlike this method's parameter order.
    */
   @Override
   public void tunnelFromCloudCreated(EntityRef entityRef, String trafficType, String destinationId, String destinationHost, int destinationPort, String endpointTag) {
      initialize();
      FromCloudTunnelEvent event = new FromCloudTunnelEvent(orgRefFromEntityRef(entityRef),
            trafficType,
            destinationHost,
            destinationPort,
            destinationId,
            FromCloudTunnelEvent.EventType.CREATED, endpointTag);
      try {
         amqpMessageSender.sendEvent(event, TunnelingMessageType.FromCloudTunnelEvent.getAmqpHeaderValue());
      } catch (Exception e) {
         logger.error(e, "Unexpected error announcing from-the-cloud tunnel creation");
         throw new RuntimeException(e);
      }
   }

   /**
    * Same as tunnelFromCloudCreated, but with event type DELETED.
    */
   @Override
   public void tunnelFromCloudDeleted(EntityRef orgRef, String trafficType, String destinationId, String destinationHost, int destinationPort, String endpointTag) {
      initialize();
      FromCloudTunnelEvent event = new FromCloudTunnelEvent(orgRefFromEntityRef(orgRef),
            trafficType,
            destinationHost,
            destinationPort,
            destinationId,
            FromCloudTunnelEvent.EventType.DELETED, endpointTag);
      try {
         amqpMessageSender.sendEvent(event, TunnelingMessageType.FromCloudTunnelEvent.getAmqpHeaderValue());
      } catch (Exception e) {
         logger.error(e, "Unexpected error announcing from-the-cloud tunnel deletion");
         throw new RuntimeException(e);
      }
   }

   /**
    * One instance is made per request. The latch starts at 1, so the first onResponse or onError
    * releases the waiting thread, and extra countDown calls do nothing. The fields need no
    * volatile, because writes made before countDown are visible after a successful await.
    */
   private static final class ResponseListener implements AmqpResponseConsumer.MessageListener {

      private final CountDownLatch latch;

      private TunnelingApplicationError error;
      private Message response;

      public ResponseListener(CountDownLatch latch) {
         this.latch = latch;
      }

      @Override
      public void onResponse(String correlationId, Message message) {
         response = message;
         latch.countDown();
      }

      @Override
      public void onError(String correlationId, TunnelingApplicationError error) {
         this.error = error;
         latch.countDown();
      }

   }

   /**
    * Registers a listener for this correlation id, then sends the request, so a reply that comes
    * back at once finds the listener. The finally block always removes it, even on a send failure,
    * timeout or interrupt. A null error means the received message is returned.
    */
   private Message waitForResponse(Object request, String requestType, String correlationId) throws InterruptedException, TimeoutException {

      CountDownLatch latch = new CountDownLatch(1);
      ResponseListener listener = new ResponseListener(latch);
      amqpResponseConsumer.setListener(correlationId, listener);
      try {
         amqpMessageSender.sendRequest(request, requestType, correlationId);
         // The timeout is read per request, in seconds, so a configuration change applies to the
         // next call.
         int timeout = getRequestTimeout();
         // A false result means the time ran out. An interrupt raises InterruptedException, which
         // ends the task.
         boolean receivedResponse = latch.await(timeout, TimeUnit.SECONDS);
         if (!receivedResponse) {
            logger.warn("Timed out after {0} seconds waiting for tunneling application response", timeout);
            throw new TimeoutException("timed out(" + timeout + "s) tunneling app");
         } else {
            // An error takes precedence over a response. TunnelingApplicationErrorException
            // carries the reported code and message to the caller.
            if (listener.error != null) {
               TunnelingApplicationError error = listener.error;
               logger.error("Tunneling application responded with an error: {0}", error);
               throw new TunnelingApplicationErrorException(error.getErrorCode(), error.getErrorMessage());
            }
         }
      } finally {
         amqpResponseConsumer.clearListener(correlationId);
      }
      // This is reached only after the latch was released without an error.
      return listener.response;
   }

   private int getRequestTimeout() {
      // 60 is passed as the default for extensibility.timeout.
      return configurationService.getInteger("extensibility.timeout", 60);
   }

	/**
	 * The registry compares this info with the stored registration to decide whether the cached
	 * instance must be rebuilt.
	 */
	@Override
	public TunnelingApplicationRegistry.TunnelingApplicationInfo getTunnelingApplicationInfo() {
		return tunnelingApplicationInfo;
	}

	/**
	 * Same as tunnelFromCloudCreated, but with event type UPDATED.
	 */
	@Override
	public void tunnelFromCloudUpdated(EntityRef orgRef, String trafficType, String destinationId, String destinationHost, int destinationPort, String endpointTag) {
		initialize();
		FromCloudTunnelEvent event = new FromCloudTunnelEvent(orgRefFromEntityRef(orgRef),
				trafficType,
				destinationHost,
				destinationPort,
				destinationId,
				FromCloudTunnelEvent.EventType.UPDATED, endpointTag);
		try {
			amqpMessageSender.sendEvent(event, TunnelingMessageType.FromCloudTunnelEvent.getAmqpHeaderValue());
		} catch (Exception e) {
			logger.error(e, "Unexpected error announcing from-the-cloud tunnel update event");
			throw new RuntimeException(e);
		}
	}

}
