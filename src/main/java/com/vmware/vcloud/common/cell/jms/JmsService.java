package com.vmware.vcloud.common.cell.jms;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.PreDestroy;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Connections to the message broker the cells of an installation share, over which they send
 * each other messages. The broker is the setting {@value #BROKER_URL_KEY}; the cells must all name
 * the same one (e.g. "tcp://broker-host:61616"). Without it the cell runs a broker of its own in
 * its process, which carries messages between the parts of this cell only.
 * <p>
 * Messages may carry serialized objects of the cell's own classes and of the JDK's. The
 * connections made here are closed when the cell stops.
 */
public class JmsService {

   static final String BROKER_URL_KEY = "cell.jms.brokerUrl";

   static final String IN_PROCESS_BROKER_URL = "vm://cell?broker.persistent=false&broker.useJmx=false";

   private static final List<String> TRUSTED_PACKAGES = Arrays.asList("com.vmware", "java.lang", "java.util", "java.net");

   private final ActiveMQConnectionFactory connectionFactory;

   private final List<Connection> connections = new CopyOnWriteArrayList<>();

   public JmsService(ConfigurationService configurationService) {
      connectionFactory = new ActiveMQConnectionFactory(
            configurationService.getString(BROKER_URL_KEY, IN_PROCESS_BROKER_URL));
      connectionFactory.setTrustedPackages(TRUSTED_PACKAGES);
   }

   public TopicConnection createTopicConnection() throws JMSException {
      TopicConnection connection = connectionFactory.createTopicConnection();
      connections.add(connection);
      return connection;
   }

   public QueueConnection createQueueConnection() throws JMSException {
      QueueConnection connection = connectionFactory.createQueueConnection();
      connections.add(connection);
      return connection;
   }

   @PreDestroy
   public void close() {
      for (Connection connection : connections) {
         try {
            connection.close();
         } catch (JMSException e) {
            // The broker is gone already: nothing is left to close
         }
      }
      connections.clear();
   }
}
