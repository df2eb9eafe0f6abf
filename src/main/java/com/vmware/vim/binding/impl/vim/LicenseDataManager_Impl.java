/*
 * Defines three mutable data holders for license information as static nested classes: one string
 * key/value pair, an array of such pairs, and a managed object reference paired with one such
 * license data object. Each holder extends DynamicDataImpl and exposes its fields through plain
 * getters and setters that do no validation. Each toString builds an indented, multi-line dump.
 * The entity dump embeds the dump of its license data, and that dump embeds the dump of each key
 * entry, so one call on the outermost object prints the whole tree.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.LicenseDataManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own and serves only as the enclosing scope for the nested
 * classes below.
 */
public class LicenseDataManager_Impl {

   /**
    * Holds one license key with its string value; either field may be null, and nothing checks for
    * duplicate keys across entries.
    */
   public static class LicenseKeyEntryImpl
   extends
   DynamicDataImpl
   implements
   LicenseDataManager.LicenseKeyEntry
   {

      /**
       * Kept fixed at 1 so Java serialization accepts streams written by earlier builds of this
       * class while its fields stay compatible.
       */
      private static final long serialVersionUID = 1L;
      private String key;
      private String value;

      /**
       * Leaves key and value null so a caller or deserializer can fill them through the setters.
       */
      public LicenseKeyEntryImpl() {
      }

      public LicenseKeyEntryImpl(String key,
                                 String value) {
         this.key = key;
         this.value = value;
      }


      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public String getValue() {
         return value;
      }

      @Override
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // The capacity of 160 is only a starting size; the builder grows if the key or value is
         // long. A null key or value is written as the text "null" by StringBuilder.append.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.LicenseKeyEntry) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the bare word null, while an empty array prints
         // an empty bracket pair, so the two cases stay distinguishable in the dump.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               // Adds a comma after every element except the last: with 3 properties, commas
               // follow indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Wraps an array of license key entries; the array and any of its elements may be null.
    */
   public static class LicenseDataImpl
   extends
   DynamicDataImpl
   implements
   LicenseDataManager.LicenseData
   {

      private static final long serialVersionUID = 1L;
      /**
       * Stored by reference, so later changes a caller makes to the array it passed in appear here
       * and in the dump.
       */
      private LicenseDataManager.LicenseKeyEntry[] licenseKeys;

      public LicenseDataImpl() {
      }

      public LicenseDataImpl(LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
         this.licenseKeys = licenseKeys;
      }


      @Override
      public LicenseDataManager.LicenseKeyEntry[] getLicenseKeys() {
         return licenseKeys;
      }

      @Override
      public void setLicenseKeys(LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
         this.licenseKeys = licenseKeys;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.LicenseData) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("licenseKeys = ");
         // A null array prints null and an empty one prints an empty bracket pair. A null element
         // inside the array becomes the text "null" through string concatenation before indenting.
         if (getLicenseKeys() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.LicenseKeyEntry) [\n");
            for (int i = 0; i < getLicenseKeys().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getLicenseKeys()[i]+"", true));
               if (i < getLicenseKeys().length - 1)
               objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Ties a managed object reference to the license data recorded for it; both parts are optional
    * and unchecked.
    */
   public static class EntityLicenseDataImpl
   extends
   DynamicDataImpl
   implements
   LicenseDataManager.EntityLicenseData
   {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference key;
      private LicenseDataManager.LicenseData licenseData;

      public EntityLicenseDataImpl() {
      }

      public EntityLicenseDataImpl(ManagedObjectReference key,
                                   LicenseDataManager.LicenseData licenseData) {
         this.key = key;
         this.licenseData = licenseData;
      }


      @Override
      public ManagedObjectReference getKey() {
         return key;
      }

      @Override
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      @Override
      public LicenseDataManager.LicenseData getLicenseData() {
         return licenseData;
      }

      @Override
      public void setLicenseData(LicenseDataManager.LicenseData licenseData) {
         this.licenseData = licenseData;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.EntityLicenseData) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
               if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // A null key is written directly as null; otherwise its string form is passed to
         // StringUtil.indent with a false flag, unlike the array elements, which use true.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getKey()+"", false));
         }
         objString.append(",\n");
         objString.append("   ").append("licenseData = ");
         if (getLicenseData() == null) {
            objString.append("null");
         } else {
            // Embeds the full multi-line dump of the nested license data, so its key entries
            // appear inside this object's output.
            objString.append(StringUtil.indent(getLicenseData()+"", false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
