package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Storage DRS virtual machine configuration information
 * for a virtual machine.
 *
 */
@versionClass(version7.class)
@wsdlName("StorageDrsVmConfigInfo")
@data
@propertyOrder({ "vm", "enabled", "behavior", "intraVmAffinity",
                   "intraVmAntiAffinity", "virtualDiskRules" })
public interface VmConfigInfo extends DynamicData {

   /**
    * Virtual machine to which this storage DRS virtual machine configuration will
    * apply.
    *
    * @return the current value of vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   ManagedObjectReference getVm();
   /**
    * Virtual machine to which this storage DRS virtual machine configuration will
    * apply.
    *
    * @param vm New value of vm.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   void setVm(ManagedObjectReference vm);

   /**
    * Automation is enabled for this virtual machine.
    *
    * @return the current value of enabled
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isEnabled();
   /**
    * Automation is enabled for this virtual machine.
    *
    * @return the current value of enabled
    */
   @optional
   @versionClass(version7.class)
   Boolean getEnabled();
   /**
    * Automation is enabled for this virtual machine.
    *
    * @param enabled New value of enabled.
    */
   @optional
   @versionClass(version7.class)
   void setEnabled(Boolean enabled);

   /**
    * Per-VM override of the Storage DRS automation behavior.
    *
    * May take one of the following values:
    * <ul>
    *    <li>{@link StorageDrsPodConfigInfo#automationOverridesDefault}</li>
    *    <li>{@link StorageDrsPodConfigInfo#automationFullyAutomated}</li>
    *    <li>{@link StorageDrsPodConfigInfo#automationManual}</li>
    * </ul>
    * Use the names of the attributes rather than the actual values
    * in your string.
    *
    * @return the current value of behavior
    */
   @optional
   @versionClass(version7.class)
   String getBehavior();
   /**
    * Per-VM override of the Storage DRS automation behavior.
    *
    * May take one of the following values:
    * <ul>
    *    <li>{@link StorageDrsPodConfigInfo#automationOverridesDefault}</li>
    *    <li>{@link StorageDrsPodConfigInfo#automationFullyAutomated}</li>
    *    <li>{@link StorageDrsPodConfigInfo#automationManual}</li>
    * </ul>
    * Use the names of the attributes rather than the actual values
    * in your string.
    *
    * @param behavior New value of behavior.
    */
   @optional
   @versionClass(version7.class)
   void setBehavior(String behavior);

   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * Flag indicating whether or not the virtual machine's disks must be kept
    * together.
    *
    * @return the current value of intraVmAffinity
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isIntraVmAffinity();
   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * Flag indicating whether or not the virtual machine's disks must be kept
    * together.
    *
    * @return the current value of intraVmAffinity
    */
   @optional
   @versionClass(version7.class)
   Boolean getIntraVmAffinity();
   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * Flag indicating whether or not the virtual machine's disks must be kept
    * together.
    *
    * @param intraVmAffinity New value of intraVmAffinity.
    */
   @optional
   @versionClass(version7.class)
   void setIntraVmAffinity(Boolean intraVmAffinity);

   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * Anti-affinity setting for disks.
    *
    * The order of the disks matters: consecutive disks are rule sets.
    * As an example, <code>{disk1, disk2, disk2, disk3}</code> specifies 3 rule
    * sets. One rule set contains <code>{disk1}</code>, another rule set contains
    * <code>{disk2}</code> and the final rule set contains <code>{disk2, disk3}</code>.
    *
    * @return the current value of intraVmAntiAffinity
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   VirtualDiskAntiAffinityRuleSpec getIntraVmAntiAffinity();
   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * Anti-affinity setting for disks.
    *
    * The order of the disks matters: consecutive disks are rule sets.
    * As an example, <code>{disk1, disk2, disk2, disk3}</code> specifies 3 rule
    * sets. One rule set contains <code>{disk1}</code>, another rule set contains
    * <code>{disk2}</code> and the final rule set contains <code>{disk2, disk3}</code>.
    *
    * @param intraVmAntiAffinity New value of intraVmAntiAffinity.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   void setIntraVmAntiAffinity(VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity);

   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * The list of virtual machine disk storage policy rules intended to be
    * applied to the disks of the virtual machine.
    *
    * If both an affinity and an anti-affinity rule are specified for any single
    * disk, the configuration will be considered invalid. Multiple affinity groups
    * can be specified; each will be created and assigned to consecutive
    * disks (see {@link VirtualDiskAffinityRuleSpec}) starting with disk index 0.
    *
    * Multiple anti-affinity groups can also be specified; each will be created
    * and assigned to consecutive disks (see {@link VirtualDiskAntiAffinityRuleSpec})
    * starting with disk index 0.
    *
    * The order of the disks matters: consecutive disks that share the same
    * anti-affinity rule specification represent a disk anti-affinity set. As an
    * example, <code>{disk1, disk2, disk2, disk3}</code> specifies 3 anti-affinity
    * sets, each represented by an array of input rules. One set includes
    * <code>{disk1}</code> , another contains <code>{disk2}</code>, and the final set
    * contains <code>{disk2, disk3}</code>.
    *
    * @return the current value of virtualDiskRules
    */
   @list
   @optional
   @versionClass(version12.class)
   VirtualDiskRuleSpec[] getVirtualDiskRules();
   /**
    * <b>Note:</b> Supported in vCenter Server only
    *
    * The list of virtual machine disk storage policy rules intended to be
    * applied to the disks of the virtual machine.
    *
    * If both an affinity and an anti-affinity rule are specified for any single
    * disk, the configuration will be considered invalid. Multiple affinity groups
    * can be specified; each will be created and assigned to consecutive
    * disks (see {@link VirtualDiskAffinityRuleSpec}) starting with disk index 0.
    *
    * Multiple anti-affinity groups can also be specified; each will be created
    * and assigned to consecutive disks (see {@link VirtualDiskAntiAffinityRuleSpec})
    * starting with disk index 0.
    *
    * The order of the disks matters: consecutive disks that share the same
    * anti-affinity rule specification represent a disk anti-affinity set. As an
    * example, <code>{disk1, disk2, disk2, disk3}</code> specifies 3 anti-affinity
    * sets, each represented by an array of input rules. One set includes
    * <code>{disk1}</code> , another contains <code>{disk2}</code>, and the final set
    * contains <code>{disk2, disk3}</code>.
    *
    * @param virtualDiskRules New value of virtualDiskRules.
    */
   @list
   @optional
   @versionClass(version12.class)
   void setVirtualDiskRules(VirtualDiskRuleSpec[] virtualDiskRules);
}
