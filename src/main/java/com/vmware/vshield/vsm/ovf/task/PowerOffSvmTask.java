/*
 * Powers off a service VM as one step of a deployment task. The constructor passes the ids,
 * platform and deployment info to the base task. It then builds task attributes from the current
 * user and registers the task's name and description. runInternal marks the deployment as
 * PoweringOff and then powers the VM off, acting only on VMware hypervisor VMs; for any other
 * platform it changes only the status. A missing VM raises ObjectNotFoundException, and a VM that
 * is already off is left alone, so repeating the step succeeds.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Power off service vm
 *
 */
@Configurable(preConstruction = true)
public class PowerOffSvmTask extends AbstractSvmMgmtTask {
   
   private static final Logger LOGGER = Logger.getLogger();
   
   static final String NAME = "PowerOffSvmTask";
   
   private static final String TITLE = "Power off vShield Svm";
   private static final String DESC = "Power off vShield Svm {}";
   
   private String vmName = null;
   
   
   public PowerOffSvmTask(String svmId, String parentId, String vmName, final PlatformType platformType, 
         boolean isVisibleTask, String taskName, String taskDescription, TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
      // Passes null for the two spec arguments and an empty map; powering off reads only the VM
      // id, parent id and platform from the base task.
      super(parentId, svmId, platformType, null, null, Collections.<String, String>emptyMap(), taskData, deployInfo);
      
      this.vmName = vmName;
      
      // userMgmtService is used inside the constructor, which relies on preConstruction = true so
      // it is injected before this body runs; the fifth argument is true exactly when no user info
      // is available.
      UserInfo userInfo = userMgmtService.getUserInfo();
      TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, 1, 1800000L,
            isVisibleTask, userInfo == null, FaultPolicy.Type.ROLLBACK,
            0, 0L, FaultPolicy.Type.ROLLBACK,
            0, 0L);
      // Falls back to NAME when no task name is given, and the description is DESC with
      // taskDescription filled into its {} placeholder.
      setName((taskName != null) ? taskName : NAME);
      String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
      initalizeTaskSpecificParams(taskAttributes, desc);
   }

   @Override
   protected void runInternal() {
      // The status is set before the power-off call, so if that call throws, the deployment is
      // left showing PoweringOff.
      deployInfo.setStatus(DeployStatus.PoweringOff);
      
      // Power off service vm
      powerOffSvm();
      
   }

   @Override
   public boolean rollBack() {
      // Rollback undoes nothing and just returns false.
      return false;
   }

   protected void powerOffSvm() {
      // Only deal with VMWARE vms at present
      if (PlatformType.VMWARE_HYPERVISOR.equals(this.platformType)) {
         VirtualMachineOperations vm = deployOvfHelper.getVirtualMachineOperations(vmId);
         if (vm == null) {
            String vmNameId = vmId;
            if (vmConfigSpec != null && vmConfigSpec.getVmName() != null) {
               vmNameId = vmConfigSpec.getVmName();
            }
            // The exception names the VM by its configured name when one exists, and otherwise by
            // its managed object id.
            throw new ObjectNotFoundException(vmNameId);
         }
         // Checking the power state first means a stopped VM passes without any power-off call.
         if (vm.isPoweredOn()) {
            vm.powerOff();
         }
         LOGGER.debug("Successfully poweredOff SVM with moId '{}' and parent '{}'", new Object[]{vmId, parentId});
      }           
   }   

   @Override
   public String getTitle() {
      return TITLE;
   }
}
