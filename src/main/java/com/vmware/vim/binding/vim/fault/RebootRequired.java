/*
 * Declares RebootRequired, a stateless VimFault subtype mapped by annotations to its WSDL and
 * VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("RebootRequired")
@fullyQualifiedVmodlName("vim.fault.RebootRequired")
public class RebootRequired extends VimFault {
   private static final long serialVersionUID = 1L;
}
