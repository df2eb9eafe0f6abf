/*
 * VimFault subclass with no fields of its own, named DisallowedMigrationDeviceAttached in both
 * WSDL and vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DisallowedMigrationDeviceAttached")
@fullyQualifiedVmodlName("vim.fault.DisallowedMigrationDeviceAttached")
public class DisallowedMigrationDeviceAttached extends VimFault {
   private static final long serialVersionUID = 1L;
}
