package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * HostInfo stores data about a given host.
 */
@internal
@versionClass(version6.class)
@wsdlName("ProfileHostProfileEngineHostInfo")
@data @propertyOrder({"capability", "config", "userAccount", "portgroupInfo", "permission", "role", "extension", "agentVmDatastoreName", "agentVmNetworkName"})
public interface HostInfo extends DynamicData {
	
	// Every property is optional, so any getter may return null and callers must check before use.
	@optional
	@versionClass(version6.class)
	Capability getCapability();
	
	@optional
	@versionClass(version6.class)
	void setCapability(Capability _value);
	
	// ConfigInfo here is the host configuration type imported from vim.host, not
	// HostProfile.ConfigInfo used by ComplianceManager.
	@optional
	@versionClass(version6.class)
	ConfigInfo getConfig();
	
	@optional
	@versionClass(version6.class)
	void setConfig(ConfigInfo _value);
	
	/**
	 * An array of local host accounts.
	 */
	@list
	@optional
	@versionClass(version6.class)
	UserSearchResult[] getUserAccount();
	
	/**
	 * An array of local host accounts.
	 */
	@list
	@optional
	@versionClass(version6.class)
	void setUserAccount(UserSearchResult[] _value);
	
	/**
	 * An array of information about dvPortGroup configured for the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	DvPortgroupInfo[] getPortgroupInfo();
	
	/**
	 * An array of information about dvPortGroup configured for the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	void setPortgroupInfo(DvPortgroupInfo[] _value);
	
	/**
	 * An array of permissions defined for the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	AuthorizationManager.Permission[] getPermission();
	
	/**
	 * An array of permissions defined for the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	void setPermission(AuthorizationManager.Permission[] _value);
	
	/**
	 * Information about RBAC roles defined on the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	AuthorizationManager.Role[] getRole();
	
	/**
	 * Information about RBAC roles defined on the host.
	 */
	@list
	@optional
	@versionClass(version6.class)
	void setRole(AuthorizationManager.Role[] _value);
	
	// Unlike the version6 properties before it, extension is declared at version7 and is annotated
	// as a map rather than a list.
	@map
	@optional
	@versionClass(version7.class)
	Extension[] getExtension();
	
	@map
	@optional
	@versionClass(version7.class)
	void setExtension(Extension[] _value);
	
	// This property and agentVmNetworkName are declared at version8, the latest in this type, and
	// propertyOrder places them last.
	@optional
	@versionClass(version8.class)
	String getAgentVmDatastoreName();
	
	@optional
	@versionClass(version8.class)
	void setAgentVmDatastoreName(String _value);
	
	// This is a plain optional string and may be null.
	@optional
	@versionClass(version8.class)
	String getAgentVmNetworkName();
	
	@optional
	@versionClass(version8.class)
	void setAgentVmNetworkName(String _value);
}
