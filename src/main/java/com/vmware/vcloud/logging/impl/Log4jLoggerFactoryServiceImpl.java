package com.vmware.vcloud.logging.impl;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.LoggerFactoryService;

/**
 * This is the implementation of the {@link LoggerFactoryService} interface which provides the Log4j Loggers as the default Logger
 */
public class Log4jLoggerFactoryServiceImpl implements LoggerFactoryService {

	@Override
	public Logger getLogger(String name) {
		// A new wrapper is created on every call; nothing is cached per name.
		return new Log4jLoggerImpl(name);
	}

}
