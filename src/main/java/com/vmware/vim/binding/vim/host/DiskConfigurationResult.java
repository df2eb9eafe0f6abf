package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/*
 *Result of a configuration operation on a single disk.
 */
@data
@wsdlName("HostDiskConfigurationResult")
@versionClass(version9.class)
@propertyOrder({ "devicePath", "success", "fault" })
public interface DiskConfigurationResult extends DynamicData {

   /*
    *The device path identifying the disk on which the operation was performed.
    */
   @versionClass(version9.class)
   public @optional String getDevicePath();
   @versionClass(version9.class)
   public @optional void setDevicePath(String devicePathVal);
   
   /*
    *Field indicating whether the operation has been successful or not.
    */
	@versionClass(version9.class)
	@Deprecated
	public @optional Boolean isSuccess();
	// success is a nullable Boolean. The deprecated isSuccess returns the same type, so use
	// getSuccess and treat null as unknown rather than unboxing it.
	@versionClass(version9.class)
	public @optional Boolean getSuccess();
	@versionClass(version9.class)
	public @optional void setSuccess(Boolean successVal);
   
   /*
    *If there was an error, this describes the fault that occurred.
    */
	@versionClass(version9.class)
	public @optional Exception getFault();
	// fault is a plain Exception and optional. Nothing in this type ties it to the success flag,
	// so check it on its own.
	@versionClass(version9.class)
	public @optional void setFault(Exception faultVal);
}
