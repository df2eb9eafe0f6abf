/*
 * Data binding type that holds the host's NTP server list and, from a later version class, config
 * file entries, each with a paired getter and setter.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Structure describing NTP configuration on the host.
 */
@versionClass(version2.class)
@wsdlName("HostNtpConfig")
@data
@propertyOrder({"server", "configFile"})
public interface NtpConfig extends DynamicData {
	@map
	@optional
	@versionClass(version2.class)
	String[] getServer();

	@map
	@optional
	@versionClass(version2.class)
	void setServer(String[] server);

	// Config file entries carry version10 rather than the type's version2, so they belong to a
	// later API version than the server list; like the servers, this optional array may be null.
	@map
	@optional
	@versionClass(version10.class)
	String[] getConfigFile();

	@map
	@optional
	@versionClass(version10.class)
	void setConfigFile(String[] configFile);
}
