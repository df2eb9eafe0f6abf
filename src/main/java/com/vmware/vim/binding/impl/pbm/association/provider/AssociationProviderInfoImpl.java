/*
 * Extends the provider information data object with a reference to the provider object itself. The
 * four-argument constructor hands the identifier, location and description to ProviderInfoImpl and
 * keeps the reference here. The getter and setter read and replace that reference, and toString
 * prints it before the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.association.provider;

import com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Implementation for <code>AssociationProviderInfo</code>.
 */
public class AssociationProviderInfoImpl
      extends ProviderInfoImpl
   implements AssociationProviderInfo
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference provider;

   /**
    * Leaves provider null, while the implicit parent constructor sets up the inherited fields.
    */
   public AssociationProviderInfoImpl()
   {
   }

   /**
    * Constructor for <code>AssociationProviderInfo</code>
    * 
    * @param uniqueId unique ID of the provider.
    * @param location provider location.
    * @param description provider description.
    * @param provider reference to the provider.
    */
   public AssociationProviderInfoImpl(String uniqueId,
                                      String location,
                                      String description,
                                      ManagedObjectReference provider)
   {
      // Java requires parent construction to run first, so the reference is stored only after the
      // three inherited values are set.
      super(uniqueId, location, description);
      this.provider = provider;
   }

   /* @see com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo#getProvider */
   public ManagedObjectReference getProvider()
   {
      return provider;
   }

   /* @see com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo#setProvider */
   public void setProvider(ManagedObjectReference provider)
   {
      this.provider = provider;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.association.provider.AssociationProviderInfoImpl");
      objString.append(":\n");
      objString.append("provider = ");
      // The reference is shown only as its class name and hex hash code, not through its own
      // toString. For example, a hash of 255 prints as "@ff". Null prints as the word null.
      if (this.provider == null) {
          objString.append("null");
      } else {
          objString.append(this.provider.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.provider.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
