/*
 * Holds three alarm query filters, an array of entity status values and two strings for entity
 * type and trigger type, and renders them as text. Values come from the three-argument constructor
 * or the setters and are read by the getters with no validation, so any of them may be null.
 * toString prints the inherited dynamic fields, then status as a bracketed list, then the two
 * strings, writing null values as the word null.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmFilterSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AlarmFilterSpec data object type contains filter properties that you can
 * use to filter an alarm query response. 
 */
public class AlarmFilterSpecImpl
   extends    DynamicDataImpl
   implements AlarmFilterSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The constructor and setter store the caller's array itself, so later changes to that array
    * show through getStatus and toString.
    */
   private ManagedEntity.Status[] status;
   private String typeEntity;
   private String typeTrigger;

   /**
    * Default constructor.
    */
   public AlarmFilterSpecImpl() {
   }

   public AlarmFilterSpecImpl(
      ManagedEntity.Status[] status,
      String typeEntity,
      String typeTrigger) {
      this.status = status;
      this.typeEntity = typeEntity;
      this.typeTrigger = typeTrigger;
   }

   /**
    * The alarm status values to filter on.
    */
   @Override
   public ManagedEntity.Status[] getStatus() {
      return this.status;
   }

   /**
    * The alarm status values to filter on.
    */
   @Override
   public void setStatus(ManagedEntity.Status[] status) {
      this.status = status;
   }

   /**
    * Entity type.
    */
   @Override
   public String getTypeEntity() {
      return this.typeEntity;
   }

   /**
    * Entity type.
    */
   @Override
   public void setTypeEntity(String typeEntity) {
      this.typeEntity = typeEntity;
   }

   /**
    * Trigger type.
    */
   @Override
   public String getTypeTrigger() {
      return this.typeTrigger;
   }

   /**
    * Trigger type.
    */
   @Override
   public void setTypeTrigger(String typeTrigger) {
      this.typeTrigger = typeTrigger;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when the status list or strings make
      // the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(").append("vim.alarm.AlarmFilterSpec").append(") {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vmodl.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      if (getStatus() == null) {
         objString.append("null");
      } else {
         // The block is labelled with the status type name; a null array prints null and an empty
         // one prints brackets with no elements.
         objString.append("(").append("vim.Status").append(") [\n");
         for (int i = 0; i < getStatus().length; ++i) {
            // Status values are appended directly rather than through StringUtil.indent, each
            // after six spaces using its own toString; a null element appends null.
            objString.append("      ").append(getStatus()[i]);
            if (i < getStatus().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both strings are appended as is, so null prints as the word null; typeTrigger ends with a
      // newline instead of a comma because it is the last field before the closing brace.
      objString.append("   ").append("typeEntity = ").append(getTypeEntity()).append(",\n");
      objString.append("   ").append("typeTrigger = ").append(getTypeTrigger()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
