/*
 * Stores one nullable on/off setting for a cluster feature and prints it in the same indented text
 * layout that the other data objects use.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ProactiveDrsConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Stores Proactive DRS settings on the cluster.
 */
public class ProactiveDrsConfigInfoImpl extends DynamicDataImpl implements ProactiveDrsConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed Boolean, so null means "not specified" and not false; unboxing an unset value throws
    * NullPointerException.
    */
   private Boolean enabled;

   /**
    * Default constructor for ProactiveDrsConfigInfoImpl
    */
   public ProactiveDrsConfigInfoImpl() {
   }

   /**
    * Constructor with extended properties for ProactiveDrsConfigInfoImpl
    */
   public ProactiveDrsConfigInfoImpl(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * isEnabled and getEnabled return the same field; toString uses isEnabled.
    */
   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.ProactiveDrsConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true)); if (i < getDynamicProperty().length - 1) objString.append(","); objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appends true, false, or "null" when unset, and ends with "\n" because this is the only
      // field after dynamicProperty.
      objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
