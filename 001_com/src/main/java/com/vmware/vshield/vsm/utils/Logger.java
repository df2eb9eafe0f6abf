package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

import java.io.FileOutputStream;
import java.util.Properties;

import org.apache.log4j.Level;

/**
 * Logger Utils - a thin wrapper around a log4j logger. For each log level
 * (FATAL, ERROR, WARN, INFO, DEBUG, TRACE) methods are provided for an
 * unformatted message, a formatted message and a formatted message with a
 * throwable, for example
 * 
 * {@code logger.debug("Value: {}", someValue);}
 * 
 * Other levels can be used with {@code log(Level, Throwable, String, Object...)}.
 * Formatting is done by {@code Utils.formatAsLogSFPattern}.
 * 
 * Logger objects are lightweight. If needed multiple logger instances with
 * various backings can be used simultaneously.
 */



public class Logger {

   /**
    * Passed to log4j as the wrapper's class name so location information in the layout (class,
    * method, line) is taken from the caller, not from this class.
    */
   private static final String FQCN = Logger.class.getName();

   private final org.apache.log4j.Logger log4jLogger;

   private static final String LOG4J_CATEGORY = "log4j.category.";
   private static final String LOG4J_PROPERTY_FILE = "/home/lorsario/lorsario/sem/WEB-INF/classes/log4j.properties";

   /**
    * Factory method that provides a logger named with the calling class'
    * class name.
    * 
    * @return instance of Logger
    */
   public static Logger getLogger() {
      // Use a Throwable so we can get the calling class
      Throwable t = new Throwable();
      // Index 0 is this method and index 1 its caller, so the logger is named after the class that
      // calls getLogger. Calling it through another helper method would name that helper instead.
      StackTraceElement methodCaller = t.getStackTrace()[1];
      return new Logger(methodCaller.getClassName());
   }

   /**
    * Create a logger instance using the specified name.
    * 
    * @param name
    */
   public Logger(String name) {
      // Loggers created with the same name share one log4j logger, so a level change applies to
      // all of them.
      this.log4jLogger = org.apache.log4j.Logger.getLogger(name);
   }

   private static String format(String pattern, Object... arguments) {
      return Utils.formatAsLogSFPattern(pattern, arguments);
   }

   /**
    * Return true if a message of the given level would actually be logged. This
    * check is performed by all the logging methods.
    * 
    * @param level
    */
   public boolean isEnabledFor(Level level) {
      return log4jLogger.isEnabledFor(level);
   }

   /**
    * Log an unformatted message with the specified level.
    * 
    * @param level
    * @param message
    */
   public void log(Level level, String message) {
      // The level check runs before formatting, so arguments are never formatted for a disabled
      // level.
      if (log4jLogger.isEnabledFor(level)) {
         log4jLogger.log(FQCN, level, message, null);
      }
   }

   /**
    * Log a formatted message at the specified level.
    * 
    * @param level
    * @param format
    * @param args
    */
   public void log(Level level, String format, Object... args) {
      if (log4jLogger.isEnabledFor(level)) {
         log4jLogger.log(FQCN, level, format(format, args), null);
      }
   }

