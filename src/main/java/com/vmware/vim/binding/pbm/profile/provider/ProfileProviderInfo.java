/*
 * Extends ProviderInfo with the ProfileType entries that a provider handles and with a
 * ManagedObjectReference to the provider object. Because the field is an array, one provider can
 * list several profile types.
 */
package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileType", "provider"})
public interface ProfileProviderInfo extends ProviderInfo {

   ProfileType[] getProfileType();

   void setProfileType(ProfileType[] profileType);

   ManagedObjectReference getProvider();

   void setProvider(ManagedObjectReference provider);
}
