package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records information about uplink port supporting connected
 * physical switch's MTU.
 */
@versionClass(
   version8.class
)
@wsdlName("UplinkPortMtuSupportEvent")
@data
public interface UplinkPortMtuSupportEvent extends DvsHealthStatusChangeEvent {
}
