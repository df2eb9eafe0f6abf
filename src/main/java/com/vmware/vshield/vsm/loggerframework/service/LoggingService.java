/*
 * Contract through which callers hand one log message to the framework.
 */
package com.vmware.vshield.vsm.loggerframework.service;

public interface LoggingService {
   public void send(String message);
}
