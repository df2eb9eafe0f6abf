package com.vmware.vcloud.logging;

/**
 * Interface for the logging service. 
 */
public interface LoggerFactoryService {

    /**
     * Returns the logger for a name. LoggerHelper routes every getLogger call through this.
     */
    Logger getLogger(String loggerName);

}
