/*
 * Spring lifecycle bean that listens for host messaging up and down events. On start it registers
 * one handler per event type with the EventHandlerManager. A down event becomes a one-task job
 * that runs HostMessagingInfraHealthRepairTask for that host. An up event is only logged.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DateUtil;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service("HostMessagingInfraHealthService")
public class HostMessagingInfraHealthService implements SmartLifecycle {
   private static final Logger logger = Logger.getLogger();

   /**
    * Set only by start and stop; it does not unregister the handlers or stop jobs already
    * scheduled.
    */
   private boolean running;

   @Autowired
   private EventHandlerManager eventHandlerManager;

   @Autowired
   private TaskService taskService;

   @Override
   public boolean isAutoStartup() {
      return true;
   }

   /**
    * Spring waits for the callback during an async shutdown, so it must be called even though
    * stopping takes no real work.
    */
   @Override
   public void stop(Runnable callback) {
      stop();
      callback.run();
   }

   @Override
   public void start() {
      logger.debug("Registering for HostMessagingInfra events");
      eventHandlerManager.register(HostMessagingInfraUpEvent.class, new HostMessagingInfraUpEventHandler());
      eventHandlerManager.register(HostMessagingInfraDownEvent.class, new HostMessagingInfraDownEventHandler());
      running = true;
   }

   @Override
   public void stop() {
      running = false;
   }

   @Override
   public boolean isRunning() {
      return running;
   }

   /**
    * Phase 0 sets when this bean starts and stops relative to other SmartLifecycle beans.
    */
   @Override
   public int getPhase() {
      return 0;
   }

   private class HostMessagingInfraUpEventHandler implements EventHandler<HostMessagingInfraUpEvent> {

      @Override
      public void handle(HostMessagingInfraUpEvent upEvent)
            throws Exception {
         logger.info("Messaging infra on host {} is up", upEvent.getHostId());
      }

   }

   /**
    * Turns each down event into a scheduled repair job; the job does not run the task in the event
    * thread.
    */
   private class HostMessagingInfraDownEventHandler implements
         EventHandler<HostMessagingInfraDownEvent> {

      private static final String JOB_NAME = "HostMessagingInfraHealthRepairJob";
      private static final String JOB_DESCRIPTION = "Repair messaging infra health for host ";

      @Override
      public void handle(HostMessagingInfraDownEvent downEvent)
            throws Exception {
         logger.info("Messaging infra on host {} is down", downEvent.getHostId());
         startHostMessagingInfraHealthRepairJob(downEvent.getHostId());
      }

      private void startHostMessagingInfraHealthRepairJob(String hostId) {
         // The host id is added to the description, so each host's job shows up separately, for
         // example "Repair messaging infra health for host " plus the host id.
         Job job = new Job(JOB_NAME, JOB_DESCRIPTION + hostId, "MESSAGING");
         job.addTask(new HostMessagingInfraHealthRepairTask(hostId), null);
         try {
            String jobId = taskService.createJob(job, "globalroot-0");
            // An empty id means nothing can be scheduled, so the handler logs the failure and
            // stops.
            if (StringUtils.isEmpty(jobId)) {
               logger.error("Failed to create job for repairing messaging infra health on host {}. No job id returned by task service", hostId);
               return;
            }

            // The first run is set RETRY_INTERVAL from now; an event at 12:00 gives a first
            // attempt near 12:03, and later attempts follow the task's retry policy.
            taskService.scheduleJob(jobId, DateUtil.add(new Date(), HostMessagingInfraHealthRepairTask.RETRY_INTERVAL));
            logger.info("Created job {} for repairing messaging infra health for host {}", jobId, hostId);
         } catch (Exception e) {
            logger.error(e, "Failed to create job for repairing messaging infra health on host {}. " +
                  "Exception occurred", hostId);
         }
      }
   }
}
