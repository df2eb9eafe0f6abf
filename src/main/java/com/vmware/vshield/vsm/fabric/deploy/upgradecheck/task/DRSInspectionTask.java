/*
 * Fails each inspected cluster whose DRS check does not return true, and it runs through the base
 * class's cluster loop via validate. Any cluster marked FAILURE here turns the whole task result
 * into FAILURE.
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

@Configurable(preConstruction = true)
public class DRSInspectionTask extends ClustersInspectionTask {

   @Autowired
   private ClusterUtils clusterUtils;

   private final String DRS_FAILURE_MESSAGE = "DRS is not enabled or fully "
         + "automated for this cluster.";
   private static final Logger logger = Logger.getLogger();

   @Override
   public String getInspectionTaskName() {
      return "DRS Enabled and Fully Automated";
   }

   @Override
   protected void validate(ClusterComputeResource cluster,
         InspectedObject inspectedObject,
         List<InspectionTaskParameter> inspectionTaskParameters) {
      boolean isDRSEnabled = false;
      // This is the default message; it is replaced by the exception's localized message when the
      // DRS lookup throws.
      String failureMessage = DRS_FAILURE_MESSAGE;

      // Any exception from the lookup is caught, so one cluster's error becomes that cluster's
      // failure instead of stopping the loop over the remaining clusters.
      try {
         isDRSEnabled = clusterUtils.isDRSEnabled(cluster);
         logger.debug("Cluster = {} , IsDRSEnabled ={}", cluster.getName(),
               isDRSEnabled);
      } catch (Exception drsCheckFailedException) {
         // isDRSEnabled stays false here, so the check below still records a failure, now carrying
         // the exception text instead of the default message.
         failureMessage = drsCheckFailedException.getLocalizedMessage();
      }

      if (!isDRSEnabled) {
         inspectedObject.addFailureMessage(failureMessage);
         inspectedObject.setStatus(InspectionTaskStatus.FAILURE);
      }
   }

   /***
    * Sets the overrule property as true.
    * 
    * @return true
    */
   @Override
   public boolean getOverrule() {
      return true;
   }

}
