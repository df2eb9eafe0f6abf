/*
 * Declares LicenseEntityNotFound, a stateless VimFault subtype tagged with its WSDL and fully
 * qualified VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LicenseEntityNotFound")
@fullyQualifiedVmodlName("vim.fault.LicenseEntityNotFound")
public class LicenseEntityNotFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
