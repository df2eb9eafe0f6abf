/*
 * Groups two data classes for the host TPM manager binding as static nested classes, so they can
 * be created without an outer instance. KeyParamsImpl describes a key with three int identifiers
 * plus a params byte array. EncryptedBlobImpl holds two KeyParams, one as asymAlgorithm beside
 * asymBlob and one as symAlgorithm beside symBlob. Both classes store whatever they are given,
 * with no validation or copying. A blob's toString embeds the full toString of each KeyParams it
 * holds.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmManager_Impl
{
   /**
    * With the no-argument constructor all three int fields start at 0 and params starts as null.
    */
   public static class KeyParamsImpl
      extends DynamicDataImpl
      implements TpmManager.KeyParams {

      private static final long serialVersionUID = 1L;

      /**
       * Kept as a raw int; nothing here maps it to a name or checks its range, and the same holds
       * for encScheme and sigScheme.
       */
      private int algorithmID;

      private int encScheme;

      private int sigScheme;

      /**
       * Kept by reference, so changes the caller makes to the array after setParams show up here
       * and in toString.
       */
      private byte[] params;

      public KeyParamsImpl() {
      }

      /**
       * Each argument is assigned to the field of the same name, with no checks.
       */
      public KeyParamsImpl(
         int algorithmID,
         int encScheme,
         int sigScheme,
         byte[] params) {
         this.algorithmID = algorithmID;
         this.encScheme = encScheme;
         this.sigScheme = sigScheme;
         this.params = params;
      }

      @Override
      public int getAlgorithmID() {
         return this.algorithmID;
      }

      @Override
      public void setAlgorithmID(int algorithmID) {
         this.algorithmID = algorithmID;
      }

      @Override
      public int getEncScheme() {
         return this.encScheme;
      }

      @Override
      public void setEncScheme(int encScheme) {
         this.encScheme = encScheme;
      }

      @Override
      public int getSigScheme() {
         return this.sigScheme;
      }

      @Override
      public void setSigScheme(int sigScheme) {
         this.sigScheme = sigScheme;
      }

      @Override
      public byte[] getParams() {
         return this.params;
      }

      @Override
      public void setParams(byte[] params) {
         this.params = params;
      }

      @Override
      public String toString() {
         // 240 is a capacity hint; the builder still grows if params is long.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.KeyParams) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("algorithmID = ").append(getAlgorithmID()).append(",\n");
         objString.append("   ").append("encScheme = ").append(getEncScheme()).append(",\n");
         objString.append("   ").append("sigScheme = ").append(getSigScheme()).append(",\n");
         objString.append("   ").append("params = ");
         if (getParams() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < getParams().length; i++) {
               objString.append("      ").append(getParams()[i]);
               if (i < getParams().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // params is the last field, so it ends with a newline rather than a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Either KeyParams reference may be null; toString then prints null in its place instead of a
    * nested dump.
    */
   public static class EncryptedBlobImpl
      extends DynamicDataImpl
      implements TpmManager.EncryptedBlob {

      private static final long serialVersionUID = 1L;

      /**
       * The same KeyParams instance could be stored in both fields, since nothing here compares or
       * forbids it.
       */
      private com.vmware.vim.binding.vim.host.TpmManager.KeyParams asymAlgorithm;

      private com.vmware.vim.binding.vim.host.TpmManager.KeyParams symAlgorithm;

      private byte[] asymBlob;

      private byte[] symBlob;

      public EncryptedBlobImpl() {
      }

      /**
       * Parameters map one-to-one onto fields in the order given; no argument is copied or
       * checked.
       */
      public EncryptedBlobImpl(
         com.vmware.vim.binding.vim.host.TpmManager.KeyParams asymAlgorithm,
         com.vmware.vim.binding.vim.host.TpmManager.KeyParams symAlgorithm,
         byte[] asymBlob,
         byte[] symBlob) {
         this.asymAlgorithm = asymAlgorithm;
         this.symAlgorithm = symAlgorithm;
         this.asymBlob = asymBlob;
         this.symBlob = symBlob;
      }

      @Override
      public com.vmware.vim.binding.vim.host.TpmManager.KeyParams getAsymAlgorithm() {
         return this.asymAlgorithm;
      }

      @Override
      public void setAsymAlgorithm(
            com.vmware.vim.binding.vim.host.TpmManager.KeyParams asymAlgorithm) {
         this.asymAlgorithm = asymAlgorithm;
      }

      @Override
      public com.vmware.vim.binding.vim.host.TpmManager.KeyParams getSymAlgorithm() {
         return this.symAlgorithm;
      }

      @Override
      public void setSymAlgorithm(
            com.vmware.vim.binding.vim.host.TpmManager.KeyParams symAlgorithm) {
         this.symAlgorithm = symAlgorithm;
      }

      @Override
      public byte[] getAsymBlob() {
         return this.asymBlob;
      }

      @Override
      public void setAsymBlob(byte[] asymBlob) {
         this.asymBlob = asymBlob;
      }

      @Override
      public byte[] getSymBlob() {
         return this.symBlob;
      }

      @Override
      public void setSymBlob(byte[] symBlob) {
         this.symBlob = symBlob;
      }

      @Override
      public String toString() {
         // Only a starting size; two nested KeyParams dumps plus two byte lists can easily exceed
         // it, and the builder expands as needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.EncryptedBlob) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("asymAlgorithm = ");
         if (getAsymAlgorithm() == null) {
            objString.append("null");
         } else {
            // The nested KeyParams is turned into text by its own toString, then passed through
            // StringUtil.indent with false before being appended after the field label.
            objString.append(StringUtil.indent("" + getAsymAlgorithm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("symAlgorithm = ");
         if (getSymAlgorithm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSymAlgorithm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("asymBlob = ");
         if (getAsymBlob() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            // Uses the same layout as params: one signed decimal per line, with a comma after
            // every byte but the last.
            for (int i = 0; i < getAsymBlob().length; i++) {
               objString.append("      ").append(getAsymBlob()[i]);
               if (i < getAsymBlob().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("symBlob = ");
         if (getSymBlob() == null) {
            objString.append("null");
         } else {
            objString.append("(BYTE) [\n");
            for (int i = 0; i < getSymBlob().length; i++) {
               objString.append("      ").append(getSymBlob()[i]);
               if (i < getSymBlob().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // symBlob closes the list, so no trailing comma is written before the brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
