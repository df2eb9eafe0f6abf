/*
 * Data object holding one optional timeout for guest quiescing; its wire name and property order
 * come from the annotations.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class) @wsdlName("VirtualMachineGuestQuiesceSpec") @data @propertyOrder({"timeout"})
public interface GuestQuiesceSpec extends DynamicData {
    // The boxed Integer lets null stand for an unset timeout, which fits the optional marker.
    @optional @versionClass(version11.class) Integer getTimeout();
    @optional @versionClass(version11.class) void setTimeout(Integer timeout);
}
