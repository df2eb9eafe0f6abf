/*
 * Declares NamespaceFull, a VimFault subtype with no instance fields, mapped by annotations to its
 * WSDL and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NamespaceFull")
@fullyQualifiedVmodlName("vim.fault.NamespaceFull")
public class NamespaceFull extends VimFault {
   private static final long serialVersionUID = 1L;
}
