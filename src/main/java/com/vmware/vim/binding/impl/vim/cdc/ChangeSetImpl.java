/*
 * Groups one sequence string with two arrays, inventory changes and alarm changes, into a single
 * data object. Getters and setters pass the array references straight through, so changing an
 * element of a returned array changes this object too. toString prints each array element by
 * element, nesting each element's own toString output with StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.cdc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vim.binding.vim.cdc.ChangeSet;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ChangeSetImpl extends DynamicDataImpl implements ChangeSet {
   private static final long serialVersionUID = 1L;
   /**
    * Held as text; nothing here parses, compares or orders it.
    */
   private String sequence;
   private InventoryChange[] inventoryChanges;
   private AlarmChange[] alarmChanges;

   public ChangeSetImpl() {
   }

   /**
    * Stores the caller's arrays themselves, not copies.
    */
   public ChangeSetImpl(String sequence, InventoryChange[] inventoryChanges, AlarmChange[] alarmChanges) {
      this.sequence = sequence;
      this.inventoryChanges = inventoryChanges;
      this.alarmChanges = alarmChanges;
   }

   @Override
   public String getSequence() {
      return this.sequence;
   }

   @Override
   public void setSequence(String sequence) {
      this.sequence = sequence;
   }

   @Override
   public InventoryChange[] getInventoryChanges() {
      return this.inventoryChanges;
   }

   @Override
   public void setInventoryChanges(InventoryChange[] inventoryChanges) {
      this.inventoryChanges = inventoryChanges;
   }

   @Override
   public AlarmChange[] getAlarmChanges() {
      return this.alarmChanges;
   }

   @Override
   public void setAlarmChanges(AlarmChange[] alarmChanges) {
      this.alarmChanges = alarmChanges;
   }


   @Override
   public String toString() {
      // 200 is an initial capacity only; long change arrays make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cdc.ChangeSet) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            objString.append((i < (getDynamicProperty().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
      objString.append("   ").append("inventoryChanges = ");
      // A null array prints as null, while an empty array prints the opening bracket line followed
      // directly by the closing bracket.
      if (getInventoryChanges() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cdc.InventoryChange) [\n");
         for (int i = 0; i < getInventoryChanges().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getInventoryChanges()[i]), true));
            // Comma after every element but the last; with two changes only index 0 gets one.
            objString.append((i < (getInventoryChanges().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("alarmChanges = ");
      if (getAlarmChanges() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cdc.AlarmChange) [\n");
         for (int i = 0; i < getAlarmChanges().length; i++) {
            // "" + element turns a null entry into the string null before it reaches
            // StringUtil.indent.
            objString.append("      ").append(StringUtil.indent(("" + getAlarmChanges()[i]), true));
            objString.append((i < (getAlarmChanges().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      // alarmChanges is the last field, so only a newline follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
