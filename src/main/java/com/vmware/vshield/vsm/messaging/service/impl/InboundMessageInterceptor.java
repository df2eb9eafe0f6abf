/*
 * Registers itself after injection on the request and response channels and checks every message
 * sent on them with MessageAuthenticationManager. When authentication is enabled and the check
 * fails, it logs the client id and messaging account read from the headers, then throws an
 * exception telling the AMQP listener to reject the message without requeueing; valid messages
 * pass through unchanged.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.aaa.MessageAuthenticationManager;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import javax.annotation.PostConstruct;

import org.springframework.amqp.AmqpRejectAndDontRequeueException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.channel.AbstractMessageChannel;
import org.springframework.integration.channel.interceptor.ChannelInterceptorAdapter;
import org.springframework.stereotype.Component;

/**
 * Implements a ChannelInterceptor that authenticates inbound messages on the
 * request and response channels.
 */
@Component
public class InboundMessageInterceptor extends ChannelInterceptorAdapter {

   @Autowired
   private MessageAuthenticationManager messageAuthenticationManager;

   @Autowired
   private MessagingUtils messagingUtils;

   @Autowired
   private AbstractMessageChannel requestChannel;

   @Autowired
   private AbstractMessageChannel responseChannel;

   /**
    * Name of the header carrying the client id, taken from configuration; it is read only for the
    * error log.
    */
   @Value("#{configProperties['messaging.message.headers.clientId']}")
   private String headerClientId;

   /**
    * Defaults to true when the property is absent, so authentication stays on unless the property
    * is set to false.
    */
   @Value("#{ configProperties['messaging.message.incoming.authenticate'] ?: true }")
   private Boolean bAuthenticate;

   private static final Logger logger = Logger.getLogger();

   /**
    * Without this registration preSend never runs, since the interceptor is attached to neither
    * channel otherwise.
    */
   @PostConstruct
   private void init() {
      requestChannel.addInterceptor(this);
      responseChannel.addInterceptor(this);
   }

   /*
    * Validates the message before it is handed to the subscribers of the request/response
    * channels; messages failing authentication are rejected without requeueing.
    */
   @Override
   public Message<?> preSend(Message<?> message, MessageChannel channel) {
      // Short-circuits: with authentication off, isValid is never called and every message passes.
      if (bAuthenticate && !messageAuthenticationManager.isValid(message)) {
         String clientId =
               (String) messagingUtils.getHeaderValue(message.getHeaders(), headerClientId);
         // Reads the account from the "amqp_userId" header, again only for the log message.
         String messagingAccount =
               (String) messagingUtils.getHeaderValue(message.getHeaders(), "amqp_userId");
         String errorMessage =
               Utils.formatAsLogSFPattern("Dropping message. Authentication failed. "
                     + "Client id = '{}', messaging account = '{}'", clientId,
                     messagingAccount);
         logger.error(errorMessage);
         // Spring AMQP's listener container rejects a message with requeue false on this
         // exception, so it is not redelivered to this consumer.
         throw new AmqpRejectAndDontRequeueException(errorMessage);
      }
      return message;
   }
}
