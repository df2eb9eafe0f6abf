/*
 * Spring component wrapping JMS for the content library. init starts one queue connection and one
 * topic connection. createQueue or createTopic then registers a named destination, and send,
 * receive, setListener and drainQueue look it up by name. Each destination owns a separate
 * non-transacted, auto-acknowledge session for its producer and another for its consumer, and
 * carries Serializable payloads as ObjectMessages that are deserialized with this class's loader
 * as the thread context loader.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.cell.jms.JmsService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.QueueConnection;
import javax.jms.Session;
import javax.jms.TopicConnection;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Wraps JMS APIs
 */
@Component("clMQ")
public class MessageQueueManager {

   @Autowired
   JmsService jmsService;

   @Autowired
   BeanFactory beanFactory;

   enum QueueType {
      QUEUE, TOPIC
   }

   private static final Logger logger = LoggerHelper.getLogger(MessageQueueManager.class.getName());

   private QueueConnection queueConnection;
   private TopicConnection topicConnection;

   /**
    * Maps each destination name to its sessions and endpoints; a name can be registered only once,
    * and createQueueInt rejects a repeat.
    */
   private final Map<String, MQEntity> destinationMap = new HashMap<String, MQEntity>();

   /**
    * The producer and consumer for one named queue or topic each sit on their own session, because
    * a JMS session is a single-threaded context and sending and receiving would otherwise share
    * one.
    */
   static class MQEntity {

      private MessageProducer producer;
      private MessageConsumer consumer;
      private final String name;
      private final Session producerSession;
      private final Session consumerSession;

      /**
       * Queue variant: both sessions come from the shared queue connection and are bound to the
       * same queue name.
       */
      public MQEntity(String name, QueueConnection connection) throws JMSException {
         this.name = name;
         this.producerSession = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
         this.consumerSession = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
         setProducer(producerSession.createProducer(producerSession.createQueue(name)));
         setConsumer(consumerSession.createConsumer(consumerSession.createQueue(name)));
      }

      /**
       * Topic variant: the consumer is a non-durable subscriber, so it only sees messages
       * published after this constructor ran.
       */
      public MQEntity(String name, TopicConnection connection) throws JMSException {
         this.name = name;
         this.producerSession = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         this.consumerSession = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         setProducer(producerSession.createProducer(producerSession.createTopic(name)));
         setConsumer(consumerSession.createConsumer(consumerSession.createTopic(name)));
      }

      public String getName() {
         return name;
      }

      public MessageConsumer getConsumer() {
         return consumer;
      }

      public MessageProducer getProducer() {
         return producer;
      }

      private void setConsumer(MessageConsumer consumer) {
         this.consumer = consumer;
      }

      private void setProducer(MessageProducer producer) {
         this.producer = producer;
      }

      /**
       * The payload is wrapped in an ObjectMessage, and a JMSException is rethrown unchecked so
       * callers need no throws clause.
       */
      public void send(Serializable message) {
         try {
            ObjectMessage objMsg = producerSession.createObjectMessage();
            objMsg.setObject(message);
            getProducer().send(objMsg);
         } catch (JMSException e) {
            throw new RuntimeException(e);
         }
      }

      /**
       * Blocks with no timeout until a message arrives. The context class loader is swapped to
       * this class's loader while getObject deserializes the payload, and the caller's loader is
       * restored in finally even on failure. A message that is not an ObjectMessage fails the
       * cast.
       */
      public Serializable receive() {
         ClassLoader ccl = Thread.currentThread().getContextClassLoader();
         Thread.currentThread().setContextClassLoader(MessageQueueManager.class.getClassLoader());
         try {
            Message message = getConsumer().receive();
            ObjectMessage objMessage = (ObjectMessage) message;
            Serializable payload = objMessage.getObject();
            return payload;
         } catch (JMSException e) {
            throw new RuntimeException(e);
         } finally {
            Thread.currentThread().setContextClassLoader(ccl);
         }
      }

      /**
       * Discards each message already waiting and stops at the first receiveNoWait that returns
       * null; anything arriving after that stays queued.
       */
      public void drainQueue() throws JMSException {
         while (true) {
            if (getConsumer().receiveNoWait() == null) {
               break;
            }
         }
      }
   }

   /**
    * Runs once after injection. Both connections must be started or their consumers receive
    * nothing, and this must run before any destination is created because MQEntity builds its
    * sessions from these connections.
    */
   @PostConstruct
   public void init() throws JMSException {

      logger.debug("Initializing Message Queue manager using {0}", jmsService);
      queueConnection = jmsService.createQueueConnection();
      queueConnection.start();
      topicConnection = jmsService.createTopicConnection();
      topicConnection.start();
   }

   public void send(String queueName, Serializable message) {
      MQEntity queueEntity = destinationMap.get(queueName);
      if (queueEntity == null) {
         throw new ContentLibraryException(null, MessageId.UNIDENTIFIED_QUEUE, queueName);
      }
      logger.debug("Sending message to {0} {1}: {2}", queueName, queueEntity, message);
      queueEntity.send(message);
   }

   public Serializable receive(String queueName) {
      MQEntity queueEntity = destinationMap.get(queueName);
      if (queueEntity == null) {
         throw new ContentLibraryException(null, MessageId.UNIDENTIFIED_QUEUE, queueName);
      }
      return queueEntity.receive();
   }

   public void createQueue(String name) {
      createQueueInt(name, QueueType.QUEUE);
   }

   public void createTopic(String name) {
      createQueueInt(name, QueueType.TOPIC);
   }

   /**
    * A name already registered is rejected even when the earlier one was of the other type; for
    * example, createQueue("a") followed by createTopic("a") throws MESSAGE_QUEUE_TOPIC_EXISTS.
    */
   private void createQueueInt(String name, QueueType type) {
      if (destinationMap.get(name) != null) {
         throw new ContentLibraryException(null, MessageId.MESSAGE_QUEUE_TOPIC_EXISTS, name);
      }

      try {
         MQEntity mqEntity;
         switch (type) {
            case QUEUE:
               mqEntity = new MQEntity(name, queueConnection);
               break;
            case TOPIC:
               mqEntity = new MQEntity(name, topicConnection);
               break;
            // Reached only if QueueType gains a value with no case above.
            default:
               throw new ContentLibraryException(null, MessageId.UNSUPPORTED_QUEUE_TYPE, type);
         }
         destinationMap.put(name, mqEntity);
      } catch (JMSException e) {
         throw new RuntimeException(e);
      }
   }

   public void drainQueue(String queueName) throws JMSException {
      destinationMap.get(queueName).drainQueue();
   }

   /**
    * Installs an asynchronous listener on the destination's consumer. The wrapper sets this
    * class's loader as the context loader around each delivery, as receive does, and restores the
    * caller's loader afterwards.
    */
   public void setListener(String queueName, final MessageListener listener) {
      MQEntity mqEntity = destinationMap.get(queueName);
      if (mqEntity == null) {
         throw new ContentLibraryException(null, MessageId.UNIDENTIFIED_QUEUE, queueName);
      }

      try {
         mqEntity.getConsumer().setMessageListener(new MessageListener() {
            @Override
            public void onMessage(Message message) {
               ClassLoader ccl = Thread.currentThread().getContextClassLoader();
               try {
                  Thread.currentThread().setContextClassLoader(MessageQueueManager.class.getClassLoader());
                  listener.onMessage(message);
               } finally {
                  Thread.currentThread().setContextClassLoader(ccl);
               }
            }
         });
      } catch (JMSException e) {
         throw new RuntimeException(e);
      }
   }
}
