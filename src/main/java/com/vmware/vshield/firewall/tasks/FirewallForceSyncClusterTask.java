package com.vmware.vshield.firewall.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Task for publishing force sync message to all the hosts in the cluster. force
 * sync of all rules,nics,etc in the host is triggered.
 * 
 */
public class FirewallForceSyncClusterTask extends FirewallTask {
   @Autowired
   MessagingHelper messagingHelper;

   private Logger logger = Logger.getLogger();

   public FirewallForceSyncClusterTask(String name, String title,
         String description) {
      super(name, title, description);
   }

   /**
    * Reads "clusterId" from the task data, so setData must supply that key before run. Success is
    * set only if forceSyncCluster returns without throwing.
    */
   @Override
   public void run() {
      String clusterId = getData().get("clusterId");
      logger.info("ForceSync Cluster task run for : {}", clusterId);

      // An exception here skips setSuccessful, so the task stays unsuccessful.
      messagingHelper.forceSyncCluster(clusterId);
      this.setSuccessful(true);

   }
}
