package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains the mapping between a specified key to the opaque byte-stream.
 */
@SuppressWarnings("all")
public
class KeyedOpaqueBlobImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
                implements com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob {
   private static final long serialVersionUID = 1L;

   private String key;
   /**
    * This is held as a String, unlike KeyedOpaqueDataImpl, which keeps the same kind of data as a
    * Binary, so moving data between the two needs a conversion.
    */
   private String opaqueData;

   /** Default constructor */
   public KeyedOpaqueBlobImpl() {
   }

   /** Constructor with all parameters */
   public KeyedOpaqueBlobImpl(String key, String opaqueData) {
      // Both values are stored as given, so a blob without a key is accepted.
      this.key               = key;
      this.opaqueData        = opaqueData;
   }

   /**
    * The key used as an identifier of the opaque data.
    *
    * @return a value of type <code>String</code>
    */
   public String getKey() {
      return this.key;
   }

   /**
    * The key used as an identifier of the opaque data.
    *
    * @param key the value to set. 
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Byte-stream containing the opaque data.
    *
    * @return a value of type <code>String</code>
    */
   public String getOpaqueData() {
      return this.opaqueData;
   }

   /**
    * Byte-stream containing the opaque data.
    *
    * @param opaqueData the value to set. 
    */
   public void setOpaqueData(String opaqueData) {
      this.opaqueData = opaqueData;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.KeyedOpaqueBlob) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // The data string is appended whole, with no indenting or truncation, so the output grows
      // with the blob's length.
      objString.append("   ").append("opaqueData = ").append(getOpaqueData()).append('\n');
      objString.append("}");
      return objString.toString();
   }
}
