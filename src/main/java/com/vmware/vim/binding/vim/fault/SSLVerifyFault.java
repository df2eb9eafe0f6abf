/*
 * Declares SSLVerifyFault, a stateless VimFault subtype carrying its annotated WSDL name and fully
 * qualified VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SSLVerifyFault")
@fullyQualifiedVmodlName("vim.fault.SSLVerifyFault")
public class SSLVerifyFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
