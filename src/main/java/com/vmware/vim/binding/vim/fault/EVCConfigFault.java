/*
 * VimFault subclass with no fields, named EVCConfigFault in WSDL and vim.fault.EVCConfigFault in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("EVCConfigFault")
@fullyQualifiedVmodlName("vim.fault.EVCConfigFault")
public class EVCConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
