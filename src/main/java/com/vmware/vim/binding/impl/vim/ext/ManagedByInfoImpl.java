/*
 * Value holder for two Strings, extensionKey and type, filled by the full constructor or the
 * setters and printed by toString beneath the inherited dynamic type and dynamic properties. No
 * value is checked.
 */
package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class ManagedByInfoImpl
   extends
      DynamicDataImpl
   implements
      ManagedByInfo
{
   private static final long serialVersionUID = 1l;
   
   /**
    * Field extensionKey
    */
   private String extensionKey;
   
   /**
    * Field type
    */
   private String type;
   
   /**
    * Default constructor
    */
   public ManagedByInfoImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public ManagedByInfoImpl(
      String extensionKey,
      String type
   )
   {
      // Both fields take the arguments as they are, null included.
      this.extensionKey = extensionKey;
      this.type = type;
   }
   
   public String getExtensionKey()
   {
      return extensionKey;
   }
   
   public void setExtensionKey(String extensionKey)
   {
      this.extensionKey = extensionKey;
   }
   
   public String getType()
   {
      return type;
   }
   
   public void setType(String type)
   {
      this.type = type;
   }
   
   public String toString()
   {
      // Initial capacity only; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.ext.ManagedByInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The same rule as the other types applies: null prints as null, and an empty array prints
      // as an empty bracketed list.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      // type is last, so it gets a newline and no comma.
      objString.append("   ").append("type = ").append(getType()).append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
