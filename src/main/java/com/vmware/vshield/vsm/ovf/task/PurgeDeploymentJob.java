/*
 * Housekeeping job that, on the schedule declared on the class, asks the SVM instance management
 * API to clear the deployment infos of finished deployments.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * The cron expression fires at second 0 of minute 0, that is, every hour on the hour.
 */
@Configurable
@Housekeeping(name = "ovf.task.purge.name", description = "ovf.task.purge.description", housekeepingEnabled = true , scheduleType = "cron", cronExp = "0 0 * * * ?")
public class PurgeDeploymentJob implements Housekeeper {

   @Autowired
   SvmInstanceMgmtApi svmInstanceMgmtApi;

   @Override
   public void execute() {
      svmInstanceMgmtApi.clearFinishedDeployInfos();
   }

}
