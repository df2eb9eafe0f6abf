package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that pNIC and vNIC have matching MTU values.
 */
@versionClass(version8.class)
@wsdlName("MtuMatchEvent")
@data
public interface MtuMatchEvent extends DvsHealthStatusChangeEvent
{
}
