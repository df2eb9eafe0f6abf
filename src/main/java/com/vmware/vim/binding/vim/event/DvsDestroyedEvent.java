/*
 * Declares a DvsEvent subtype with no properties of its own, so it holds only what DvsEvent and
 * Event define.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsDestroyedEvent")
@data
public interface DvsDestroyedEvent extends DvsEvent {
}
