/*
 * Fails a cluster only when its live host count is exactly 1, leaving any other count at SUCCESS.
 * The base class skips clusters with zero live hosts before it calls validate, so in practice this
 * check separates 1 from 2 or more.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.ClusterUtils;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/***
 * Checks for the live host count of cluster.
 * <br>
 * 0 and 2..N cluster should not fail.
 * 
 */
@Configurable(preConstruction = true)
public class HostCountInspectionTask extends ClustersInspectionTask {

   private final String HOST_COUNT_FAILURE_MESSAGE = "There is 1 live host in"
         + " this cluster. Cluster should have 0 or minimum 2 live hosts. ";
   private static final Logger logger = Logger.getLogger();
   @Autowired
   private ClusterUtils clusterUtil;

   @Override
   protected void validate(ClusterComputeResource cluster,
         InspectedObject inspectedObject,
         List<InspectionTaskParameter> inspectionTaskParameters) {

      // The count is read again through clusterUtil, a separately injected field, because the base
      // class keeps its own ClusterUtils private.
      int hostCount = clusterUtil.getLiveHostCount(cluster);
      logger.debug("Cluster = {} , Live host count = {}",
            cluster.getName(), hostCount);

      // Example: a count of 1 gives FAILURE with the fixed message, while a count of 3 leaves the
      // SUCCESS status that createClusterInspectionObject set.
      if (hostCount == 1) {
         inspectedObject.addFailureMessage(HOST_COUNT_FAILURE_MESSAGE);
         inspectedObject.setStatus(InspectionTaskStatus.FAILURE);
      }
   }

   @Override
   public String getInspectionTaskName() {
      return "Live Host Count Check";
   }
}
