package com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.AbstractInspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.BasicInspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.ClusterUtils;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/***
 * Provides common methods for inspection tasks which have to do some
 * validation/inspection on a group of clusters (either single/cluster or all
 * vsphere clusters) for upgrade check
 * 
 */
@Configurable(preConstruction=true)
public abstract class ClustersInspectionTask extends AbstractInspectionTask {

   @Autowired
   private ClusterUtils clusterUtils;
   private static final Logger logger = Logger.getLogger();
   /**
    * Set by runValidationOnCluster and read back by getSkipMessage for the same cluster, so the
    * check must come before the read. The field keeps the last reason written, and one instance
    * shares it across clusters and calls.
    */
   private String skipMessage;

   private static final String NO_HOST_SKIP_MESSAGE = "Cluster has no hosts. "
         + "It is not eligible for upgrade checks. Skipping Check.";
   private static final String UNPREPARED_CLUSTER_SKIP_MESSAGE = "Cluster is unprepared. "
         + "It is not eligible for upgrade checks. Skipping Check.";

   /***
    * This method will be called by inspection engine to run all the specified
    * test(s)/validation(s) and return the inspection result.
    * 
    * @param inspectionTaskParameters the additional information required by
    *           inspection tasks.
    * 
    * @return inspection result
    */
   @Override
   public InspectionTaskResult execute(
         List<InspectionTaskParameter> inspectionTaskParameters) {
      logger.debug("Recieved inspection parameters = {}", 
            inspectionTaskParameters);
      
      // When the task is not meant to run, no cluster is looked at and a successful result is
      // returned.
      boolean runInspectionTask = runInspectionTask(inspectionTaskParameters);

      if (!runInspectionTask) {
         logger.debug("Skipping {} ", getInspectionTaskName());
         return getSuccessfulInspectionTaskResult();
      }

      BasicInspectionTaskResult inspectionTaskResult = getInspectionTaskResult();
      // An unknown cluster id throws here, before any cluster is inspected. An empty collection
      // leaves the result at SUCCESS with no inspected objects.
      Collection<ClusterComputeResource> clusters = getAllClusters(inspectionTaskParameters);

      for (ClusterComputeResource cluster : clusters) {
         logger.debug("Inspecting cluster = {}", cluster.getName());
         InspectedObject clusterObject = inspectCluster(cluster,
               inspectionTaskParameters);
         inspectionTaskResult.addInspectedObject(clusterObject);
         // Must follow addInspectedObject for each cluster. Once one cluster fails, the whole task
         // result stays FAILURE.
         setOverallStatus(inspectionTaskResult, clusterObject);
      }

      setMetadataOnInspectionTaskResult(inspectionTaskResult);
      return inspectionTaskResult;
   }

   /**
    * The result starts as SUCCESS and only setOverallStatus can lower it.
    */
   private BasicInspectionTaskResult getInspectionTaskResult() {
      BasicInspectionTaskResult inspectionTaskResult = new BasicInspectionTaskResult(
            InspectionTaskStatus.SUCCESS);

      setMetadataOnInspectionTaskResult(inspectionTaskResult);
      return inspectionTaskResult;
   }

   /**
    * Status only moves from SUCCESS to FAILURE, never back. A later passing cluster cannot clear
    * an earlier failure.
    */
   private void setOverallStatus(BasicInspectionTaskResult result,
         InspectedObject inspectedObject) {
      InspectionTaskStatus resultStatus = result.getStatus();

      if (resultStatus == InspectionTaskStatus.FAILURE) {
         logger.debug("Status of {} is already set as a Failure.",
               getInspectionTaskName());
         return;
      }

      InspectionTaskStatus status = inspectedObject.getStatus();

      if (InspectionTaskStatus.FAILURE == status) {
         logger.debug("Setting the status of {} to Failure.",
               getInspectionTaskName());
         result.setStatus(InspectionTaskStatus.FAILURE);
      }
   }

   @Override
   public String getModuleName() {
      return "Host Prep";
   }

   /**
    * A null id or "*" (surrounding spaces ignored, so " * " also counts) means all clusters. Any
    * other value selects exactly one cluster.
    */
   private boolean isFilterPresent(String clusterId) {
      if ((clusterId == null) || (clusterId.trim().equals("*"))) {
         return false;
      }
      return true;
   }

   private Collection<ClusterComputeResource> getAllClusters(
         List<InspectionTaskParameter> inspectionTaskParameters) {
      String clusterId = getParameterValue(inspectionTaskParameters,
            "clusterId");

      boolean applyFilter = isFilterPresent(clusterId);
      logger.debug("cluster id = {} , apply filter = {}", clusterId,
            applyFilter);
      if (applyFilter) {
         return getFilteredCluster(clusterId);
      }
      return clusterUtils.getAllClusters();
   }

