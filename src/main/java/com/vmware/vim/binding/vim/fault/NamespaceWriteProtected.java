/*
 * Declares NamespaceWriteProtected, a VimFault subtype adding no state, named for WSDL and VMODL
 * through annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NamespaceWriteProtected")
@fullyQualifiedVmodlName("vim.fault.NamespaceWriteProtected")
public class NamespaceWriteProtected extends VimFault {
   private static final long serialVersionUID = 1L;
}
