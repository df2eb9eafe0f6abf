/*
 * Declares LibraryFault, a VimFault subtype adding no state, carrying annotated WSDL and VMODL
 * type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LibraryFault")
@fullyQualifiedVmodlName("vim.fault.LibraryFault")
public class LibraryFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
