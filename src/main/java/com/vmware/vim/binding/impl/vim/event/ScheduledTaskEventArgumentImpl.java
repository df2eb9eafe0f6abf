/*
 * Holds a name, which is handled by EntityEventArgumentImpl, and one ManagedObjectReference for a
 * scheduled task, and prints both as indented text. The two-argument constructor hands the name to
 * the parent and keeps the reference. The no-argument constructor leaves the reference null for
 * setScheduledTask to fill in later.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type stores information about a scheduled task.
 */
public class ScheduledTaskEventArgumentImpl extends EntityEventArgumentImpl implements ScheduledTaskEventArgument {
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as passed; null is allowed and prints as null in toString.
    */
   private ManagedObjectReference scheduledTask;

   public ScheduledTaskEventArgumentImpl() {
   }

   public ScheduledTaskEventArgumentImpl(final String name, final ManagedObjectReference scheduledTask) {
      super(name);
      this.scheduledTask = scheduledTask;
   }

   /**
    * The scheduled task.
    */
   @Override
   public ManagedObjectReference getScheduledTask() {
      return this.scheduledTask;
   }

   /**
    * The scheduled task.
    */
   @Override
   public void setScheduledTask(final ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity and does not limit the length of the output.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.ScheduledTaskEventArgument) {\n");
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
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("name = ");
      // The name comes from the parent's getter and is appended directly, so a null name prints as
      // null.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scheduledTask = ");
      if (this.getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getScheduledTask(), false));
      }
      // The block closes after scheduledTask with no trailing comma, ending in a newline and
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}
