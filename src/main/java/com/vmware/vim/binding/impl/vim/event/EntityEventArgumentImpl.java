/*
 * Holds a single name string on top of what EventArgumentImpl carries, and renders it with
 * toString. The two constructors either leave name null or set it, and setName can replace it
 * later. toString reads it through getName after printing the inherited dynamicType and
 * dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.EntityEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EntityEventArgumentImpl extends EventArgumentImpl
      implements EntityEventArgument 
{
   private static final long serialVersionUID = 1L;
   private String name;
   
   public EntityEventArgumentImpl()
   {
   }
   
   public EntityEventArgumentImpl(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return this.name;
   }
   
   public void setName(String name)
   {
      this.name = name;
   }
   
   @Override
   public String toString() 
   {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.event.EntityEventArgument) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null; an empty one prints the bracket
      // header and closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with two properties, index 0 gets one
            // and index 1 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
      objString.append(",\n");	   	   	   	  
      objString.append("   ");
      objString.append("name = ");		  
      objString.append(getName());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
