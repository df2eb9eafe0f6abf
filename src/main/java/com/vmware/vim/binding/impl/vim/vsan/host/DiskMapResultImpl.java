/*
 * Carries the outcome for one disk mapping: the mapping itself, an array of per-disk results, and
 * an Exception field. All three are plain nullable references set through the constructor or
 * setters. Nothing here ties the error to the results or checks that diskResult matches the
 * mapping's disks. toString prints the mapping and error inline and the results as a bracketed
 * list.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.DiskMapResult;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DiskMapResultImpl
   extends DynamicDataImpl
   implements DiskMapResult
{
   private static final long serialVersionUID = 1L;

   public DiskMapResultImpl()
   {
   }

   /**
    * Stores all three references as given; the array is not copied, so the caller still shares it.
    */
   public DiskMapResultImpl(DiskMapping mapping,
                            DiskResult[] diskResult,
                            Exception error)
   {
      this.mapping = mapping;
      this.diskResult = diskResult;
      this.error = error;
   }

   public DiskMapping getMapping()
   {
      return mapping;
   }

   public void setMapping(DiskMapping mapping)
   {
      this.mapping = mapping;
   }

   public DiskResult[] getDiskResult()
   {
      return diskResult;
   }

   public void setDiskResult(DiskResult[] diskResult)
   {
      this.diskResult = diskResult;
   }

   /**
    * The Exception is held as data; getError only returns it and nothing here throws it. It is
    * null when none was stored.
    */
   public Exception getError()
   {
      return error;
   }

   public void setError(Exception error)
   {
      this.error = error;
   }

   @SuppressWarnings("nls")
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.DiskMapResult) {\n");
      // properties from superclass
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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("mapping = ");
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMapping(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("diskResult = ");
      if (getDiskResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.DiskResult) [\n");
         // Per-disk results use the same loop as the other lists: two results print as two
         // indented lines, with a comma after the first only.
         for (int i = 0; i < getDiskResult().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDiskResult()[i], true));
            if (i < getDiskResult().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // A non-null error is printed through the exception's toString, which for a standard
         // Throwable gives the class name followed by the message if any. That text is embedded
         // through StringUtil.indent with flag false.
         objString.append(StringUtil.indent("" + getError(), false));
      }      objString.append("\n}");
      return objString.toString();
   }

   private DiskMapping mapping;
   private DiskResult[] diskResult;
   private Exception error;
}
