/*
 * RuntimeFault subclass with no fields of its own, reporting a refused operation under the names
 * its wsdlName and fullyQualifiedVmodlName annotations give.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The caller may not perform the operation.
 */
@wsdlName("SecurityError")
@fullyQualifiedVmodlName("vmodl.fault.SecurityError")
public class SecurityError extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
