/*
 * Pairs a long version number with a string value, which the two-argument constructor, the getters
 * and the setters keep and return unchanged. toString renders the dynamic data, the version and
 * the string in a fixed order, one property per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class     VersionedStringDataImpl
   extends DynamicDataImpl
   implements VersionedStringData {

   private static final long serialVersionUID = 1L;
  
   /**
    * Under the no-argument constructor, version starts at 0 and data at null.
    */
   private long             version;
   private String           data;
   
   public
   VersionedStringDataImpl() {
      super();
   }
   
   /**
    * The two values are independent, and nothing here ties the version to the content of data.
    */
   public
   VersionedStringDataImpl(
      long                         version,
      String                        data)
   {
      super();
      this.version = version;
      this.data = data;
   }
   
   
   public long
   getVersion() {
      return this.version;
   }
   public void
   setVersion(long version) {
      this.version = version;
   }

   public String
   getData() {
      return this.data;
   }
   public void
   setData(String data) {
      this.data = data;
   }

   @SuppressWarnings("nls")
   public String
   toString() {
      StringBuilder objString =
            new StringBuilder(160);
      objString.append("(vim.cluster.VersionedStringData) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      // The string is appended raw, not quoted or indented, so a null prints as null and any
      // newlines inside it break the one-line-per-property layout.
      objString.append(getData());
      objString.append("\n}");
      return objString.toString();
   }
}
