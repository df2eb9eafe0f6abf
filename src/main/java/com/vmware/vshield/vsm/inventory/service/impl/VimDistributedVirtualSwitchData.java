/*
 * Accessors a switch merge reads from: product details, uuid, and the portgroup, uplink portgroup,
 * host member and uplink name sets.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimDistributedVirtualSwitchData extends VimObjectData {
	String getProductName();

	String getProductVendor();

	String getProductVersion();

	String getProductForwardingClass();

	String getUuid();

	Set<String> getDvportgroupIds();
	
	Set<String> getUplinkPgIds();
	
	Set<String> getHostMemberIds();
	
	Set<String> getUplinkNames();
}
