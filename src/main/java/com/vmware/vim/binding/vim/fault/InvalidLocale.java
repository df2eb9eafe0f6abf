/*
 * Declares InvalidLocale, a stateless VimFault subtype carrying only its annotated WSDL and VMODL
 * type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidLocale")
@fullyQualifiedVmodlName("vim.fault.InvalidLocale")
public class InvalidLocale extends VimFault {
   private static final long serialVersionUID = 1L;
}
