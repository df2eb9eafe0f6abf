/*
 * Method fault with no fields of its own, identified on the wire as NotAuthorizedFault within the
 * cis.license.fault vmodl namespace.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NotAuthorizedFault")
@fullyQualifiedVmodlName("cis.license.fault.NotAuthorizedFault")
public class NotAuthorizedFault extends MethodFault {
   private static final long serialVersionUID = 1L;
}
