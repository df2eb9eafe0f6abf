/*
 * Extends a user search result with a numeric id and an optional shell-access flag, kept alongside
 * the principal, full name and group flag handled by the superclass. The full constructor passes
 * the first three values up to the superclass and stores the last two itself. toString then prints
 * every field, with the inherited ones first.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.PosixUserSearchResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PosixUserSearchResultImpl extends UserSearchResultImpl implements PosixUserSearchResult
{
   private static final long        serialVersionUID = 1L;

   /**
    * A primitive, so it reads 0 after the no-argument constructor and never holds null.
    */
   private int                      id;
   /**
    * A boxed Boolean, so unlike id it can be null to mean not set.
    */
   private Boolean                  shellAccess;

   public
   PosixUserSearchResultImpl()
   {
      super();
   }

   public
   PosixUserSearchResultImpl(
         String                      principal,
         String                      fullName,
         boolean                     group,
         int                         id,
         Boolean                     shellAccess)
   {
      super(principal, fullName, group);
      this.id               = id;
      this.shellAccess      = shellAccess;
   }

   @Override
   public int
   getId()
   {
      return this.id;
   }

   @Override
   public void
   setId(int id)
   {
      this.id = id;
   }

   /**
    * Returns the same field as getShellAccess; both accessors exist and either may return null.
    */
   @Override
   public Boolean
   isShellAccess()
   {
      return this.shellAccess;
   }

   @Override
   public Boolean
   getShellAccess()
   {
      return this.shellAccess;
   }

   @Override
   public void
   setShellAccess(Boolean shellAccess)
   {
      this.shellAccess = shellAccess;
   }

   @Override
   public String
   toString()
   {
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.PosixUserSearchResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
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
      objString.append("principal = ");
      objString.append(getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullName = ");
      objString.append(getFullName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(isGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("shellAccess = ");
      // A null flag is appended as the text null, since StringBuilder prints null objects that
      // way.
      objString.append(isShellAccess());
      objString.append("\n}");
      return objString.toString();
   }
}
