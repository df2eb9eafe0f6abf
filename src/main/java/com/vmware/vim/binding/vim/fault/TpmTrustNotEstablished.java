/*
 * Declares TpmTrustNotEstablished as a stateless subtype of TpmFault, so checks for TpmFault also
 * match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("TpmTrustNotEstablished")
@fullyQualifiedVmodlName("vim.fault.TpmTrustNotEstablished")
public class TpmTrustNotEstablished extends TpmFault {
   private static final long serialVersionUID = 1L;
}
