/*
 * Accepts every call of the activity logger contract and drops it: no message is formatted, stored
 * or forwarded, and no argument is read. Because nothing is inspected, a null level, null text or
 * null argument array is accepted without error.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.logging.LogLevel;

/**
 * {@link ActivityLogger} that discards everything and reports every level as disabled.
 */
final class NoOpLogger implements ActivityLogger {

   @Override
   public void fatal(String text, Object... args) {
   }

   @Override
   public void fatal(Throwable error, String text, Object... args) {
   }

   /**
    * Returning false lets callers that guard with an isXxxEnabled check skip building their
    * message arguments entirely.
    */
   @Override
   public boolean isFatalEnabled() {
      return false;
   }

   @Override
   public void error(String text, Object... args) {
   }

   @Override
   public void error(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isErrorEnabled() {
      return false;
   }

   @Override
   public void warn(String text, Object... args) {
   }

   @Override
   public void warn(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isWarnEnabled() {
      return false;
   }

   @Override
   public void security(String text, Object... args) {
   }

   @Override
   public void security(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isSecurityEnabled() {
      return false;
   }

   @Override
   public void info(String text, Object... args) {
   }

   @Override
   public void info(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isInfoEnabled() {
      return false;
   }

   @Override
   public void debug(String text, Object... args) {
   }

   @Override
   public void debug(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isDebugEnabled() {
      return false;
   }

   @Override
   public void trace(String text, Object... args) {
   }

   @Override
   public void trace(Throwable error, String text, Object... args) {
   }

   @Override
   public boolean isTraceEnabled() {
      return false;
   }

   /**
    * The level is never examined, so a null level does not throw here.
    */
   @Override
   public void log(LogLevel level, String text, Object... args) {
   }

   @Override
   public void log(LogLevel level, Throwable t, String text, Object... args) {
   }

   /**
    * Answers false for any level, null included, because the level is not read.
    */
   @Override
   public boolean isLogLevelEnabled(LogLevel level) {
      return false;
   }

   /**
    * The execution state is ignored, so configuring this logger changes nothing and later calls
    * behave exactly as before.
    */
   @Override
   public void configure(ActivityExecutionState<?> activityExecutionState) {
   }
}
