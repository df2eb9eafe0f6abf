package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type encapsulates the identifying information of a
 * single type of identifying info type.
 */
@versionClass(version2.class)
@wsdlName("HostSystemIdentificationInfo")
@data
@propertyOrder({"identifierValue","identifierType"})
public interface SystemIdentificationInfo extends DynamicData {

   /**
    * The value of this identifier found in SMBIOS.
    */
   @versionClass(version2.class)
   String getIdentifierValue();

   /**
    * Sets the {@link #getIdentifierValue} property.
    * @see #getIdentifierValue
    */
   @versionClass(version2.class)
   void setIdentifierValue(String identifierValue);

   /**
    * Describes the type of the identifier listed.
    * Unlike identifiers described directly in SMBIOS, these types can
    * be arbitrary.  It is up to the implementation providing the identifiers
    * to choose a set of IDs that provide the desired information.
    */
   @versionClass(version2.class)
   @localizable
   ElementDescription getIdentifierType();

   /**
    * Sets the {@link #getIdentifierType} property.
    * @see #getIdentifierType
    */
   @versionClass(version2.class)
   @localizable
   void setIdentifierType(ElementDescription identifierType);

   /**
    * Recognized values of system identifying information.
    */
   @versionClass(version2.class)
   @wsdlName("HostSystemIdentificationInfoIdentifier")
   public static enum Identifier {

      /**
       * The value comes from field "Asset Tag" in SMBIOS (table 2, offset 08).
       */
      AssetTag,

      /**
       * The value comes from field "Service Tag" stored in an OEM field in SMBIOS.
       */
      ServiceTag,

      /**
       * This string does not come from any specific, semantically defined field in
       * SMBIOS.  It is some OEM-specific string from either SMBIOS table 2
       * (OEM-specific string filed, offset 15), or SMBIOS table 13  (OEM strings table).
       */
      OemSpecificString,

      /**
       * The value comes from field "Chassis Serial Number" in
       * SMBIOS (table 3, offset 08) (enclosure)
       */
      EnclosureSerialNumberTag,

      /**
       * The value comes from field "Chassis Serial Number" in
       * SMBIOS (table 1, offset 07) (the computer system)
       */
      SerialNumberTag,
   }
}
