/*
 * Holds a single on/off flag as mutable data and renders it, together with the inherited dynamic
 * type and dynamic properties, as indented text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationStoreInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class AuthenticationStoreInfoImpl
   extends
      DynamicDataImpl
   implements
      AuthenticationStoreInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * A primitive field, so an object made with the default constructor reports false, and there is
    * no null state.
    */
   private boolean enabled;

   /** Default Constructor */
   public AuthenticationStoreInfoImpl()
   {
      super();
   }

   /** Full Constructor */
   public AuthenticationStoreInfoImpl(
      final  boolean enabled
   )
   {
      super();
      this.enabled = enabled;
   }


   /** Method for enabled property */
   @Override
   public boolean isEnabled()
   {
      return this.enabled;
   }
   /** Method for enabled property */
   @Override
   public void setEnabled(final boolean enabled)
   {
      this.enabled = enabled;
   }


   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.AuthenticationStoreInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if ( this.getDynamicProperty() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Each dynamic property is concatenated to text, so a null entry prints as "null".
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // The flag is the last field, so its line ends with a newline and no comma.
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
