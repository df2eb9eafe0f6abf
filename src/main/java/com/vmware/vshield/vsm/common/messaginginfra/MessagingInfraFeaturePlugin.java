/*
 * Network fabric plugin for the messaging-infra feature. Add, modify, remove, canRemove and the
 * feature-info accessors go straight to a private InstallStateManagerPlugin. Sync does its own
 * work. It collects the resource ids from the configs into one SyncMessagingConfigTask, wraps that
 * in a job, schedules it right away and returns the job id.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricOperations;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.service.impl.InstallStateManagerPlugin;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class MessagingInfraFeaturePlugin implements FeaturePlugin {
   private static final Logger logger = Logger.getLogger();

   @Autowired
   private TaskService taskService;

   /**
    * Created in the constructor rather than injected, so each plugin instance has its own
    * install-state delegate holding its FeatureInfo.
    */
   private final InstallStateManagerPlugin installStatePlugin;

   public MessagingInfraFeaturePlugin() {
      installStatePlugin = new InstallStateManagerPlugin();
   }

   public FeatureInfo getFeatureInfo() {
      return installStatePlugin.getFeatureInfo();
   }

   public void setFeatureInfo(FeatureInfo featureInfo) {
      installStatePlugin.setFeatureInfo(featureInfo);
   }

   /**
    * Empty body: every configuration and operation is accepted.
    */
   @Override
   public void validate(List<ResourceConfig> resourceConfigs, NetworkFabricOperations operation) {
   }

   @Override
   public String add(List<ResourceConfig> configs) {
      return installStatePlugin.add(configs);
   }

   @Override
   public String modify(List<ResourceConfig> configs) {
      return installStatePlugin.modify(configs);
   }

   @Override
   public String sync(List<ResourceConfig> configs) {
      Job job = new Job("messagingInfra.syncMessagingConfigTask.job.name",
            "messagingInfra.syncMessagingConfigTask.job.description", "MESSAGING");
      List<String> resourceIds = new LinkedList<>();
      // Configs without a resource id are skipped; from three configs where one id is null, the
      // task gets two ids.
      for (ResourceConfig config : configs) {
         if (config.getResourceId() != null) {
            resourceIds.add(config.getResourceId());
         }
      }
      SyncMessagingConfigTask task = new SyncMessagingConfigTask.Builder().setResourceIds(resourceIds).build();
      job.addTask(task, null);
      // The job is created with a null second argument and scheduled at once with no delay.
      String jobId = taskService.createJob(job, null);
      taskService.scheduleJob(jobId);
      logger.info("Scheduled job {} to sync host messaging config.", jobId);
      return jobId;
   }

   @Override
   public String remove(List<ResourceConfig> configs, boolean forceRemove) {
      return installStatePlugin.remove(configs, forceRemove);
   }

   @Override
   public boolean canRemove(List<ResourceConfig> configs) {
      return installStatePlugin.canRemove(configs);
   }

   @Override
   public Map<String, FeatureStatus> getStatus(List<String> resourceIds, Map<String, Object> options, Map<String, ResourceStatus> resourceStatuses) {
      return null;
   }

}
