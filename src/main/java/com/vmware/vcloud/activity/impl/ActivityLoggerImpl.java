/*
 * Adapts a framework Logger to the activity logger contract, adding the context of the activity
 * being run. Each level method funnels into the generic log method, which checks the wrapped
 * logger's level, formats the text with MessageFormat, prepends the configured activity's name and
 * client URI, and hands the finished string down. Enabled checks are answered by the wrapped
 * logger, so they agree with the check log makes.
 */
package com.vmware.vcloud.activity.impl;

import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityLogger;
import com.vmware.vcloud.activity.logging.LogLevel;
import com.vmware.vcloud.activity.logging.Logger;

import java.text.MessageFormat;

/**
 * {@link ActivityLogger} over another {@link Logger}. Once configured with an execution state,
 * every message is prefixed with that activity's name and client URI. The message is formatted
 * here, only when its level is enabled, and passed on without arguments.
 */
public class ActivityLoggerImpl implements ActivityLogger {

   /**
    * Receives every finished message; all filtering by level is decided by this logger.
    */
   private final Logger logger;

   /**
    * The state of the last configure call; a shared logger is configured and used under one lock
    * by its callers.
    */
   private volatile ActivityExecutionState<?> activityExecutionState;

   public ActivityLoggerImpl(Logger logger) {
      this.logger = logger;
   }

   @Override
   public void configure(ActivityExecutionState<?> activityExecutionState) {
      // Replaces any earlier state; passing null removes the prefix from later messages.
      this.activityExecutionState = activityExecutionState;
   }

   @Override
   public void fatal(String text, Object... args) {
      log(LogLevel.FATAL, null, text, args);
   }

   @Override
   public void fatal(Throwable error, String text, Object... args) {
      log(LogLevel.FATAL, error, text, args);
   }

   @Override
   public boolean isFatalEnabled() {
      return logger.isFatalEnabled();
   }

   @Override
   public void error(String text, Object... args) {
      log(LogLevel.ERROR, null, text, args);
   }

   @Override
   public void error(Throwable error, String text, Object... args) {
      log(LogLevel.ERROR, error, text, args);
   }

   @Override
   public boolean isErrorEnabled() {
      return logger.isErrorEnabled();
   }

   @Override
   public void warn(String text, Object... args) {
      log(LogLevel.WARN, null, text, args);
   }

   @Override
   public void warn(Throwable error, String text, Object... args) {
      log(LogLevel.WARN, error, text, args);
   }

   @Override
   public boolean isWarnEnabled() {
      return logger.isWarnEnabled();
   }

   @Override
   public void security(String text, Object... args) {
      log(LogLevel.SECURITY, null, text, args);
   }

   @Override
   public void security(Throwable error, String text, Object... args) {
      log(LogLevel.SECURITY, error, text, args);
   }

   @Override
   public boolean isSecurityEnabled() {
      return logger.isSecurityEnabled();
   }

   @Override
   public void info(String text, Object... args) {
      log(LogLevel.INFO, null, text, args);
   }

   @Override
   public void info(Throwable error, String text, Object... args) {
      log(LogLevel.INFO, error, text, args);
   }

   @Override
   public boolean isInfoEnabled() {
      return logger.isInfoEnabled();
   }

   @Override
   public void debug(String text, Object... args) {
      log(LogLevel.DEBUG, null, text, args);
   }

   @Override
   public void debug(Throwable error, String text, Object... args) {
      log(LogLevel.DEBUG, error, text, args);
   }

   @Override
   public boolean isDebugEnabled() {
      return logger.isDebugEnabled();
   }

   @Override
   public void trace(String text, Object... args) {
      log(LogLevel.TRACE, null, text, args);
   }

   @Override
   public void trace(Throwable error, String text, Object... args) {
      log(LogLevel.TRACE, error, text, args);
   }

   @Override
   public boolean isTraceEnabled() {
      return logger.isTraceEnabled();
   }

   @Override
   public void log(LogLevel level, String text, Object... args) {
      log(level, null, text, args);
   }

   @Override
   public void log(LogLevel level, Throwable t, String text, Object... args) {
      // Checked before toMessage, so a disabled level costs no formatting and no string
      // concatenation.
      if (logger.isLogLevelEnabled(level)) {
         // The message is passed with an empty argument list, so a delegate such as
         // Log4jLoggerImpl skips its own formatting and any braces left in the formatted text are
         // not read as placeholders again.
         logger.log(level, t, toMessage(text, args));
      }
   }

   @Override
   public boolean isLogLevelEnabled(LogLevel level) {
      return logger.isLogLevelEnabled(level);
   }

   private String toMessage(String text, Object[] args) {
      // With no arguments the text is used unchanged, keeping a literal "{0}" or apostrophe; with
      // arguments, MessageFormat rules apply, where a single quote starts quoted text. Example:
      // "{0} of {1}" with 3 and 5 gives "3 of 5".
      String message = (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
      // The volatile field is read once into a local so the null check and the prefix use the same
      // state even if configure runs meanwhile.
      ActivityExecutionState<?> state = this.activityExecutionState;
      if (state == null) {
         return message;
      }
      // For an activity named deploy with client URI /vm/1, "3 of 5" becomes "[deploy /vm/1] 3 of
      // 5".
      return "[" + state.getActivityName() + " " + state.getClientURI() + "] " + message;
   }
}
