package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Per-VM orchestration entry, tagged version11. Unlike most cluster data, neither vm nor
 * vmReadiness is marked optional, so both are expected on every instance. vm is a reference that
 * managedObjectType tags as VirtualMachine.
 */
@versionClass(version11.class) @wsdlName("ClusterVmOrchestrationInfo")
@data @propertyOrder({ "vm",
   "vmReadiness" })
public interface VmOrchestrationInfo extends DynamicData {
   /**
    * The vm property.
    * @return The VM to which VmOrchestrationInfo applies.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version11.class) ManagedObjectReference getVm();
   /**
    * The vm property.
    * @param vm the new value for this property
    * The VM to which VmOrchestrationInfo applies.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version11.class) void setVm(ManagedObjectReference vm);

   /**
    * The vmReadiness property.
    * @return Settings related to a VM's state of "readiness", and when applicable,
    * a delay after the VM achieves that state (applicable to power-on operations). 
    * Readiness settings and delays might be used by operations where power-on ordering
    * is important.
    */
   @versionClass(version11.class) VmReadiness getVmReadiness();
   /**
    * The vmReadiness property.
    * @param vmReadiness the new value for this property
    * Settings related to a VM's state of "readiness", and when applicable,
    * a delay after the VM achieves that state (applicable to power-on operations). 
    * Readiness settings and delays might be used by operations where power-on ordering
    * is important.
    */
   @versionClass(version11.class) void setVmReadiness(VmReadiness vmReadiness);

}
