/*
 * Action data object for sending an SNMP message that has no fields of its own; its toString
 * prints only the inherited dynamic type and dynamic properties under its own type header.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.SendSNMPAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that sends an SNMP message.
 * @extends ActionImpl
 * @see ActionImpl
 */
public class SendSNMPActionImpl extends ActionImpl
   implements SendSNMPAction
{
   /**
    * Fixed serialization version, checked when a serialized instance is read back.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public SendSNMPActionImpl()
   {
   }


   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.action.SendSNMPAction) {\n");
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
         // Every element but the last is followed by a comma.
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
      // With no further fields, the dynamicProperty entry ends with a bare newline rather than a
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
