/*
 * Action data object naming a task type to start and whether that task may be cancelled. Fields
 * are set through the all-properties constructor or the setters, and toString prints the inherited
 * dynamic data followed by taskTypeId and cancelable.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.vim.action.CreateTaskAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that creates a task of a given type.
 * @extends ActionImpl
 * @see ActionImpl
 */
public class CreateTaskActionImpl extends ActionImpl
   implements CreateTaskAction
{
   private static final long serialVersionUID = 1L;

   // The identifier for the task to be started.
   private String taskTypeId;
   public String getTaskTypeId()
   {
      return this.taskTypeId;
   }
   public void setTaskTypeId(String taskTypeId)
   {
      this.taskTypeId = taskTypeId;
   }

   // Whether the task can be cancelled.
   private boolean cancelable;
   public boolean isCancelable()
   {
      return this.cancelable;
   }
   public void setCancelable(boolean cancelable)
   {
      this.cancelable = cancelable;
   }

   // Default constructor
   public CreateTaskActionImpl()
   {
   }

   // Constructor requiring all properties
   public CreateTaskActionImpl(
      String taskTypeId,
      boolean cancelable
   )
   {
      // Both values are stored as given; a null taskTypeId is accepted and later printed as null
      // by toString.
      this.taskTypeId = taskTypeId;
      this.cancelable = cancelable;
   }

   public String toString()
   {
      // Initial capacity only; the builder grows past 160 characters when needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.action.CreateTaskAction) {\n");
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
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline here close the dynamicProperty entry because more fields follow; the
      // base class ends that entry with a bare newline instead.
      objString.append(",\n");
      objString.append("   ");
      objString.append("taskTypeId = ");
      objString.append(this.getTaskTypeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cancelable = ");
      objString.append(this.isCancelable());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
