/*
 * Data binding type describing the host NUMA layout: a node count, an optional array of NumaNode
 * entries and a deprecated type string, serialized in the listed order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The host NUMA information.
 */
@versionClass(version1.class)
@wsdlName("HostNumaInfo")
@data
@propertyOrder({"type", "numNodes", "numaNode"})
public interface NumaInfo extends DynamicData {
	@versionClass(version1.class)
	@Deprecated
	String getType();

	@versionClass(version1.class)
	@Deprecated
	void setType(String type);

	// The count is a primitive int, so it always has a value, unlike the optional node array,
	// which may be null; nothing here ties the count to that array's length.
	@versionClass(version1.class)
	int getNumNodes();

	@versionClass(version1.class)
	void setNumNodes(int numNodes);

	@list
	@optional
	@versionClass(version1.class)
	NumaNode[] getNumaNode();

	@list
	@optional
	@versionClass(version1.class)
	void setNumaNode(NumaNode[] numaNode);
}
