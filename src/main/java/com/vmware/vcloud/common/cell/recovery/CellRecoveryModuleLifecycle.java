/*
 * At module start, takes this cell's run number minus one and its UUID from the cell manager and
 * hands both to each recovery job Spring supplies. A job that throws a RuntimeException is logged
 * and the remaining jobs still run. The stop and quiesce steps do nothing.
 */
package com.vmware.vcloud.common.cell.recovery;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * When the modules start, runs every {@link CellRecoveryJob} for the previous run of this cell,
 * which stopped without finishing its work.
 */
public class CellRecoveryModuleLifecycle extends AbstractModuleLifecycle {

   private static final Logger logger = LoggerHelper.getLogger(CellRecoveryModuleLifecycle.class);

   @Autowired
   private CellManager cellManager;

   /**
    * Optional injection: when there are no job beans, the empty list stays, so startup does
    * nothing.
    */
   @Autowired(required = false)
   private List<CellRecoveryJob> cellRecoveryJobs = Collections.emptyList();

   @Override
   protected void startStopped() {
      int previousInstanceId = cellManager.getCurrentCellInstanceId() - 1;
      // Run number 1 gives 0, so a first run has no earlier run to recover.
      if (previousInstanceId < 1) {
         return;
      }
      BaseObjectId cellId = BaseObjectId.from(cellManager.getCurrentCellUuid());
      for (CellRecoveryJob job : cellRecoveryJobs) {
         try {
            job.run(cellId, previousInstanceId);
         } catch (RuntimeException e) {
            logger.error(e, "Recovery job {0} failed for run {1} of cell {2}", job, previousInstanceId, cellId);
         }
      }
   }

   @Override
   protected void stopStarted() {
   }

   @Override
   protected void quiesceStarted() {
   }

   @Override
   protected void monitorQuiesce() {
   }
}
