/*
 * Carries the array of extent device paths used for a resignature request on an unresolved VMFS
 * volume. The array is stored and returned by reference without checks. toString lists each path
 * on its own line after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResignatureSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Specifies options for the resignaturing parameters: the device paths
 *  of the extents of an unresolved VMFS volume.
 */
public class UnresolvedVmfsResignatureSpecImpl extends DynamicDataImpl implements UnresolvedVmfsResignatureSpec {

   private static final long serialVersionUID = 1L;

   private String[] extentDevicePath;

   public UnresolvedVmfsResignatureSpecImpl() {
   }
   
   /**
    * The array is kept as passed, so later changes to its elements by the caller appear here. Null
    * and empty are both accepted and print differently.
    */
   public UnresolvedVmfsResignatureSpecImpl(String[] extentDevicePath) {
      this.extentDevicePath = extentDevicePath;
   }

   @Override
   public String[] getExtentDevicePath() {
      return this.extentDevicePath;
   }

   @Override
   public void setExtentDevicePath(String[] extentDevicePath) {
      this.extentDevicePath = extentDevicePath;
   }

   @Override
   public String toString() {
      // 120 only presizes the builder; output with many paths grows it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.UnresolvedVmfsResignatureSpec) {\n");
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
      objString.append("   ").append("extentDevicePath = ");
      if (getExtentDevicePath() == null) {
         objString.append("null");
      } else {
         // Paths are appended raw, one per line, with a comma after all but the last: a
         // two-element array of a and b prints "      a," then "      b". A null element prints as
         // null, an empty array prints only the header and closing bracket, and a null array
         // prints just null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getExtentDevicePath().length; i++) {
            objString.append("      ").append(getExtentDevicePath()[i]);
            if (i < getExtentDevicePath().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This is the only own field, so it closes with a bare newline before the final brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
