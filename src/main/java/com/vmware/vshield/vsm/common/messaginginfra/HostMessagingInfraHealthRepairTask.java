/*
 * Background task that tries to restore messaging on one host after a down event. The host id
 * travels in the task's data map, put there by the constructor and read back in run. The task
 * repairs only when the feature status for the messaging-infra feature is RED, the host is in
 * inventory and the host is connected. It then calls the user-world setup handler to rebuild
 * messaging. Paths that end without setSuccessful(true) leave the task to the RETRY fault policy
 * from getTaskAttributes.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.util.StringUtils;

@Configurable
public class HostMessagingInfraHealthRepairTask extends AbstractRunnableTask {
   private static final Logger logger = Logger.getLogger();
   private static final String TASK_NAME = "HostMessagingInfraHealthRepairTask";
   private static final long TASK_TIMEOUT = 40L * 60L * 1000L;
   private static final int RETRY_LIMIT = 10;
   /**
    * Three minutes, or 180000 ms. HostMessagingInfraHealthService also uses it as the delay before
    * the first run, so a down event leads to a first attempt three minutes later.
    */
   public static final long RETRY_INTERVAL = 3L * 60L * 1000L;
   private static final String HOST_CONNECTED_STATE = "connected";

   @Autowired
   private FeatureManager featureManager;

   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private UserWorldSetupHandler userWorldSetupHandler;

   private static final String KEY_HOST_ID = "HostMessagingInfraHealthRepairTask.hostId";

   public HostMessagingInfraHealthRepairTask() {
   }

   /**
    * The host id goes into the TaskDataMap rather than a field, because run reads it back through
    * getData(); the task name is fixed so jobs are easy to spot.
    */
   public HostMessagingInfraHealthRepairTask(String hostId) {
      this.setName(TASK_NAME);
      TaskDataMap data = new TaskDataMap();
      data.put(KEY_HOST_ID, hostId);
      this.setData(data);
   }

   @Override
   public TaskAttributes getTaskAttributes() {
      // Failures use the RETRY policy, up to RETRY_LIMIT (10) more attempts spaced RETRY_INTERVAL
      // apart.
      TaskAttributes attr = new TaskAttributesImpl(null, 5,
            -1L, true, true,
            FaultPolicy.Type.RETRY, RETRY_LIMIT, RETRY_INTERVAL,
            FaultPolicy.Type.IGNORE, 0, 0);

      return attr;
   }

   @Override
   public void run() {
      TaskDataMap data = this.getData();
      String hostId = (String) data.get(KEY_HOST_ID);
      // A missing id cannot be fixed by retrying, so the task is marked successful to stop
      // retries.
      if (StringUtils.isEmpty(hostId)) {
         logger.error("host id is not specified. Aborting task");
         this.setSuccessful(true);
         return;
      }

      FeatureStatus messagingFeatureStatus = featureManager.getStatusByResourceIdAndFeatureId(hostId, "com.vmware.vshield.vsm.messagingInfra");
      // Only a RED status leads to a repair; GREEN, YELLOW or any other status ends the task as
      // successful.
      if (!messagingFeatureStatus.getStatus().equals(Status.RED)) {
         logger.info("Status of messaging infra for host {} is not RED. Hence skipping health repair.", hostId);
         this.setSuccessful(true);
         return;
      }
      HostSystem host = inventoryService.find(hostId, HostSystem.class);
      // This path returns without setSuccessful(true), so the task counts as failed and falls
      // under the retry policy.
      if (host == null) {
         logger.error("Could not find host {} in inventory", hostId);
         return;
      }
      // A disconnected host is not retried here; the task ends as successful and leaves the repair
      // to the reconnect.
      if (!host.getRuntimeConnectionState().equalsIgnoreCase(HOST_CONNECTED_STATE)) {
         logger.info("Host {} is not in connected state. Repair will happen when host is connected back to vCenter. Hence skipping health repair.", hostId);
         this.setSuccessful(true);
         return;
      }

      // Any exception from setupMessaging leaves the task unsuccessful, so the retry policy runs
      // it again.
      try {
         logger.info("Re-configuring messaging infra on host {}", hostId);
         userWorldSetupHandler.setupMessaging(hostId);
         this.setSuccessful(true);
         logger.info("Messaging infra health for host {} is repaired", hostId);
      } catch (Exception e) {
         logger.error(e, "Failed to re-configure messaging infra on host {}. Exception occurred", hostId);
      }
   }
}
