/*
 * Loads the HTTP connection pool settings from the configuration service when init runs and serves
 * them through the ConnectionConfiguration getters. setConfigService must be called before init,
 * because init reads every key through it, and the int getters return zero until init has run.
 * init also works out keep-alive behaviour from two optional keys: an explicit disable flag takes
 * precedence, and otherwise a configured timeout produces a fixed keep-alive strategy.
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vlsi.core.internal.ConnectionConfiguration;

import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;
import org.springframework.beans.factory.annotation.Required;

/**
 * Class reading and containing configuration parameters for HTTP connection pools.
 *
 */
public class ConnectionConfigurationImpl implements ConnectionConfiguration {
   private static final Logger log = LoggerHelper.getLogger(ConnectionConfigurationImpl.class.getName());
   private int httpClientTimeoutMsecs;
   private int defaultMaxPerRoute;
   private int maxTotalConnections;
   private ConfigurationService configService;
   private ConnectionKeepAliveStrategy connectionKeepAliveStrategy;
   private boolean noReuseEnabled;

   /**
    * Sets the service in order to be used for the configuration parameters.
    * @param configService implementation.
    */
   @Required
   public void setConfigService(ConfigurationService configService) {
      this.configService = configService;
   }

   /**
    * Reads the configuration parameters; the keep-alive ones are optional.
    */
   public void init() {
      httpClientTimeoutMsecs    = configService.getInteger("vcloud.vlsi.httpClientTimeoutMsecs");
      defaultMaxPerRoute        = configService.getInteger("vcloud.vlsi.defaultMaxPerRoute");
      maxTotalConnections       = configService.getInteger("vcloud.vlsi.maxTotalConnections");
      // The timeout stays boxed so that a missing key remains null, and it is final so the
      // anonymous strategy below can capture it.
      final Long keepAliveTimeoutMsecs =   configService.getLong("vcloud.vlsi.keepAliveTimeoutMsecs");

      log.info("Vlsi httpClientTimeoutMsecs = {0}", httpClientTimeoutMsecs);
      log.info("Vlsi defaultMaxPerRoute = {0}", defaultMaxPerRoute);
      log.info("Vlsi maxTotalConnections = {0}", maxTotalConnections);
      if (keepAliveTimeoutMsecs != null) {
         log.info("Vlsi keepAliveTimeoutMsecs = {0}", keepAliveTimeoutMsecs);
      } else {
         log.warn("Vlsi keepAliveTimeoutMsecs value not set");
      }

      // Both keep-alive fields are reset before the decision, so calling init again after the keys
      // change does not keep an earlier disabled flag or strategy.
      connectionKeepAliveStrategy = null;
      noReuseEnabled = false;

      /**
       * Unless keepAlive is explicitly disabled, established connections in the
       * connection pool are kept (idle) for the configured time period for reuse.
       */
      final Boolean keepAliveDisabled =   configService.getBoolean("vcloud.vlsi.keepAliveDisabled");
      // A null flag counts as not disabled, and only an explicit true sets noReuseEnabled; the
      // strategy then stays null even if a timeout is configured. For example, flag true with a
      // timeout of 30000 gives no strategy, while an absent flag with a timeout of 30000 gives a
      // strategy that returns 30000.
      if (keepAliveDisabled != null && keepAliveDisabled) {
         noReuseEnabled = true;
         log.info("Vlsi keepAlive disabled");
      } else if (keepAliveTimeoutMsecs != null) {
         log.info("Vlsi keepAlive enabled");
         // The strategy ignores both the response and the context and returns the same captured
         // timeout in milliseconds for every call.
         connectionKeepAliveStrategy = new ConnectionKeepAliveStrategy() {
            public long getKeepAliveDuration(final HttpResponse response, final HttpContext context) {
               return keepAliveTimeoutMsecs;
            }
         };
      }
      log.info("Vlsi connection configuration initialized");
   }

   @Override
   public int getHttpClientTimeoutMsecs() {
      return httpClientTimeoutMsecs;
   }

   @Override
   public int getDefaultMaxPerRoute() {
      return defaultMaxPerRoute;
   }

   @Override
   public int getMaxTotalConnections() {
      return maxTotalConnections;
   }
}
