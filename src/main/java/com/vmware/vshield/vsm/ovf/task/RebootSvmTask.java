/*
 * Reboots the guest of a service VM as one deployment task step, with construction matching the
 * other SVM tasks. runInternal marks the deployment RebootingVm. Then, for VMware hypervisor VMs
 * only, it looks the VM up in the inventory, gets its operations through the default vCenter
 * connection, and reboots the guest if the VM is powered on. A VM missing from the inventory
 * raises ObjectNotFoundException, while a powered-off VM is left as it is without error.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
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
 * Reboot service vm
 *
 */
@Configurable(preConstruction = true)
public class RebootSvmTask extends AbstractSvmMgmtTask {
   
   private static final Logger LOGGER = Logger.getLogger();
   
   private static final String NAME = "RebootSvmTask";
   
   private static final String TITLE = "Rebooting vShield Svm";
   private static final String DESC = "Rebooting vShield Svm {}";
   
   public RebootSvmTask(String svmId, String parentId, final PlatformType platformType, Object postInitJsonConfig,
         boolean isVisibleTask, String taskName, String taskDescription, TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
      // Passes null for both spec arguments and an empty map; the reboot uses only the VM id,
      // parent id and platform.
      super(parentId, svmId, platformType, null, null, Collections.<String, String>emptyMap(), taskData, deployInfo);
      
      // preConstruction = true makes userMgmtService available here, and the fifth argument is
      // true when there is no current user info.
      UserInfo userInfo = userMgmtService.getUserInfo();
      TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, 1, 1800000L,
            isVisibleTask, userInfo == null, FaultPolicy.Type.ROLLBACK,
            0, 0L, FaultPolicy.Type.ROLLBACK,
            0, 0L);
      // Uses NAME when no task name is given, and fills taskDescription into the {} placeholder of
      // DESC.
      setName((taskName != null) ? taskName : NAME);
      String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
      initalizeTaskSpecificParams(taskAttributes, desc);
   }

   @Override
   protected void runInternal() {
      // The status is set before the reboot, so a failure leaves the deployment showing
      // RebootingVm.
      deployInfo.setStatus(DeployStatus.RebootingVm);
      
      // Reboot service vm
      rebootSvm();
   }

   @Override
   public boolean rollBack() {
      // Rollback undoes nothing and returns false.
      return false;
   }

   protected void rebootSvm() {
      // Only deal with VMWARE vms at present
      if (PlatformType.VMWARE_HYPERVISOR.equals(this.platformType)) {
         // Unlike the power tasks, the VM is found through the inventory service, and its
         // operations are then taken from the default vCenter connection.
         VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
         if (vm == null) {
            String vmNameId = vmId;
            if (vmConfigSpec != null && vmConfigSpec.getVmName() != null) {
               vmNameId = vmConfigSpec.getVmName();
            }
            throw new ObjectNotFoundException(vmNameId);
         }
         // The cast expects the operations object for this connection to be a
         // VirtualMachineOperations; any other type throws ClassCastException.
         VirtualMachineOperations vcenterVm 
         		=  (VirtualMachineOperations)vm.getVcOperations(defaultVcConnection.getVcConnection());
         // Only a running VM is rebooted; a powered-off VM stays off and the task still finishes
         // without error.
         if (vcenterVm.isPoweredOn()) {
            vcenterVm.rebootGuest();
         }
      }           
   }   

   @Override
   public String getTitle() {
      return TITLE;
   }
}
