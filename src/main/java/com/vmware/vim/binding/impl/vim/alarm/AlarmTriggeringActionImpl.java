/*
 * Carries an alarm action record as a mutable bean: one nested Action, an array of transition
 * specs and four boolean flags, with the nested TransitionSpecImpl holding a start status, a final
 * status and a repeats flag. Either constructor or the setters fill the fields, in any order and
 * without checks, so nulls and empty arrays are stored as given. Both toString methods build a
 * braced, indented block, and the outer one embeds each spec by calling that spec's own toString.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmTriggeringActionImpl
      extends AlarmActionImpl implements AlarmTriggeringAction {

   /**
    * Fixing the serial version keeps the serialized class identifier stable instead of letting the
    * JVM compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   private Action action;
   private AlarmTriggeringAction.TransitionSpec[] transitionSpecs;
   /**
    * The four flags are primitives, so an object built with the no-argument constructor reports
    * all four as false until they are set.
    */
   private boolean green2yellow;
   private boolean yellow2red;
   private boolean red2yellow;
   private boolean yellow2green;

   public AlarmTriggeringActionImpl() {
   }

   /**
    * Stores every argument as is; the array reference is kept, not copied, so later changes to the
    * caller's array show up in this object.
    */
   public AlarmTriggeringActionImpl(Action action, AlarmTriggeringAction.TransitionSpec[] transitionSpecs, boolean green2yellow, boolean yellow2red, boolean red2yellow, boolean yellow2green) {
      this.action = action;
      this.transitionSpecs = transitionSpecs;
      this.green2yellow = green2yellow;
      this.yellow2red = yellow2red;
      this.red2yellow = red2yellow;
      this.yellow2green = yellow2green;
   }

   /**
    * Both statuses stay null and repeats stays false until they are set through the constructor or
    * the setters.
    */
   public static class TransitionSpecImpl
         extends DynamicDataImpl implements AlarmTriggeringAction
         .TransitionSpec {

      private static final long serialVersionUID = 1L;

      private ManagedEntity.Status startState;
      private ManagedEntity.Status finalState;
      private boolean repeats;

      public TransitionSpecImpl() {
      }

      public TransitionSpecImpl(ManagedEntity.Status startState, ManagedEntity.Status finalState, boolean repeats) {
         this.startState = startState;
         this.finalState = finalState;
         this.repeats = repeats;
      }

      public ManagedEntity.Status getStartState() {
         return startState;
      }

      public void setStartState(ManagedEntity.Status startState) {
         this.startState = startState;
      }

      public ManagedEntity.Status getFinalState() {
         return finalState;
      }

      public void setFinalState(ManagedEntity.Status finalState) {
         this.finalState = finalState;
      }

      public boolean isRepeats() {
         return repeats;
      }

      public void setRepeats(boolean repeats) {
         this.repeats = repeats;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.alarm.TransitionSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         // StringBuilder.append writes "null" for a null reference, so an unset dynamic type
         // prints as null rather than failing.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Concatenating each element with an empty string yields "null" for a null element
            // instead of throwing, and the result goes to StringUtil.indent with the flag true.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" +
                     getDynamicProperty()[i], true));
               // Only elements before the last get a comma; with two properties the first line
               // ends with a comma and the second does not.
               if (i <  getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // An empty but non-null array still prints the bracket pair, an open line and then "
            // ]", which tells it apart from a null array printed as null.
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("startState = ");
         objString.append(getStartState());
         objString.append(",\n");
         objString.append("   ").append("finalState = ");
         objString.append(getFinalState());
         objString.append(",\n");
         objString.append("   ").append("repeats = ");
         objString.append(isRepeats());
         objString.append("\n").append("}");
         return objString.toString();
      }

   }

   public Action getAction() {
      return action;
   }

   public void setAction(Action action) {
      this.action = action;
   }

   /**
    * Returns the stored array itself, so changes a caller makes to its elements alter this object
    * and what toString prints.
    */
   public AlarmTriggeringAction.TransitionSpec[] getTransitionSpecs() {
      return transitionSpecs;
   }

   public void setTransitionSpecs(AlarmTriggeringAction.TransitionSpec[] transitionSpecs) {
      this.transitionSpecs = transitionSpecs;
   }

   public boolean isGreen2yellow() {
      return green2yellow;
   }

   public void setGreen2yellow(boolean green2yellow) {
      this.green2yellow = green2yellow;
   }

   public boolean isYellow2red() {
      return yellow2red;
   }

   public void setYellow2red(boolean yellow2red) {
      this.yellow2red = yellow2red;
   }

   public boolean isRed2yellow() {
      return red2yellow;
   }

   public void setRed2yellow(boolean red2yellow) {
      this.red2yellow = red2yellow;
   }

   public boolean isYellow2green() {
      return yellow2green;
   }

   public void setYellow2green(boolean yellow2green) {
      this.yellow2green = yellow2green;
   }

   public String toString() {
      // The capacity of 320 only presizes the buffer; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.alarm.AlarmTriggeringAction) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i <  getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      // The single nested action goes through StringUtil.indent with the flag false, unlike list
      // elements, which use true and follow a six-space prefix on their own lines.
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
               getAction(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("transitionSpecs = ");
      if (getTransitionSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.alarm.TransitionSpec) [\n");
         // Each spec is printed through the element's own toString, which for a TransitionSpecImpl
         // is the braced block built above, so that block appears inside this list.
         for (int i = 0; i < getTransitionSpecs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getTransitionSpecs()[i], true));
            if (i <  getTransitionSpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("green2yellow = ");
      objString.append(isGreen2yellow());
      objString.append(",\n");
      objString.append("   ").append("yellow2red = ");
      objString.append(isYellow2red());
      objString.append(",\n");
      objString.append("   ").append("red2yellow = ");
      objString.append(isRed2yellow());
      objString.append(",\n");
      objString.append("   ").append("yellow2green = ");
      objString.append(isYellow2green());
      // The last field gets no trailing comma; the closing brace goes on its own line.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
