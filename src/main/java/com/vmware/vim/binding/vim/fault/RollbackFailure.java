/*
 * Declares RollbackFailure, a VimFault subtype adding no fields, bound by annotations to its WSDL
 * and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("RollbackFailure")
@fullyQualifiedVmodlName("vim.fault.RollbackFailure")
public class RollbackFailure extends VimFault {
   private static final long serialVersionUID = 1L;
}
