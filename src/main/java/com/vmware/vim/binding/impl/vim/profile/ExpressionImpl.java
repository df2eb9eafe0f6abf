/*
 * Carries an id, a display name and a negation flag as a mutable data object on DynamicDataImpl,
 * set through the three-argument constructor or through setters after the no-argument one.
 * toString prints the inherited dynamic type and dynamic properties, then the three own fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.Expression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ExpressionImpl
   extends  DynamicDataImpl
   implements  Expression
{
   private static final long serialVersionUID = 1L;
   private String id;
   private String displayName;
   /**
    * Starts as false when the no-argument constructor is used, as every boolean field does in
    * Java.
    */
   private boolean negated;

   public
   ExpressionImpl()
   {
   }

   public
   ExpressionImpl(String id, String displayName, boolean negated)
   {
      this.id = id;
      this.displayName = displayName;
      this.negated = negated;
   }

   public String
   getId()
   {
      return this.id;
   }

   public void
   setId(String id)
   {
      this.id = id;
   }

   public String
   getDisplayName()
   {
      return this.displayName;
   }

   public void
   setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }

   public boolean
   isNegated()
   {
      return this.negated;
   }

   public void
   setNegated(boolean negated)
   {
      this.negated = negated;
   }

   @Override
   public String
   toString()
   {
      // The capacity is an initial size only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.Expression) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is printed through its own toString, with a comma after every
         // entry except the last.
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // String fields need no null branch, because StringBuilder.append writes the text null for a
      // null String.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("displayName = ");
      objString.append(getDisplayName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("negated = ");
      // append(boolean) writes true or false, so negated always prints a value even when it was
      // never set.
      objString.append(isNegated());
      objString.append("\n}");
      return objString.toString();
   }

}
