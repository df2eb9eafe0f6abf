/*
 * Declares TpmFault, a stateless VimFault subtype that TpmTrustNotEstablished extends, named for
 * WSDL and VMODL by annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("TpmFault")
@fullyQualifiedVmodlName("vim.fault.TpmFault")
public class TpmFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
