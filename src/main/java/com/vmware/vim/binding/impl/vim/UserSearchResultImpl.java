/*
 * Data holder for one search hit with a principal string, a full name and a group flag, built on
 * DynamicDataImpl for its dynamic type and properties. Fields are set by the three-argument
 * constructor or the setters, with no checks, and toString prints the inherited dynamic values
 * followed by the three fields in a fixed layout.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UserSearchResultImpl extends DynamicDataImpl
   implements UserSearchResult
{
   private static final long                                serialVersionUID = 1L;

   private  String                                 principal;
   private  String                                 fullName;
   /**
    * Primitive, so it is never null: the no-argument constructor leaves it false while principal
    * and fullName stay null.
    */
   private  boolean                                   group;


   public UserSearchResultImpl()
   {
   }

   public UserSearchResultImpl(
      String                                 principal,
      String                                 fullName,
      boolean                                   group)
   {
      this.principal = principal;
      this.fullName = fullName;
      this.group = group;
   }

   public String                              getPrincipal()
   {
      return this.principal;
   }

   public void                                setPrincipal(
      String                                 principal)
   {
      this.principal = principal;
   }

   public String                              getFullName()
   {
      return this.fullName;
   }

   public void                                setFullName(
      String                                 fullName)
   {
      this.fullName = fullName;
   }

   public boolean                                   isGroup()
   {
      return this.group;
   }

   public void                                setGroup(
      boolean                                   group)
   {
      this.group = group;
   }

   @Override
   public String                                     toString()
   {
      // 200 is only the initial capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.UserSearchResult) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // A null element prints as the text null, since it is joined to an empty string first;
            // a comma follows every element except the last.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                               true));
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
      objString.append("principal = ");
      // Null strings are appended as the literal text null rather than failing.
      objString.append(this.getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullName = ");
      objString.append(this.getFullName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      // Appends true or false; this field has no null case, and as the last field it takes no
      // trailing comma.
      objString.append(this.isGroup());
      objString.append("\n" + "}");
      return objString.toString();
   }
};
