package com.vmware.vcloud.logging.helper.jmx;

/**
 *
 * Management interface for interacting with log4j appender objects.
 *
 */
public interface AppenderJmxMBean {
   /**
    * Request the name of the lowest logging level this appender will write,
    * equivalent to org.apache.log4j.AppenderSkeleton.getThreshold()
    *
    * @return name of the threshold logging level
    */
   String getThreshold();

   /**
    * Set the new lowest logging level this appender will write,
    * equivalent to org.apache.log4j.AppenderSkeleton.setThreshold(Priority)
    *
    * @param level
    *            the name of the logging level
    */
   void setThreshold(String level);
}
