/*
 * Data binding type for one NUMA node: a type id, the CPU ids it holds, a memory range given as a
 * start and a length, and, from a later version class, PCI ids.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * host NUMA Node
 */
@versionClass(version1.class)
@wsdlName("HostNumaNode")
@data
@propertyOrder({"typeId", "cpuID", "memoryRangeBegin", "memoryRangeLength", "pciId"})
public interface NumaNode extends DynamicData {
	@versionClass(version1.class)
	byte getTypeId();

	@versionClass(version1.class)
	void setTypeId(byte typeId);

	// CPU ids are a short array and are not marked optional, unlike the PCI id array.
	@list
	@versionClass(version1.class)
	short[] getCpuID();

	@list
	@versionClass(version1.class)
	void setCpuID(short[] cpuID);

	@versionClass(version1.class)
	long getMemoryRangeBegin();

	@versionClass(version1.class)
	void setMemoryRangeBegin(long memoryRangeBegin);

	// The range is a start plus a length, so it ends at begin + length: for example, begin 4096
	// and length 1024 end at 5120.
	@versionClass(version1.class)
	long getMemoryRangeLength();

	@versionClass(version1.class)
	void setMemoryRangeLength(long memoryRangeLength);

	@map
	@optional
	@versionClass(version12.class)
	String[] getPciId();

	@map
	@optional
	@versionClass(version12.class)
	void setPciId(String[] pciId);
}
