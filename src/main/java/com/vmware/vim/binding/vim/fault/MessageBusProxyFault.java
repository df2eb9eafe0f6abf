/*
 * Declares MessageBusProxyFault, a stateless VimFault subtype carrying only its annotated WSDL and
 * VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("MessageBusProxyFault")
@fullyQualifiedVmodlName("vim.fault.MessageBusProxyFault")
public class MessageBusProxyFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
