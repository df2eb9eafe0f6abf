package com.vmware.vcloud.cloudproxy.services;

import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A CloudProxyConfigurationService implementation that leverages ConfigurationService.
 */
public class CloudProxyConfigurationServiceImpl implements CloudProxyConfigurationService {

   /**
    * Enumeration that holds constants for Integer configuration data: key, min, default and max values.
    */
   private enum ConfigDataForIntegers {
      /** WebSocket buffer size. */
      WEBSOCKET_BUFFER_SIZE ("cloudproxy.websocket.buffer.size", 1 * 1024, 64 * 1024, 10 * 1024 * 1024),

      /** WebSocket Max Message Size. */
      WEBSOCKET_MESSAGE_SIZE ("cloudproxy.websocket.max.message.size", 256, 64 * 1024, 1 * 1024 * 1024),

      /** WebSocket Idle Timeout Period in seconds. */
      WEBSOCKET_MAX_IDLE_IN_SEC ("cloudproxy.websocket.max.idle", 1, 60 * 60, 7 * 24 * 60 * 60),
      
      /** Size of the read/input buffer for the websocket channel. */
      WEBSOCKET_INPUT_BUFFER_SIZE ("cloudproxy.websocket.input.buffer.size", 512, 4 * 1024, 32 * 1024),
            
      /** Number of threads in the NIO threadpool responsible for servicing selectors. */
      NUM_HANDLER_THREADS("cloudproxy.selector.threadpool.threadcount", 1, 32, 256),

      /** Number of threads serving to-the-cloud proxy control connection in the cloud. */
      NUM_HANDLER_THREADS_CONTROL_CONNECTION("cloudproxy.control.connection.threadcount", 1, 32, 256),

      /** Number of seconds a ticket should be valid for by default. */
      NUM_SECONDS_TICKET_VALID ("cloudproxy.tickets.secondsvalid", 1, 5 * 60 , 24 * 60 * 60),

      /** The time interval in minutes between the scheduled job that cleans up expired tickets. */
      EXPIRED_TICKET_CLEANUP_JOB_SCHEDULING_PERIOD_IN_MINUTES ("cloudproxy.tickets.expired_ticket_cleanup_job.period.minutes", 10, 15, 600),

      /** Lowest port in range of allowable port numbers to use for creating listeners. */
      FROM_CLOUD_PORT_LOW("cloudproxy.from-cloud.port.low", 1, 10100, 65536),

      /** Highest port in range of allowable port numbers to use for creating listeners. */
      FROM_CLOUD_PORT_HIGH("cloudproxy.from-cloud.port.high", 1, 19999, 65536),

      /** Number of seconds cell should wait for cloud proxy control connection discovery request to complete. */
      NUM_SECONDS_CTRL_CONN_DISCOVERY("cloudproxy.controlconn.discovery.timeout", 1, 30, 20 * 60),

      /** Number of seconds cloud proxy should wait for establishing of connection from adapter. */
      NUM_SECONDS_FROM_CLOUD_CONN_INITIATION("cloudproxy.from-cloud.conn.wait.timeout", 1, 30, 20 * 60),

      /** The period of time in seconds at which listeners are synchronized against the state of the cloud proxies they depend on. */
      NUM_SECONDS_LISTENER_SYNC_INTERVAL("cloudproxy.listeners.sync.interval",  1, 5 * 60, 24 * 60 * 60),

      /** Number of seconds to timeout the sending of data to adapter in the cloud. */
      TO_CLOUD_SEND_TIMEOUT("to.cloud.send.timeout.seconds", 0, 60, 60 * 60),
      
      /** Number of seconds (min value) to delay from-the-cloud connection rejection in order to not refuse such connections repeatedly in a loop. */
      FROM_CLOUD_REFUSE_CONNECTION_DELAY_MIN("from.cloud.refuse.connection.delay.min.seconds", 0, 20, 300),
      
      /** Number of seconds (max value) to delay from-the-cloud connection rejection in order to not refuse such connections repeatedly in a loop. */
      FROM_CLOUD_REFUSE_CONNECTION_DELAY_MAX("from.cloud.refuse.connection.delay.max.seconds", 0, 40, 300),

      /**
       * Number of milliseconds the cell should wait for an acknowledgement for a command sent over a control connection to a cloud
       * proxy adapter on the enterprise side, before giving up and stopping to wait.
       */
      SEND_COMMAND_OVER_CONTROL_CONNECTION_TIMEOUT_MS("send.command.over.control.connection.timeout.ms", 0, 5000, 5 * 60 * 1000);

