package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * HostProfileEngine data object allows querying various managed objects that
 * together provide the functionality to perform profile related
 * operations: a profile manager and a profile compliance manager.
 */
@internal
@versionClass(version7.class)
@wsdlName("ProfileHostProfileEngineHostProfileEngine")
@data @propertyOrder({"hostProfileManager", "hostComplianceManager"})
public interface HostProfileEngine extends DynamicData {
	
	/**
	 * A reference to HostProfileManager object.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager")
	@versionClass(version7.class)
	ManagedObjectReference getHostProfileManager();
	
	/**
	 * A reference to HostProfileManager object.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager")
	@versionClass(version7.class)
	void setHostProfileManager(ManagedObjectReference _value);
	
	/**
	 * A reference to ComplianceManager object.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager")
	@versionClass(version7.class)
	ManagedObjectReference getHostComplianceManager();
	
	/**
	 * A reference to ComplianceManager object.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager")
	@versionClass(version7.class)
	void setHostComplianceManager(ManagedObjectReference _value);
}
