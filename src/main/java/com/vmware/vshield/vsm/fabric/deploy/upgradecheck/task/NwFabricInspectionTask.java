/*
 * Checks, for each cluster, that every installed network fabric feature reports GREEN status, and
 * reports its results under the "VMware Network Fabric" module. runInspectionTask first decides
 * whether the task applies to the requested serviceId; when it does not, the base execute returns
 * a successful result without touching any cluster. For each eligible cluster, validate pulls
 * feature statuses from NetworkPrepService and adds one failure message per installed non-GREEN
 * feature, which the base class then folds into the overall task status.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/***
 * Run validation on all the clusters to make sure that VMware Network Fabric
 * features are in Green status.
 * 
 */

public class NwFabricInspectionTask extends ClustersInspectionTask {

   /**
    * %s receives the feature id, so a feature id "abc" yields "abc feature is either not enabled
    * or not up".
    */
   private static final String FAILURE_MESSAGE = "%s feature is either not"
         + " enabled or not up";
   private static final String INSPECTION_TASK_NAME = "Network Fabric Feature "
         + "Status Check";
   private static final Logger logger = Logger.getLogger();
   @Autowired
   private NetworkPrepService prepService;
   @Autowired
   private ServiceInsertionService siService;

   @Override
   public String getInspectionTaskName() {
      return INSPECTION_TASK_NAME;
   }

   @Override
   public String getModuleName() {
      return "VMware Network Fabric";
   }

   private boolean isFeatureStatusGreen(FeatureStatus featureStatus) {
      logger.debug("Feature id = {} , Status = {}",
            featureStatus.getFeatureId(), featureStatus.getStatus());
      if (featureStatus.getStatus() == Status.GREEN) {
         return true;
      }
      return false;
   }

   /***
    * Checks whether the features belongs to VXLAN service or not.
    * 
    * @param serviceId id of the service being inspected
    * @return true if the service id is the one of the VMware Network Fabric
    *         service
    */
   private boolean checkVXLanFeatures(String serviceId) {
      // The service is looked up by its display name on every call, and an absent service means
      // the task is skipped rather than failed.
      Service service = siService
            .findByName("VMware Network Fabric");

      if (service == null) {
         logger.debug("{} service not found.", "VMware Network Fabric");
         return false;
      }

      String vxlanServiceId = service.getObjectId();

      // A null serviceId means all services, which includes this one.
      return serviceId == null || serviceId.equals(vxlanServiceId);
   }

   private List<FeatureStatus> getFeaturesStatus(String clusterId) {
      // The status service takes a list of cluster ids, so the single id is wrapped in a
      // one-element list.
      List<String> clusterIds = new ArrayList<String>(1);
      clusterIds.add(clusterId);

      List<ResourceStatus> status = prepService.getStatus(clusterIds);
      List<FeatureStatus> featuresStatusList = new ArrayList<FeatureStatus>();

      // Feature sets from every returned ResourceStatus are merged into one list; an empty status
      // list leaves it empty, and validate then records no failure.
      for (ResourceStatus resourceStatus : status) {
         Set<FeatureStatus> featuresStatus = resourceStatus.getFeatureStatus();
         featuresStatusList.addAll(featuresStatus);
      }

      return featuresStatusList;
   }

   @Override
   protected boolean runInspectionTask(
         List<InspectionTaskParameter> inspectionTaskParameters) {
      String serviceId = getParameterValue(inspectionTaskParameters,
            "serviceId");
      boolean runInspectionTask = checkVXLanFeatures(serviceId);

      logger.debug("Service id = {}, run inspection task = {}", serviceId,
            runInspectionTask);
      return runInspectionTask;
   }

   @Override
   protected void validate(ClusterComputeResource cluster,
         InspectedObject inspectedObject,
         List<InspectionTaskParameter> inspectionTaskParameters) {
      String clusterId = cluster.getId();
      List<FeatureStatus> allFeatures = getFeaturesStatus(clusterId);
      logger.debug("Cluster = {}, Feature Count = {} ", cluster.getName(),
            allFeatures.size());

      for (FeatureStatus featureStatus : allFeatures) {

         // Features that are not installed are ignored, so a cluster with nothing installed stays
         // SUCCESS.
         if (!featureStatus.isInstalled()) {
            continue;
         }

         boolean isFeatureStatusGreen = isFeatureStatusGreen(featureStatus);

         if (!isFeatureStatusGreen) {
            // Each non-GREEN feature adds its own message, so two failing features give two
            // messages on the same inspected object while the status is simply set to FAILURE
            // again.
            inspectedObject.setStatus(InspectionTaskStatus.FAILURE);
            String featureId = featureStatus.getFeatureId();
            String failureMessage = String.format(FAILURE_MESSAGE, featureId);
            inspectedObject.addFailureMessage(failureMessage);
         }

      }
   }
}
