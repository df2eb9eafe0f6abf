/*
 * Models a capability object schema as plain value objects built on the dynamic data base class.
 * The outer class holds a vendor description, a namespace description and an array of per-category
 * metadata. The four static nested classes describe a vendor (identifier plus extended
 * description), a namespace (version plus name), a resource type with its vendor and namespace
 * pairs, and one such pair. Every field is set by a constructor or setter without validation. Each
 * toString prints object-valued fields by class name and hex hash code rather than their own text,
 * then appends the base class's text.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;

public
class CapabilityObjectSchemaImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements CapabilityObjectSchema {
   private static final long serialVersionUID = 1L;

   /**
    * Null until set; the no-argument constructor leaves this and the other two fields unset.
    */
   private CapabilityObjectSchema.VendorInfo vendorInfo;
   private CapabilityObjectSchema.NamespaceInfo namespaceInfo;
   /**
    * Held by reference, so the caller's array and the one the getter returns are the same object.
    */
   private CapabilityObjectMetadataPerCategory [] capabilityMetadataPerCategory;

   public
   CapabilityObjectSchemaImpl() { }

   public
   CapabilityObjectSchemaImpl(final CapabilityObjectSchema.VendorInfo vendorInfo,
                              final CapabilityObjectSchema.NamespaceInfo namespaceInfo,
                              final CapabilityObjectMetadataPerCategory [] capabilityMetadataPerCategory) {
      this.vendorInfo = vendorInfo;
      this.namespaceInfo = namespaceInfo;
      this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
   }

   /**
    * Pairs a vendor identifier string with an extended description of that vendor; both start null
    * under the no-argument constructor.
    */
   public static
   class VendorInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements CapabilityObjectSchema.VendorInfo {
      private static final long serialVersionUID = 1L;

      private String vendorUuid;
      private ExtendedElementDescription info;

      public
      VendorInfoImpl() { }

      public
      VendorInfoImpl(final String vendorUuid,
                     final ExtendedElementDescription info) {
         this.vendorUuid = vendorUuid;
         this.info = info;
      }

      public String
      getVendorUuid() {
         return this.vendorUuid;
      }

      public void
      setVendorUuid(final String vendorUuid) {
         this.vendorUuid = vendorUuid;
      }

      public ExtendedElementDescription
      getInfo() {
        return this.info;
      }

      public void
      setInfo(final ExtendedElementDescription info) {
        this.info = info;
      }

      public String
      toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorInfoImpl:\n");
        objString.append("vendorUuid = ");
        objString.append(this.vendorUuid);
        objString.append(",\n");
        objString.append("info = ");
        // The null check guards the getClass and hashCode calls below, which would throw on null;
        // a set value prints only as class name, @ and hex hash code, so a hashCode of 255 shows
        // as @ff.
        if (this.info == null) {
          objString.append("null");
        } else {
          objString.append(this.info.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.info.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
      }
   }

   /**
    * Holds a namespace name and its version as two independent strings; nothing checks their
    * format or rejects null.
    */
   public static
   class NamespaceInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements CapabilityObjectSchema.NamespaceInfo {
      private static final long serialVersionUID = 1L;

      private String version;
      private String namespace;

      public
      NamespaceInfoImpl() { }

      public
      NamespaceInfoImpl(final String version,
                        final String namespace) {
         this.version = version;
         this.namespace = namespace;
      }

      public String
      getVersion() {
         return this.version;
      }

      public void
      setVersion(final String version) {
         this.version = version;
      }

      public String
      getNamespace() {
         return this.namespace;
      }

      public void
      setNamespace(final String namespace) {
         this.namespace = namespace;
      }

      public String
      toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.NamespaceInfoImpl:\n");
        objString.append("version = ");
        objString.append(this.version);
        objString.append(",\n");
        objString.append("namespace = ");
        objString.append(this.namespace);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
      }
   }

   /**
    * Links one resource type string to an array of vendor and namespace pairs, the type the next
    * nested class implements.
    */
   public static
   class VendorResourceTypeInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements CapabilityObjectSchema.VendorResourceTypeInfo {
      private static final long serialVersionUID = 1L;

      private String resourceType;
      /**
       * Kept by reference like the outer array field, and toString prints only the array's type
       * and hash code, not its pairs.
       */
      private CapabilityObjectSchema.VendorNamespaceInfo [] vendorNamespaceInfo;

      public
      VendorResourceTypeInfoImpl() { }

      public
      VendorResourceTypeInfoImpl(final String resourceType,
                                 final CapabilityObjectSchema.VendorNamespaceInfo [] vendorNamespaceInfo) {
         this.resourceType = resourceType;
         this.vendorNamespaceInfo = vendorNamespaceInfo;
      }

      public String
      getResourceType() {
         return this.resourceType;
      }

      public void
      setResourceType(final String resourceType) {
         this.resourceType = resourceType;
      }

      public CapabilityObjectSchema.VendorNamespaceInfo []
      getVendorNamespaceInfo() {
        return this.vendorNamespaceInfo;
      }

      public void
      setVendorNamespaceInfo(final CapabilityObjectSchema.VendorNamespaceInfo [] vendorNamespaceInfo) {
        this.vendorNamespaceInfo = vendorNamespaceInfo;
      }

      public String
      toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorResourceTypeInfoImpl:\n");
        objString.append("resourceType = ");
        objString.append(this.resourceType);
        objString.append(",\n");
        objString.append("vendorNamespaceInfo = ");
        objString.append(this.vendorNamespaceInfo);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
      }
   }

   /**
    * Combines one vendor description with one namespace description, the same two kinds of
    * reference the outer schema also holds directly.
    */
   public static
   class VendorNamespaceInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements CapabilityObjectSchema.VendorNamespaceInfo {
      private static final long serialVersionUID = 1L;

      private CapabilityObjectSchema.VendorInfo vendorInfo;
      private CapabilityObjectSchema.NamespaceInfo namespaceInfo;

      public
      VendorNamespaceInfoImpl() { }

      public
      VendorNamespaceInfoImpl(final CapabilityObjectSchema.VendorInfo vendorInfo,
                              final CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
         this.vendorInfo = vendorInfo;
         this.namespaceInfo = namespaceInfo;
      }

      public CapabilityObjectSchema.VendorInfo
      getVendorInfo() {
         return this.vendorInfo;
      }

      public void
      setVendorInfo(final CapabilityObjectSchema.VendorInfo vendorInfo) {
         this.vendorInfo = vendorInfo;
      }

      public CapabilityObjectSchema.NamespaceInfo
      getNamespaceInfo() {
        return this.namespaceInfo;
      }

      public void
      setNamespaceInfo(final CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
        this.namespaceInfo = namespaceInfo;
      }

      public String
      toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl.VendorNamespaceInfoImpl:\n");
        objString.append("vendorInfo = ");
        // Each reference field gets its own null branch because getClass and hashCode would throw
        // on null; a set field prints as class name, @ and lowercase hex hash code.
        if (this.vendorInfo == null) {
          objString.append("null");
        } else {
          objString.append(this.vendorInfo.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.vendorInfo.hashCode()));
        }
        // The separator sits outside both branches, so it is written whether or not vendorInfo is
        // null.
        objString.append(",\n");
        objString.append("namespaceInfo = ");
        if (this.namespaceInfo == null) {
          objString.append("null");
        } else {
          objString.append(this.namespaceInfo.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.namespaceInfo.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
      }
   }

   public CapabilityObjectSchema.VendorInfo
   getVendorInfo() {
      return this.vendorInfo;
   }

   public void
   setVendorInfo(final CapabilityObjectSchema.VendorInfo vendorInfo) {
      this.vendorInfo = vendorInfo;
   }

   public CapabilityObjectSchema.NamespaceInfo
   getNamespaceInfo() {
      return this.namespaceInfo;
   }

   public void
   setNamespaceInfo(final CapabilityObjectSchema.NamespaceInfo namespaceInfo) {
      this.namespaceInfo = namespaceInfo;
   }

   public CapabilityObjectMetadataPerCategory []
   getCapabilityMetadataPerCategory() {
      return this.capabilityMetadataPerCategory;
   }

   /**
    * Replaces the whole array reference; the earlier array is dropped, not merged with the new
    * one.
    */
   public void
   setCapabilityMetadataPerCategory(final CapabilityObjectMetadataPerCategory [] capabilityMetadataPerCategory) {
      this.capabilityMetadataPerCategory = capabilityMetadataPerCategory;
   }

   public String
   toString() {
     // 120 is only the starting capacity; the builder grows as text is appended, so longer output
     // is never cut off.
     StringBuilder objString = new StringBuilder(120);
     objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectSchemaImpl:\n");
     objString.append("vendorInfo = ");
     if (this.vendorInfo == null) {
       objString.append("null");
     } else {
       objString.append(this.vendorInfo.getClass().getName());
       objString.append("@");
       objString.append(Integer.toHexString(this.vendorInfo.hashCode()));
     }
     objString.append(",\n");
     objString.append("namespaceInfo = ");
     if (this.namespaceInfo == null) {
       objString.append("null");
     } else {
       objString.append(this.namespaceInfo.getClass().getName());
       objString.append("@");
       objString.append(Integer.toHexString(this.namespaceInfo.hashCode()));
     }
     objString.append(",\n");
     objString.append("capabilityMetadataPerCategory = ");
     // Unlike the two description fields, the array is appended directly, giving Java's default
     // array text of type and hash code, or null.
     objString.append(this.capabilityMetadataPerCategory);
     objString.append("\ninherited from ");
     // The base class's text comes last, so the tail of this output follows whatever format that
     // class uses.
     objString.append(super.toString());
     return objString.toString();
   }
}
