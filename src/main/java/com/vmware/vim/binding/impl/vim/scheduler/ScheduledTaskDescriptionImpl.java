/*
 * Holds five arrays that describe scheduled tasks as a dynamic data object: actions, scheduler
 * details, states, days of the week and weeks of the month. A nested SchedulerDetail type adds a
 * frequency string to a type description. Values come in through the five-argument constructor or
 * the setters and go out through the getters just as they were stored, with no copying or
 * validation. toString renders each array as a bracketed, indented list and converts every element
 * through its own string form.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.vim.TypeDescriptionImpl;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ScheduledTaskDescription holds descriptions of scheduled task actions,
 * schedulers, states, days of the week and weeks of the month.
*/
public class ScheduledTaskDescriptionImpl extends DynamicDataImpl implements ScheduledTaskDescription {
   /**
    * The no-argument constructor leaves all five arrays null, and toString prints each of them as
    * the bare word null.
    */
   public ScheduledTaskDescriptionImpl() {
   }

   /**
    * Each array is stored by reference, so later writes by the caller into the same array show up
    * in this object and in its toString output.
    */
   public ScheduledTaskDescriptionImpl(TypeDescription[] action, com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription.SchedulerDetail[] schedulerInfo, ElementDescription[] state, ElementDescription[] dayOfWeek, ElementDescription[] weekOfMonth) {
      this.action = action;
      this.schedulerInfo = schedulerInfo;
      this.state = state;
      this.dayOfWeek = dayOfWeek;
      this.weekOfMonth = weekOfMonth;
   }

   @SuppressWarnings("hiding")
   private static final long serialVersionUID = 1L;

   /**
    * Label, summary and key live in TypeDescriptionImpl, and this class stores only the frequency
    * string.
    */
   public static class SchedulerDetailImpl extends TypeDescriptionImpl implements ScheduledTaskDescription.SchedulerDetail {
      public SchedulerDetailImpl() {
         super();
      }

      /**
       * The first three arguments go to the TypeDescriptionImpl constructor, and only frequency is
       * kept in this class.
       */
      public SchedulerDetailImpl(String label, String summary, TypeName key, String frequency) {
         super(label,summary,key);
         this.frequency = frequency;
      }

      @Override
      public String getFrequency() {
         return frequency;
      }

      @Override
      public void setFrequency(String frequency) {
         this.frequency = frequency;
      }

      @Override
      public String toString() {
         // The value 240 is only the starting capacity, and the builder grows past it when the
         // nested dynamic properties are long.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.scheduler.SchedulerDetail) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints its header and a closing
         // bracket with nothing between them, so the two cases stay distinct in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               // The empty-string concatenation turns a null element into the text null rather
               // than throwing. The result is then passed to StringUtil.indent with the flag true.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma is written after every element except the last. For three elements,
               // commas follow indexes 0 and 1 and none follows index 2.
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("label = ").append(getLabel()).append(",\n");
         objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         // Frequency is the last field, so it ends with a newline and the closing brace instead of
         // a trailing comma.
         objString.append("   ").append("frequency = ").append(getFrequency()).append("\n}");
         return objString.toString();
      }


      private static final long serialVersionUID = 1L;
      private String frequency;
   }


   @Override
   public TypeDescription[] getAction() {
      return action;
   }

   @Override
   public void setAction(TypeDescription[] action) {
      this.action = action;
   }

   @Override
   public ScheduledTaskDescription.SchedulerDetail[] getSchedulerInfo() {
      return schedulerInfo;
   }

   @Override
   public void setSchedulerInfo(ScheduledTaskDescription.SchedulerDetail[] schedulerInfo) {
      this.schedulerInfo = schedulerInfo;
   }

   @Override
   public ElementDescription[] getState() {
      return state;
   }

   @Override
   public void setState(ElementDescription[] state) {
      this.state = state;
   }

   @Override
   public ElementDescription[] getDayOfWeek() {
      return dayOfWeek;
   }

   @Override
   public void setDayOfWeek(ElementDescription[] dayOfWeek) {
      this.dayOfWeek = dayOfWeek;
   }

   @Override
   public ElementDescription[] getWeekOfMonth() {
      return weekOfMonth;
   }

   @Override
   public void setWeekOfMonth(ElementDescription[] weekOfMonth) {
      this.weekOfMonth = weekOfMonth;
   }

   @Override
   public String toString() {
      // The starting capacity of 280 is only a sizing hint, and the builder grows as the five
      // arrays are appended.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.scheduler.ScheduledTaskDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each of the five arrays below repeats the dynamicProperty pattern. It checks for null,
      // writes a type header, lists the indented elements with commas between them and closes the
      // bracket.
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.TypeDescription) [\n");
         for (int i=0; i<getAction().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getAction()[i], true));
            if(i < getAction().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("schedulerInfo = ");
      if (getSchedulerInfo() == null) {
         objString.append("null");
      } else {
         // The header names the SchedulerDetail type, and each element then writes its own header
         // inside the list through its toString.
         objString.append("(vim.scheduler.SchedulerDetail) [\n");
         for (int i=0; i<getSchedulerInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSchedulerInfo()[i], true));
            if(i < getSchedulerInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ");
      if (getState() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i=0; i<getState().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getState()[i], true));
            if(i < getState().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dayOfWeek = ");
      if (getDayOfWeek() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i=0; i<getDayOfWeek().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDayOfWeek()[i], true));
            if(i < getDayOfWeek().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The weekOfMonth block is the last one, so no comma follows its bracket before the final
      // closing brace.
      objString.append(",\n");
      objString.append("   ").append("weekOfMonth = ");
      if (getWeekOfMonth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i=0; i<getWeekOfMonth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getWeekOfMonth()[i], true));
            if(i < getWeekOfMonth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }


   /**
    * All five arrays start out null until the constructor or a setter assigns them.
    */
   private TypeDescription[] action;
   private ScheduledTaskDescription.SchedulerDetail[] schedulerInfo;
   private ElementDescription[] state;
   private ElementDescription[] dayOfWeek;
   private ElementDescription[] weekOfMonth;
}
