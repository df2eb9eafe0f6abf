/*
 * Mutable value holder for three String properties and a ManagedObjectReference named self, each
 * set by the full constructor or its own setter and returned unchanged by its getter. Nothing is
 * checked or copied, so null and any text are stored as given. toString prints them after the
 * inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("unused")
public
class ExtendedProductInfoImpl
   extends
      DynamicDataImpl
   implements
      ExtendedProductInfo
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1l;
   
   /**
    * Field companyUrl
    */
   private String companyUrl;
   
   /**
    * Field productUrl
    */
   private String productUrl;
   
   /**
    * Field managementUrl
    */
   private String managementUrl;
   
   /**
    * Field self
    */
   private com.vmware.vim.binding.vmodl.ManagedObjectReference self;
   
   /**
    * Default constructor
    */
   public ExtendedProductInfoImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public ExtendedProductInfoImpl(
      String companyUrl,
      String productUrl,
      String managementUrl,
      com.vmware.vim.binding.vmodl.ManagedObjectReference self
   )
   {
      // Plain assignments with no checks: a null argument leaves that property null.
      this.companyUrl = companyUrl;
      this.productUrl = productUrl;
      this.managementUrl = managementUrl;
      this.self = self;
   }
   
   public String getCompanyUrl()
   {
      return companyUrl;
   }
   
   public void setCompanyUrl(String companyUrl)
   {
      this.companyUrl = companyUrl;
   }
   
   public String getProductUrl()
   {
      return productUrl;
   }
   
   public void setProductUrl(String productUrl)
   {
      this.productUrl = productUrl;
   }
   
   public String getManagementUrl()
   {
      return managementUrl;
   }
   
   public void setManagementUrl(String managementUrl)
   {
      this.managementUrl = managementUrl;
   }
   
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSelf()
   {
      return self;
   }
   
   public void setSelf(com.vmware.vim.binding.vmodl.ManagedObjectReference self)
   {
      this.self = self;
   }
   
   public String toString()
   {
      // Starting capacity; the builder enlarges itself for longer text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ext.ExtendedProductInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty one prints only the header and closing bracket, and
      // commas separate entries except after the last.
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
      objString.append("   ").append("companyUrl = ").append(getCompanyUrl()).append(",\n");
      objString.append("   ").append("productUrl = ").append(getProductUrl()).append(",\n");
      objString.append("   ").append("managementUrl = ").append(getManagementUrl()).append(",\n");
      objString.append("   ").append("self = ");
      // self is the only nested object here, so it alone gets a null check and StringUtil.indent.
      // The three strings are appended directly, and a null one shows as null.
      if (getSelf() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getSelf(), false));
      }
      // No comma after the last property, so the block closes straight after it.
      objString.append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
