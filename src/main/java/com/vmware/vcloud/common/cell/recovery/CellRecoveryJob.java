package com.vmware.vcloud.common.cell.recovery;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Work done for a cell that stopped without finishing its work, so that another cell takes it
 * over.
 */
public interface CellRecoveryJob {

   /**
    * @param cellId the id of the failed cell
    * @param instanceId the run number of the failed cell at the time it failed
    */
   void run(BaseObjectId cellId, int instanceId);
}
