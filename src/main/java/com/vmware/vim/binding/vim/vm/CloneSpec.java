package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>VirtualMachineCloneSpec</code> data object type contains the
 * information needed to materialize a virtual machine via
 * <code>VirtualMachine.CloneVM_Task</code>.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCloneSpec")
@data
@propertyOrder({ "location", "template", "config", "customization", "powerOn", "snapshot", "memory" })
public interface CloneSpec extends DynamicData {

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
	@versionClass(version1.class)
	public RelocateSpec getLocation();

	// Not marked @optional, unlike config and customization, so every clone spec is expected to
	// carry a location.
	@versionClass(version1.class)
	public void setLocation(RelocateSpec location);

	/**
	 * If this flag is set to true then the resulting virtual machine will be a
	 * virtual machine template instead of a virtual machine.
	 * 
	 * @return boolean
	 */
	@versionClass(version1.class)
	public boolean isTemplate();

	// Primitive boolean with no @optional marker, so a spec can only hold true or false, never an
	// unset state.
	@versionClass(version1.class)
	public void setTemplate(boolean template);

	/**
	 * The <code>VirtualMachineConfigSpec</code> that applies to the new
	 * virtual machine. Values here override those that are found in the source
	 * virtual machine.
	 * 
	 * @return ConfigSpec
	 */
	@versionClass(version1.class)
	@optional
	public ConfigSpec getConfig();

	// Optional; when set, its values take precedence over those of the source virtual machine.
	@versionClass(version1.class)
	@optional
	public void setConfig(ConfigSpec config);

	/**
	 * Specifies how to customize the guest operating system of the new virtual
	 * machine.
	 * 
	 * @return Specification
	 */
	@versionClass(version1.class)
	@optional
	public Specification getCustomization();

	// Optional guest customization. The annotations here must match the getter's so both describe
	// one property.
	@versionClass(version1.class)
	@optional
	public void setCustomization(Specification customization);

	/**
	 * If set to true, the destination virtual machine will be powered on after
	 * creation.
	 * 
	 * @return boolean
	 */
	@versionClass(version1.class)
	public boolean isPowerOn();

	// Like template, this is a primitive that always holds true or false rather than being unset.
	@versionClass(version1.class)
	public void setPowerOn(boolean powerOn);

	/**
	 * If the snapshot property is set on the specification, then the source for
	 * the clone operation is that snapshot.
	 * 
	 * @return ManagedObjectReference
	 */
	@versionClass(version5.class)
	@managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
	@optional
	public ManagedObjectReference getSnapshot();

	// Takes an untyped reference; the managedObjectType annotation ties it to a Snapshot. Keep
	// that annotation identical on getter and setter. Available from version5, later than the type
	// itself.
	@versionClass(version5.class)
	@managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
	@optional
	public void setSnapshot(ManagedObjectReference snapshot);

	/**
	 * If this flag is set to true, then the clone adds in memory and other
	 * runtime state from the source virtual machine into the created virtual
	 * machine.
	 * 
	 * @return Boolean
	 */
	@versionClass(version9.class)
	@optional
	@Deprecated
	public Boolean isMemory();

	/**
	 * If this flag is set to true, then the clone adds in memory and other
	 * runtime state from the source virtual machine into the created virtual
	 * machine.
	 * 
	 * @return Boolean
	 */
	@versionClass(version9.class)
	@optional
	public Boolean getMemory();

	// Boxed Boolean, so null stands for unset. Use getMemory to read it, since isMemory is
	// deprecated.
	@versionClass(version9.class)
	@optional
	public void setMemory(Boolean memory);
}
