/*
 * Method fault with no fields of its own, known on the wire as InvalidLogin in the eam.fault
 * namespace.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidLogin")
@fullyQualifiedVmodlName("eam.fault.InvalidLogin")
public class InvalidLogin extends MethodFault {
   private static final long serialVersionUID = 1L;
}
