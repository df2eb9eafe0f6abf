/*
 * Runs a background job that turns CDO mode on or off for one VNI. The Builder packs the action
 * and the VNI into the task's data map, and run reads them back. Run then records the state and
 * progress through VdnCdoDao and handles the controller side. On enable it gets a logical switch
 * UUID and stores it in the key-value store; on disable it reads that UUID, removes it from the
 * controller on a standalone manager, and deletes the stored entry. Each switch from the DAO is
 * then configured in turn, and any exception marks the operation failed and is rethrown as an
 * XvsException.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCdoDao;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.service.XvsService;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperation;
import com.vmware.vshield.vsm.vdn.utils.VdnCdoUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class VdnCdoModeTask extends AbstractRunnableTask {

   static private Logger        logger             = Logger.getLogger();

   @Autowired
   private VdsContextDao        switchDao;
   @Autowired
   private XvsService           xvsService;
   @Autowired
   private ControllerService    controllerService;
   @Autowired
   private VdnCdoDao            vdnCdoDao;
   @Autowired
   private ReplicationConfigurationService replicationConfigurationService;

   /**
    * These keys are shared: Builder.build writes both entries and run reads them back.
    */
   private final static String  VNI                = "vni";
   private final static String  ACTION             = "action";


   @Override
   public boolean abort() {
      return true;
   }


   @Override
   public boolean rollBack() {
      return true;
   }


   @Override
   public void setJobOutput(TaskDataMap<String, String> jobData) {
      //There is no job output for this enable/disable job to be displayed
   }


   @Override
   public TaskAttributes getTaskAttributes() {
      // Under the default policy a fault aborts the task, while under the max-IO policy faults are
      // ignored.
      return new TaskAttributesImpl(null, 5, -1, //schedule
            true, true, //setRollBackSupported, setAbortSupported
            FaultPolicy.Type.ABORT, 0, 0L, //defaultFaultPolicy
            FaultPolicy.Type.IGNORE, 0, 0L //maxIOFaultPolicy
      );
   }


   public VdnCdoModeTask(String name, String description) {
      this.setName(name);
      this.setDescription(description);
   }


   @Override
   public void run() {

      // The status is set to in progress before any parsing, so a bad VNI string still ends in the
      // catch block that records the failure.
      vdnCdoDao.setCdoStatusInProgress();
      try {

         TaskDataMap data = this.getData();
         // parseInt throws on a null or non-numeric value, for example when the Builder was never
         // given vni(); the catch below reports that like any other failure.
         Integer vni = Integer.parseInt((String) data.get(VNI));
         String action = (String) data.get(ACTION);
         logger.debug("CDO action {}, VNI {}", action, vni);

         // Any action other than ENABLE, compared ignoring case and including null, takes the
         // disable path.
         boolean enable = isActionEnable(action);

         if (enable) {
            vdnCdoDao.setCdoStateEnabled();
         } else {
            vdnCdoDao.setCdoStateDisabled();
         }

         String lswitchUUID = null;

         if (enable) {
            lswitchUUID = createVniOnController(vni);
            // The UUID is saved under GlobalCdoConfiguration/CdoLogicalSwitchUUID so that a later
            // disable run can find the switch to remove.
            DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration", "CdoLogicalSwitchUUID",
                  lswitchUUID);
         } else {
            lswitchUUID = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration", "CdoLogicalSwitchUUID");
            deleteVniFromController(lswitchUUID);
            deleteLogicalSwitchUuidFromDB();
         }

         // Switches are configured only after the controller step has succeeded, and a null or
         // empty list skips this step.
         List<VdsContext> vdsContextList = getAllSwitches();
         if (vdsContextList != null && (vdsContextList.size() > 0)) {
            configureCdoOnSwitches(enable, vni, vdsContextList);
         }
      } catch (Exception e) {
         String message = "CDO Mode operation failed";
         logger.error(e, message);
         this.setSuccessful(false);
         vdnCdoDao.setCdoModeOperationFailed(message);
         throw new XvsException(ErrorCode.VDN_CDO_MODE_OPERATION_FAILURE);
      }

      vdnCdoDao.setCdoStatusSuccessful();
      this.setSuccessful(true);
   }


   @Transactional(propagation = Propagation.NEVER)
   private void deleteVniFromController(String logicalSwitchUUID) {

      // A disable with no stored UUID does nothing on the controller.
      if (logicalSwitchUUID == null) {
         return;
      }
      // Removal from the controller happens only on a standalone manager, but the caller deletes
      // the stored UUID either way.
      if (this.replicationConfigurationService.isStandAlone()) {
         this.controllerService.removeVNI(logicalSwitchUUID);
      }
   }


   @Transactional
   private void deleteLogicalSwitchUuidFromDB() {
      DatabaseKeyValueStore.deleteProperty("GlobalCdoConfiguration", "CdoLogicalSwitchUUID");
   }


   @Transactional
   private List<VdsContext> getAllSwitches() {
      return switchDao.getAllSwitches();
   }


   @Transactional(propagation = Propagation.NEVER)
   private void configureCdoOnSwitches(boolean enable, Integer vni, List<VdsContext> vdsContexts) {
      // The loop stops at the first failing switch. Earlier switches keep the new setting and
      // later ones are not tried; an error message is recorded through VdnCdoUtils before the
      // exception is rethrown.
      for (VdsContext vdsContext : vdsContexts) {
         try {
            xvsService.configCdoModeProperties(vdsContext.getSwitchId(), vni, enable);
         } catch (Exception e) {
            logger.error(e, "Exception encountered in VDS {}", vdsContext.getSwitchId());
            VdnCdoUtils.insertErrorMessage("Error while configuring CDO on VDS " + vdsContext.getSwitchId());
            throw e;
         }
      }
   }


   @Transactional(propagation = Propagation.NEVER)
   private String createVniOnController(Integer vni) {
      // An existing logical switch for the VNI is reused, so enabling twice with the same VNI does
      // not create a second one.
      LogicSwitchConfig logicalSwitch = controllerService.getLSwitchByVNI(vni);
      String lswitchUUID;
      if (logicalSwitch == null) {
         lswitchUUID = controllerService.createGlobalCdoVNI(vni);
      } else {
         lswitchUUID = logicalSwitch.getUuid();
      }
      logger.debug("VNI {} created with LSwitch UUID {}", vni, lswitchUUID);
      return lswitchUUID;
   }


   private boolean isActionEnable(String action) {
      return (VdnCdoModeOperation.ENABLE.toString().equalsIgnoreCase(action));
   }

   public static class Builder {

      /**
       * A fresh Builder describes a disable with a null VNI.
       */
      private boolean enable = false;
      private String vni     = null;


      public Builder enable() {
         this.enable = true;
         return this;
      }


      public Builder disable() {
         this.enable = false;
         return this;
      }


      public Builder vni(String vni) {
         this.vni = vni;
         return this;
      }


      /**
       * Both branches use the same task name; only the description and the ACTION value differ.
       * The VNI is stored as given, even if it is null.
       */
      public VdnCdoModeTask build() {
         VdnCdoModeTask vdnCdoModeEnableTask;
         TaskDataMap<String, String> taskData = new TaskDataMap<String, String>();

         if (enable) {
            vdnCdoModeEnableTask = new VdnCdoModeTask("VdnCdoModeTask",
                  "Enable CDO in NSX manager.");
            taskData.put(ACTION, VdnCdoModeOperation.ENABLE.toString());

         } else {
            vdnCdoModeEnableTask = new VdnCdoModeTask("VdnCdoModeTask",
                  "Disable CDO in NSX manager.");
            taskData.put(ACTION, VdnCdoModeOperation.DISABLE.toString());
         }
         taskData.put(VNI, vni);

         vdnCdoModeEnableTask.setData(taskData);
         return vdnCdoModeEnableTask;
      }
   }


   /**
    * Use this method to construct an instance of VdnCdoModeTask
    */
   public static Builder builder() {
      return new Builder();
   }
}
