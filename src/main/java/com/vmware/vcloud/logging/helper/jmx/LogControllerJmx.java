/*
 * Gives JMX clients three operations on the logging setup, each passed straight to
 * Log4jConfigurator or JmxHelper. Reloading the configuration does not rebuild the MBeans; a
 * client calls refreshLoggingMBeans afterwards to bring them in line.
 */
package com.vmware.vcloud.logging.helper.jmx;

import com.vmware.vcloud.logging.helper.Log4jConfigurator;

import java.util.Properties;

/**
 *
 * Implementation of the LogControllerJmxMBean interface.
 *
 */
public class LogControllerJmx implements LogControllerJmxMBean {
   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vcloud.logging.helper.jmx.LogControllerJmxMBean#reloadLoggingConfiguration
    * ()
    */
   @Override
   public void reloadLoggingConfiguration() {
      Log4jConfigurator.reloadLog4jConfiguration();
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vcloud.logging.helper.jmx.LogControllerJmxMBean#currentLog4jConfiguration
    * ()
    */
   @Override
   public Properties currentLog4jConfiguration() {
      // Loaded again on each call, so repeated calls can return different content.
      return Log4jConfigurator.loadLog4jConfigurationFile();
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vcloud.logging.helper.jmx.LogControllerJmxMBean#refreshLoggingMBeans
    * ()
    */
   @Override
   public void refreshLoggingMBeans() {
      JmxHelper.reloadLog4jMBeans();
   }
}
