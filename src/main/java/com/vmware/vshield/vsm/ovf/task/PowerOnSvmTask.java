/*
 * Powers on a service VM, optionally on a chosen host, and then finishes its start-up setup.
 * Construction matches the other SVM tasks: the base task gets the ids, platform, placement spec
 * and deployment info, and the attributes come from the current user. runInternal runs four steps
 * in order: mark the deployment PoweringOn, power on the VM (VMware hypervisor only), configure
 * auto-start, and create security groups when the first advisor is an L3SvmPowerOnAdvisor that
 * reports an SD-WAN service. A missing VM throws ObjectNotFoundException before the later steps
 * run.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.si.install.task.L3SvmPowerOnAdvisor;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;
import java.util.Set;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Power on service vm
 *
 */
@Configurable(preConstruction = true)
public class PowerOnSvmTask extends AbstractSvmMgmtTask {
   
   private static final Logger LOGGER = Logger.getLogger();
   
   static final String NAME = "PowerOnSvmTask";
   
   private static final String TITLE = "Power On Svm";
   private static final String DESC = "Power On Svm {}";
   
   public PowerOnSvmTask(String svmId, String parentId, final PlatformType platformType, PlacementSpec placementSpec,
         boolean isVisibleTask, String taskName, String taskDescription, TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
      // The placementSpec stored here is where powerOnSvm later reads the target host from;
      // passing null means no host is named.
      super(parentId, svmId, platformType, placementSpec, null, Collections.<String, String>emptyMap(), taskData, deployInfo);
      
      // Relies on preConstruction = true so that userMgmtService is injected before this
      // constructor body runs.
      UserInfo userInfo = userMgmtService.getUserInfo();
      TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, 1, 1800000L,
            isVisibleTask, userInfo == null, FaultPolicy.Type.ROLLBACK,
            0, 0L, FaultPolicy.Type.ROLLBACK,
            0, 0L);
      setName((taskName != null) ? taskName : NAME);
      String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
      initalizeTaskSpecificParams(taskAttributes, desc);
   }

   @Override
   protected void runInternal() {
      // The status is set first, and the auto-start and security group steps run after power-on
      // for every platform type, not only VMware.
      deployInfo.setStatus(DeployStatus.PoweringOn);
      
      // Power on service vm
      powerOnSvm();
      
      /*
       * configure advanced settings for auto start
       */
      deployOvfHelper.configureAutoStartPowerOn(vmId);
      
      /*
       * Create security groups for an Sdwan Edge
       */
      createSecurityGroupsforSdwanVm();
      
   }

   @Override
   public boolean rollBack() {
      return false;
   }

   protected void powerOnSvm() {
      // Only deal with VMWARE vms at present
      if (PlatformType.VMWARE_HYPERVISOR.equals(this.platformType)) {
         VirtualMachineOperations vm = deployOvfHelper.getVirtualMachineOperations(vmId);
         if (vm == null) {
            String vmNameId = vmId;
            if (vmConfigSpec != null && vmConfigSpec.getVmName() != null) {
               vmNameId = vmConfigSpec.getVmName();
            }
            // The VM is reported by its configured name if there is one, and otherwise by its
            // managed object id.
            throw new ObjectNotFoundException(vmNameId);
         }
         // hostMoId stays null when no placement spec was given, and vm.powerOn then receives
         // null.
         String hostMoId = null;
         if(this.placementSpec != null) {
           // A non-null placement spec must be a VmwPlacementSpec; any other type makes this cast
           // throw ClassCastException.
           hostMoId = ((VmwPlacementSpec)this.placementSpec).getHostId();
         }
         // No isPoweredOn check is made before this call, unlike the power-off and reboot tasks.
         vm.powerOn(hostMoId);
      }           
   }   

   @Override
   public String getTitle() {
      return TITLE;
   }
   
   /**
    * Does nothing if the advisor repository is null or empty.
    */
   private void createSecurityGroupsforSdwanVm() {
      Set<? extends SvmMgmtTaskAdvisor> advisors = getTaskAdvisorRepository();
      if (advisors == null || advisors.size() == 0) {
         return;
      }
      // only the first advisor is considered
      for (SvmMgmtTaskAdvisor advisor : advisors){
            // Security groups are created only when this advisor is an L3SvmPowerOnAdvisor
            // reporting an SD-WAN service; any other advisor is passed over without error.
            if (advisor instanceof L3SvmPowerOnAdvisor) {
             if (((L3SvmPowerOnAdvisor) advisor).isSDWANService()) {
              ((L3SvmPowerOnAdvisor) advisor).createSecurityGroupsforSdwanVm(vmId);
            }
         }
         // The unconditional break ends the loop after one element, so which advisor gets checked
         // depends on the iteration order of the set from getTaskAdvisorRepository.
         break;
      }  
   }
}
