package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The CreateChildSpec contains information needed to create a virtual machine
 * child for a virtual machine fork tree. Fork child creation is an internal
 * API.
 */
@internal
@versionClass(version10.class)
@wsdlName("VirtualMachineCreateChildSpec")
@data
@propertyOrder({ "location", "persistent", "configParams" })
public interface CreateChildSpec extends DynamicData {

	/**
	 * The location for the new virtual machine. This specification includes
	 * either a target resource pool or target host for the virtual machine. It
	 * may also contain information to instruct virtual disks to be moved or
	 * transformed into a particular virtual disk format. If the checkDisk
	 * option is true, then there is no disk move for the following relocate
	 * specifications: 1. The disks backing filenames have same name as the
	 * target virtual machine, 2. The disks backing filenames are placed in the
	 * target virtual machine directory. If the need to move disks arises, they
	 * are moved based on the options specified.
	 * 
	 * @return RelocateSpec
	 */
	@versionClass(version10.class)
	@optional
	public RelocateSpec getLocation();

	// Unlike CloneSpec's location, this is @optional, so a child spec may omit it.
	@versionClass(version10.class)
	@optional
	public void setLocation(RelocateSpec location);

	/**
	 * True if the child is persistent across power cycles. If persistent, the
	 * child virtual machine state is stored on disk. Otherwise, it is a memory
	 * only virtual machine.
	 * 
	 * @return boolean
	 */
	@versionClass(version10.class)
	public boolean isPersistent();

	// Primitive boolean: true stores child state on disk, false gives a memory-only child.
	@versionClass(version10.class)
	public void setPersistent(boolean persistent);

	/**
	 * The vmx-style configuration key-value pairs for the virtual machine. The
	 * key-value pairs are defined in the VMX definition.
	 * 
	 * @return OptionValue
	 */
	@versionClass(version10.class)
	@map
	@optional
	public OptionValue[] getConfigParams();

	// Optional @map of vmx-style key-value pairs. The whole type is marked @internal, per its text
	// an internal API.
	@versionClass(version10.class)
	@map
	@optional
	public void setConfigParams(OptionValue[] configParams);

}
