/*
 * Groups three result beans with the same shape: each pairs a String key with an Exception fault
 * and extends DynamicDataImpl. They differ only in the interface they implement and the type name
 * in their toString header. Nothing is shared between them and no call order is required; each is
 * filled through its two-argument constructor or its setters and read back through getters. The
 * outer class has no members of its own and only serves to hold the nested static classes.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StorageSystem_Impl {
   /**
    * Pairs a key with a fault; the code places no rule between them, so either or both may be
    * null.
    */
   public static class DiskLocatorLedResultImpl extends DynamicDataImpl implements StorageSystem.DiskLocatorLedResult {
      private static final long serialVersionUID = 1L;
      private String key;
      /**
       * Typed as Exception, so any checked or unchecked exception can be stored; this class only
       * holds it and never throws it.
       */
      private Exception fault;

      /**
       * Leaves key and fault null until the setters are called.
       */
      public DiskLocatorLedResultImpl() {
      }

      /**
       * Stores both values unchanged; no check ties a key to a fault.
       */
      public DiskLocatorLedResultImpl(String key, Exception fault) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public Exception getFault() {
         return this.fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // 160 is only a starting capacity; the builder grows past it when the fault text is long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.DiskLocatorLedResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Each dynamic property goes on its own indented line, with commas between entries
               // but none after the last.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // The key is appended directly, so a null key prints as the word null.
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // A null fault prints as null; otherwise the exception's own toString text is passed
         // through StringUtil.indent and placed after fault =.
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }

         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Same key and fault pair as DiskLocatorLedResultImpl; only the implemented interface and the
    * header text in toString differ.
    */
   public static class ScsiLunResultImpl extends DynamicDataImpl implements StorageSystem.ScsiLunResult {
      private static final long serialVersionUID = 1L;
      private String key;
      private Exception fault;

      public ScsiLunResultImpl() {
      }

      /**
       * Stores both values as given, with no check that the key is non-null or that a fault is
       * present.
       */
      public ScsiLunResultImpl(String key, Exception fault) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public Exception getFault() {
         return this.fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The header type name is the only part of the printed text that tells these three result
         // kinds apart.
         objString.append("(vim.host.ScsiLunResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // Same null handling as for the key: no exception text is printed when no fault is
         // stored.
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }

         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Same layout again, implementing StorageSystem.VmfsVolumeResult, with its own header in
    * toString.
    */
   public static class VmfsVolumeResultImpl extends DynamicDataImpl implements StorageSystem.VmfsVolumeResult {
      private static final long serialVersionUID = 1L;
      private String key;
      private Exception fault;

      public VmfsVolumeResultImpl() {
      }

      public VmfsVolumeResultImpl(String key, Exception fault) {
         this.key = key;
         this.fault = fault;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public Exception getFault() {
         return this.fault;
      }

      @Override
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Apart from this header, the output matches the other two result classes field for
         // field.
         objString.append("(vim.host.VmfsVolumeResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // The fault comes last, so only a newline and the closing brace follow it.
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
         }

         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
