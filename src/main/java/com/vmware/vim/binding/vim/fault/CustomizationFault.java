/*
 * VimFault subclass with no fields, named CustomizationFault in WSDL and
 * vim.fault.CustomizationFault in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CustomizationFault")
@fullyQualifiedVmodlName("vim.fault.CustomizationFault")
public class CustomizationFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
