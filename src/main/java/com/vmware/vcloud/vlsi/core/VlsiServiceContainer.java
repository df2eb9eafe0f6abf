/*
 * Gives static access to a VlsiClientService. Spring autowires the instance setter, which stores
 * the service in a static field that the static delegates read. Before that injection the static
 * methods throw NullPointerException, and a later injection replaces the service for all callers.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.vcloud.vlsi.vim.VimServiceInstanceContentAccessor;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.client.Client;

import org.springframework.beans.factory.annotation.Autowired;

public class VlsiServiceContainer {
   private static VlsiClientService vlsiClientService;

   @Autowired
   public void setVlsiClientService(final VlsiClientService vlsiClientService) {
      VlsiServiceContainer.vlsiClientService = vlsiClientService;
   }

   public static TypeName stringToType(String objType) {
      return vlsiClientService.stringToType(objType);
   }

   public static MethodName[] stringToMethodName(String[] methodNames) {
      return vlsiClientService.stringToMethodName(methodNames);
   }

   public static VimServiceInstanceContentAccessor getVimAccessor(final Client client) {
      return vlsiClientService.getVimAccessor(client);
   }
}
