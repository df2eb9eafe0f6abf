/*
 * Wraps one string key as dynamic data and prints it, after the inherited dynamicType and
 * dynamicProperty fields, in a bracketed multi-line form.
 */
package com.vmware.vim.binding.impl.vim;

public class TagImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.Tag
{
   private static final long serialVersionUID = 1L;

   private String key;

   /**
    * Leaves key null until setKey is called.
    */
   public TagImpl()
   {
   }

   public TagImpl(String key)
   {
      this.key = key;
   }

   public String getKey()
   {
      return key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.Tag) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         // Each property goes on its own line after six spaces, with a comma after every element
         // except the last; an empty array yields just the opening bracket line and the closing "
         // ]".
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ").append(getKey()).append("\n}");

      return objString.toString();
   }
}
