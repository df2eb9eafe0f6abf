/*
 * Pairs a distributed portgroup's configuration with its port keys, and HostInfo carries an array
 * of these per host; fields serialize in the order config, then portKeys.
 */
package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Both properties are optional, so a valid instance may carry neither.
 */
@internal
@versionClass(version6.class)
@wsdlName("ProfileHostProfileEngineDvPortgroupInfo")
@data @propertyOrder({"config", "portKeys"})
public interface DvPortgroupInfo extends DynamicData {
	
	// May be absent, for example when only port keys were supplied.
	@optional
	@versionClass(version6.class)
	DistributedVirtualPortgroup.ConfigInfo getConfig();
	
	// Independent of portKeys; either can be set without the other.
	@optional
	@versionClass(version6.class)
	void setConfig(DistributedVirtualPortgroup.ConfigInfo _value);
	
	/**
	 * Identifies individual port identifiers.
	 */
	@map
	@optional
	@versionClass(version6.class)
	String[] getPortKeys();
	
	/**
	 * Identifies individual port identifiers.
	 */
	@map
	@optional
	@versionClass(version6.class)
	void setPortKeys(String[] _value);
}
