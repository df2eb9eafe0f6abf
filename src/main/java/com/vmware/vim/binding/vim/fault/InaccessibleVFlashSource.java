/*
 * Declares InaccessibleVFlashSource, a stateless VimFault subtype bound by annotations to its WSDL
 * and VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InaccessibleVFlashSource")
@fullyQualifiedVmodlName("vim.fault.InaccessibleVFlashSource")
public class InaccessibleVFlashSource extends VimFault {
   private static final long serialVersionUID = 1L;
}
