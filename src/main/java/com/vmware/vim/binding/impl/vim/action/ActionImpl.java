/*
 * Base data object for actions with no fields of its own. Its toString prints the inherited
 * dynamic type and dynamic properties as an indented text block, a layout each subclass in this
 * package repeats before its own fields.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base data object for actions. The kind of action is given by the
 * concrete subclass.
 * @extends DynamicDataImpl
 * @see DynamicDataImpl
 */
public class ActionImpl extends DynamicDataImpl
   implements Action
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public ActionImpl()
   {
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.action.Action) {\n");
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
         // Commas go after every element but the last: with three properties, indices 0 and 1 get
         // one and index 2 does not.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
