/*
 * Declares a VimFault subtype with no extra fields, distinguished only by its type and the WSDL
 * and vmodl names below.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmFaultToleranceIssue")
@fullyQualifiedVmodlName("vim.fault.VmFaultToleranceIssue")
public class VmFaultToleranceIssue extends VimFault {
   private static final long serialVersionUID = 1L;
}
