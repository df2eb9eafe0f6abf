/*
 * Holds two arrays of ElementDescription and renders both, together with the inherited dynamicType
 * and dynamicProperty, as text. The arrays are stored and returned as the same references the
 * caller passed in, so changing an element after setting it also changes this object's state and
 * its printed form. Either array may be null, and that prints differently from an empty array.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationDescription;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class AuthorizationDescriptionImpl
   extends    DynamicDataImpl
   implements AuthorizationDescription
{
   private static final long serialVersionUID = 1L;

   private ElementDescription[] privilege;
   private ElementDescription[] privilegeGroup;

   public
   AuthorizationDescriptionImpl()
   {
   }

   public
   AuthorizationDescriptionImpl(
      ElementDescription[] privilege,
      ElementDescription[] privilegeGroup)
   {
      // The arrays are stored without copying, so the caller and this object share them.
      this.privilege = privilege;
      this.privilegeGroup = privilegeGroup;
   }

   @Override
   public ElementDescription[] getPrivilege()
   {
      // Returns the stored array itself, so writing to its elements changes this object.
      return privilege;
   }

   @Override
   public void setPrivilege(ElementDescription[] privilege)
   {
      this.privilege = privilege;
   }

   @Override
   public ElementDescription[] getPrivilegeGroup()
   {
      return privilegeGroup;
   }

   @Override
   public void setPrivilegeGroup(ElementDescription[] privilegeGroup)
   {
      this.privilegeGroup = privilegeGroup;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.AuthorizationDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Follows the same pattern as dynamicProperty: a null array prints "null", an empty one
      // prints "[" and "]" with nothing between them, and every element except the last is
      // followed by a comma.
      objString.append("   ").append("privilege = ");
      if (getPrivilege() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getPrivilege().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPrivilege()[i], true));
            if (i < getPrivilege().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each element is converted with "" + before StringUtil.indent, so a null element prints
      // "null" instead of failing.
      objString.append("   ").append("privilegeGroup = ");
      if (getPrivilegeGroup() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getPrivilegeGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPrivilegeGroup()[i], true));
            if (i < getPrivilegeGroup().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last block ends with a newline and no comma, so the closing brace follows directly.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
