/*
 * Extends the provider description data with an array of profile types and a managed object
 * reference. The five-argument constructor forwards the id, location and description to
 * ProviderInfoImpl and keeps the other two here. toString prints these two and then the inherited
 * text. Setters replace fields by reference, with no copying.
 */
package com.vmware.vim.binding.impl.pbm.profile.provider;

import com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.binding.pbm.profile.provider.ProfileProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * ProfileProviderInfo data struct describes the profile types a provider supports.
 *
 */
public class ProfileProviderInfoImpl extends ProviderInfoImpl implements ProfileProviderInfo {

   private static final long serialVersionUID = 1L;

   private ProfileType[] profileType;
   private ManagedObjectReference provider;

   public ProfileProviderInfoImpl() {
      super();
   }

   /**
    * The first three arguments go to the ProviderInfoImpl constructor in the order uniqueId,
    * location, description. All three are strings, so swapping them at a call site would compile
    * and silently store values in the wrong fields.
    */
   public ProfileProviderInfoImpl(String uniqueId,
                                  String location,
                                  String description,
                                  ProfileType[] profileType,
                                  ManagedObjectReference provider) {
      super(uniqueId, location, description);
      this.profileType = profileType;
      this.provider = provider;
   }

   /**
    * the list of profiles provided by provider
    */
   public ProfileType[] getProfileType() {
      return profileType;
   }

   /**
    * @see #getProfileType
    */
   public void setProfileType(ProfileType[] profileType) {
      this.profileType = profileType;
   }

   /**
    * The ManagedObjectReference for the ProfileProvider object.
    */
   public ManagedObjectReference getProvider() {
      return provider;
   }

   /**
    * @see #getProvider
    */
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

   /**
    * provider is shown as class name, "@" and hexadecimal hashCode, or as "null" when unset,
    * rather than through its own toString. profileType is appended as the array itself, giving its
    * identity, not its elements. The superclass text follows "inherited from".
    */
   public String toString() {
      // 80 is only an initial capacity; the builder enlarges itself as the appended text grows.
      StringBuilder objString = new StringBuilder(80);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.provider.ProfileProviderInfoImpl");
      objString.append( ":\n");
      objString.append( "profileType = ");
      objString.append( this.profileType);
      objString.append( ",\n");
      objString.append( "provider = ");
      if (this.provider == null) {
          objString.append( "null");
      } else {
          objString.append( this.provider.getClass().getName());
          objString.append( "@");
          objString.append( Integer.toHexString(this.provider.hashCode()));
      }
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }
}
