/*
 * Runs a maintenance pass over the given hosts of one cluster, one host at a time: it marks the
 * host-prep feature YELLOW, puts the host into maintenance mode, polls the maintenance manager
 * until the upgrade completes, checks NSX component health, then takes the host out of maintenance
 * mode and marks it GREEN. An inner event handler, registered for the whole run, records hosts
 * whose agent health failed into a set that the polling loop reads to abort early.
 * Maintenance-mode changes go through a small retry worker that repeats an operation, pausing
 * between tries, until it reports success. Each return that follows registration unregisters the
 * handler first.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vdn.service.AgentHealthStatusFailedEvent;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class FabricMaintenanceTask extends AbstractRunnableTask {
   private final static Logger logger = Logger.getLogger();
   private final static long TIMEOUT_PER_HOST = 2 * 60 * 60 * 1000; // 2 hours
   /**
    * 120 checks with a 10-second sleep after each unfinished one cap the wait per host at about 20
    * minutes, not counting time spent inside the checks.
    */
   private final static int EAM_CHECK_STATUS_RETRY_COUNT = 12 * 10; // Checks the status every 10 seconds.


   /**
    * Passed to every maintenance-mode attempt, so one enable or disable can take up to this many
    * seconds per try.
    */
   @Value(value = "#{configProperties['fabric.upgrade.rebootless.maintenancemode.timeout'] ?: 3600}")
   private int HOST_MM_TIMEOUT_SEC;

   /**
    * Overrides the worker's own default of 15 attempts.
    */
   @Value(value = "#{configProperties['fabric.upgrade.rebootless.maintenancemode.retryCount'] ?: 3}")
   private int HOST_MM_RETRY_COUNT;

   private final String clusterId;
   private final Set<String> hostIds;
   /**
    * Filled by the event handler and read by the polling loop; entries are never removed, so a
    * host stays flagged for the life of the task.
    */
   private HashSet<String> agentStatusFailedHosts;
   /**
    * Holds the status saved before YELLOW; it is written back only when entering maintenance mode
    * fails.
    */
   private Status oldStatus;

   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private DefaultVcConnection defaultVcConnection;

   @Autowired
   private EventHandlerManager evHandlerMgr;

   @Autowired
   private FabricMaintenanceManager fabricMaintenanceMgr;

   /**
    * @param clusterId
    *           Cluster id to be upgraded
    * @param hostIds
    *           Hosts of the given cluster to be upgraded
    */
   public FabricMaintenanceTask(String clusterId, Set<String> hostIds) {
      agentStatusFailedHosts = new HashSet<String>();
      this.clusterId = clusterId;
      this.hostIds = hostIds;

      this.setName("FabricMaintenanceTask-" + clusterId);

      TaskAttributes taskAttributes = this.getTaskAttributes();
      // Timeout scales with host count, e.g. 3 hosts give 3 × 7,200,000 = 21,600,000 ms.
      taskAttributes.setTimeoutMillis(TIMEOUT_PER_HOST * hostIds.size());
      taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
      taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));

   }

   @Override
   public void run() {
      // An empty host set counts as success without registering the handler or opening a vCenter
      // connection.
      if (hostIds.isEmpty()) {
         logger.info("No hosts specified for cluster {}. Nothing to do here.", clusterId);
         // mark it successful
         this.setSuccessful(true);
         return;
      }

      // register callback handler for AgentHealthStatusFailedEvent event
      AgentHealthStatusFailedEventHandler handler = new AgentHealthStatusFailedEventHandler();
      // Registered before the loop so failures reported while any host is waiting are seen.
      evHandlerMgr.register(AgentHealthStatusFailedEvent.class, handler);
      VcConnection vcConnection = getVcConnection();
      for (final String hostId : hostIds) {
         logger.info("Fabric maintenance for host {}", hostId);

         // Update the status of the host to maintenance mode
         oldStatus = fabricMaintenanceMgr.getFeatureStatus(hostId, "com.vmware.vshield.vsm.nwfabric.hostPrep");
         fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.YELLOW);

         // 1. Enable maintenance mode
         HostSystem host = inventoryService.find(hostId, HostSystem.class);
         final HostSystemVcOperations hostVcOps = (HostSystemVcOperations) host.getVcOperations(vcConnection);
         boolean enable = true;
         // On failure the saved status is restored and the loop moves to the next host, so the
         // task can still end as successful.
         if (!configureMaintenanceMode(hostId, hostVcOps, enable)) {
            // Host went to maintenance mode FAILED!!
            // Log and reset the old feature status
            logger.error("Failed to put host {} in maintenance mode", hostId);
            fabricMaintenanceMgr.updateFeatureStatus(hostId, oldStatus);

            continue;
         }
         logger.info("Host {} is now in maintenance mode", hostId);

         // 2. VIB updated
         int count = EAM_CHECK_STATUS_RETRY_COUNT;
         // The post-decrement tells the two exits apart: success on the last check leaves count at
         // 0 after the break, while 120 unfinished checks test count at 0, drop it to -1 and end
         // the loop.
         while (count-- > 0) {
            if (fabricMaintenanceMgr.isUpgradeComplete(hostId)) {
               logger.info("Vib Installed on {}", hostId);
               break;
            }

            // agent status failed exit
            if (agentStatusFailedHosts.contains(hostId)) {
               // Aborts the whole task without leaving maintenance mode, calling removeHosts or
               // marking success; the handler has already set this host GREEN.
               logger.error("Failed to upgrade host {}", hostId);
               evHandlerMgr.unregister(AgentHealthStatusFailedEvent.class, handler);
               return;
            }

            try {
               // An interrupt is swallowed, so it only shortens this wait and does not stop the
               // task.
               Thread.sleep(10000);
            } catch (InterruptedException e) {
               // ignore the request and check retry again
            }
         }

         // Failed to update the vib version; the counter only drops below zero when all checks were used up
         if (count < 0) {
            // Remaining hosts are skipped and the task is not marked successful.
            logger.error("Timeout waiting for EAM. EAM took too long to update ESX host {}.", hostId);

            // Set RED status for the host
            fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.RED);
            evHandlerMgr.unregister(AgentHealthStatusFailedEvent.class, handler);
            return;
         }

         // 3. VIB healthy
         if (!fabricMaintenanceMgr.isNSXComponentHealthy(hostId, agentStatusFailedHosts)) {
            // clear earlier configuration for all hosts
            fabricMaintenanceMgr.removeHosts(hostIds);

            // The health check is given the failed-host set; on failure every host's earlier
            // configuration is cleared and the task stops before the remaining hosts.
            logger.error("One or more NSX components on host {} failed. Aborting", hostId);

            // Set GREEN status for the host
            fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.GREEN);

            logger.info("Host {} health status check finished with failure.", hostId);
            evHandlerMgr.unregister(AgentHealthStatusFailedEvent.class, handler);
            return;
         }
         logger.info("NSX components are healthy on host {}", hostId);

         // disable maintenance mode
         enable = false;
         // A failure to leave maintenance mode is only logged; the host is still marked GREEN and
         // the loop continues.
         if (!configureMaintenanceMode(hostId, hostVcOps, enable)) {
            logger.error("Failed to remove host {} from maintenance mode", hostId);
         } else {
            logger.info("Host {} is now out of maintenance mode", hostId);
         }

         // Update the status of the host back to GREEN
         fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.GREEN);

         logger.info("Host {} vib installation and health status check completed.", hostId);
      }

      // clear earlier configuration for all hosts
      fabricMaintenanceMgr.removeHosts(hostIds);
      // Cleanup and success happen only after every host has been visited, including hosts skipped
      // for maintenance-mode failure.
      evHandlerMgr.unregister(AgentHealthStatusFailedEvent.class, handler);
      this.setSuccessful(true);
   }

   /**
    * Configures (enable or disable) the maintenance mode for the given Host. Returns true/false depending on status of
    * the operation.
    */
   private boolean configureMaintenanceMode(final String hostId, final HostSystemVcOperations hostVcOps,
         final boolean enable) {
      try {
         // The anonymous operation sets its flag only when the vCenter call returns without
         // throwing; each exception is logged with its attempt number and the worker tries again.
         new OperationWorker(new Operation() {
            @Override
            public void execute(int retryAttempt) {
               try {
                  hostVcOps.configureMaintenanceMode(enable, HOST_MM_TIMEOUT_SEC);
                  this.successful = true;
               } catch (Exception ex) {
                  logger.error(ex, "Try {}: Failed to configure maintenance mode for host {}", retryAttempt, hostId);
               }
            }
         }).setMaxRetryCount(HOST_MM_RETRY_COUNT).execute();

         // Reached only when some attempt succeeded, since the worker throws otherwise.
         return true;

      } catch (WorkerFailedException e) {
         logger.error("Failed to configure maintenance mode for host {} after multiple retries, retry count {}",
               hostId, HOST_MM_RETRY_COUNT);
         return false;
      }
   }

   private VcConnection getVcConnection() {
      VcConnection vcConn = null;
      try {
         // A missing connection becomes an unchecked exception; in run this happens after the
         // handler is registered.
         vcConn = defaultVcConnection.getVcConnection();
      } catch (VcConnectionNotAvailableException ex) {
         logger.error("Failed to get vCenter connection. Exception occurred.");
         throw new InternalServerException("Failed to get vCenter connection. Exception occurred.", ex);
      }

      return vcConn;
   }

   /**
    * Handler for the AgentHealthStatusFailedEvent. When health status for the host fails for any nsx agent we want to
    * stop proceeding with the upgrade.
    */
   private class AgentHealthStatusFailedEventHandler implements EventHandler<AgentHealthStatusFailedEvent> {
      @Override
      public void handle(AgentHealthStatusFailedEvent event) throws Exception {
         String hostId = event.getHostId();

         // Events for hosts outside this task's set are ignored.
         if (hostIds.contains(hostId)) {
            logger.info("AgentHealthStatusFailedEvent received for Host {}", hostId);

            fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.GREEN);
            agentStatusFailedHosts.add(hostId);
         }
      }
   }

   /**
    * One instance is reused across all retries, so once the success flag is set it stays set.
    */
   private abstract class Operation {
      private static final long PAUSE_INTERVAL = 5000;

      protected boolean successful = false;

      abstract void execute(int retryAttempt);

      public boolean isSuccessful() {
         return successful;
      }

      public void pause() {
         try {
            Thread.sleep(PAUSE_INTERVAL);
         } catch (InterruptedException e) {
            // Keep continue
         }
      }
   }

   private class OperationWorker {
      private static final int MAX_RETRY_COUNT = 15;

      private final Operation operation;
      private int maxRetryCount = MAX_RETRY_COUNT;

      public OperationWorker(Operation operation) {
         this.operation = operation;
      }

      public OperationWorker setMaxRetryCount(int maxRetryCount) {
         this.maxRetryCount = maxRetryCount;
         return this;
      }

      public void execute() throws WorkerFailedException {
         // Attempts are numbered from 0; with the default retry count of 3, up to three calls are
         // made, with a 5-second pause after each failed one, including the last.
         for (int retryCount = 0; retryCount < maxRetryCount; retryCount++) {
            operation.execute(retryCount);
            if (operation.isSuccessful()) {
               break;
            }
            operation.pause();
         }
         // If maxRetryCount is zero or negative no attempt runs and this always throws.
         if (!operation.isSuccessful()) {
            throw new WorkerFailedException();
         }
      }
   }

   /**
    * Checked and without a message; configureMaintenanceMode catches it and turns it into a false
    * result.
    */
   private class WorkerFailedException extends Exception {
      private static final long serialVersionUID = 1L;
   }
}
