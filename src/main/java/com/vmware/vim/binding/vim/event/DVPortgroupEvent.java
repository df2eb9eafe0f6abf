/*
 * Declares the base portgroup event data type, which extends Event without properties, and the
 * created, destroyed, reconfigured and renamed events extend it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DVPortgroupEvent")
@data
@versionClass(version5.class)
public interface DVPortgroupEvent extends Event {
}
