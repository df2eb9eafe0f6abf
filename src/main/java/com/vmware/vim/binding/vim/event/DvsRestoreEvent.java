package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the restoration of a distributed virtual switch.
 */
@versionClass(version8.class)
@wsdlName("DvsRestoreEvent")
@data
public interface DvsRestoreEvent extends DvsEvent {

}
