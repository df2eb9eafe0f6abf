/*
 * Extends the uniqueId, location and description of ProviderInfo with a ManagedObjectReference to
 * the provider object itself.
 */
package com.vmware.vim.binding.pbm.association.provider;

import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"provider"})
public interface AssociationProviderInfo extends ProviderInfo {

   ManagedObjectReference getProvider();

   void setProvider(ManagedObjectReference provider);
}
