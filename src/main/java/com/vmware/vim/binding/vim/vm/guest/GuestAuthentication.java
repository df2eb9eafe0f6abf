/*
 * Base of the guest credential types; its only property, interactiveSession, is a primitive
 * boolean and so can never be null.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"interactiveSession"})
public interface GuestAuthentication extends DynamicData {

   boolean isInteractiveSession();

   void setInteractiveSession(boolean interactiveSession);
}
