/*
 * Exposes one log4j logger over JMX: its own level, its inherited effective level and the names of
 * its appenders. Setting a level updates the logger and then notifies registered listeners with
 * the old and new levels.
 */
package com.vmware.vcloud.logging.helper.jmx;

import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *
 * Implementation of the LoggerJmxMBean interface.
 *
 */
public class LoggerJmx extends AbstractNotificationAwareMBean implements LoggerJmxMBean {
   private final Logger logger;

   public LoggerJmx(final Logger logger) {
      this.logger = logger;
   }

   /**
    * @see com.vmware.vcloud.logging.helper.jmx.LoggerJmxMBean#getInheritedEffectiveLevel()
    */
   @Override
   public String getInheritedEffectiveLevel() {
      // The effective level comes from the nearest ancestor with a level set, so it can differ
      // from getLevel.
      return logger.getEffectiveLevel().toString();
   }

   /**
    * @see com.vmware.vcloud.logging.helper.jmx.LoggerJmxMBean#getLevel()
    */
   @Override
   public String getLevel() {
      final Level level = logger.getLevel();

      // A null level means the logger inherits its level; an empty string is returned so clients
      // see a plain value.
      if (level == null) {
         return "";
      }

      return level.toString();
   }

   /**
    * @see com.vmware.vcloud.logging.helper.jmx.LoggerJmxMBean#setLevel(java.lang.String)
    */
   @Override
   public void setLevel(final String value) {
      Level newValue;
      if (value == null || "".equals(value)) {
         newValue = null;
      } else {
         // Unknown names fall back to DEBUG, while null or "" clears the level so the logger
         // inherits again.
         newValue = Level.toLevel(value, Level.DEBUG);
      }

      final Level oldValue = logger.getLevel();
      logger.setLevel(newValue);

      // The logger itself is the notification source, and the attribute name "level" tells
      // listeners which property changed.
      sendPriorityChangeNotification(oldValue, newValue, "level", logger);
   }

   /**
    * @see com.vmware.vcloud.logging.helper.jmx.LoggerJmxMBean#getAppenders()
    */
   @SuppressWarnings("unchecked")
   @Override
   public String getAppenders() {
      // Names are joined with ", ", as in "CONSOLE, FILE"; the first flag avoids a leading
      // separator, and a logger with no appenders yields "".
      final StringBuilder result = new StringBuilder();
      final Enumeration<Appender> appenders = logger.getAllAppenders();
      boolean first = true;
      while (appenders.hasMoreElements()) {
         final Appender appender = appenders.nextElement();
         if (!first) {
            result.append(", ");
         }
         result.append(appender.getName());
         first = false;
      }

      return result.toString();
   }
}
