package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo;
import com.vmware.vim.binding.vim.vm.QATInfo;
import com.vmware.vim.binding.vim.vm.VendorDeviceGroupInfo;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * As part of assignable hardware restructuring, this managed object 
 * would be responsible for working assignable hardware devices,
 * e.g. describe subdevices, device binding to virtual machine etc.
 * Each hardware manager would manage its own set of assignable hardware
 * devices on a host.
**/
@fullyQualifiedVmodlName("vim.host.AssignableHardwareManager")
@managed
@versionClass(v7_0.class)
@wsdlName("HostAssignableHardwareManager")
public interface AssignableHardwareManager extends ManagedObject {

   /**
    * Returns the list of bindings representing devices bound to VMs.
    * 
    * @param _returnval
    * 
    * @return the current {@code binding} value
    * @see #AssignableHardwareBinding
    */
   @readonly
   @name("binding")
   @privilege("System.Read")
   @versionClass(v7_0.class)
   @optional
   @list
   void getBinding(@optional Future<AssignableHardwareBinding[]> _returnval);
   @name("binding")
   AssignableHardwareBinding[] getBinding();

   /**
    * Returns the current configuration.
    * 
    * @param _returnval
    * 
    * @return the current {@code config} value
    * @see #AssignableHardwareConfig
    */
   @readonly
   @name("config")
   @privilege("System.Read")
   @versionClass(v7_0.class)
   void getConfig(Future<AssignableHardwareConfig> _returnval);
   @name("config")
   AssignableHardwareConfig getConfig();
   /**
    * Returns a binary tree which contains the list of assignable hardware
    * devices for a manager.
    * <p>
    * This list may not immediately reflect changes that have been made via the 
    * UpdateAssignableHardwareConfig API
    * 
    * @param _returnval
    * 
    * @return the current {@code descriptionTree} value
    */
   @versionClass(v7_0.class)
   @wsdlName("DownloadDescriptionTree")
   @privilege("System.Read")
   void downloadDescriptionTree(Future<Binary> _returnval);
   /**
    * Same DownloadDescriptionTree operation as the Future form. The returned Binary may lag behind
    * a recent updateConfig, so reading it right after an update can still show the earlier device
    * set.
    */
   @wsdlName("DownloadDescriptionTree")
   Binary downloadDescriptionTree();

   /**
    * Returns dynamic state for DDPIO devices present on host. 
    * <p>
    * This list may not reflect immediately changes that have been made via the 
    * UpdateAssignableHardwareConfig API
    * 
    * @param _returnval
    * 
    * @return the current {@code DynamicPassthroughInfo} value
    * @see #DynamicPassthroughInfo
    */
   @versionClass(v7_0.class)
   @wsdlName("RetrieveDynamicPassthroughInfo")
   @privilege("System.Read")
   @list
   void retrieveDynamicPassthroughInfo(@optional @list Future<DynamicPassthroughInfo[]> _returnval);
   @wsdlName("RetrieveDynamicPassthroughInfo")
   @optional
   DynamicPassthroughInfo[] retrieveDynamicPassthroughInfo();

   /**
    * Returns the current QAT connection information
    * 
    * @param _returnval
    * 
    * @return the current {@code QATInfo} value
    * @see #QATInfo
    */
   @versionClass(VQAT.class)
   @wsdlName("RetrieveQATInfo")
   @privilege("System.Read")
   @list
   void retrieveQATInfo(@optional @list Future<QATInfo[]> _returnval);
   /**
    * Gated on VQAT rather than v7_0 like most of this manager, so its availability follows that
    * version, not the manager's own.
    */
   @wsdlName("RetrieveQATInfo")
   @optional
   QATInfo[] retrieveQATInfo();

   /**
    * Returns the list of devices with group info.
    * <p>
    * This list may not immediately reflect changes that have been made via the 
    * UpdateAssignableHardwareConfig API
    * 
    * @param _returnval
    * 
    * @return the current {@code VendorDeviceGroupInfo} value
    * @see #VendorDeviceGroupInfo
    */
   @versionClass(AssignHwCompositeDev.class)
   @wsdlName("RetrieveVendorDeviceGroupInfo")
   @privilege("System.Read")
   @list
   void retrieveVendorDeviceGroupInfo(@optional @list Future<VendorDeviceGroupInfo[]> _returnval);
   /**
    * Gated on AssignHwCompositeDev. Like the other retrieve calls, it may return nothing and may
    * trail recent config updates.
    */
   @wsdlName("RetrieveVendorDeviceGroupInfo")
   @optional
   VendorDeviceGroupInfo[] retrieveVendorDeviceGroupInfo();

   /**
    * Updates the (persistent) assignable hardware configuration asynchronously.
    * 
    * @param config
    * @param _returnval
    * @throws HostConfigFault
    */
   @versionClass(v7_0.class)
   @wsdlName("UpdateAssignableHardwareConfig")
   @privilege("Host.Config.Settings")
   @faults({"HostConfigFault"})
   void updateConfig(@name("config") @versionClass(v7_0.class)
   AssignableHardwareConfig config, Future<Void> _returnval);

   /**
    * Update the (persistent) assignable hardware configuration.
    * 
    * @param config New persistent assignable hardware configuration.
    * @throws HostConfigFault
    * 
    */
   @wsdlName("UpdateAssignableHardwareConfig")
   void updateConfig(AssignableHardwareConfig config) throws HostConfigFault;

}
