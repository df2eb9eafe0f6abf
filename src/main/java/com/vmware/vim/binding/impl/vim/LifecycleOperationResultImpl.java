/*
 * Holds the outcome of a lifecycle operation as one array of failed-host results, listing the
 * hosts that were reported unsupported. The array is set through the constructor or setter and
 * returned unchanged. toString prints the inherited dynamic fields followed by each host result,
 * with every entry's text passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.LifecycleOperationResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LifecycleOperationResultImpl
extends
   DynamicDataImpl
implements
   LifecycleOperationResult
{

   /**
    * Fixed at 1 so serialized instances stay readable while the field layout is unchanged.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null and an empty array both mean no unsupported hosts were recorded, but toString prints
    * them differently.
    */
   private Folder.FailedHostResult[] unsupportedHosts;

   public LifecycleOperationResultImpl() {
   }

   public LifecycleOperationResultImpl(Folder.FailedHostResult[] unsupportedHosts) {
      // Keeps the caller's array reference; no copy is made.
      this.unsupportedHosts = unsupportedHosts;
   }


   @Override
   public Folder.FailedHostResult[] getUnsupportedHosts() {
      return unsupportedHosts;
   }

   @Override
   public void setUnsupportedHosts(Folder.FailedHostResult[] unsupportedHosts) {
      this.unsupportedHosts = unsupportedHosts;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.LifecycleOperationResult) {\n");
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
      objString.append("   ").append("unsupportedHosts = ");
      // A null array prints null; otherwise a bracketed list with one entry per line. For 2 hosts,
      // the output has a comma after the first entry only.
      if (getUnsupportedHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FailedHostResult) [\n");
         for (int i = 0; i < getUnsupportedHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getUnsupportedHosts()[i]+"", true));
            if (i < getUnsupportedHosts().length - 1)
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
