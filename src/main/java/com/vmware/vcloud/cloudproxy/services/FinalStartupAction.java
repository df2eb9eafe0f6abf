/*
 * Starts the JMS adapter and then enables the cloud proxy web service status provider, logging
 * once both succeed; the order means the web interface becomes available only after messaging is
 * running.
 */
package com.vmware.vcloud.cloudproxy.services;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.cloudproxy.messaging.JmsAdapter;
import com.vmware.vcloud.cloudproxy.web.CloudProxyWebServiceStatusProvider;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Performs final stage of cloud proxy startup.
 */
public class FinalStartupAction implements StartupAction {

   /** Logger. */
   private static final Logger logger = LoggerHelper.getLogger(FinalStartupAction.class.getName());

   @Autowired
   private CloudProxyWebServiceStatusProvider webServiceStatusProvider;

   @Autowired
   private JmsAdapter jmsAdapter;

   @Autowired
   private TunnelService tunnelService;
   
   @Override
   public Void call() throws Exception {
      // If start throws, the exception propagates out of call and the web service status provider
      // is never enabled.
      jmsAdapter.start();

      // the web interface is enabled only after messaging has started
      webServiceStatusProvider.enable();
      
      logger.info("Cloud-Proxy services startup complete");
      
      // The Void return type admits only null.
      return null;
   }

}
