/*
 * Contract for a sink that accepts one log message string per call.
 */
package com.vmware.vshield.vsm.loggerframework.provider;

public interface LoggingProvider {
   public void send(String message);
}
