/*
 * VimFault subclass with no fields of its own, named FcoeFaultPnicHasNoPortSet in both WSDL and
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FcoeFaultPnicHasNoPortSet")
@fullyQualifiedVmodlName("vim.fault.FcoeFaultPnicHasNoPortSet")
public class FcoeFaultPnicHasNoPortSet extends VimFault {
   private static final long serialVersionUID = 1L;
}
