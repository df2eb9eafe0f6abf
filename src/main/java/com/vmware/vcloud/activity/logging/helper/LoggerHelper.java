/*
 * Returns a new Log4jLoggerImpl for the given name on every call; nothing is cached or shared.
 */
package com.vmware.vcloud.activity.logging.helper;

import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.impl.Log4jLoggerImpl;

public class LoggerHelper {

   public static Logger getLogger(String loggerName) {
      return new Log4jLoggerImpl(loggerName);
   }
}
