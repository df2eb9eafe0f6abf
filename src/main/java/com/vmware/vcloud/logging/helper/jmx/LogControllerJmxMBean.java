package com.vmware.vcloud.logging.helper.jmx;

import java.util.Properties;

/**
 *
 * Management interface for interacting with the logging controller.
 *
 */
public interface LogControllerJmxMBean {
   /**
    * Request that the logging configuration be reread on the filesystem
    */
   void reloadLoggingConfiguration();

   /**
    * Request that the loaded system MBeans be removed and refetched.
    */
   void refreshLoggingMBeans();

   /**
    * Returns a map of the currently loaded logging configuration
    *
    * @return the loaded logging configuration
    */
   Properties currentLog4jConfiguration();
}
