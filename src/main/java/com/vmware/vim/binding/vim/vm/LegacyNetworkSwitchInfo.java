/*
 * Data object naming a legacy network switch; the name is its only property.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("VirtualMachineLegacyNetworkSwitchInfo") @data @propertyOrder({"name"})
public interface LegacyNetworkSwitchInfo extends DynamicData {
    // Not marked optional, so a name is expected.
    @versionClass(version1.class) String getName();
    @versionClass(version1.class) void setName(String name);
}
