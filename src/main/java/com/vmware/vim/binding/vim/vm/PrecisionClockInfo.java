/*
 * Describes a precision-clock target for a virtual machine as a TargetInfo subtype with a single
 * optional system clock protocol string, under the v7_0 version class.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={v7_0.class})
@data
@wsdlName(value="VirtualMachinePrecisionClockInfo")
@propertyOrder(value={"systemClockProtocol"})
public interface PrecisionClockInfo
extends TargetInfo {
    // Marked optional, so a clock target can omit its protocol.
    @optional
    @versionClass(value={v7_0.class})
    public String getSystemClockProtocol();

    @optional
    @versionClass(value={v7_0.class})
    public void setSystemClockProtocol(String systemClockProtocol);
}
