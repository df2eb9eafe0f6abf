package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records status information about a vlan trunked set on an
 * uplink from connected physical switch.
 */
@versionClass(
   version8.class
)
@wsdlName("UplinkPortVlanTrunkedEvent")
@data
public interface UplinkPortVlanTrunkedEvent extends DvsHealthStatusChangeEvent {
}