   /**
    * Log a throwable with the specified level and format arguments.
    * 
    * @param level
    * @param t
    * @param format
    * @param args
    */
   public void log(Level level, Throwable t, String format, Object... args) {
      if (log4jLogger.isEnabledFor(level)) {
         log4jLogger.log(FQCN, level, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at FATAL level.
    * 
    * @param message
    */
   public void fatal(String message) {
      if (log4jLogger.isEnabledFor(Level.FATAL)) {
         log4jLogger.log(FQCN, Level.FATAL, message, null);
      }
   }

   /**
    * Log a formatted message at FATAL level.
    * 
    * @param format
    * @param args
    */
   public void fatal(String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.FATAL)) {
         log4jLogger.log(FQCN, Level.FATAL, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at FATAL level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void fatal(Throwable t, String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.FATAL)) {
         log4jLogger.log(FQCN, Level.FATAL, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at ERROR level.
    * 
    * @param message
    */
   public void error(String message) {
      if (log4jLogger.isEnabledFor(Level.ERROR)) {
         log4jLogger.log(FQCN, Level.ERROR, message, null);
      }
   }

   /**
    * Log a formatted message at ERROR level.
    * 
    * @param format
    * @param args
    */
   public void error(String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.ERROR)) {
         log4jLogger.log(FQCN, Level.ERROR, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at ERROR level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void error(Throwable t, String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.ERROR)) {
         log4jLogger.log(FQCN, Level.ERROR, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at WARN level.
    * 
    * @param message
    */
   public void warn(String message) {
      if (log4jLogger.isEnabledFor(Level.WARN)) {
         log4jLogger.log(FQCN, Level.WARN, message, null);
      }
   }

   /**
    * Log a formatted message at WARN level.
    * 
    * @param format
    * @param args
    */
   public void warn(String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.WARN)) {
         log4jLogger.log(FQCN, Level.WARN, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at WARN level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void warn(Throwable t, String format, Object... args) {
      if (log4jLogger.isEnabledFor(Level.WARN)) {
         log4jLogger.log(FQCN, Level.WARN, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at INFO level.
    * 
    * @param message
    */
   public void info(String message) {
      // isInfoEnabled, isDebugEnabled and isTraceEnabled answer the same as isEnabledFor with the
      // matching level.
      if (log4jLogger.isInfoEnabled()) {
         log4jLogger.log(FQCN, Level.INFO, message, null);
      }
   }

   /**
    * Log a formatted message at INFO level.
    * 
    * @param format
    * @param args
    */
   public void info(String format, Object... args) {
      if (log4jLogger.isInfoEnabled()) {
         log4jLogger.log(FQCN, Level.INFO, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at INFO level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void info(Throwable t, String format, Object... args) {
      if (log4jLogger.isInfoEnabled()) {
         log4jLogger.log(FQCN, Level.INFO, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at DEBUG level.
    * 
    * @param message
    */
   public void debug(String message) {
      if (log4jLogger.isDebugEnabled()) {
         log4jLogger.log(FQCN, Level.DEBUG, message, null);
      }
   }

   /**
    * Log a formatted message at DEBUG level.
    * 
    * @param format
    * @param args
    */
   public void debug(String format, Object... args) {
      if (log4jLogger.isDebugEnabled()) {
         log4jLogger.log(FQCN, Level.DEBUG, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at DEBUG level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void debug(Throwable t, String format, Object... args) {
      if (log4jLogger.isDebugEnabled()) {
         log4jLogger.log(FQCN, Level.DEBUG, format(format, args), t);
      }
   }

   /**
    * Log an unformatted message at TRACE level.
    * 
    * @param message
    */
   public void trace(String message) {
      if (log4jLogger.isTraceEnabled()) {
         log4jLogger.log(FQCN, Level.TRACE, message, null);
      }
   }

   /**
    * Log a formatted message at TRACE level.
    * 
    * @param format
    * @param args
    */
   public void trace(String format, Object... args) {
      if (log4jLogger.isTraceEnabled()) {
         log4jLogger.log(FQCN, Level.TRACE, format(format, args), null);
      }
   }

   /**
    * Log a thrown and formatted message at TRACE level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void trace(Throwable t, String format, Object... args) {
      if (log4jLogger.isTraceEnabled()) {
         log4jLogger.log(FQCN, Level.TRACE, format(format, args), t);
      }
   }

    /**
     * update the log4j property
     * @param key
     * @param value
     */
    public void saveProperty(String key, String value) {

        // Needs the application context to be set and to hold a Properties bean named
        // "log4jProperties". Before setApplicationContext has run, this throws
        // NullPointerException.
        Properties log4jProperties = (Properties) ApplicationContextProvider.getApplicationContext().getBean(
                "log4jProperties");
        // The key is prefixed to form a log4j category entry, e.g. key "com.vmware" with value
        // "DEBUG" is stored as log4j.category.com.vmware=DEBUG.
        log4jProperties.setProperty(LOG4J_CATEGORY + key, value);
        try {
            // Writes the whole shared property set with an empty header comment, replacing the
            // file's previous contents.
            log4jProperties.store(new FileOutputStream(LOG4J_PROPERTY_FILE), "");
        } catch (Exception ex) {
            // Any failure while writing is rethrown as a BaseException carrying UNKNOWN_EXCEPTION
            // and the original message.
            throw new BaseException((ErrorId) ErrorCode.UNKNOWN_EXCEPTION, ex.getMessage(), (String) null,
                    new Object[] { ex.getMessage() });
        }
    }
}
