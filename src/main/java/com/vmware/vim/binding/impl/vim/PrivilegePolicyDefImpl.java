/*
 * Holds four privilege names, one each for create, read, update and delete, as a plain mutable
 * data object. Values come from the four-argument constructor or the setters, and the getters
 * return them unchanged. toString prints the inherited dynamic fields followed by the four names.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.PrivilegePolicyDef;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PrivilegePolicyDefImpl extends DynamicDataImpl implements PrivilegePolicyDef
{
   private static final long        serialVersionUID = 1L;

   /**
    * None of the four names is checked, so each may be null or empty and is stored exactly as
    * given.
    */
   private String                   createPrivilege;
   private String                   readPrivilege;
   private String                   updatePrivilege;
   private String                   deletePrivilege;

   public
   PrivilegePolicyDefImpl()
   {
      super();
   }

   public
   PrivilegePolicyDefImpl(
         String                      createPrivilege,
         String                      readPrivilege,
         String                      updatePrivilege,
         String                      deletePrivilege)
   {
      // Arguments are assigned in the same create, read, update, delete order as the fields. All
      // four parameters are Strings, so swapping two arguments would still compile but store names
      // under the wrong operation.
      this.createPrivilege  = createPrivilege;
      this.readPrivilege    = readPrivilege;
      this.updatePrivilege  = updatePrivilege;
      this.deletePrivilege  = deletePrivilege;
   }

   @Override
   public String
   getCreatePrivilege()
   {
      return this.createPrivilege;
   }

   @Override
   public void
   setCreatePrivilege(String createPrivilege)
   {
      this.createPrivilege = createPrivilege;
   }

   @Override
   public String
   getReadPrivilege()
   {
      return this.readPrivilege;
   }

   @Override
   public void
   setReadPrivilege(String readPrivilege)
   {
      this.readPrivilege = readPrivilege;
   }

   @Override
   public String
   getUpdatePrivilege()
   {
      return this.updatePrivilege;
   }

   @Override
   public void
   setUpdatePrivilege(String updatePrivilege)
   {
      this.updatePrivilege = updatePrivilege;
   }

   @Override
   public String
   getDeletePrivilege()
   {
      return this.deletePrivilege;
   }

   @Override
   public void
   setDeletePrivilege(String deletePrivilege)
   {
      this.deletePrivilege = deletePrivilege;
   }

   @Override
   public String
   toString()
   {
      // Starting capacity only; the builder grows past 240 characters when needed.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.PrivilegePolicyDef) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties print as a bracketed list with commas between entries, or as null when
      // the array is null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("createPrivilege = ");
      // Each name is appended directly, so a null privilege shows as the text null.
      objString.append(getCreatePrivilege());
      objString.append(",\n");
      objString.append("   ");
      objString.append("readPrivilege = ");
      objString.append(getReadPrivilege());
      objString.append(",\n");
      objString.append("   ");
      objString.append("updatePrivilege = ");
      objString.append(getUpdatePrivilege());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deletePrivilege = ");
      objString.append(getDeletePrivilege());
      // The final field closes with a newline and a brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
