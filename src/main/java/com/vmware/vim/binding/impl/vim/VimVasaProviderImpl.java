/*
 * Stores a provider's uid, url, name and selfSignedCertificate strings. It also holds a nested
 * StatePerArrayImpl, which records a priority, an arrayId and an active flag. Both classes extend
 * DynamicDataImpl, take every field through an all-arguments constructor or setters, and return
 * the values unchanged through getters. The outer and nested classes share no fields, and
 * StatePerArrayImpl is static, so creating one needs no outer instance. Each toString prints the
 * inherited dynamic type and dynamic properties first, then its own fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VimVasaProvider;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Impl class for type VimVasaProvider.
 *
 */
public class VimVasaProviderImpl extends DynamicDataImpl
      implements VimVasaProvider {

   /**
    * Serialization class version identifier.
    */
   private static final long serialVersionUID = 1L;

   private String uid;
   private String url;
   private String name;
   /**
    * Kept as a plain string. Nothing here parses or checks it, and toString prints it in full.
    */
   private String selfSignedCertificate;

   /**
    * Constructor for binding.
    */
   public VimVasaProviderImpl() {}

   /**
    * Assigns the four strings exactly as given. Any of them may be null, and nothing checks the
    * url format.
    */
   public VimVasaProviderImpl(
         String uid,
         String url,
         String name,
         String selfSignedCertificate) {
      this.uid = uid;
      this.url = url;
      this.name = name;
      this.selfSignedCertificate = selfSignedCertificate;
   }

   /**
    * The Impl class for nested type StatePerArray.
    *
    */
   public static class StatePerArrayImpl extends DynamicDataImpl
         implements StatePerArray {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      /**
       * priority is a primitive int with no range check. After the no-argument constructor it is 0
       * and active is false.
       */
      private int priority;
      private String arrayId;
      private boolean active;

      /**
       * Constructor for binding.
       */
      public StatePerArrayImpl() {}

      /**
       * Arguments are stored without validation, so a negative priority or a null arrayId is kept
       * as passed.
       */
      public StatePerArrayImpl(
            int priority,
            String arrayId,
            boolean active) {
         this.priority = priority;
         this.arrayId = arrayId;
         this.active = active;
      }

      public int getPriority() {
         return priority;
      }

      public void setPriority(
            int priority) {
         this.priority = priority;
      }

      public String getArrayId() {
         return arrayId;
      }

      public void setArrayId(
            String arrayId) {
         this.arrayId = arrayId;
      }

      public boolean isActive() {
         return active;
      }

      public void setActive(
            boolean active) {
         this.active = active;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         // Capacity 200 is only the starting buffer size; the builder grows if the dynamic
         // properties print more text.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.StatePerArray) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamic property array prints as null. An empty one prints the header and
         // closing bracket with nothing between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               // A comma goes after every element except the last, so two elements print as one
               // comma-separated pair.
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
         objString.append("priority = ");
         // The int is appended as decimal digits: a priority of 2 prints as priority = 2.
         objString.append(getPriority());
         objString.append(",\n");
         objString.append("   ");
         objString.append("arrayId = ");
         objString.append(getArrayId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("active = ");
         // A primitive boolean always prints as true or false, never null.
         objString.append(isActive());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   public String getUid() {
      return uid;
   }

   public void setUid(
         String uid) {
      this.uid = uid;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(
         String url) {
      this.url = url;
   }

   public String getName() {
      return name;
   }

   public void setName(
         String name) {
      this.name = name;
   }

   public String getSelfSignedCertificate() {
      return selfSignedCertificate;
   }

   public void setSelfSignedCertificate(
         String selfSignedCertificate) {
      this.selfSignedCertificate = selfSignedCertificate;
   }

   /**
    * Returns a string representation of this object, primarily for
    * debugging.
    *
    * @return string representation
    */
   public String toString() {
      // Capacity 240 is only the starting size. A long certificate string makes the builder grow
      // to fit.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.VimVasaProvider) {\n");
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
         // Each element is concatenated with an empty string before indentation, so a null element
         // prints as null instead of throwing.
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
      objString.append("url = ");
      objString.append(getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("selfSignedCertificate = ");
      // Printed unabridged, so the whole certificate text appears in the output.
      objString.append(getSelfSignedCertificate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
