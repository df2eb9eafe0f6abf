/*
 * Specializes VmMigratedEvent without new properties, giving the Drs variant its own wsdl name
 * under version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DrsVmMigratedEvent")
@data
public interface DrsVmMigratedEvent extends VmMigratedEvent {
}
