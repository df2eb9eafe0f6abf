/*
 * Prints each message to standard output instead of sending it, so logging can run without a
 * syslog server. The last config passed to updateConfig is kept and read on every send to report
 * where the message would go.
 */
package com.vmware.vshield.vsm.loggerframework.provider;

import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;

public class LoggingProviderMockImpl implements LoggingProvider {

   /**
    * Holds only the config from the latest updateConfig call and stays null until then.
    */
   private SyslogServerConfig configCache;
   
   @Override
   public void send(String message) {
      
      System.out.println("[LoggingProviderMockImpl] Received: " + message);
      
      // A null config and a config with an empty host print the same "empty" notice.
      if(configCache != null) {
          
       String host = configCache.getHost();
       String port = configCache.getPort();
       
       if(host != null && !host.isEmpty()) { 
          
          System.out.print("[LoggingProviderMockImpl] Sending " + message + " to host: " + host);
       
          // With host "h" and an empty port, the output is "... to host: h" ended by a bare
          // newline.
          if(port != null && !port.isEmpty()) {
             System.out.println(" and port: " + port);
          }
          else {
             System.out.println("");
          }
       }
       else {
          System.out.println("[LoggingProviderMockImpl] Configuration cache is empty.");
       }
      }
      else {
         System.out.println("[LoggingProviderMockImpl] Configuration cache is empty.");
      }
   }

   public void updateConfig(SyslogServerConfig config) {
      
      configCache = config;
   }
}
