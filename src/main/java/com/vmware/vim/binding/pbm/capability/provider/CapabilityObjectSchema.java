/*
 * Describes a capability schema as three properties: vendor identity, namespace with its version,
 * and an array of per-category capability metadata. VendorInfo and NamespaceInfo, nested below,
 * are the types of the first two properties. VendorNamespaceInfo bundles those same two types as a
 * pair. VendorResourceTypeInfo links a resource-type string to an array of such pairs. Every type
 * here is a DynamicData interface made only of getter/setter pairs, each tagged with version1.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Schema for a VMODL type.
 * Commonly referred to as CapabilityObject
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilitySchema")
@data
@propertyOrder({
   "vendorInfo",
   "namespaceInfo",
   "capabilityMetadataPerCategory"
})
public interface CapabilityObjectSchema extends DynamicData {
   // The vendor is identified through VendorInfo, which holds a UUID string plus an
   // ExtendedElementDescription.
   @versionClass(version1.class)
   VendorInfo getVendorInfo();
   @versionClass(version1.class)
   void setVendorInfo(VendorInfo vendorInfo);

   // NamespaceInfo holds two plain strings, the namespace and its version, so no format is checked
   // at this level.
   @versionClass(version1.class)
   NamespaceInfo getNamespaceInfo();
   @versionClass(version1.class)
   void setNamespaceInfo(NamespaceInfo namespaceInfo);

   // Marked @list, the per-category metadata is passed as a whole array in both directions; no
   // method here adds or removes a single entry.
   @list
   @versionClass(version1.class)
   CapabilityObjectMetadataPerCategory[] getCapabilityMetadataPerCategory();
   @list
   @versionClass(version1.class)
   void setCapabilityMetadataPerCategory(CapabilityObjectMetadataPerCategory[] capabilityMetadataPerCategory);


   /**
    * Vendor and namespace information pair.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorNamespaceInfo")
   @data
   @propertyOrder({
      "vendorInfo",
      "namespaceInfo"
   })
   public interface VendorNamespaceInfo extends DynamicData {
      // This pair has the same two properties, in the same order, as the enclosing schema's
      // vendorInfo and namespaceInfo.
      @versionClass(version1.class)
      VendorInfo getVendorInfo();
      @versionClass(version1.class)
      void setVendorInfo(VendorInfo vendorInfo);

      @versionClass(version1.class)
      NamespaceInfo getNamespaceInfo();
      @versionClass(version1.class)
      void setNamespaceInfo(NamespaceInfo namespaceInfo);
   }

   /**
    * Resource type with its vendor namespace information.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityVendorResourceTypeInfo")
   @data
   @propertyOrder({
      "resourceType",
      "vendorNamespaceInfo"
   })
   public interface VendorResourceTypeInfo extends DynamicData {
      @versionClass(version1.class)
      String getResourceType();
      @versionClass(version1.class)
      void setResourceType(String resourceType);

      // One resource type can carry several vendor/namespace pairs, so they are held in a @list
      // array.
      @list
      @versionClass(version1.class)
      VendorNamespaceInfo[] getVendorNamespaceInfo();
      @list
      @versionClass(version1.class)
      void setVendorNamespaceInfo(VendorNamespaceInfo[] vendorNamespaceInfo);
   }

   /**
    * Namespace and its version.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilityNamespaceInfo")
   @data
   @propertyOrder({
      "version",
      "namespace"
   })
   public interface NamespaceInfo extends DynamicData {
      @versionClass(version1.class)
      String getVersion();
      @versionClass(version1.class)
      void setVersion(String version);

      @versionClass(version1.class)
      String getNamespace();
      @versionClass(version1.class)
      void setNamespace(String namespace);
   }

   /**
    * Vendor identifier and description.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCapabilitySchemaVendorInfo")
   @data
   @propertyOrder({
      "vendorUuid",
      "info"
   })
   public interface VendorInfo extends DynamicData {
      // The vendor UUID is kept as a String; nothing here parses or validates it.
      @versionClass(version1.class)
      String getVendorUuid();
      @versionClass(version1.class)
      void setVendorUuid(String vendorUuid);

      @versionClass(version1.class)
      ExtendedElementDescription getInfo();
      @versionClass(version1.class)
      void setInfo(ExtendedElementDescription info);
   }
}
