/*
 * Declares the host firewall manager with a single operation, enableRuleset, offered in an
 * asynchronous form and a blocking form that share one WSDL name.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface FirewallSystem extends ExtensibleManagedObject {

   @wsdlName("EnableRuleset")
   @faults({"NotFound", "HostConfigFault"})
   void enableRuleset(@name("id") String id, Future<Void> result);

   /**
    * Blocking form of the same call; it throws NotFound or HostConfigFault directly.
    */
   @wsdlName("EnableRuleset")
   void enableRuleset(String id) throws NotFound, HostConfigFault;
}
