package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>AlarmTriggeringAction</code> data object
 * describes a response that an alarm performs as a result of 
 * a transition in its status.
 *
 * Alarms transition between the states of <code>green</code>,
 * <code>yellow</code> and <code>red</code> depending on the 
 * conditions prescribed by the 
 * {@link AlarmInfo.expression AlarmInfo.expression} or 
 * {@link AlarmInfo.staticExpression AlarmInfo.staticExpression}.
 *
 * @see AlarmInfo
 */
@data
@versionClass(version1.class)
@wsdlName("AlarmTriggeringAction")
@propertyOrder({ "action", "transitionSpecs", "green2yellow", "yellow2red",
                 "red2yellow", "yellow2green" })
public interface AlarmTriggeringAction extends AlarmAction {
   // The action carried out when a matching transition occurs. Unlike transitionSpecs it is not
   // marked optional, so every triggering action must have one.
   @versionClass(version1.class)
   public Action getAction();
   @versionClass(version1.class)
   public void setAction(Action action);

   /**
    * Trigger the action on the transition within each
    * <code>TransitionSpec</code>. See
    * {@link AlarmTriggeringAction.TransitionSpec TransitionSpec}.
    */
   @optional
   @versionClass(version5.class)
   @list public TransitionSpec[] getTransitionSpecs();
   // The setter keeps the same optional, version5 and list annotations as its getter. Change them
   // together so the property stays consistent for both reading and writing.
   @optional
   @versionClass(version5.class)
   @list public void setTransitionSpecs(TransitionSpec[] specs);

   // The four deprecated flags are version1 members kept alongside transitionSpecs. They return
   // primitive booleans, so they have no unset state.
   @Deprecated
   @versionClass(version1.class)
   public boolean isGreen2yellow();
   @Deprecated
   @versionClass(version1.class)
   public void setGreen2yellow(boolean green2yellow);

   @Deprecated
   @versionClass(version1.class)
   public boolean isYellow2red();
   @Deprecated
   @versionClass(version1.class)
   public void setYellow2red(boolean yellow2red);

   @Deprecated
   @versionClass(version1.class)
   public boolean isRed2yellow();
   @Deprecated
   @versionClass(version1.class)
   public void setRed2yellow(boolean red2yellow);

   @Deprecated
   @versionClass(version1.class)
   public boolean isYellow2green();
   @Deprecated
   @versionClass(version1.class)
   public void setYellow2green(boolean yellow2green);

   /**
    * <code>TransitionSpec</code> data object type is 
    * used within <code>AlarmTriggeringAction</code> 
    * to define the state changes that trigger an alarm.
    *
    * Set the value for the <code>repeats</code> attribute as
    * true to trigger an action every time an alarmed trigger
    * change is evaluated.
    * Set the value  for the <code>repeats</code> attribute as
    * false to trigger an action only the first time
    * a transition occurs to a specific status. 
    */
   @data
   @versionClass(version5.class)
   @wsdlName("AlarmTriggeringActionTransitionSpec")
   @propertyOrder({ "startState", "finalState", "repeats" })
   public interface TransitionSpec extends DynamicData {
      // A transition runs from startState to finalState. Both are ManagedEntity.Status values, the
      // same type as the alarm's own status.
      @versionClass(version5.class)
      public ManagedEntity.Status getStartState();
      @versionClass(version5.class)
      public void setStartState(ManagedEntity.Status status);

      @versionClass(version5.class)
      public ManagedEntity.Status getFinalState();
      @versionClass(version5.class)
      public void setFinalState(ManagedEntity.Status status);

      // When false, the action fires only on the first transition into finalState. When true, it
      // fires on every evaluation that matches.
      @versionClass(version5.class)
      public boolean isRepeats();
      @versionClass(version5.class)
      public void setRepeats(boolean bool);
   }
}
