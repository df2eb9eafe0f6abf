/*
 * Holds three data objects as static nested classes. Each is a plain bean: it keeps the values
 * given to its all-arguments constructor or its setters and returns them unchanged through
 * getters. Each one extends DynamicDataImpl, so its toString prints the inherited dynamic type and
 * dynamic property array ahead of its own fields. The three classes share no state and need no
 * call order. After the no-argument constructor, every reference field is null and every boolean
 * is false until a setter runs.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Impl class for type VasaVvolManager.
 *
 */
public class VasaVvolManager_Impl {

   /**
    * Carries an array of VimVasaProviderInfo, the scId string and a deleted flag. The array
    * reference is stored and returned as given, so a caller that changes the array after passing
    * it in also changes what this object reports.
    */
   public static class VasaProviderContainerSpecImpl extends DynamicDataImpl
         implements VasaVvolManager.VasaProviderContainerSpec {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      /**
       * May be null or empty, and toString prints the two differently: null gives the word null,
       * while an empty array gives a header followed straight by the closing bracket.
       */
      private VimVasaProviderInfo[] vasaProviderInfo;
      private String scId;
      /**
       * Primitive, so it is false after the no-argument constructor and can never be absent the
       * way a Boolean wrapper can.
       */
      private boolean deleted;

      /**
       * Constructor for binding.
       */
      public VasaProviderContainerSpecImpl() {}

      /**
       * Assigns all three fields directly, with no null check and no copy. The no-argument
       * constructor exists for binding code that fills fields through setters instead.
       */
      public VasaProviderContainerSpecImpl(
            VimVasaProviderInfo[] vasaProviderInfo,
            String scId,
            boolean deleted) {
         this.vasaProviderInfo = vasaProviderInfo;
         this.scId = scId;
         this.deleted = deleted;
      }

      public VimVasaProviderInfo[] getVasaProviderInfo() {
         return vasaProviderInfo;
      }

      public void setVasaProviderInfo(
            VimVasaProviderInfo[] vasaProviderInfo) {
         this.vasaProviderInfo = vasaProviderInfo;
      }

      public String getScId() {
         return scId;
      }

      public void setScId(
            String scId) {
         this.scId = scId;
      }

      public boolean isDeleted() {
         return deleted;
      }

      public void setDeleted(
            boolean deleted) {
         this.deleted = deleted;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         // Capacity 200 is only the starting buffer size. The builder grows when nested elements
         // print longer text, so the number affects reallocation, not the output.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.VasaProviderContainerSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // The dynamic property array is inherited from DynamicDataImpl and gets the same null,
         // empty and element handling as this class's own arrays below.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is first turned into text by string concatenation, so a null element
            // prints as null instead of throwing. The text then goes through StringUtil.indent
            // with the true flag that these classes use for array elements.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               // Adds a comma after every element except the last: with three elements, indices 0
               // and 1 get a comma and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vasaProviderInfo = ");
         if (getVasaProviderInfo() == null) {
            objString.append("null");
         } else {
            // The header names the element type, so the printed list shows what kind of entries it
            // holds.
            objString.append("(vim.VimVasaProviderInfo) [\n");
            for (int i = 0; i < getVasaProviderInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getVasaProviderInfo()[i],
                     true));
               if (i < getVasaProviderInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("scId = ");
         // StringBuilder.append of a null String writes null, so an unset scId needs no check
         // here.
         objString.append(getScId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("deleted = ");
         objString.append(isDeleted());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Wraps a single domainId string. Its toString uses the same layout as the container spec, with
    * one field after the dynamic properties.
    */
   public static class VasaClientContextSpecImpl extends DynamicDataImpl
         implements VasaVvolManager.VasaClientContextSpec {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      private String domainId;

      /**
       * Constructor for binding.
       */
      public VasaClientContextSpecImpl() {}

      public VasaClientContextSpecImpl(
            String domainId) {
         this.domainId = domainId;
      }

      public String getDomainId() {
         return domainId;
      }

      public void setDomainId(
            String domainId) {
         this.domainId = domainId;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         // Capacity 120 only sizes the starting buffer; longer dynamic property text still fits
         // because the builder grows.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VasaClientContextSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("domainId = ");
         objString.append(getDomainId());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Pairs a uid and a name with an array of VasaStorageArray entries, keeping the array reference
    * without copying it.
    */
   public static class VasaVvolArrayDiscoverySpecImpl extends DynamicDataImpl
         implements VasaVvolManager.VasaVvolArrayDiscoverySpec {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      private String uid;
      private String name;
      private VasaStorageArray[] vasaStorageArray;

      /**
       * Constructor for binding.
       */
      public VasaVvolArrayDiscoverySpecImpl() {}

      /**
       * Stores the three arguments as given. A null array stays null and later prints as null.
       */
      public VasaVvolArrayDiscoverySpecImpl(
            String uid,
            String name,
            VasaStorageArray[] vasaStorageArray) {
         this.uid = uid;
         this.name = name;
         this.vasaStorageArray = vasaStorageArray;
      }

      public String getUid() {
         return uid;
      }

      public void setUid(
            String uid) {
         this.uid = uid;
      }

      public String getName() {
         return name;
      }

      public void setName(
            String name) {
         this.name = name;
      }

      public VasaStorageArray[] getVasaStorageArray() {
         return vasaStorageArray;
      }

      public void setVasaStorageArray(
            VasaStorageArray[] vasaStorageArray) {
         this.vasaStorageArray = vasaStorageArray;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.VasaVvolArrayDiscoverySpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("uid = ");
         objString.append(getUid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vasaStorageArray = ");
         // vasaStorageArray is the last field, so after its block only a newline comes before the
         // closing brace, with no trailing comma.
         if (getVasaStorageArray() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VasaStorageArray) [\n");
            for (int i = 0; i < getVasaStorageArray().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getVasaStorageArray()[i],
                     true));
               if (i < getVasaStorageArray().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
