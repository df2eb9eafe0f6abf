/*
 * Declares NotSupportedHost, a VimFault subtype adding no fields, carrying annotated WSDL and
 * VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NotSupportedHost")
@fullyQualifiedVmodlName("vim.fault.NotSupportedHost")
public class NotSupportedHost extends VimFault {
   private static final long serialVersionUID = 1L;
}
