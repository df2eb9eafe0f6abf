/*
 * Associates a principal string and an owner tag with an array of SSL thumbprint strings as
 * dynamic data. The fields are plain and mutable, set through the three-argument constructor or
 * the setters; the no-argument constructor leaves all three null. toString lists the dynamic
 * values, the two strings and each thumbprint on its own line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SslThumbprintInfoImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.SslThumbprintInfo {

   private static final long serialVersionUID = 1L;

   private String principal;
   private String ownerTag;
   /**
    * The array is held by reference with no copying or validation, so null, empty and duplicate
    * entries are all stored as given.
    */
   private String[] sslThumbprints;

   public
   SslThumbprintInfoImpl() {
      super();
   }

   public
   SslThumbprintInfoImpl(
      String principal,                     // in 
      String ownerTag,                      // in 
      String[] sslThumbprints) {            // in 
      super();
      this.principal        = principal;
      this.ownerTag         = ownerTag;
      this.sslThumbprints   = sslThumbprints;
   }

   public String
   getPrincipal() {
      return this.principal;
   }

   public void setPrincipal(String argValue) {
      this.principal= argValue;
   }

   public String
   getOwnerTag() {
      return this.ownerTag;
   }

   public void setOwnerTag(String argValue) {
      this.ownerTag= argValue;
   }

   public String[]
   getSslThumbprints() {
      return this.sslThumbprints;
   }

   public void setSslThumbprints(String[] argValue) {
      this.sslThumbprints= argValue;
   }

   public String toString() {
      // 200 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString =
         new StringBuilder(200);

      objString.append("(vim.host.SslThumbprintInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
               if (i < (this.getDynamicProperty().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("principal = ").append(this.getPrincipal()).append(",\n");
      objString.append("   ");
      objString.append("ownerTag = ").append(this.getOwnerTag()).append(",\n");
      objString.append("   ");
      objString.append("sslThumbprints = ");
      // A null array prints null. Otherwise each thumbprint gets a six-space-indented line with a
      // comma after all but the last, so two thumbprints give two lines with one comma between
      // them.
      if (this.getSslThumbprints() == null) {
         objString.append("null");
      } else {
        objString.append("(STRING) [\n");
            for (int i = 0; i < this.getSslThumbprints().length; i++) {
               objString.append("      ");
               // Strings are appended as they are, without StringUtil.indent. A null element
               // prints as null through StringBuilder.append.
               objString.append(this.getSslThumbprints()[i]);
               if (i < (this.getSslThumbprints().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      // The newline before the brace ends the list without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
