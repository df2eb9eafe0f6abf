/*
 * Holds three strings (fullName, orgName, productId) and one NameGenerator (computerName) on a
 * DynamicDataImpl base. Values are set through the four-argument constructor or the setters, with
 * no validation. toString renders them, after the inherited dynamic type and properties, as a
 * labelled block in which only the NameGenerator is printed as an indented nested object.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;
import com.vmware.vim.binding.vim.vm.customization.UserData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UserDataImpl extends DynamicDataImpl implements UserData {
   private static final long serialVersionUID = 1L;

   private String fullName;
   private String orgName;
   private NameGenerator computerName;
   private String productId;

   public UserDataImpl() {
   }

   /**
    * Stores the arguments unchanged; any of them may be null, matching what the no-argument
    * constructor leaves behind.
    */
   public UserDataImpl(String fullName, String orgName, NameGenerator computerName, String productId) {
     this.fullName = fullName;
     this.orgName = orgName;
     this.computerName = computerName;
     this.productId = productId;
   }

   @Override
  public String getFullName() {
     return this.fullName;
   }
   @Override
  public void setFullName(String fullName) {
     this.fullName = fullName;
   }
   @Override
  public String getOrgName() {
     return this.orgName;
   }
   @Override
  public void setOrgName(String orgName) {
     this.orgName = orgName;
   }
   @Override
  public NameGenerator getComputerName() {
     return this.computerName;
   }
   @Override
  public void setComputerName(NameGenerator computerName) {
     this.computerName = computerName;
   }
   @Override
  public String getProductId() {
     return this.productId;
   }
   @Override
  public void setProductId(String productId) {
     this.productId = productId;
   }

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      // 240 is only a capacity hint for the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.customization.UserData) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // One line per dynamic property, with a comma after every entry but the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullName = ");
      // The string fields are appended directly, unquoted and unindented; a null string shows as
      // "null".
      objString.append(this.getFullName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("orgName = ");
      objString.append(this.getOrgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("computerName = ");
      // computerName is the only nested object, so it alone gets the null check and the pass
      // through StringUtil.indent; a non-null generator contributes its own toString block.
      if (this.getComputerName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputerName(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("productId = ");
      objString.append(this.getProductId());
      // productId is last, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
