/*
 * Wraps one string array of commands in a data object that is filled by the constructor or the
 * setter. toString renders it, together with the inherited dynamicType and dynamicProperty values,
 * as indented text.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GuiRunOnce;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GuiRunOnceImpl extends DynamicDataImpl implements GuiRunOnce {

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference; null and an empty array are different states and print differently.
    */
   private String[] commandList;

   public GuiRunOnceImpl() { }

   public GuiRunOnceImpl(String[] commandList) {
      this.commandList = commandList;
   }

   public String[] getCommandList() {
      return this.commandList;
   }

   public void setCommandList(String[] commandList) {
      this.commandList = commandList;
   }

   public String toString() {
      // 120 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.GuiRunOnce) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("commandList = ");
      if (this.getCommandList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Prints one command per line, with a trailing comma on every line but the last. For a
         // single command x the block is the header line, a line holding x indented by six spaces,
         // then the closing bracket indented by three. An empty array leaves only the header and
         // the bracket.
         for (int i=0; i<this.getCommandList().length; i++) {
            objString.append("      ").append(
                  this.getCommandList()[i]);
            if (i < this.getCommandList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
