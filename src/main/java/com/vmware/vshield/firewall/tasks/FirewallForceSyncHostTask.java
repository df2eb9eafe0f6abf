/*
 * Publishes a force sync message for one host when the task framework runs it: run reads the host
 * id from the task data, hands it with the clusterPublish flag to the messaging helper, then marks
 * the task successful.
 */
package com.vmware.vshield.firewall.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Task for publishing force sync message to a host. force sync of all
 * rules,nics,etc in the host is triggered.
 * 
 */
@Configurable(preConstruction = true)
public class FirewallForceSyncHostTask extends FirewallTask {
   @Autowired
   MessagingHelper messagingHelper;
   private Logger logger = Logger.getLogger();
   /**
    * Set only by the constructor and passed unchanged to forceSyncHost.
    */
   private boolean clusterPublish;

   public FirewallForceSyncHostTask(String name, String title,
         String description, boolean clusterPublish) {
      super(name, title, description);
      this.clusterPublish = clusterPublish;
   }

   @Override
   public void run() {
      // setData must be called before run; otherwise getData() returns null and this line throws.
      String hostId = getData().get("hostId");
      logger.info("ForceSync Host task run for : {}", hostId);
      messagingHelper.forceSyncHost(hostId, this.clusterPublish);
      this.setSuccessful(true);
   }
}
