package com.vmware.vcloud.logging.helper.jmx;

/**
 *
 * Management interface for interacting with log4j logger objects.
 *
 */
public interface LoggerJmxMBean {
   /**
    * Request the effective level of this logger, mirrors
    * org.apache.log4j.Logger.getEffectiveLevel()
    *
    * @return the name of the effective level
    */
   String getInheritedEffectiveLevel();

   /**
    * Request the logging level set for this logger, equivalent to
    * org.apache.log4j.Logger.getLevel()
    *
    * @return the name of the current logging level
    */
   String getLevel();

   /**
    * Set the new logging level for this logger, equivalent to
    * org.apache.log4j.Logger.setLevel(Level)
    *
    * @param level
    *            the name of the logging level
    */
   void setLevel(String level);

   /**
    * Get a comma separated list of appenders for this logger.
    *
    * @return the comma separated list
    */
   String getAppenders();
}
