/*
 * Declares a VimFault subtype adding no fields, mapped to the WSDL and vmodl names given by its
 * annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("WipeDiskFault")
@fullyQualifiedVmodlName("vim.fault.WipeDiskFault")
public class WipeDiskFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
