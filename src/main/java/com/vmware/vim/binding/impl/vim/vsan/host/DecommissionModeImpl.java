/*
 * Holds a single string, objectAction, as mutable data with an empty and a one-argument
 * constructor, a getter and setter, and a toString that prints the DynamicDataImpl properties
 * followed by objectAction.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DecommissionModeImpl
   extends DynamicDataImpl
   implements DecommissionMode
{
   private static final long serialVersionUID = 1L;

   public DecommissionModeImpl()
   {
   }

   /**
    * Stores the string as given; null or any other text is accepted without a check.
    */
   public DecommissionModeImpl(String objectAction)
   {
      this.objectAction = objectAction;
   }

   public String getObjectAction()
   {
      return objectAction;
   }

   public void setObjectAction(String objectAction)
   {
      this.objectAction = objectAction;
   }

   @SuppressWarnings("nls")
   public String toString()
   {
      // Uses the same layout as the other toString methods: a header, dynamicType, the
      // dynamicProperty list or null, then objectAction on the last line closed by "\n}"; a null
      // objectAction prints as null.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.DecommissionMode) {\n");
      // properties from superclass
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("objectAction = ");
      objString.append(getObjectAction());
      objString.append("\n}");
      return objString.toString();
   }

   private String objectAction;
}
