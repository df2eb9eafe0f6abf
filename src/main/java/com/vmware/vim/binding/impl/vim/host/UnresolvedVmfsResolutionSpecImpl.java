/*
 * Pairs the device paths of an unresolved VMFS volume's extents with a uuidResolution string that
 * chooses how its UUID is handled. The constructor and setters store both values exactly as given.
 * uuidResolution is a free string and is not checked against any set of allowed values here.
 * toString lists the paths one per line and then prints the resolution.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Unresolved VMFS resolution specification: the extent device paths and
 *  the UUID resolution to apply.
 */
public class UnresolvedVmfsResolutionSpecImpl extends DynamicDataImpl implements UnresolvedVmfsResolutionSpec {

   private static final long serialVersionUID = 1L;

   /**
    * This holds the caller's array itself, so changing its elements afterwards changes this spec.
    */
   private String[] extentDevicePath;
   private String uuidResolution;

   public UnresolvedVmfsResolutionSpecImpl() {
   }
   
   /**
    * Either argument may be null, and a null is kept as is, without any substitute or default.
    */
   public UnresolvedVmfsResolutionSpecImpl(String[] extentDevicePath, String uuidResolution) {
      this.extentDevicePath = extentDevicePath;
      this.uuidResolution = uuidResolution;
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
   public String getUuidResolution() {
      return this.uuidResolution;
   }

   @Override
   public void setUuidResolution(String uuidResolution) {
      this.uuidResolution = uuidResolution;
   }

   @Override
   public String toString() {
      // 160 only presizes the builder; a long path list grows it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.UnresolvedVmfsResolutionSpec) {\n");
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
      // A null array prints null, while an empty array prints the "(STRING) [" header and closing
      // bracket with nothing between. Elements are appended raw, without StringUtil.indent,
      // because they are plain strings with no nested lines.
      if (getExtentDevicePath() == null) {
         objString.append("null");
      } else {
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
      objString.append(",\n");
      // uuidResolution is the last field, so it ends with a bare newline, and a null value prints
      // as the word null.
      objString.append("   ").append("uuidResolution = ").append(getUuidResolution()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
