/*
 * Declares InsufficientResourcesFault, a VimFault subtype with no added fields, carrying annotated
 * WSDL and fully qualified VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InsufficientResourcesFault")
@fullyQualifiedVmodlName("vim.fault.InsufficientResourcesFault")
public class InsufficientResourcesFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
