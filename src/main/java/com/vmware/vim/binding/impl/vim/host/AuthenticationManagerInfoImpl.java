/*
 * Holds an array of authentication store entries as mutable data and renders it as indented text.
 * toString lists the dynamic-property array first and then the authConfig array, with one indented
 * entry per element taken from that element's own toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationManagerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class AuthenticationManagerInfoImpl
   extends
      DynamicDataImpl
   implements
      AuthenticationManagerInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Holds the caller's array reference without copying it. Null is allowed and prints as the word
    * null.
    */
   private com.vmware.vim.binding.vim.host.AuthenticationStoreInfo[] authConfig;

   /** Default Constructor */
   public AuthenticationManagerInfoImpl()
   {
      super();
   }

   /** Full Constructor */
   public AuthenticationManagerInfoImpl(
      final  com.vmware.vim.binding.vim.host.AuthenticationStoreInfo[] authConfig
   )
   {
      super();
      this.authConfig = authConfig;
   }


   /** Method for authConfig property */
   @Override
   public com.vmware.vim.binding.vim.host.AuthenticationStoreInfo[] getAuthConfig()
   {
      return this.authConfig;
   }
   /** Method for authConfig property */
   @Override
   public void setAuthConfig(final com.vmware.vim.binding.vim.host.AuthenticationStoreInfo[] authConfig)
   {
      this.authConfig = authConfig;
   }


   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.AuthenticationManagerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints null; an empty one prints the bracket pair with no
         // entries inside.
         if ( this.getDynamicProperty() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("authConfig = ");
         if ( this.getAuthConfig() == null ) {
            objString.append("null");
         }
         else {
            objString.append("(vim.host.AuthenticationStoreInfo) [\n");
            for (int i = 0; i < this.getAuthConfig().length; i++) {
               // Concatenating with "" turns a null element into "null" instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + this.getAuthConfig()[i], true));
               // Commas separate entries, so a one-element array gets none.
               if (i < this.getAuthConfig().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The final field ends with a bare newline, leaving no comma before the closing brace.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
