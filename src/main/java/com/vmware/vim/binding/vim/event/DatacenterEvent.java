/*
 * Declares the base datacenter event data type, which extends Event without properties, and
 * DatacenterCreatedEvent builds on it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DatacenterEvent")
@data
@versionClass(version2.class)
public interface DatacenterEvent extends Event {
}
