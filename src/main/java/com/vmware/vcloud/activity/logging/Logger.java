/*
 * Common contract of the framework's loggers: for each of seven levels there is a plain message
 * method, one that attaches a Throwable, and an enabled check, plus generic forms taking a
 * LogLevel.
 */
package com.vmware.vcloud.activity.logging;

/**
 * Logger of the activity framework. Messages use {@link java.text.MessageFormat} patterns ("{0}"), which
 * are formatted with the arguments only when the level is enabled.
 */
public interface Logger {

   void fatal(String text, Object... args);

   void fatal(Throwable error, String text, Object... args);

   boolean isFatalEnabled();

   void error(String text, Object... args);

   void error(Throwable error, String text, Object... args);

   boolean isErrorEnabled();

   void warn(String text, Object... args);

   void warn(Throwable error, String text, Object... args);

   boolean isWarnEnabled();

   void security(String text, Object... args);

   void security(Throwable error, String text, Object... args);

   boolean isSecurityEnabled();

   void info(String text, Object... args);

   void info(Throwable error, String text, Object... args);

   boolean isInfoEnabled();

   void debug(String text, Object... args);

   void debug(Throwable error, String text, Object... args);

   boolean isDebugEnabled();

   void trace(String text, Object... args);

   void trace(Throwable error, String text, Object... args);

   boolean isTraceEnabled();

   /**
    * ActivityLoggerImpl and Log4jLoggerImpl route their named level methods to this overload with
    * a fixed level.
    */
   void log(LogLevel level, String text, Object... args);

   void log(LogLevel level, Throwable t, String text, Object... args);

   /**
    * Lets callers test a level before computing costly arguments; the per-level checks answer the
    * same question for one fixed level.
    */
   boolean isLogLevelEnabled(LogLevel level);

}
