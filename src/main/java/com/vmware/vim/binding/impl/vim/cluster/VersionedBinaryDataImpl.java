/*
 * Pairs a long version number with a Binary payload. Both are set by the two-argument constructor
 * or the setters and returned by the getters as stored, with no copying, so the Binary object is
 * shared with whoever passed it in. toString prints the dynamic data, then the version, then the
 * string form of the payload.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class     VersionedBinaryDataImpl
   extends DynamicDataImpl
   implements VersionedBinaryData {

   private static final long serialVersionUID = 1L;
  
   /**
    * Under the no-argument constructor, version starts at 0 and data at null.
    */
   private long             version;
   private Binary           data;
   
   public
   VersionedBinaryDataImpl() {
      super();
   }
   
   public
   VersionedBinaryDataImpl(
      long                         version,
      Binary                        data)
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

   public Binary
   getData() {
      return this.data;
   }
   /**
    * Replacing data leaves version untouched, so a caller who updates both must call both setters.
    */
   public void
   setData(Binary data) {
      this.data = data;
   }

   @SuppressWarnings("nls")
   public String
   toString() {
      StringBuilder objString =
            new StringBuilder(160);
      objString.append("(vim.cluster.VersionedBinaryData) {\n");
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
      // The payload is appended through append(Object), so a null payload prints as null and a set
      // one prints whatever its toString returns. It stays on one line, without the indenting used
      // for array elements.
      objString.append(getData());
      objString.append("\n}");
      return objString.toString();
   }
}
