/*
 * Action describing a method call: a MethodName plus an ordered array of MethodActionArgument
 * objects. Its toString prints the inherited dynamic data, then the name, then each argument, with
 * each argument's own toString text embedded and indented.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that calls a named method with a list of arguments.
 * @extends ActionImpl
 * @see ActionImpl
 */
public class MethodActionImpl extends ActionImpl
   implements MethodAction
{
   private static final long serialVersionUID = 1L;

   /**
    * The name of the method to be executed.
    */
   private MethodName name;
   public MethodName getName()
   {
      return this.name;
   }
   public void setName(MethodName name)
   {
      this.name = name;
   }

   /**
    * A list of arguments used when calling the method.
    */
   private MethodActionArgument[] argument;
   public MethodActionArgument[] getArgument()
   {
      return this.argument;
   }
   public void setArgument(MethodActionArgument[] argument)
   {
      this.argument = argument;
   }

   // Default constructor
   public MethodActionImpl()
   {
   }

   // Constructor requiring all properties
   public MethodActionImpl(
      MethodName name,
      MethodActionArgument[] argument
   )
   {
      // Either value may be null; toString prints null for a missing name or argument array.
      this.name = name;
      this.argument = argument;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.action.MethodAction) {\n");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // The name is appended through its own string form; a null name prints as null.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("argument = ");
      // A null array prints as null, while an empty array prints the header and closing bracket
      // with no elements between them.
      if (this.getArgument() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.action.MethodActionArgument) [\n");
         for (int i = 0; i < this.getArgument().length; i++) {
            objString.append("      ");
            // A null element inside the array becomes the text null through the string
            // concatenation, so printing does not fail on gaps in the array.
            objString.append(StringUtil.indent(this.getArgument()[i] + "", true));
            if (i < this.getArgument().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
