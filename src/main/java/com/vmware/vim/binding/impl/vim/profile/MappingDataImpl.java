/*
 * Describes a mapping through a base path string, an attribute path string, and optional condition
 * and lookup objects, as a mutable data object on DynamicDataImpl.
 * ParameterMappingImpl.ParameterMappingDataImpl extends this class. Because the four fields are
 * private, that subclass sets them only through the constructor or setters here and reads them
 * through the getters. toString prints the inherited dynamic values first, then the four fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.AttributeCondition;
import com.vmware.vim.binding.vim.profile.MappingData;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class MappingDataImpl
   extends  DynamicDataImpl
   implements  MappingData
{
   private static final long serialVersionUID = 1L;
   /**
    * Plain strings with no format checks; any value, including null, is stored as given.
    */
   private String basePath;
   private String attributePath;
   private AttributeCondition condition;
   private MappingLookup lookup;

   public
   MappingDataImpl()
   {
   }

   /**
    * The subclass constructor chains into this one, so any change to this parameter list must be
    * matched there.
    */
   public
   MappingDataImpl(String basePath,
                   String attributePath,
                   AttributeCondition condition,
                   MappingLookup lookup)
   {
      this.basePath = basePath;
      this.attributePath = attributePath;
      this.condition = condition;
      this.lookup = lookup;
   }

   public String
   getBasePath()
   {
      return this.basePath;
   }

   public void
   setBasePath(String basePath)
   {
      this.basePath = basePath;
   }

   public String
   getAttributePath()
   {
      return this.attributePath;
   }

   public void
   setAttributePath(String attributePath)
   {
      this.attributePath = attributePath;
   }

   public AttributeCondition
   getCondition()
   {
      return this.condition;
   }

   public void
   setCondition(AttributeCondition condition)
   {
      this.condition = condition;
   }

   public MappingLookup
   getLookup()
   {
      return this.lookup;
   }

   public void
   setLookup(MappingLookup lookup)
   {
      this.lookup = lookup;
   }

   @Override
   public String
   toString()
   {
      // The initial capacity is a sizing hint; nested condition and lookup text can make the
      // builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.MappingData) {\n");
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
      objString.append("basePath = ");
      // The two path strings are appended directly, since StringBuilder prints a null String as
      // null.
      objString.append(getBasePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("attributePath = ");
      objString.append(getAttributePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("condition = ");
      // Unlike the strings, the object fields get an explicit null branch, so only non-null values
      // are passed to StringUtil.indent.
      if(getCondition() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCondition(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lookup = ");
      if(getLookup() == null) {
         objString.append("null");
      } else {
         // The lookup's own toString, including its pair arrays, is nested here as one block.
         objString.append(StringUtil.indent("" + getLookup(), false));
      }
      // lookup is the last field, so no comma precedes the closing brace; the subclass's toString
      // adds a comma at this point before isKey.
      objString.append("\n}");
      return objString.toString();
   }

}
