package com.vmware.vcloud.logging.helper.jmx;

/**
 *
 * Management interface for interacting with log4j logger repositories.
 *
 */
public interface LoggerRepositoryJmxMBean {
   /**
    * Request the global logging level set for this logger repository, equivalent
    * to org.apache.log4j.spi.LoggerRepository.getThreshold()
    *
    * @return the name of the current logging level
    */
   String getThreshold();

   /**
    * Set the new logging level for this logger repository, equivalent to
    * org.apache.log4j.spi.LoggerRepository.setThreshold(Level)
    *
    * @param level
    *            the name of the logging level
    */
   void setThreshold(String level);
}
