/*
 * Runs the upgrade of one upgrade unit through its component plugin as a schedulable task, and
 * reports the outcome through the unit's progress tracker. The constructor resets the tracker to
 * NOT_STARTED and wires the shared static monitor service into it. run renames the thread and
 * delegates to executeWorkItem, which marks progress as started and calls the plugin, turning any
 * exception into an error on the unit plus a failure report. done returns at once if the task was
 * cancelled; otherwise, under a serial parent context, it polls hasCompleted until the tracker
 * reaches SUCCESS or FAILED or the parent's timeout passes.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.WaitTimeoutException;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.pluginframework.UCPluginInterface;
import com.vmware.vshield.vsm.common.BaseException;

public class SingleWorkItem extends WorkItem {

   private static final Logger logger = Logger.getLogger();

   private UpgradeUnit           upgradeUnit;
   private UpgradeContext        upgradeContext;
   private ProgressCollector     progressCollector;
   private UCPluginInterface     ucPlugin;

   public SingleWorkItem(ExecutionContext parentContext, UpgradeContext upgradeContext,
         UCPluginInterface upgradePlugin, UpgradeUnit upgradeUnit) {
      // The display name joins the unit type and id with a hyphen, so type "HOST" and id "42" give
      // "HOST-42".
      super(WorkItem.TYPE_SINGLE, parentContext, upgradeUnit.getType() + "-"
            + upgradeUnit.getId());

      this.upgradeUnit = upgradeUnit;
      // The tracker must be a ProgressCollector and also an UpgradeUnitProgressCollectorImpl, or
      // the constructor fails with a ClassCastException. executionMonitorService is WorkItem's
      // static field, filled by WorkItemGenerator.init, so it is null if init has not run.
      progressCollector = (ProgressCollector) upgradeUnit.getProgressTracker();

      progressCollector.setUpgradeStatus(UpgradeStatus.NOT_STARTED);
      ((UpgradeUnitProgressCollectorImpl) progressCollector)
            .setExecutionMonitorService(executionMonitorService);

      this.upgradeContext = upgradeContext;
      this.ucPlugin = upgradePlugin;
   }

   @Override
   public void run() {
      // The suffix is appended to the current name, so a thread named "pool-1-thread-3" becomes
      // "pool-1-thread-3-workitem-HOST-42".
      Thread.currentThread().setName(
            Thread.currentThread().getName() + "-workitem-" + getDisplayName());
      try {
         executeWorkItem();
      } catch (Exception e) {
         logger
               .error(
                     ErrorCode.UPGRADE_UU_UNKNOWN_ERROR.getId(),
                     e,
                     "Error encountered while upgrading upgrade unit {}",
                     upgradeUnit.getName());
         ErrorClass error = new ErrorClass(ErrorCode.UPGRADE_UU_UNKNOWN_ERROR,
               e.getLocalizedMessage());
         upgradeUnit.addError(error);
         upgradeUnit.getProgressTracker().reportFailure(e.getLocalizedMessage());
      }

   }

   public void executeWorkItem() {
      logger.debug("Calling upgrade for upgrade unit: {} ({})",
            upgradeUnit.getName(), upgradeUnit.getId());
      // Update progress to indicate start running.
      upgradeUnit.getProgressTracker().onProgressUpdate(1, "");

      // Execute the unit.
      try {
         // Nothing here sets SUCCESS on a normal return, so hasCompleted only turns true once the
         // tracker reaches SUCCESS or FAILED by some other path.
         ucPlugin.upgrade(upgradeUnit);
      } catch (BaseException e) {
         logger.error(ErrorCode.UPGRADE_TASK_FAIL.getId(), e,
               "Error reported by plugin during upgrade of upgrade unit {}",
               upgradeUnit.getId());
         // A structured error is recorded only when the exception carries an error code, but a
         // failure is reported to the tracker in both cases.
         if (e.getErrorCode() != null) {
            ErrorClass error = new ErrorClass(e.getErrorCode(), e.getParams());
            upgradeUnit.addError(error);
         }
         String errorMessage = e.getLocalizedMessage();
         // A null or empty localized message is replaced by a generic text naming the unit, so the
         // failure report is never blank.
         if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = "Upgrade Unit upgrade failed for "
                  + upgradeUnit.getName() + ". Please see manager logs for more details";
         }
         upgradeUnit.getProgressTracker().reportFailure(errorMessage);
      } catch (Exception e) {
         logger.error(ErrorCode.UPGRADE_TASK_FAIL.getId(), e,
               "Error reported by plugin during upgrade of upgrade unit {}",
               upgradeUnit.getId());
         String errorMessage = e.getLocalizedMessage();
         if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = "Upgrade Unit upgrade failed for "
                  + upgradeUnit.getName() + ". Please see manager logs for more details";
         }
         // The generic path always adds an UPGRADE_UU_UNKNOWN_ERROR entry carrying the fallback
         // text, while the tracker receives the exception's localized message unchanged.
         ErrorClass error = new ErrorClass(errorMessage,
               ErrorCode.UPGRADE_UU_UNKNOWN_ERROR);
         upgradeUnit.addError(error);
         upgradeUnit.getProgressTracker().reportFailure(e.getLocalizedMessage());
      }

   }

   @Override
   public void done() {
      // A cancelled item neither waits for completion nor logs that it finished.
      if (isCancelled()) {
         logger.info("Cancelling upgrade execution for upgrade unit: {} ({})",
               upgradeUnit.getName(), upgradeUnit.getId());
         return;
      }
      // Only serial parents wait here, so under a parallel parent this returns at once. The
      // interval and timeout come from the parent context that the generator builds from the unit
      // poll settings.
      if (getParentContext().isSerial()) {
         try {
            logger.debug("Checking for completion of upgrade unit {}",
                  upgradeUnit.getName());
            waitForCompletion(getParentContext().getCompletionCheckInterval(),
                  getParentContext().getCompletionCheckTimeout());
         } catch (WaitTimeoutException e) {
            // A timeout is turned into a failure report on the tracker rather than being rethrown.
            upgradeUnit.getProgressTracker().reportFailure(e.getMessage());
            logger.debug(e.getMessage(), upgradeUnit.getName());
         }
      }
      logger.info("Finished executing work item for upgrade unit {}",
            upgradeUnit.getId());

   }

   @Override
   public boolean hasCompleted() {
      // Only SUCCESS and FAILED count as terminal; NOT_STARTED and any other status keep
      // waitForCompletion looping.
      if (UpgradeStatus.SUCCESS.equals(progressCollector.getUpgradeStatus())
            || UpgradeStatus.FAILED.equals(progressCollector.getUpgradeStatus())) {
         return true;
      }
      return false;
   }

   @Override
   public boolean hasErrors() {
      // Only FAILED counts as an error; a unit still running reports no errors.
      return UpgradeStatus.FAILED.equals(progressCollector.getUpgradeStatus());
   }

   public UpgradeUnit getUpgradeUnit() {
      return upgradeUnit;
   }

   /**
    * progressCollector still points at the tracker of the unit given to the constructor, so
    * hasCompleted and hasErrors keep reading that tracker after this setter runs.
    */
   public void setUpgradeUnit(UpgradeUnit upgradeUnit) {
      this.upgradeUnit = upgradeUnit;
   }
}
