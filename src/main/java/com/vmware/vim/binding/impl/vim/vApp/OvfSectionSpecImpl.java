/*
 * Describes one change to an array of OVF sections. The operation and removeKey belong to
 * ArrayUpdateSpecImpl and are set through the super constructor, while info carries the section
 * record that goes with the change. toString prints the inherited dynamic data, then operation,
 * removeKey and info, with info's own multi-line dump embedded.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class OvfSectionSpecImpl
    extends com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl
    implements com.vmware.vim.binding.vim.vApp.OvfSectionSpec
{

   private static final long serialVersionUID = 1L;
   /**
    * Stored by reference, not copied, so later edits to the passed OvfSectionInfo object show
    * through getInfo and toString.
    */
   private com.vmware.vim.binding.vim.vApp.OvfSectionInfo info = null;

   public OvfSectionSpecImpl()
   {
   }

   public OvfSectionSpecImpl(
      com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation,
      java.lang.Object removeKey,
      com.vmware.vim.binding.vim.vApp.OvfSectionInfo info)
   {
      super(operation, removeKey);
      this.info = info;
   }

   public com.vmware.vim.binding.vim.vApp.OvfSectionInfo getInfo()
   {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.vApp.OvfSectionInfo info)
   {
      this.info = info;
   }

   @Override
   public java.lang.String toString()
   {
      // Five printed field lines at about 40 characters each give 200 as a starting capacity,
      // which the builder exceeds freely when needed.
      final int bufferSize = 40 * 5;
      StringBuilder objString = new StringBuilder(bufferSize);
      objString.append("(vim.vApp.OvfSectionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      // A null field prints the literal null. Otherwise the value's own toString is passed to
      // StringUtil.indent with false, unlike array elements, which pass true.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfo(), false));
      }
      // The last field ends with a bare newline and no comma, so the closing brace follows
      // directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
