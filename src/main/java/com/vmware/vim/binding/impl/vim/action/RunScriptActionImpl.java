/*
 * Action data object carrying the text of a script to run. It only stores that text and prints it,
 * along with the inherited dynamic data, from toString.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.RunScriptAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that runs a script.
 * @extends ActionImpl
 * @see ActionImpl
 */
public class RunScriptActionImpl extends ActionImpl
   implements RunScriptAction
{
   private static final long serialVersionUID = 1L;

   /**
    * The script to be executed.
    */
   private String script;
   public String getScript()
   {
      return this.script;
   }
   public void setScript(String script)
   {
      this.script = script;
   }

   // Default constructor
   public RunScriptActionImpl()
   {
   }

   // Constructor requiring all properties
   public RunScriptActionImpl(
      String script
   )
   {
      // Same as calling setScript after the no-argument constructor.
      this.script = script;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.action.RunScriptAction) {\n");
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
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma closes the dynamicProperty entry because the script field follows.
      objString.append(",\n");
      objString.append("   ");
      objString.append("script = ");
      // The script is appended as is, not through StringUtil.indent, so a script with several
      // lines keeps its own line breaks and is not indented under the field name.
      objString.append(this.getScript());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
