/*
 * Holds one vApp property's identifiers, label, type, default and current value and description as
 * strings, plus a numeric key and an optional userConfigurable flag, all in mutable fields with
 * matching getters and setters. Values enter through the full constructor or the setters with no
 * checks or copies. toString lists them in declaration order after the inherited dynamicType and
 * dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyInfoImpl extends DynamicDataImpl implements PropertyInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive int, so it is never null; the no-argument constructor leaves it at 0, and toString
    * then prints key = 0.
    */
   private int key;

   private String classId;

   private String instanceId;

   private String id;

   private String category;

   private String label;

   private String type;

   private String typeReference;

   /**
    * Boxed Boolean with three states: true, false, or null when unset. Unboxing a null value to
    * boolean throws NullPointerException, so callers must check it first.
    */
   private Boolean userConfigurable;

   private String defaultValue;

   private String value;

   private String description;

   /**
    * Leaves key at 0 and every other field declared here null.
    */
   public PropertyInfoImpl() {
   }

   public PropertyInfoImpl(
         int key,
         String classId,
         String instanceId,
         String id,
         String category,
         String label,
         String type,
         String typeReference,
         Boolean userConfigurable,
         String defaultValue,
         String value,
         String description) {
      // No explicit super call, so DynamicDataImpl's no-argument constructor runs first; the
      // twelve values are then stored exactly as passed.
      this.key = key;
      this.classId = classId;
      this.instanceId = instanceId;
      this.id = id;
      this.category = category;
      this.label = label;
      this.type = type;
      this.typeReference = typeReference;
      this.userConfigurable = userConfigurable;
      this.defaultValue = defaultValue;
      this.value = value;
      this.description = description;
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public String getClassId() {
      return this.classId;
   }

   public void setClassId(String classId) {
      this.classId = classId;
   }

   public String getInstanceId() {
      return this.instanceId;
   }

   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getCategory() {
      return this.category;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public String getLabel() {
      return this.label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getTypeReference() {
      return this.typeReference;
   }

   public void setTypeReference(String typeReference) {
      this.typeReference = typeReference;
   }

   /**
    * isUserConfigurable and getUserConfigurable read the same field, so either may return null.
    */
   public Boolean isUserConfigurable() {
      return this.userConfigurable;
   }

   public Boolean getUserConfigurable() {
      return this.userConfigurable;
   }

   public void setUserConfigurable(Boolean userConfigurable) {
      this.userConfigurable = userConfigurable;
   }

   public String getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * dynamicProperty is the only array and the only entry with a null branch. Every other value,
    * including a null userConfigurable, goes through append and prints null when unset.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vApp.PropertyInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property gets its own line six spaces deep, with a comma after every
            // element except the last.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key prints as a plain number, for example 0 for an instance built with the no-argument
      // constructor.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("classId = ").append(getClassId());
      objString.append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId());
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId());
      objString.append(",\n");
      objString.append("   ").append("category = ").append(getCategory());
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel());
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType());
      objString.append(",\n");
      objString.append("   ").append("typeReference = ").append(getTypeReference());
      objString.append(",\n");
      objString.append("   ").append("userConfigurable = ").append(isUserConfigurable());
      objString.append(",\n");
      objString.append("   ").append("defaultValue = ").append(getDefaultValue());
      objString.append(",\n");
      objString.append("   ").append("value = ").append(getValue());
      objString.append(",\n");
      objString.append("   ").append("description = ").append(getDescription());
      // description is the last entry, so a newline and the closing brace follow it instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
