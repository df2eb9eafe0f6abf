/*
 * DvsFault subclass with no fields, named DvsNotAuthorized in WSDL and vim.fault.DvsNotAuthorized
 * in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DvsNotAuthorized")
@fullyQualifiedVmodlName("vim.fault.DvsNotAuthorized")
public class DvsNotAuthorized extends DvsFault {
   private static final long serialVersionUID = 1L;
}
