/*
 * Implements the framework Logger on top of log4j. Every level method funnels into the generic log
 * method, which maps the LogLevel to a log4j Level, asks log4j whether that level is enabled,
 * formats only then, and writes through log4j with this class's name as the logging wrapper.
 * Enabled checks go through the same mapping, so they always agree with what log would write.
 */
package com.vmware.vcloud.activity.logging.impl;

import com.vmware.vcloud.activity.logging.LogLevel;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.logging.impl.SecurityLevel;

import java.text.MessageFormat;

import org.apache.log4j.Level;

/**
 * {@link Logger} over a log4j logger of the same name. The text is formatted with
 * {@link MessageFormat} only when arguments are given and the level is enabled.
 */
public class Log4jLoggerImpl implements Logger {

   /**
    * Given to log4j so its caller location skips this wrapper's frames and reports the code that
    * called these methods.
    */
   private static final String FQCN = Log4jLoggerImpl.class.getName();

   private final org.apache.log4j.Logger logger;

   public Log4jLoggerImpl(String name) {
      // log4j returns the same logger for the same name, so instances built with one name share
      // its level configuration.
      this.logger = org.apache.log4j.Logger.getLogger(name);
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
      // Each per-level check uses the same mapping as log, so a true answer means a matching log
      // call is written.
      return isLogLevelEnabled(LogLevel.FATAL);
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
      return isLogLevelEnabled(LogLevel.ERROR);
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
      return isLogLevelEnabled(LogLevel.WARN);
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
      return isLogLevelEnabled(LogLevel.SECURITY);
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
      return isLogLevelEnabled(LogLevel.INFO);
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
      return isLogLevelEnabled(LogLevel.DEBUG);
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
      return isLogLevelEnabled(LogLevel.TRACE);
   }

   @Override
   public void log(LogLevel level, String text, Object... args) {
      log(level, null, text, args);
   }

   @Override
   public void log(LogLevel level, Throwable t, String text, Object... args) {
      Level log4jLevel = toLog4jLevel(level);
      // Checked before formatting, so a disabled level costs no MessageFormat work.
      if (logger.isEnabledFor(log4jLevel)) {
         // No arguments leaves the text as is, so "{0}" stays literal; with arguments, "{0} of
         // {1}" with 3 and 5 gives "3 of 5".
         String message = (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
         // A null Throwable writes the message alone, with no stack trace.
         logger.log(FQCN, log4jLevel, message, t);
      }
   }

   @Override
   public boolean isLogLevelEnabled(LogLevel level) {
      return logger.isEnabledFor(toLog4jLevel(level));
   }

   private static Level toLog4jLevel(LogLevel level) {
      // Switching on a null level throws NullPointerException, so a level must always be given.
      switch (level) {
      case FATAL:
         return Level.FATAL;
      case ERROR:
         return Level.ERROR;
      case WARN:
         return Level.WARN;
      case SECURITY:
         // The only level mapped to a custom log4j level instead of one of log4j's standard ones.
         return SecurityLevel.SECURITY;
      case INFO:
         return Level.INFO;
      case DEBUG:
         return Level.DEBUG;
      // Covers TRACE and any LogLevel constant without its own case above.
      default:
         return Level.TRACE;
      }
   }
}
