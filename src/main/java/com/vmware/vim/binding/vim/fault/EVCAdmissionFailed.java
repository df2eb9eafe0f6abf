/*
 * VimFault subclass with no fields, named EVCAdmissionFailed in WSDL and
 * vim.fault.EVCAdmissionFailed in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("EVCAdmissionFailed")
@fullyQualifiedVmodlName("vim.fault.EVCAdmissionFailed")
public class EVCAdmissionFailed extends VimFault {
   private static final long serialVersionUID = 1L;
}
