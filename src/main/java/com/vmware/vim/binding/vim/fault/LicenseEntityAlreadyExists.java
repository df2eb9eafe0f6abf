/*
 * Declares LicenseEntityAlreadyExists, a VimFault subtype with no instance fields, mapped to its
 * WSDL and VMODL names by annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LicenseEntityAlreadyExists")
@fullyQualifiedVmodlName("vim.fault.LicenseEntityAlreadyExists")
public class LicenseEntityAlreadyExists extends VimFault {
   private static final long serialVersionUID = 1L;
}
