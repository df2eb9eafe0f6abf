/*
 * Value holder for four Strings (type, two icon URLs and a description), set through the full
 * constructor or setters and returned as stored. Nothing is validated, so nulls pass through.
 * toString prints the inherited dynamic type and dynamic properties, then the four strings in
 * field order.
 */
package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class ManagedEntityInfoImpl
   extends
      DynamicDataImpl
   implements
      ManagedEntityInfo
{
   /**
    * Serialization version fixed at 1; altering it breaks reading instances serialized before.
    */
   private static final long serialVersionUID = 1l;
   
   /**
    * Field type
    */
   private String type;
   
   /**
    * Field smallIconUrl
    */
   private String smallIconUrl;
   
   /**
    * Field iconUrl
    */
   private String iconUrl;
   
   /**
    * Field description
    */
   private String description;
   
   /**
    * Default constructor
    */
   public ManagedEntityInfoImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public ManagedEntityInfoImpl(
      String type,
      String smallIconUrl,
      String iconUrl,
      String description
   )
   {
      // Arguments are stored in declaration order without checks. All four parameters are String,
      // so a caller that swaps two of them gets no compile error.
      this.type = type;
      this.smallIconUrl = smallIconUrl;
      this.iconUrl = iconUrl;
      this.description = description;
   }
   
   public String getType()
   {
      return type;
   }
   
   public void setType(String type)
   {
      this.type = type;
   }
   
   public String getSmallIconUrl()
   {
      return smallIconUrl;
   }
   
   public void setSmallIconUrl(String smallIconUrl)
   {
      this.smallIconUrl = smallIconUrl;
   }
   
   public String getIconUrl()
   {
      return iconUrl;
   }
   
   public void setIconUrl(String iconUrl)
   {
      this.iconUrl = iconUrl;
   }
   
   public String getDescription()
   {
      return description;
   }
   
   public void setDescription(String description)
   {
      this.description = description;
   }
   
   public String toString()
   {
      // Starting capacity; StringBuilder grows beyond it as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ext.ManagedEntityInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints the header followed at once by the
      // closing bracket.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // A comma is written only before another element: for two entries, just after the
              // first.
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("smallIconUrl = ").append(getSmallIconUrl()).append(",\n");
      objString.append("   ").append("iconUrl = ").append(getIconUrl()).append(",\n");
      // description closes the block without a trailing comma. A null String here prints as null.
      objString.append("   ").append("description = ").append(getDescription()).append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
