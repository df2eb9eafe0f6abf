/*
 * Groups delete requests in two levels: the outer MultiDeleteSpecImpl holds an array of
 * BatchDeleteSpec, and the nested static BatchDeleteSpecImpl pairs a provider string with an array
 * of DeleteSpec. Both extend DynamicDataImpl, store their arrays by reference through the
 * constructor or a setter, and build their text with the same pattern. Printing the outer object
 * calls each batch's toString, which in turn calls each DeleteSpec's toString, so the output nests
 * three levels deep, with each inner block passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.DeleteSpec;
import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MultiDeleteSpecImpl extends DynamicDataImpl implements MultiDeleteSpec {
   private static final long serialVersionUID = 1L;

   /**
    * The array is typed by the interface, so elements need not be BatchDeleteSpecImpl; each
    * implementation prints through its own toString.
    */
   private MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec;

   public MultiDeleteSpecImpl() {
   }

   public MultiDeleteSpecImpl(
         MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   public MultiDeleteSpec.BatchDeleteSpec[] getBatchDeleteSpec() {
      return this.batchDeleteSpec;
   }

   public void setBatchDeleteSpec(MultiDeleteSpec.BatchDeleteSpec[] batchDeleteSpec) {
      this.batchDeleteSpec = batchDeleteSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.MultiDeleteSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("batchDeleteSpec = ");
      // Null prints as null; an empty array prints only the header line and a closing bracket.
      if (getBatchDeleteSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(MultiDeleteSpec.BatchDeleteSpec) [\n");
         for (int i = 0; i < getBatchDeleteSpec().length; i++) {
            // With two batches, the first line gets a comma and the second does not; a null batch
            // entry prints as null rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getBatchDeleteSpec()[i], true));
            if (i < getBatchDeleteSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Static, so it can be built without an outer MultiDeleteSpecImpl instance and holds no
    * reference to one.
    */
   public static class BatchDeleteSpecImpl extends DynamicDataImpl implements MultiDeleteSpec.BatchDeleteSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Any string or null is accepted; nothing checks it against the DeleteSpec entries.
       */
      private String provider;

      /**
       * Kept as the caller's array, with no check on its size or contents; null and empty are both
       * allowed and print differently.
       */
      private DeleteSpec[] deletes;

      public BatchDeleteSpecImpl() {
      }

      public BatchDeleteSpecImpl(
            String provider,
            DeleteSpec[] deletes) {
         this.provider = provider;
         this.deletes = deletes;
      }

      public String getProvider() {
         return this.provider;
      }

      public void setProvider(String provider) {
         this.provider = provider;
      }

      public DeleteSpec[] getDeletes() {
         return this.deletes;
      }

      public void setDeletes(DeleteSpec[] deletes) {
         this.deletes = deletes;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The header carries the outer type name, so a batch block can be told apart inside the
         // outer list's output.
         objString.append("(cis.kv.MultiDeleteSpec.BatchDeleteSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("provider = ").append(getProvider());
         objString.append(",\n");
         objString.append("   ").append("deletes = ");
         if (getDeletes() == null) {
            objString.append("null");
         } else {
            objString.append("(DeleteSpec) [\n");
            // For deletes of length 3, commas follow indexes 0 and 1; length 0 gives the header
            // and the closing bracket with no lines between.
            for (int i = 0; i < getDeletes().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDeletes()[i], true));
               if (i < getDeletes().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
