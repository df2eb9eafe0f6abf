package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event posted on a host when it is found that there are no datastores
 * configured.
 */
@versionClass(version2.class)
@wsdlName("NoDatastoresConfiguredEvent")
@data
public interface NoDatastoresConfiguredEvent extends HostEvent
{
}
