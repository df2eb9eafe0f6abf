/*
 * Declares a data object type with no properties of its own, only what DynamicData supplies.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * These annotations give its wire name and the version class it belongs to.
 */
@versionClass(version8.class) @wsdlName("ClusterSlotPolicy")
@data
public interface SlotPolicy extends DynamicData {
}
