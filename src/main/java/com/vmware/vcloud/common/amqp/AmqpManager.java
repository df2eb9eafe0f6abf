package com.vmware.vcloud.common.amqp;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import com.rabbitmq.client.ConnectionFactory;

/**
 * The cell's connection to its AMQP broker, from the settings amqp.host (by default localhost),
 * amqp.port (5672), amqp.vhost (/), amqp.username (guest), amqp.password (encrypted; guest when
 * not set) and amqp.prefix, which starts the names of the cell's exchanges.
 */
public class AmqpManager {

   static final String HOST_KEY = "amqp.host";
   static final String PORT_KEY = "amqp.port";
   static final String VHOST_KEY = "amqp.vhost";
   static final String USERNAME_KEY = "amqp.username";
   static final String PASSWORD_KEY = "amqp.password";
   static final String PREFIX_KEY = "amqp.prefix";

   /**
    * The settings of the cell's exchanges.
    */
   public static class AmqpSettings {
      private final String prefix;

      AmqpSettings(final String prefix) {
         this.prefix = prefix;
      }

      /**
       * @return the start of the names of the cell's exchanges, or null
       */
      public String getPrefix() {
         return prefix;
      }
   }

   private final ConfigurationService configurationService;

   public AmqpManager(final ConfigurationService configurationService) {
      this.configurationService = configurationService;
   }

   /**
    * @return a factory of connections to the broker, as the settings now stand
    */
   public ConnectionFactory getConnectionFactory() {
      final ConnectionFactory factory = new ConnectionFactory();
      factory.setHost(configurationService.getString(HOST_KEY, "localhost"));
      factory.setPort(configurationService.getInteger(PORT_KEY, ConnectionFactory.DEFAULT_AMQP_PORT));
      factory.setVirtualHost(configurationService.getString(VHOST_KEY, ConnectionFactory.DEFAULT_VHOST));
      factory.setUsername(configurationService.getString(USERNAME_KEY, ConnectionFactory.DEFAULT_USER));
      final String password = configurationService.getDecryptedString(PASSWORD_KEY);
      factory.setPassword(password == null ? ConnectionFactory.DEFAULT_PASS : password);
      return factory;
   }

   public AmqpSettings getAmqpSettings() {
      return new AmqpSettings(configurationService.getString(PREFIX_KEY));
   }
}
