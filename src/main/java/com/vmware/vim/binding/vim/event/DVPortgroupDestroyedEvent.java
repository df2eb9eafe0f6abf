/*
 * Declares the portgroup destruction event, a DVPortgroupEvent subtype with no added properties
 * that carries version5 like its parent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DVPortgroupDestroyedEvent")
@data
@versionClass(version5.class)
public interface DVPortgroupDestroyedEvent extends DVPortgroupEvent {
}
