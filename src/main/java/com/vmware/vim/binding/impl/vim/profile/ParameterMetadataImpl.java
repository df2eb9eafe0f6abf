/*
 * Holds the description of one profile parameter: an identifying description, its type, whether it
 * is optional, a default value, three nullable flags and an array of relation records. It also
 * declares a nested record type for those relations. Both classes are plain value holders on top
 * of DynamicDataImpl: constructors and setters store references as given and getters return them,
 * with no validation or copying. Each class's toString prints the inherited dynamicType and
 * dynamicProperty first, then its own fields in declaration order, nesting each relation record's
 * own toString output inside the parent's text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParameterMetadataImpl
   extends DynamicDataImpl
   implements ParameterMetadata
{
   private static final long serialVersionUID = 1L;

   private ExtendedElementDescription id;
   private TypeName type;
   /**
    * Primitive, so an instance built with the no-arg constructor reports false, and unlike the
    * three Boolean flags below it can never be null.
    */
   private boolean optional;
   private Object defaultValue;
   /**
    * Wrapper type, so null means the flag was never set; callers that unbox it must handle null.
    */
   private Boolean hidden;
   private Boolean securitySensitive;
   private Boolean readOnly;
   /**
    * Elements may be any implementation of the relation interface, not only the nested class
    * below, and toString prints each through its own toString.
    */
   private ParameterMetadata.ParameterRelationMetadata[] parameterRelations;

   /**
    * Leaves every reference null and optional false, so the fields are filled through the setters.
    */
   public ParameterMetadataImpl()
   {
   }

   /**
    * Stores each argument directly; the parameterRelations array is kept by reference, so later
    * changes to the caller's array show up here and in toString.
    */
   public ParameterMetadataImpl(
      ExtendedElementDescription id,
      TypeName type,
      boolean optional,
      Object defaultValue,
      Boolean hidden,
      Boolean securitySensitive,
      Boolean readOnly,
      ParameterMetadata.ParameterRelationMetadata[] parameterRelations)
   {
      this.id = id;
      this.type = type;
      this.optional = optional;
      this.defaultValue = defaultValue;
      this.hidden = hidden;
      this.securitySensitive = securitySensitive;
      this.readOnly = readOnly;
      this.parameterRelations = parameterRelations;
   }

   /**
    * Describes one relation of this parameter: a list of relation type strings, allowed values, a
    * property path and a min/max count. Like the outer class, it only stores what it is given.
    */
   public static class ParameterRelationMetadataImpl
      extends DynamicDataImpl
      implements ParameterMetadata.ParameterRelationMetadata
   {
      private static final long serialVersionUID = 1L;

      private String[] relationTypes;
      private Object[] values;
      private ProfilePropertyPath path;
      /**
       * Both counts are plain ints that default to 0 and are stored as given; neither the
       * constructor nor the setters compare minCount with maxCount.
       */
      private int minCount;
      private int maxCount;

      public ParameterRelationMetadataImpl()
      {
      }

      /**
       * Keeps the relationTypes and values arrays by reference rather than copying them.
       */
      public ParameterRelationMetadataImpl(
         String[] relationTypes,
         Object[] values,
         ProfilePropertyPath path,
         int minCount,
         int maxCount)
      {
         this.relationTypes = relationTypes;
         this.values = values;
         this.path = path;
         this.minCount = minCount;
         this.maxCount = maxCount;
      }

      public String[] getRelationTypes()
      {
         return this.relationTypes;
      }

      public void setRelationTypes(String[] relationTypes)
      {
         this.relationTypes = relationTypes;
      }
    
      public Object[] getValues()
      {
         return this.values;
      }

      public void setValues(Object[] values)
      {
         this.values = values;
      }
    
      public ProfilePropertyPath getPath()
      {
         return this.path;
      }

      public void setPath(ProfilePropertyPath path)
      {
         this.path = path;
      }
    
      public int getMinCount()
      {
         return this.minCount;
      }

      public void setMinCount(int minCount)
      {
         this.minCount = minCount;
      }
    
      public int getMaxCount()
      {
         return this.maxCount;
      }

      public void setMaxCount(int maxCount)
      {
         this.maxCount = maxCount;
      }
    

      /**
       * Builds a multi-line, brace-wrapped dump; the initial capacity of 10 * 28 = 280 chars is
       * only a sizing hint, and the builder grows for longer output.
       */
      public String toString() {
          final StringBuilder objString = new StringBuilder(
                  10 * 28);
          objString.append("(vim.profile.ParameterRelationMetadata) {\n");
          objString.append("   ").append("dynamicType = ");
          objString.append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          // A null array prints as "null", while an empty array prints its header followed by "
          // ]" with nothing between.
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                          StringUtil.indent(
                                  "" + getDynamicProperty()[i], true));
                  // The comma goes after every element but the last: for three elements, after
                  // indexes 0 and 1 only.
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("relationTypes = ");
          if (getRelationTypes() == null) {
              objString.append("null");
          } else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getRelationTypes().length; i++) {
                  // Strings are appended as they are, without StringUtil.indent; a null element
                  // prints as "null" because append(String) writes that for null.
                  objString.append("      ").append(getRelationTypes()[i]);
                  if (i < getRelationTypes().length - 1) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("values = ");
          if (getValues() == null) {
              objString.append("null");
          } else {
              objString.append("(ANY) [\n");
              for (int i = 0; i < getValues().length; i++) {
                  // Each value is converted with "" + value, so a null element becomes "null"
                  // instead of throwing, and is then passed to StringUtil.indent with true, as
                  // every array element in these dumps is.
                  objString.append("      ").append(
                          StringUtil.indent(
                                  "" + getValues()[i], true));
                  if (i < getValues().length - 1) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("path = ");
          if (getPath() == null) {
              objString.append("null");
          } else {
              // Single nested objects go through StringUtil.indent with false, while array
              // elements use true.
              objString.append(
                      StringUtil.indent("" + getPath(),
                      false));
          }
          objString.append(",\n");
          objString.append("   ").append("minCount = ");
          objString.append(getMinCount()).append(",\n");
          objString.append("   ").append("maxCount = ");
          // The last field ends with a bare newline instead of ",\n", so the closing brace follows
          // without a trailing comma.
          objString.append(getMaxCount()).append("\n");
          objString.append("}");
          return objString.toString();
      }
      
   }

   public ExtendedElementDescription getId()
   {
      return this.id;
   }

   public void setId(ExtendedElementDescription id)
   {
      this.id = id;
   }
    
   public TypeName getType()
   {
      return this.type;
   }

   public void setType(TypeName type)
   {
      this.type = type;
   }
    
   public boolean isOptional()
   {
      return this.optional;
   }

   public void setOptional(boolean optional)
   {
      this.optional = optional;
   }
    
   public Object getDefaultValue()
   {
      return this.defaultValue;
   }

   public void setDefaultValue(Object defaultValue)
   {
      this.defaultValue = defaultValue;
   }
    
   /**
    * isHidden and getHidden return the same field, and both return null when the flag was never
    * set; the same pairing holds for securitySensitive and readOnly.
    */
   public Boolean isHidden()
   {
      return this.hidden;
   }

   public Boolean getHidden()
   {
      return this.hidden;
   }

   public void setHidden(Boolean hidden)
   {
      this.hidden = hidden;
   }
    
   public Boolean isSecuritySensitive()
   {
      return this.securitySensitive;
   }

   public Boolean getSecuritySensitive()
   {
      return this.securitySensitive;
   }

   public void setSecuritySensitive(Boolean securitySensitive)
   {
      this.securitySensitive = securitySensitive;
   }
    
   public Boolean isReadOnly()
   {
      return this.readOnly;
   }

   public Boolean getReadOnly()
   {
      return this.readOnly;
   }

   public void setReadOnly(Boolean readOnly)
   {
      this.readOnly = readOnly;
   }
    
   public ParameterMetadata.ParameterRelationMetadata[] getParameterRelations()
   {
      return this.parameterRelations;
   }

   public void setParameterRelations(ParameterMetadata.ParameterRelationMetadata[] parameterRelations)
   {
      this.parameterRelations = parameterRelations;
   }
    

   /**
    * Uses the same layout as the nested class's dump, with an initial capacity of 400; the fields
    * appear in declaration order after the inherited dynamicType and dynamicProperty.
    */
   public String toString() {
       final StringBuilder objString = new StringBuilder(
               400);
       objString.append("(vim.profile.ParameterMetadata) {\n");
       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("id = ");
       if (getId() == null) {
           objString.append("null");
       } else {
           objString.append(
                   StringUtil.indent("" + getId(),
                   false));
       }
       objString.append(",\n");
       objString.append("   ").append("type = ");
       // type goes through append(Object), which writes "null" for a null reference, so no
       // explicit null branch is needed here.
       objString.append(getType()).append(",\n");
       objString.append("   ").append("optional = ");
       objString.append(isOptional()).append(",\n");
       objString.append("   ").append("defaultValue = ");
       if (getDefaultValue() == null) {
           objString.append("null");
       } else {
           objString.append(
                   StringUtil.indent("" + getDefaultValue(),
                   false));
       }
       objString.append(",\n");
       objString.append("   ").append("hidden = ");
       // The Boolean flags also go through append(Object), giving "true", "false" or "null".
       objString.append(isHidden()).append(",\n");
       objString.append("   ").append("securitySensitive = ");
       objString.append(isSecuritySensitive()).append(",\n");
       objString.append("   ").append("readOnly = ");
       objString.append(isReadOnly()).append(",\n");
       objString.append("   ").append("parameterRelations = ");
       if (getParameterRelations() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.profile.ParameterRelationMetadata) [\n");
           for (int i = 0; i < getParameterRelations().length; i++) {
               // Each relation's own multi-line toString is indented with true and embedded here,
               // so the nested record's text sits inside this object's brackets.
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getParameterRelations()[i], true));
               if (i < getParameterRelations().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
   
}
