package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.system.CellSpec;
import com.vmware.vcloud.common.activity.ActivityEntry;
import com.vmware.vcloud.common.activity.ActivitySearchService;
import com.vmware.vcloud.common.activity.CellTokenFactory;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.cell.recovery.CellRecoveryJob;
import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLogger;
import com.vmware.vcloud.common.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * This {@link CellRecoveryJob} re-submits the interrupted activities of a failed cell through the
 * {@link ActivityTemplate} so they can be executed again.
 */
public class ResumeInterruptedActivitiesJob implements CellRecoveryJob {

   private static final Logger logger = LoggerHelper.getLogger(ResumeInterruptedActivitiesJob.class);
   @Autowired
   private ActivitySearchService activitySearchService;
   @Autowired
   private CellManager cellManager;
   private final DiagnosticsLogger diagnosticsLogger = DiagnosticsLoggerFactory.getInstance()
         .getLogger(ComponentType.SERVICES, "Failover");
   private ActivityTemplate activityTemplate;
   private String frameworkToken;
   private final AtomicInteger countResumed = new AtomicInteger(0);

   /**
    * Re-submits the interrupted activities of the failed cell for resumption.
    * 
    * @param cellId unique identifier of the failed cell.
    * @param instanceId instance id of the failed cell.
    */
   @Override
   public void run(BaseObjectId cellId, int instanceId) {

      CellSpec cellSpec = this.cellManager.getCell(cellId);
      // An unknown cell leaves nothing to resume, so the job returns without logging or touching
      // counters.
      if (cellSpec == null) {
         return;
      }

      // The token combines the cell UUID and the instance ID. Only activities from that particular
      // run of the cell are selected.
      String oldCellToken =
            CellTokenFactory.create(cellSpec.getCellUuid(),
                  instanceId);
      // Find all of the activities to resume that were executed on the given (failed) cell.
      Collection<ActivityEntry> interruptedActivities =
            this.activitySearchService.findActivitiesToResume(this.frameworkToken, oldCellToken);

      // Reset per run, so getCountResumed reflects only the most recent run of this job.
      this.countResumed.set(0);
      int countToResume = interruptedActivities.size();

      // Adds the whole batch size up front, whether or not each activity later resumes.
      this.diagnosticsLogger.increment("totalInterruptedActivities", interruptedActivities.size());

      logger.info(
            "Resuming {0} interrupted activities submitted in framework {1} on cell {2}",
            countToResume, this.frameworkToken, oldCellToken);

      // Re-submit the interrupted ones.
      for (ActivityEntry activityEntry : interruptedActivities) {
         String activityName = activityEntry.getActivityName();
         URI clientURI = activityEntry.getClientURI();

         try {
            /*
             * Important to use a random UUID when resuming activities - To resume an activity we
             * use a new details token derived from a new UUID, as this means that the new activity
             * is not a duplicate.
             */
            this.activityTemplate.run(activityName, clientURI, CloudURI.from(UUID.randomUUID()));
            logger.info("Resumed activity {0}/{1}", activityName, clientURI);
            // Reached only when the resubmission returned without throwing. A failed activity is
            // counted under totalActivitiesFailedToResume instead.
            this.countResumed.incrementAndGet();
            this.diagnosticsLogger.increment("totalActivitiesSuccessfullyResumed");
         } catch (Throwable t) {
            // Catch and move on, to resume other activities
            logger.warn(t, "Could not resume activity {0}/{1}", activityName, clientURI);
            this.diagnosticsLogger.increment("totalActivitiesFailedToResume");
         }
      }

      // The first figure is lower than the second by the number of resubmissions that threw. For
      // example, 2 failures out of 10 log 8 out of 10.
      logger.debug(
            "Successfully resumed {0} out of {1} interrupted activities for framework {2}.",
            this.countResumed.get(), countToResume, this.frameworkToken);

   }

   /**
    * Sets a reference to a {@link ActivityTemplate} that will be used to resume activities.
    * 
    * @param activityTemplate a reference to a {@link ActivityTemplate} to be used for resuming
    *           activities.
    */
   @Required
   public final void setActivityTemplate(ActivityTemplate activityTemplate) {
      this.activityTemplate = activityTemplate;
   }

   /**
    * Sets the framework name that this job will resume interrupted activities to.
    * 
    * @param frameworkToken the name of the framework to which this job will resume interrupted
    *           activities.
    */
   @Required
   public final void setFrameworkToken(String frameworkToken) {
      this.frameworkToken = frameworkToken;
   }

   /**
    * Returns the count of activities resumed in this job run.
    * 
    * @return the count of activities resumed in this job run.
    */
   int getCountResumed() {
      return this.countResumed.get();
   }

   /**
    * Sets a reference to a {@link ActivitySearchService} instance that will be used by this job.
    * 
    * @param activitySearchService an implementation of {@link ActivitySearchService}.
    */
   final void setActivitySearchService(ActivitySearchService activitySearchService) {
      this.activitySearchService = activitySearchService;
   }

   /**
    * Sets a reference to a {@link CellManager} instance that will be used by this job.
    * 
    * @param cellManager an instance of {@link CellManager}.
    */
   final void setCellManager(CellManager cellManager) {
      this.cellManager = cellManager;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResumeInterruptedActivitiesJob [frameworkToken=");
      builder.append(this.frameworkToken);
      builder.append("]");
      return builder.toString();
   }

}
