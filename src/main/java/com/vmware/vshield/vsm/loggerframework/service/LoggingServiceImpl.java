/*
 * Spring service that passes each message straight to the injected LoggingProviderManager, which
 * chooses how it is delivered.
 */
package com.vmware.vshield.vsm.loggerframework.service;

import com.vmware.vshield.vsm.loggerframework.manager.LoggingProviderManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("LoggingService")
public class LoggingServiceImpl implements LoggingService {

   @Autowired
   private LoggingProviderManager manager;
  
   @Override
   public void send(String message) {
      manager.send(message);
   }
}
