/*
 * Holds a single string value on top of the inheritance flag kept by InheritablePolicyImpl, and
 * renders both, plus the dynamic fields, as an indented text block in toString.
 */
package com.vmware.vim.binding.impl.vim;

public class StringPolicyImpl
   extends com.vmware.vim.binding.impl.vim.InheritablePolicyImpl
   implements com.vmware.vim.binding.vim.StringPolicy
{
   private static final long serialVersionUID = 1L;

   private String value;

   public StringPolicyImpl()
   {
   }

   /**
    * The inherited flag goes to the superclass constructor, which must run first; only value is
    * stored here.
    */
   public StringPolicyImpl(boolean inherited, String value)
   {
      super(inherited);
      this.value = value;
   }

   public String getValue()
   {
      return value;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   @Override
   public String toString()
   {
      // 160 is only an initial capacity, and the builder grows if the text is longer. Fields print
      // in a fixed order, each line indented three spaces, and a null value prints as "null".
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.StringPolicy) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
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

      objString.append("   ").append("inherited = ").append(isInherited()).append(",\n");
      objString.append("   ").append("value = ").append(getValue()).append("\n}");

      return objString.toString();
   }
}
