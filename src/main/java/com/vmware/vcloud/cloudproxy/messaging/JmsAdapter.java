/*
 * Connects this cell to a shared JMS topic, publishes CellMessages as ObjectMessages and passes
 * each received one to registered listeners. start must run before sendMessage. It opens one
 * connection with two non-transacted sessions: one owns the publisher, and the other owns the
 * subscriber that calls back onMessage. sendMessage stamps the current cell instance id as the
 * source. onMessage unwraps the payload, drops messages aimed at another cell, and routes requests
 * and responses to the matching listener method. The subscriber is created without the no-local
 * option, so a cell also receives what it publishes, and isLoopbackMessage lets listeners detect
 * that.
 */
package com.vmware.vcloud.cloudproxy.messaging;

import com.vmware.vcloud.cloudproxy.messaging.api.CellMessage;
import com.vmware.vcloud.cloudproxy.messaging.api.RequestCellMessage;
import com.vmware.vcloud.cloudproxy.messaging.api.ResponseCellMessage;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.cell.jms.JmsService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * Manages the messaging facilities for JMS 1.1. Cloud Proxy cells exchange
 * {@link CellMessage}s with each other over a shared topic.
 * 
 * This class also provides a listener style interface so that other classes
 * can be notified of messages. 
 */
@Component
public class JmsAdapter implements MessageListener {

   private static final Logger log = LoggerHelper.getLogger(JmsAdapter.class);

   @Autowired private JmsService jmsService;
   @Autowired private CellManager cellManager;

   public static final String TOPIC_NAME = "com.vmware.vcloud.topics.CloudProxyTopic";

   /**
    * Every JMS handle stays null until start runs.
    */
   private TopicConnection topicConnection = null;
   private TopicSession topicSession = null;
   /**
    * Sending has its own session because a JMS session is single-threaded, and the receiving
    * session is driven by the provider's delivery thread.
    */
   private TopicSession topicSendSession = null;
   private TopicSubscriber topicReceiver = null;
   private TopicPublisher topicSender = null;
   /**
    * Copy-on-write lets addListener run while onMessage iterates, without locking, and each
    * dispatch sees a snapshot.
    */
   private final List< CellMessageListener > listeners = new CopyOnWriteArrayList<CellMessageListener>();

   /**
    * Initialise the local variables to allow this service to send and receive
    * JMS {@link CellMessage}s.
    * @throws Exception
    */
   public void start() throws Exception {
      // Establish a connection.
      topicConnection = jmsService.createTopicConnection();
      topicSession = topicConnection.createTopicSession(false,Session.AUTO_ACKNOWLEDGE);
      Topic topic = topicSession.createTopic(TOPIC_NAME);

      // Advertise our listener to the topic.
      topicSendSession = topicConnection.createTopicSession(false,Session.AUTO_ACKNOWLEDGE);
      topicSender = topicSendSession.createPublisher(topic);
      topicReceiver = topicSession.createSubscriber(topic);
      // Registering this object makes delivery asynchronous on a provider thread once the
      // connection is started.
      topicReceiver.setMessageListener(this);

      // Start listening for messages.
      topicConnection.start();
   }
   
   /**
    * Sends the given {@link CellMessage} to the topic
    * 
    * @param message - to be sent out to the topic.
    * @throws JMSException
    */
   public synchronized void sendMessage(final CellMessage message) throws JMSException {
      // The method is synchronized so that the single publisher and its session are used by one
      // thread at a time. The source id is written into the caller's own message object before it
      // is sent.
      message.setSourceCellInstanceId(cellManager.getCurrentCellInstanceId());
      topicSender.send(createJmsMessage(message));
   }

   public boolean isLoopbackMessage(final CellMessage message){
      // Returns true for any message this cell sent, including broadcasts it receives back from
      // the topic.
      return message.getSourceCellInstanceId() == getCellInstanceId();
   }

   public void addListener(final CellMessageListener listener) {
      listeners.add(listener);
   }

   private int getCellInstanceId() {
      return cellManager.getCurrentCellInstanceId();
   }

   private Message createJmsMessage(final CellMessage cellMessage) throws JMSException {
      // The message is built on the send session, the same one the publisher belongs to. Its
      // payload is Java-serialized, which is why CellMessage is Serializable.
      ObjectMessage objMsg = topicSendSession.createObjectMessage();
      objMsg.setObject(cellMessage);
      return objMsg;
   }

   private CellMessage unmarshal(final Message message) {
      // Non-object messages and payloads of other types throw a RuntimeException, which onMessage
      // catches and logs, so the message is dropped.
      if (!(message instanceof ObjectMessage)) {
         throw new RuntimeException(String.format(
               "Message of type other than ObjectMessage received. Received Message: %1$s",
               message));
      }
      ObjectMessage objMsg = (ObjectMessage) message;
      try {
         final Object msg = objMsg.getObject();
         if (msg instanceof CellMessage) {
            return (CellMessage) msg;
         }
         log.error("Message of type other than CellMessage received. Received Message: {0}", msg);
         throw new RuntimeException("Unknown message type received by Cloud Proxy");
      } catch (JMSException e) {
         throw new RuntimeException(e);
      }
   }
   
   @Override
   public void onMessage(final Message message){

      ClassLoader prev = Thread.currentThread().getContextClassLoader();
      try{

         // This class's loader is used as the context loader while the payload is unwrapped and
         // dispatched. The finally block restores the previous loader, leaving the provider's
         // thread as it was.
         Thread.currentThread().setContextClassLoader(JmsAdapter.class.getClassLoader());

         final CellMessage cellMsg = unmarshal(message);

         final int targetCellId = cellMsg.getTargetCellInstanceId();
         // Target 0 means broadcast and is kept on every cell. Because the target defaults to 0, a
         // message whose target was never set is also a broadcast. Example: a message targeted at
         // 5 is discarded on cell 3 and processed on cell 5.
         if (targetCellId != CellMessage.BROADCAST_MESSAGE_TARGET_ID
               && targetCellId != getCellInstanceId()) {
            log.trace("Discarding message {0} on cell instance {1}", cellMsg, getCellInstanceId());
            return;
         }

         log.debug("Received message {0} on cell instance {1}", cellMsg, getCellInstanceId());

         // Listeners run on the delivery thread in registration order. If one throws, the
         // remaining listeners are skipped and the error is logged below.
         if (cellMsg instanceof RequestCellMessage) {
            final RequestCellMessage requestMsg = (RequestCellMessage) cellMsg;
            for (final CellMessageListener listener : listeners) {
               listener.onRequestMessage(requestMsg);
            }
         } else if (cellMsg instanceof ResponseCellMessage) {
            final ResponseCellMessage responseMsg = (ResponseCellMessage) cellMsg;
            for (final CellMessageListener listener : listeners) {
               listener.onResponseMessage(responseMsg);
            }
         } else {
            log.error("Unexpected Message Type: {0} received", cellMsg.getClass());
         }
      } catch (final Exception e){
         log.error(e, "Error processing message");
      } finally {
         Thread.currentThread().setContextClassLoader(prev);
      }
   }

   /**
    * Implementers receive both kinds of message. A message that is neither a request nor a
    * response reaches no listener.
    */
   public interface CellMessageListener {
      void onRequestMessage(RequestCellMessage request);
      void onResponseMessage(ResponseCellMessage response);
   }
}
