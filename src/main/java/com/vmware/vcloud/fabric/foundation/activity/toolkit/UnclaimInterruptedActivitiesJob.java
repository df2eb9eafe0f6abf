package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.api.presentation.entity.system.CellSpec;
import com.vmware.vcloud.common.activity.CellTokenFactory;
import com.vmware.vcloud.common.activity.UnclaimableActivityQueueService;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.cell.recovery.CellRecoveryJob;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * This implementation of the <code>CellRecoveryJob</code> unclaims the activities that were claimed
 * from the activity queue by the failed cell, so they are available for another cell to pick up.
 */
public class UnclaimInterruptedActivitiesJob implements CellRecoveryJob {

   private static final Logger log =
         LoggerHelper.getLogger(UnclaimInterruptedActivitiesJob.class.getName());

   @Autowired
   private CellManager cellManager;

   private UnclaimableActivityQueueService activityQueueService;

   private String frameworkToken;

   /**
    * Unclaims the activities of this job's framework that carry the cell token of the failed cell
    * instance.
    * 
    * @param cellId the ID of the cell for which activities on the queue are to be unclaimed.
    * @param instanceId the instance ID of the cell for which activities on the queue are to be
    *           unclaimed.
    */
   @Override
   public void run(BaseObjectId cellId, int instanceId) {
      // Nothing to do if the cell no longer exists
      CellSpec cellSpec = this.cellManager.getCell(cellId);
      if (cellSpec == null) {
         return;
      }
      // Kept only so the log line can show the failed cell's UUID.
      String cellUuid = cellSpec.getCellUuid();
      // Built the same way as in ResumeInterruptedActivitiesJob, so both jobs address the same
      // failed cell instance.
      String oldCellToken =
            CellTokenFactory.create(cellSpec.getCellUuid(), instanceId);
      // Scoped to this job's framework. Claims held under other frameworks or other cell instances
      // are left alone.
      int numUnclaimed = this.activityQueueService.unclaimAll(frameworkToken, oldCellToken);
      // The common case of nothing to unclaim stays at TRACE. The message is raised to INFO only
      // when entries were actually released.
      LogLevel level = LogLevel.TRACE;
      if (numUnclaimed > 0) {
         level = LogLevel.INFO;
      }
      log.log(
            level,
            "Unclaimed {0} interrupted activities from the activity queue for framework {1}. [failedCell=(id={2}, instance={3}, uuid={4})]",
            numUnclaimed, this.frameworkToken, cellId, instanceId, cellUuid);
   }

   /**
    * Sets the framework name that this job will unclaim activities for.
    * 
    * @param frameworkToken the name of the framework for which activity queue cell claims would
    *           be removed.
    */
   @Required
   public final void setFrameworkToken(String frameworkToken) {
      this.frameworkToken = frameworkToken;
   }

   /**
    * Sets the reference to a <code>UnclaimableActivityQueueService</code> instance that will be used
    * by this job.
    * 
    * @param activityQueueService an implementation of the
    *           <code>UnclaimableActivityQueueService</code> interface.
    */
   @Required
   public final void setActivityQueueService(UnclaimableActivityQueueService activityQueueService) {
      this.activityQueueService = activityQueueService;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UnclaimInterruptedActivitiesJob [frameworkToken=");
      builder.append(this.frameworkToken);
      builder.append("]");
      return builder.toString();
   }

}