   /**
    * Returns at most one cluster. An id with no matching cluster throws InvalidArgumentException
    * rather than returning an empty collection.
    */
   private Collection<ClusterComputeResource> getFilteredCluster(
         String clusterId) {
      Collection<ClusterComputeResource> allClusters = new ArrayList<ClusterComputeResource>(
            1);
      ClusterComputeResource filteredCluster = clusterUtils
            .getCluster(clusterId);

      if (filteredCluster == null) {
         logger.debug("Cluster not found with Id {}.", clusterId);
         throw new InvalidArgumentException(
               ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
      }
      allClusters.add(filteredCluster);
      return allClusters;
   }

   /**
    * A skipped cluster keeps the SUCCESS status from createClusterInspectionObject. Its skip
    * reason is stored as a failure message but does not fail the task.
    */
   private InspectedObject inspectCluster(ClusterComputeResource cluster,
         List<InspectionTaskParameter> inspectionTaskParameters) {

      InspectedObject inspectedObject = createClusterInspectionObject(cluster);
      boolean runValidation = runValidationOnCluster(cluster,
            inspectionTaskParameters);

      if (runValidation) {
         logger.debug("Running validation on cluster = {}", cluster.getName());
         validate(cluster, inspectedObject, inspectionTaskParameters);
      } else {
         logger.debug("Skipping validation for cluster = {}", cluster.getName());
         // If an override of runValidationOnCluster returns false without setting skipMessage,
         // this holds the reason left by an earlier cluster, or null before any.
         String skipMessage = getSkipMessage();
         inspectedObject.addFailureMessage(skipMessage);
      }

      return inspectedObject;
   }

   /***
    * Derived classes contain the logic for validation/inspection of clusters.
    * 
    * @param cluster cluster to be inspected.
    * @param inspectedObject cluster inspection task result. This method has to
    *           update this object with the overall status based on the
    *           validation/inspection performed on the cluster.
    * @param inspectionTaskParameters the additional information required by
    *           inspection tasks.
    * 
    */
   protected abstract void validate(ClusterComputeResource cluster,
         InspectedObject inspectedObject,
         List<InspectionTaskParameter> inspectionTaskParameters);

   /**
    * The object starts as SUCCESS, so validate only has to set FAILURE when a check does not pass.
    */
   protected InspectedObject createClusterInspectionObject(
         ClusterComputeResource cluster) {
      InspectedObject inspectedObject = new InspectedObject();
      String clusterId = cluster.getId();
      inspectedObject.setObjectId(clusterId);
      String clusterName = cluster.getName();
      inspectedObject.setObjectName(clusterName);
      inspectedObject.setCategory("Cluster");
      inspectedObject.setStatus(InspectionTaskStatus.SUCCESS);

      return inspectedObject;
   }

   /***
    * Derived classes should override this method if they want to set the skip
    * message. This allows user to know the reason if the validation has not
    * been performed using inspection-report api. Setting this method can be
    * useful if they want to make sure that only limited clusters (which comes
    * under this validation) are run in the inspection engine.
    * 
    * @return String containing the reason why the validation should not be run.
    *         Returns null by default.
    */
   protected String getSkipMessage() {
      return skipMessage;
   }

   /***
    * Derived classes can override this to provide the information about whether
    * the inspection task should be run or not. This information can be provided
    * by the check inspection-task and inspection parameters. Please override
    * this method when you intend to skip the inspection task run.
    * If derived classes do not override this method, this method always returns true.
    * 
    * @param inspectionTaskParameters additional parameter (if any)
    * 
    * @return true if inspection task should run (which is default). Else false
    */
   protected boolean runInspectionTask(
         List<InspectionTaskParameter> inspectionTaskParameters) {
      return true;
   }

   /***
    * Returns true if the validation should be run on the cluster.
    * 
    * @param cluster cluster to be validated/inspected.
    * @param inspectionTaskParameters additional parameter. Could be null for
    *           few tasks.
    * @return true if the validation should be run on the cluster. Returns false
    *         for unprepared cluster, no hosts etc.
    */
   protected boolean runValidationOnCluster(ClusterComputeResource cluster,
         List<InspectionTaskParameter> inspectionTaskParameters) {
      // Preparation is checked before host count, so an unprepared cluster with no hosts reports
      // the unprepared message.
      boolean isPrepared = clusterUtils.isPrepared(cluster);

      if (!isPrepared) {
         logger.debug("Cluster {}  is unprepared. ", cluster.getName());
         skipMessage = UNPREPARED_CLUSTER_SKIP_MESSAGE;
         return false;
      }
      int liveHosts = clusterUtils.getLiveHostCount(cluster);
      // Only a live host count of exactly 0 skips the cluster. Any count of 1 or more goes on to
      // validate.
      boolean containsEnoughHosts = (liveHosts != 0);
      if (!containsEnoughHosts) {
         logger.debug("Cluster  = {} do not have enough hosts., "
               + "Live Host Count = {}", cluster.getName(), liveHosts);
         skipMessage = NO_HOST_SKIP_MESSAGE;
         return false;
      }

      return true;
   }

}
