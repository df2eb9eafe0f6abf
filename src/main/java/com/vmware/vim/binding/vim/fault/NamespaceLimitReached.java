/*
 * Declares NamespaceLimitReached, a stateless VimFault subtype carrying its annotated WSDL name
 * and fully qualified VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NamespaceLimitReached")
@fullyQualifiedVmodlName("vim.fault.NamespaceLimitReached")
public class NamespaceLimitReached extends VimFault {
   private static final long serialVersionUID = 1L;
}
