/*
 * Holds a role's numeric id and name as a plain bean, and toString renders them after the
 * inherited dynamicType and dynamicProperty values as an indented multi-line block. The
 * no-argument constructor leaves roleId at 0 and name at null until the setters run.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class RoleEventArgumentImpl extends com.vmware.vim.binding.impl.vim.event.EventArgumentImpl implements com.vmware.vim.binding.vim.event.RoleEventArgument {
   private static final long serialVersionUID = 1L;
   private int roleId;
   private String name;

   public RoleEventArgumentImpl() {
   }

   public RoleEventArgumentImpl(int roleId, String name) {
      this.roleId = roleId;
      this.name = name;
   }

   public int getRoleId() {
      return this.roleId;
   }

   public void setRoleId(int roleId) {
      this.roleId = roleId;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String toString() {
      // 160 is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.RoleEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         int i;
         // A comma follows every element but the last, so two properties print as "first," then
         // "second", each on its own line. An empty array yields just the opening and closing
         // bracket lines.
         for(i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("roleId = ").append(this.getRoleId()).append(",\n");
      // The last field ends with a bare newline instead of ",\n" so the closing brace follows
      // directly. For roleId 5 and name null the tail reads "roleId = 5," then "name = null" then
      // "}".
      objString.append("   ").append("name = ").append(this.getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
