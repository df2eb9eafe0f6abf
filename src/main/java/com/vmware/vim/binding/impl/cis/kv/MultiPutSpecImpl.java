/*
 * Groups put requests in two levels: MultiPutSpecImpl carries an array of BatchPutSpec, and its
 * nested static BatchPutSpecImpl pairs a provider string with an array of PutSpec. Each level
 * extends DynamicDataImpl, takes its fields from a constructor or setters without copying or
 * checks, and prints them in the same bracketed list layout. The outer toString relies on each
 * batch's toString, which relies on each PutSpec's, so one call renders the whole tree.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.MultiPutSpec;
import com.vmware.vim.binding.cis.kv.PutSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MultiPutSpecImpl extends DynamicDataImpl implements MultiPutSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Elements are typed by the interface, so whatever implementation is stored decides how it
    * prints.
    */
   private MultiPutSpec.BatchPutSpec[] batchPutSpec;

   public MultiPutSpecImpl() {
   }

   public MultiPutSpecImpl(
         MultiPutSpec.BatchPutSpec[] batchPutSpec) {
      // The caller's array is kept as is, so filling it after construction changes what this
      // object returns and prints.
      this.batchPutSpec = batchPutSpec;
   }

   public MultiPutSpec.BatchPutSpec[] getBatchPutSpec() {
      return this.batchPutSpec;
   }

   public void setBatchPutSpec(MultiPutSpec.BatchPutSpec[] batchPutSpec) {
      this.batchPutSpec = batchPutSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.MultiPutSpec) {\n");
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
      objString.append("   ").append("batchPutSpec = ");
      // There are three cases: null prints null, a zero-length array prints just the header and
      // bracket, and any other array prints one line per batch.
      if (getBatchPutSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(MultiPutSpec.BatchPutSpec) [\n");
         for (int i = 0; i < getBatchPutSpec().length; i++) {
            // "" + element calls the element's toString, or yields null for a null entry.
            objString.append("      ").append(StringUtil.indent("" + getBatchPutSpec()[i], true));
            if (i < getBatchPutSpec().length - 1) {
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
    * Declared static, so instances exist independently of any MultiPutSpecImpl and can be placed
    * in several outer arrays.
    */
   public static class BatchPutSpecImpl extends DynamicDataImpl implements MultiPutSpec.BatchPutSpec {
      private static final long serialVersionUID = 1L;

      private String provider;

      /**
       * Length and content are unchecked, and the same array object may also be held by the code
       * that passed it in.
       */
      private PutSpec[] puts;

      public BatchPutSpecImpl() {
      }

      public BatchPutSpecImpl(
            String provider,
            PutSpec[] puts) {
         this.provider = provider;
         this.puts = puts;
      }

      public String getProvider() {
         return this.provider;
      }

      public void setProvider(String provider) {
         this.provider = provider;
      }

      public PutSpec[] getPuts() {
         return this.puts;
      }

      public void setPuts(PutSpec[] puts) {
         this.puts = puts;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(cis.kv.MultiPutSpec.BatchPutSpec) {\n");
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
         // The provider comes before puts in the text only because of the order of these appends;
         // a null provider prints as null.
         objString.append("   ").append("provider = ").append(getProvider());
         objString.append(",\n");
         objString.append("   ").append("puts = ");
         if (getPuts() == null) {
            objString.append("null");
         } else {
            objString.append("(PutSpec) [\n");
            for (int i = 0; i < getPuts().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPuts()[i], true));
               // For two puts, a comma follows only the first element.
               if (i < getPuts().length - 1) {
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
