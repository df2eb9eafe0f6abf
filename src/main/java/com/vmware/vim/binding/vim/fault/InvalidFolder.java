/*
 * Declares InvalidFolder, a VimFault subtype adding no state, with its WSDL and VMODL names given
 * by annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidFolder")
@fullyQualifiedVmodlName("vim.fault.InvalidFolder")
public class InvalidFolder extends VimFault {
   private static final long serialVersionUID = 1L;
}
