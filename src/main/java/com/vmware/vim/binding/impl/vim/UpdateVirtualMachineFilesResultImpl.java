/*
 * Data holder for a result made of an array of per-file failure records, each pairing a file
 * string with the Exception raised for it; the nested FailedVmFileInfoImpl is the record type.
 * Both classes extend DynamicDataImpl, and each toString prints the inherited dynamicType and
 * dynamicProperty values before its own fields. Values arrive through the constructors or setters
 * and are stored without checks or copies, so no call order is needed beyond setting fields before
 * reading them. The outer toString prints each record through the record's own toString, nesting
 * one layout inside the other.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.UpdateVirtualMachineFilesResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UpdateVirtualMachineFilesResultImpl extends DynamicDataImpl
   implements UpdateVirtualMachineFilesResult
{
   private static final long                                serialVersionUID = 1L;

   /**
    * Null until set; holds the caller's array itself, so later writes to that array show through
    * getFailedVmFile and toString.
    */
   private  UpdateVirtualMachineFilesResult.FailedVmFileInfo[]              failedVmFile;

   public static class FailedVmFileInfoImpl extends DynamicDataImpl
      implements UpdateVirtualMachineFilesResult.FailedVmFileInfo
   {
      private static final long                                serialVersionUID = 1L;

      private  String                                 vmFile;
      /**
       * Any Exception may be stored here; toString prints it through the exception's own toString.
       */
      private  Exception                                   fault;

      public FailedVmFileInfoImpl()
      {
      }

      public FailedVmFileInfoImpl(
         String                                 vmFile,
         Exception                                   fault)
      {
         this.vmFile = vmFile;
         this.fault = fault;
      }

      public String                              getVmFile()
      {
         return this.vmFile;
      }

      public void                                setVmFile(
         String                                 vmFile)
      {
         this.vmFile = vmFile;
      }

      public Exception                                getFault()
      {
         return this.fault;
      }

      public void                                setFault(
         Exception                                   fault)
      {
         this.fault = fault;
      }

      @Override
      public String                                     toString()
      {
         // 160 is only a starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.FailedVmFileInfo) {\n");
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
            // With two properties this loop emits a comma after the first only, so the list never
            // ends in a trailing comma; an empty array gives the opening line followed directly by
            // the indented closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                                  true));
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
         objString.append("vmFile = ");
         // A null vmFile is written as the text null by StringBuilder.append.
         objString.append(this.getVmFile());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // fault is checked explicitly so a missing exception prints null; otherwise its string
         // form goes through StringUtil.indent with false, unlike the list entries, which pass
         // true.
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFault(),
                                               false));
         }
         objString.append("\n" + "}");
         return objString.toString();
      }
   }

   public UpdateVirtualMachineFilesResultImpl()
   {
   }

   public UpdateVirtualMachineFilesResultImpl(
      UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile)
   {
      this.failedVmFile = failedVmFile;
   }

   public UpdateVirtualMachineFilesResult.FailedVmFileInfo[] getFailedVmFile()
   {
      return this.failedVmFile;
   }

   public void                                setFailedVmFile(
      UpdateVirtualMachineFilesResult.FailedVmFileInfo[] failedVmFile)
   {
      this.failedVmFile = failedVmFile;
   }

   @Override
   public String                                     toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.UpdateVirtualMachineFilesResult) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                               true));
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
      objString.append("failedVmFile = ");
      if (getFailedVmFile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FailedVmFileInfo) [\n");
         // Each record is printed through its own toString and then passed through
         // StringUtil.indent with true, the same call used for dynamic properties; a null record
         // prints as null because of the empty-string concatenation.
         for (int i = 0; i < getFailedVmFile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFailedVmFile()[i],
                                               true));
            if (i < getFailedVmFile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma precedes the closing brace because failedVmFile is the last field printed.
      objString.append("\n" + "}");
      return objString.toString();
   }
};
