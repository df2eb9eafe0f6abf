/*
 * Pairs a string id with mapping data whose type is a nested subclass of MappingDataImpl that adds
 * one boolean. ParameterMappingImpl holds the data by reference, and its toString embeds the
 * data's own toString output as a nested block. The nested class inherits basePath, attributePath,
 * condition and lookup, and reaches them only through the parent constructor and getters, because
 * those fields are private in MappingDataImpl. Both classes are mutable and do no validation.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.AttributeCondition;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.binding.vim.profile.ParameterMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ParameterMappingImpl
   extends  DynamicDataImpl
   implements  ParameterMapping
{
   private static final long serialVersionUID = 1L;
   private String id;
   /**
    * ParameterMappingData is named without an import, so it resolves as a member type inherited
    * through this class's supertypes; ParameterMappingDataImpl below implements it.
    */
   private ParameterMappingData data;

   public
   ParameterMappingImpl()
   {
   }

   /**
    * Both values are stored as given; a null data prints as null in toString.
    */
   public
   ParameterMappingImpl(String id, ParameterMappingData data)
   {
      this.id = id;
      this.data = data;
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

   public ParameterMappingData
   getData()
   {
      return this.data;
   }

   public void
   setData(ParameterMappingData data)
   {
      this.data = data;
   }

   @Override
   public String
   toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.ParameterMapping) {\n");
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
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      if(getData() == null) {
         objString.append("null");
      } else {
         // The data's own toString, which includes its inherited fields and isKey, is nested here
         // through StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getData(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }



   /**
    * Static nested, so the data object is built independently of any ParameterMappingImpl and
    * holds no reference back to one.
    */
   public static
   class ParameterMappingDataImpl
      extends  MappingDataImpl
      implements  ParameterMappingData
   {
      private static final long serialVersionUID = 1L;
      /**
       * Starts as false when the no-argument constructor is used.
       */
      private boolean isKey;

      public
      ParameterMappingDataImpl()
      {
      }

      public
      ParameterMappingDataImpl(String basePath,
                               String attributePath,
                               AttributeCondition condition,
                               MappingLookup lookup,
                               boolean isKey)
      {
         // Java requires the super call first; it fills the four inherited private fields, and
         // isKey is set after it.
         super(basePath, attributePath, condition, lookup);

         this.isKey = isKey;
      }

      /**
       * The getter reads isIsKey because the boolean getter prefix is placed in front of a field
       * that is already named isKey.
       */
      public boolean
      isIsKey()
      {
         return this.isKey;
      }

      public void
      setIsKey(boolean isKey)
      {
         this.isKey = isKey;
      }

      @Override
      public String
      toString()
      {
         // The larger starting capacity leaves room for the extra isKey line beyond the parent's
         // output.
         StringBuilder objString = new StringBuilder(280);
         // The header names this type rather than MappingData, so the printed text shows the
         // subclass.
         objString.append("(vim.profile.ParameterMappingData) {\n");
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
         // Inherited fields are read through getters, since they are private in MappingDataImpl;
         // the order and layout repeat the parent's toString, so a change there has to be copied
         // here by hand.
         objString.append("basePath = ");
         objString.append(getBasePath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("attributePath = ");
         objString.append(getAttributePath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("condition = ");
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
            objString.append(StringUtil.indent("" + getLookup(), false));
         }
         // Unlike the parent, lookup is followed by a comma here, because isKey is printed after
         // it as the final field.
         objString.append(",\n");
         objString.append("   ");
         objString.append("isKey = ");
         objString.append(isIsKey());
         objString.append("\n}");
         return objString.toString();
      }

   }

}
