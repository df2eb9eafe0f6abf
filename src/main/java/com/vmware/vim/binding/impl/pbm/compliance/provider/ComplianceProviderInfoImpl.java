/*
 * Holds two references, metadata and provider, on top of the uniqueId, location and description
 * that go to the superclass, and renders them as text for diagnostics. An instance is filled
 * either in one step by the five-argument constructor or field by field through the setters after
 * the no-argument constructor. Nothing checks or copies the values, so null is accepted for every
 * field and the stored objects are the caller's own. toString prints only the class name and hex
 * hash of each reference, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.pbm.compliance.provider;

public
class      ComplianceProviderInfoImpl 
extends   com.vmware.vim.binding.impl.pbm.provider.ProviderInfoImpl
implements com.vmware.vim.binding.pbm.compliance.provider.ComplianceProviderInfo
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.association.AssociationMetadata metadata;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference  provider;

   /**
    * Leaves metadata and provider null; the superclass constructor with no arguments runs
    * implicitly before this empty body.
    */
   public
   ComplianceProviderInfoImpl()
   {}

   public
   ComplianceProviderInfoImpl(
         final String                                                uniqueId,
         final String                                                location,
         final String                                                description,
         final com.vmware.vim.binding.pbm.association.AssociationMetadata metadata,
         final com.vmware.vim.binding.vmodl.ManagedObjectReference                                 provider)
   {
      // The three leading arguments are handed to the superclass and are not kept in this class,
      // and Java requires this call to come before the fields are set.
      super(uniqueId, location, description);
      this.metadata = metadata;
      this.provider = provider;
   }

   public com.vmware.vim.binding.pbm.association.AssociationMetadata 
   getMetadata()
   { return this.metadata; }

   public void 
   setMetadata(com.vmware.vim.binding.pbm.association.AssociationMetadata metadata)
   { this.metadata = metadata; }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference 
   getProvider()
   { return this.provider; }

   public void 
   setProvider(com.vmware.vim.binding.vmodl.ManagedObjectReference provider)
   { this.provider = provider; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.compliance.provider.ComplianceProviderInfoImpl");
      objString.append(":\n");
      objString.append("metadata");
      objString.append(" = ");
      // References are not expanded: a metadata object whose hashCode is 255 prints as its class
      // name followed by @ff, and a hashCode of -1 prints as ffffffff because toHexString treats
      // the value as unsigned.
      if (metadata == null)
         objString.append("null");
      else {
         objString.append(metadata.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(metadata.hashCode()));
      }
      objString.append(",\n");
      objString.append("provider");
      objString.append(" = ");
      if (provider == null)
         objString.append("null");
      else {
         objString.append(provider.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(provider.hashCode()));
      }
      // The superclass text follows the local fields, so the rendering reads from this class
      // outward to its parents.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
