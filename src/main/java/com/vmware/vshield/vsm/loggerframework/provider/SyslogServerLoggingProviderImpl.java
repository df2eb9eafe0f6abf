/*
 * Sends log messages over TCP through the syslog4j shared "tcp" instance, which is set up once
 * when the Spring bean is created. Each send points that instance at localhost port 5140 before
 * logging the message at info level.
 */
package com.vmware.vshield.vsm.loggerframework.provider;

import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;

import javax.annotation.PostConstruct;

import org.productivity.java.syslog4j.Syslog;
import org.productivity.java.syslog4j.SyslogIF;
import org.productivity.java.syslog4j.impl.net.AbstractNetSyslogConfigIF;
import org.springframework.stereotype.Service;

@Service("SyslogLoggingProvider")
public class SyslogServerLoggingProviderImpl  implements LoggingProvider {

   /**
    * Runs once after construction, so every later send uses the same instance with address caching
    * already off.
    */
   @PostConstruct
   private void init()
   {
     // Configure syslog to not cache IP address
      SyslogIF conf = Syslog.getInstance("tcp");

      AbstractNetSyslogConfigIF anscif = 
           (AbstractNetSyslogConfigIF)conf.getConfig();

       // Turning caching off makes the host name resolve on each send rather than once.
       anscif.setCacheHostAddress(false);
   }

   @Override
   public void send(String message) {

      SyslogIF syslog = Syslog.getInstance("tcp");
      
      String host = "localhost";
      String port = "5140";
      
      // The shared instance is reconfigured before every message, so other users of the "tcp"
      // instance see these settings too.
      syslog.getConfig().setHost(host);
      syslog.getConfig().setPort(Integer.parseInt(port));     
      
      syslog.info(message);
   }
   
   public void updateConfig(SyslogServerConfig config) {
   }
}
