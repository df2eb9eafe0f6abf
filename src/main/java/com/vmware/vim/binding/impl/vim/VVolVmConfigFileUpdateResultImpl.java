/*
 * A mutable data holder, built on DynamicDataImpl, that pairs an array of KeyValue entries with an
 * array of nested failure records. Each failure record carries two strings and an Exception.
 * Constructors and setters store the references they are given, and getters return those same
 * references, so the only state involved is what callers pass in. Both classes render themselves
 * through toString as a brace-delimited, multi-line block. The block opens with the inherited
 * dynamic type and dynamic properties, then lists every own field in declaration order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Either array may be null or empty, and nothing here checks how entries in the two arrays relate
 * to each other.
 */
public class VVolVmConfigFileUpdateResultImpl extends DynamicDataImpl implements VVolVmConfigFileUpdateResult {

   private static final long                                      serialVersionUID    = 1L;
   /**
    * Holds the caller's array reference as given; toString prints null when it is unset and
    * otherwise prints one line per element.
    */
   private KeyValue[]                                             succeededVmConfigFile;
   /**
    * Elements are typed by the interface, so any FailedVmConfigFileInfo implementation can be
    * stored, not only the nested Impl class below.
    */
   private com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult.FailedVmConfigFileInfo[] failedVmConfigFile;


   /**
    * Public constructor
    */
   public VVolVmConfigFileUpdateResultImpl() {
   }


   /**
    * Public constructor
    * @param succeededVmConfigFile
    * @param failedVmConfigFile
    */
   public VVolVmConfigFileUpdateResultImpl(
         KeyValue[] succeededVmConfigFile,
         com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult.FailedVmConfigFileInfo[] failedVmConfigFile
   ) {
      super();
      // The arrays are not copied, so later writes into the caller's array show up here and in
      // toString.
      this.succeededVmConfigFile = succeededVmConfigFile;
      this.failedVmConfigFile = failedVmConfigFile;
   }

   /**
    * Static nested class with no link to an enclosing result, so a record can be built on its own
    * and then placed into the failed array through the constructor or setFailedVmConfigFile.
    */
   public static class FailedVmConfigFileInfoImpl extends DynamicDataImpl
                                                  implements com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult.FailedVmConfigFileInfo {

      private static final long serialVersionUID = 1L;
      private String            targetConfigVVolId;
      private String            dsPath;
      /**
       * The fault is stored as a plain Exception value; toString only prints its string form and
       * never throws it.
       */
      private Exception         fault;


      /**
       * Public constructor
       */
      public FailedVmConfigFileInfoImpl() {
      }


      /**
       * Public constructor
       * @param targetConfigVVolId
       * @param dsPath
       * @param fault
       */
      public FailedVmConfigFileInfoImpl(
            String targetConfigVVolId,
            String dsPath,
            Exception fault
      ) {
         super();
         this.targetConfigVVolId = targetConfigVVolId;
         this.dsPath = dsPath;
         this.fault = fault;
      }

      /**
       * @return String
       */
      public String getTargetConfigVVolId() {
         return this.targetConfigVVolId;
      }

      /**
       * @param targetConfigVVolId
       */
      public void setTargetConfigVVolId(String targetConfigVVolId) {
         this.targetConfigVVolId = targetConfigVVolId;
      }

      /**
       * @return String
       */
      public String getDsPath() {
         return this.dsPath;
      }

      /**
       * @param dsPath
       */
      public void setDsPath(String dsPath) {
         this.dsPath = dsPath;
      }

      /**
       * @return Exception
       */
      public Exception getFault() {
         return this.fault;
      }

      /**
       * @param fault
       */
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // 200 is only the starting capacity; the builder grows when the fault text is longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.FailedVmConfigFileInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the word null, while an empty one prints the
         // opening bracket line followed directly by the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text null instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go only between elements: with two elements, index 0 gets a comma and
               // index 1 (length - 1) does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("targetConfigVVolId = ")
                  .append(getTargetConfigVVolId()).append(",\n");
         objString.append("   ").append("dsPath = ")
                  .append(getDsPath()).append(",\n");
         objString.append("   ").append("fault = ")
                  .append(getFault() == null ? "null" : StringUtil.indent("" + getFault(), false)).append("\n");
            objString.append("}");
         return objString.toString();
      }

   }



   /**
    * @return KeyValue
    */
   public KeyValue[] getSucceededVmConfigFile() {
      // Returns the stored array itself, so changing its elements changes this object.
      return this.succeededVmConfigFile;
   }

   /**
    * @param succeededVmConfigFile
    */
   public void setSucceededVmConfigFile(KeyValue[] succeededVmConfigFile) {
      this.succeededVmConfigFile = succeededVmConfigFile;
   }

   /**
    * @return FailedVmConfigFileInfo
    */
   public com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult.FailedVmConfigFileInfo[] getFailedVmConfigFile() {
      return this.failedVmConfigFile;
   }

   /**
    * @param failedVmConfigFile
    */
   public void setFailedVmConfigFile(com.vmware.vim.binding.vim.VVolVmConfigFileUpdateResult.FailedVmConfigFileInfo[] failedVmConfigFile) {
      this.failedVmConfigFile = failedVmConfigFile;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.VVolVmConfigFileUpdateResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements pass true as the second argument to StringUtil.indent, while single
            // nested values elsewhere pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("succeededVmConfigFile = ");
      if (getSucceededVmConfigFile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getSucceededVmConfigFile().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSucceededVmConfigFile()[i], true));
            if (i < getSucceededVmConfigFile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failedVmConfigFile = ");
      // Same null-versus-list handling as the dynamic properties above, applied to the failure
      // records.
      if (getFailedVmConfigFile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FailedVmConfigFileInfo) [\n");
         for (int i = 0; i < getFailedVmConfigFile().length; i++) {
            // When an element is a FailedVmConfigFileInfoImpl, its own toString output is embedded
            // here as a nested block.
            objString.append("      ").append(StringUtil.indent("" + getFailedVmConfigFile()[i], true));
            if (i < getFailedVmConfigFile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final field closes with a bare newline, so the output has no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
