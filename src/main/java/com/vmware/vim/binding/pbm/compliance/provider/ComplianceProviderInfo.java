/*
 * Extends ProviderInfo with the AssociationMetadata that this compliance provider handles, which
 * names the entity and profile types it associates, and with a ManagedObjectReference to the
 * provider object. The provider field has the same shape as in AssociationProviderInfo and
 * ProfileProviderInfo.
 */
package com.vmware.vim.binding.pbm.compliance.provider;

import com.vmware.vim.binding.pbm.association.AssociationMetadata;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"metadata", "provider"})
public interface ComplianceProviderInfo extends ProviderInfo {

   AssociationMetadata getMetadata();

   void setMetadata(AssociationMetadata metadata);

   ManagedObjectReference getProvider();

   void setProvider(ManagedObjectReference provider);
}
