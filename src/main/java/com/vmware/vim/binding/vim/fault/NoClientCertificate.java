/*
 * Declares NoClientCertificate, a stateless VimFault subtype whose annotations bind it to its WSDL
 * and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NoClientCertificate")
@fullyQualifiedVmodlName("vim.fault.NoClientCertificate")
public class NoClientCertificate extends VimFault {
   private static final long serialVersionUID = 1L;
}
