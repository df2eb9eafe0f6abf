/*
 * Holds one change record of three values, an ID, a state string and a path string, as a
 * serializable data object built on DynamicDataImpl, and renders it as labelled, indented text.
 * The values are set all at once through the three-argument constructor or one by one through the
 * setters. The no-argument constructor leaves all three null. toString reads every value back
 * through the getters, so a subclass that overrides a getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.VStorageObjectChange;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VStorageObjectChangeImpl extends DynamicDataImpl
implements VStorageObjectChange {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vslm.ID id;

   private java.lang.String state;

   private java.lang.String path;


   public VStorageObjectChangeImpl() {
   }

   public VStorageObjectChangeImpl(com.vmware.vim.binding.vim.vslm.ID id,
                                   java.lang.String state, java.lang.String path) {
      this.id = id;
      this.state = state;
      this.path = path;
   }

   public com.vmware.vim.binding.vim.vslm.ID getId() { return id; }
   public void setId(com.vmware.vim.binding.vim.vslm.ID id) { this.id = id; }

   public java.lang.String getState() { return state; }
   public void setState(java.lang.String state) { this.state = state; }

   public java.lang.String getPath() { return path; }
   public void setPath(java.lang.String path) { this.path = path; }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vslm.VStorageObjectChange) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last. With two properties, index 0 gets one
         // because 0 < 1, and index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("id = ");
      // A null id prints the literal null and skips StringUtil.indent. Any other value is turned
      // into text with its own toString first.
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getId(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      // path is the last entry, so it ends with a bare newline instead of a comma, which keeps the
      // closing brace free of a trailing comma.
      objString.append("   ").append("path = ").append(getPath()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