      /** Key for configuration value. */
      private final String key;
      /** Min value. */
      private final int minValue;
      /** Default value. */
      private final int defaultValue;
      /** Max value. */
      private final int maxValue;


      public String getKey() {
         return key;
      }

      public int getMinValue() {
         return minValue;
      }

      public int getDefaultValue() {
         return defaultValue;
      }

      public int getMaxValue() {
         return maxValue;
      }

      /**
       * Nothing here checks that min <= default <= max. getIntegerData returns the default
       * unchecked, so every default must lie inside its own range.
       */
      ConfigDataForIntegers(final String key, final int minValue, final int defaultValue, final int maxValue) {
         this.key = key;
         this.minValue = minValue;
         this.defaultValue = defaultValue;
         this.maxValue = maxValue;
      }
   }

   @Autowired
   ConfigurationService configurationService;

   private static final Logger log = LoggerHelper
         .getLogger(CloudProxyConfigurationServiceImpl.class);

   /**
    * The name of configuration element, which contains primary IP address.
    */
   private static final String VCLOUD_CELL_PRIMARY_IP = "vcloud.cell.ip.primary";

   /**
    * Tunnel host. Optional. If not set, the primary IP is used.
    */
   private static final String CLOUD_PROXY_TUNNEL_HOST = "cloudproxy.fromcloudtunnel.host";

   /**
    * Config key: cloudproxy.fromcloudtunnelhost - optional IP/host name to use for from-the-cloud tunnel endpoints.
    * If not configured, the host NIC IP will be used.
    */
   private static final String CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY = "cloudproxy.fromcloudtunnelhost";

   /**
    * Identifier of whether the traffic aware plugins are enabled or not. Default is false.
    */
   private static final String CLOUD_PROXY_TRAFFIC_AWARE_PLUGINS_ENABLED = "cloudproxy.trafficAwarePluginsEnabled";

   /**
    * Config key: cloudproxy.reverseconnection.fqdn - the fully qualified domain name of the cloud proxy used for
    * reverse connections. Optional; null if not configured.
    */
   private static final String CLOUD_PROXY_REVERSE_CONNECTION_FQDN_KEY = "cloudproxy.reverseconnection.fqdn";

   @Override
   public int getNettyWorkerThreadCount() {
      // The Netty worker thread count comes from the selector threadpool key and is bounded to
      // 1..256.
      return getIntegerData(ConfigDataForIntegers.NUM_HANDLER_THREADS);
   }

   @Override
   public int getWebSocketBufferSizeInBytes() {
      return getIntegerData(ConfigDataForIntegers.WEBSOCKET_BUFFER_SIZE);
   }

   @Override
   public int getWebSocketMaxMessageSizeInBytes() {
      return getIntegerData(ConfigDataForIntegers.WEBSOCKET_MESSAGE_SIZE);
   }

   @Override
   public int getTicketExpirationLengthInSeconds() {
      return getIntegerData(ConfigDataForIntegers.NUM_SECONDS_TICKET_VALID);
   }

   @Override
   public int getExpiredTicketCleanupJobSchedulingPeriodInMinutes() {
      return getIntegerData(ConfigDataForIntegers.EXPIRED_TICKET_CLEANUP_JOB_SCHEDULING_PERIOD_IN_MINUTES);
   }

   @Override
   public int getFromCloudTunnelPortRangeLowerBound() {
      // The low and high port bounds are read and range-checked independently. No check here
      // ensures that low <= high.
      return getIntegerData(ConfigDataForIntegers.FROM_CLOUD_PORT_LOW);
   }

   @Override
   public int getFromCloudTunnelPortRangeUpperBound() {
      return getIntegerData(ConfigDataForIntegers.FROM_CLOUD_PORT_HIGH);
   }

   @Override
   public int getControlConnectionThreadCount() {
      return getIntegerData(ConfigDataForIntegers.NUM_HANDLER_THREADS_CONTROL_CONNECTION);
   }

   @Override
   public int getControlConnectionDiscoveryTimeout() {
      return getIntegerData(ConfigDataForIntegers.NUM_SECONDS_CTRL_CONN_DISCOVERY);
   }

   @Override
   public int getFromCloudConnectionInitiationTimeout() {
      return getIntegerData(ConfigDataForIntegers.NUM_SECONDS_FROM_CLOUD_CONN_INITIATION);
   }

   /**
    * Reads the key and falls back to the default when it is absent. A value outside the inclusive
    * [min, max] range is replaced by the default and not clamped to the nearest bound. For
    * example, a buffer size of 512 is below the 1024 minimum, so 65536 is returned.
    */
   private int getIntegerData(final ConfigDataForIntegers data) {
      int value = configurationService.getInteger(data.getKey(), data.getDefaultValue());
      if (value < data.getMinValue() || value > data.getMaxValue()) {
         log.warn("The value for configuration key \'\'{0}\'\' is out of range. Expected [\'\'{1}\'\', \'\'{2}\'\'], "
               + "but got \'\'{3}\'\'. Overriding to \'\'{4}\'\'.", data.getKey(), data.getMinValue(), data.getMaxValue(),
               value, data.getDefaultValue());
         value = data.getDefaultValue();
      }
      return value;
   }

   @Override
   public InetAddress getFromCloudTunnelCellNIC() {
      // The dedicated tunnel host key takes precedence. A null or empty value falls back to the
      // cell's primary IP.
      String ipAddressString = configurationService.getString(CLOUD_PROXY_TUNNEL_HOST);

      if (ipAddressString == null || ipAddressString.isEmpty()) {
         ipAddressString = configurationService.getString(VCLOUD_CELL_PRIMARY_IP);
      }
      try {
         // getByName accepts a literal address or a host name, and a host name triggers a name
         // lookup.
         InetAddress inetAddress = InetAddress.getByName(ipAddressString);
         return inetAddress;
      }
      catch (UnknownHostException e) {
         // Resolution failure is turned into an unchecked exception, so callers such as
         // getFromCloudTunnelEndpointHost propagate it.
         throw new RuntimeException(String.format(
               "\"%s\" property in the configuration file does not contain a valid ip address."
                     + " The current value for IP address \"%s\" is not valid. Provide a valid IP address and restart the cell.",
               VCLOUD_CELL_PRIMARY_IP, ipAddressString));
      }
   }

   @Override
   public String getFromCloudTunnelEndpointHost() {
      // This reads a different key from getFromCloudTunnelCellNIC, and the configured value is
      // returned as text without being resolved.
      String destinationHost = configurationService.getString(CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY);
      if (destinationHost == null || destinationHost.isEmpty()) {
         // Only reached when the key is null or empty. The NIC lookup can throw a RuntimeException
         // if the address does not resolve.
         destinationHost = getFromCloudTunnelCellNIC().getHostAddress();
      }

      return destinationHost;
   }

   @Override
   public boolean isTrafficAwarePluginsEnabled() {
      // Traffic aware plugins stay disabled unless the key is set.
      return configurationService.getBoolean(CLOUD_PROXY_TRAFFIC_AWARE_PLUGINS_ENABLED, false);
   }

   @Override
   public int getListenerSyncIntervalInSeconds() {
      return getIntegerData(ConfigDataForIntegers.NUM_SECONDS_LISTENER_SYNC_INTERVAL);
   }

   @Override
   public int getWebSocketMaxIdleInSec() {
      return getIntegerData(ConfigDataForIntegers.WEBSOCKET_MAX_IDLE_IN_SEC);
   }

   @Override
   public int getToTheCloudSendTimeout() {
      // Zero is inside the accepted range for this timeout.
      return getIntegerData(ConfigDataForIntegers.TO_CLOUD_SEND_TIMEOUT);
   }

   @Override
   public int getFromCloudRefuseConnectionDelayMin() {
      // The min and max delays are validated separately. A configured min greater than max is
      // returned as is.
      return getIntegerData(ConfigDataForIntegers.FROM_CLOUD_REFUSE_CONNECTION_DELAY_MIN);
   }

   @Override
   public int getFromCloudRefuseConnectionDelayMax() {
      return getIntegerData(ConfigDataForIntegers.FROM_CLOUD_REFUSE_CONNECTION_DELAY_MAX);
   }


   @Override
   public long getSendComandOverControlConnectionTimeoutMs() {
      // The int setting is widened to long. The largest accepted value, 300000 ms, fits in an int.
      return getIntegerData(ConfigDataForIntegers.SEND_COMMAND_OVER_CONTROL_CONNECTION_TIMEOUT_MS);
   }

   @Override
   public String getCloudProxyFqdnForReverseConnection() {
      // Returns null when no reverse connection FQDN is configured, so callers must handle null.
      return configurationService.getString(CLOUD_PROXY_REVERSE_CONNECTION_FQDN_KEY, null);
   }

   @Override
   public int getInputBufferSize() {
      return getIntegerData(ConfigDataForIntegers.WEBSOCKET_INPUT_BUFFER_SIZE);
   }

}
