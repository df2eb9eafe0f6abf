/*
 * Carries ten description lists that tell a client which expression kinds, state and metric
 * operators, entity states and action kinds it can use when building an alarm. Two lists hold type
 * descriptions and eight hold element descriptions. Each list is a plain field, filled either by
 * the ten-argument constructor or by its setter and read back by the matching getter, with no
 * checks and no copies. toString prints the inherited dynamic fields and then every list in
 * declaration order, each as a bracketed block under a type label, or as the word null.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.alarm.AlarmDescription;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes the expression types, operators, entity states and action types
 * available when setting an alarm.
 */
public class AlarmDescriptionImpl
   extends    DynamicDataImpl
   implements AlarmDescription {

   private static final long serialVersionUID = 1L;

   /**
    * expr and action hold TypeDescription arrays and the other eight hold ElementDescription
    * arrays; toString labels each block by that element type, so a change of field type must also
    * change its label there.
    */
   private TypeDescription[] expr;
   private ElementDescription[] stateOperator;
   private ElementDescription[] metricOperator;
   private ElementDescription[] hostSystemConnectionState;
   private ElementDescription[] virtualMachinePowerState;
   private ElementDescription[] datastoreConnectionState;
   private ElementDescription[] hostSystemPowerState;
   private ElementDescription[] virtualMachineGuestHeartbeatStatus;
   private ElementDescription[] entityStatus;
   private TypeDescription[] action;

   /**
    * Default constructor.
    */
   public AlarmDescriptionImpl() {
   }

   /**
    * Eight parameters share the ElementDescription[] type, so passing two of them in the wrong
    * order, such as hostSystemPowerState and hostSystemConnectionState, still compiles and
    * silently fills the wrong fields; only the position in the call decides where each list goes.
    */
   public AlarmDescriptionImpl(
      TypeDescription[] expr,
      ElementDescription[] stateOperator,
      ElementDescription[] metricOperator,
      ElementDescription[] hostSystemConnectionState,
      ElementDescription[] virtualMachinePowerState,
      ElementDescription[] datastoreConnectionState,
      ElementDescription[] hostSystemPowerState,
      ElementDescription[] virtualMachineGuestHeartbeatStatus,
      ElementDescription[] entityStatus,
      TypeDescription[] action) {
      // Each array reference is stored as passed, so the caller and this object share it; writing
      // into the caller's array afterwards changes what the getters and toString report.
      this.expr = expr;
      this.stateOperator = stateOperator;
      this.metricOperator = metricOperator;
      this.hostSystemConnectionState = hostSystemConnectionState;
      this.virtualMachinePowerState = virtualMachinePowerState;
      this.datastoreConnectionState = datastoreConnectionState;
      this.hostSystemPowerState = hostSystemPowerState;
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
      this.entityStatus = entityStatus;
      this.action = action;
   }

   /**
    * A list of TypeDescription objects that describe the expression types.
    */
   @Override
   public TypeDescription[] getExpr() {
      // Returns the stored array itself, so a caller that writes into it changes this object; it
      // is null until a constructor or setter supplies a value.
      return this.expr;
   }

   /**
    * A list of TypeDescription objects that describe the expression types.
    */
   @Override
   public void setExpr(TypeDescription[] expr) {
      // Null is accepted and later printed as the word null, which toString keeps distinct from an
      // empty array.
      this.expr = expr;
   }

   /**
    * A list of state operators.
    */
   @Override
   public ElementDescription[] getStateOperator() {
      return this.stateOperator;
   }

   /**
    * A list of state operators.
    */
   @Override
   public void setStateOperator(ElementDescription[] stateOperator) {
      this.stateOperator = stateOperator;
   }

   /**
    * A list of metric operators.
    */
   @Override
   public ElementDescription[] getMetricOperator() {
      return this.metricOperator;
   }

   /**
    * A list of metric operators.
    */
   @Override
   public void setMetricOperator(ElementDescription[] metricOperator) {
      this.metricOperator = metricOperator;
   }

   /**
    * List of possible runtime connection states of a vim.HostSystem
    * object.
    */
   @Override
   public ElementDescription[] getHostSystemConnectionState() {
      return this.hostSystemConnectionState;
   }

   /**
    * List of possible runtime connection states of a vim.HostSystem
    * object.
    */
   @Override
   public void setHostSystemConnectionState(ElementDescription[] hostSystemConnectionState) {
      this.hostSystemConnectionState = hostSystemConnectionState;
   }

   /**
    * List of possible power states of a vim.VirtualMachine object.
    */
   @Override
   public ElementDescription[] getVirtualMachinePowerState() {
      return this.virtualMachinePowerState;
   }

   /**
    * List of possible power states of a vim.VirtualMachine object.
    */
   @Override
   public void setVirtualMachinePowerState(ElementDescription[] virtualMachinePowerState) {
      this.virtualMachinePowerState = virtualMachinePowerState;
   }

   /**
    * List of possible connection states of a datastore.
    */
   @Override
   public ElementDescription[] getDatastoreConnectionState() {
      return this.datastoreConnectionState;
   }

   /**
    * List of possible connection states of a datastore.
    */
   @Override
   public void setDatastoreConnectionState(ElementDescription[] datastoreConnectionState) {
      this.datastoreConnectionState = datastoreConnectionState;
   }

   /**
    * List of possible power states of a vim.HostSystem.
    */
   @Override
   public ElementDescription[] getHostSystemPowerState() {
      return this.hostSystemPowerState;
   }

   /**
    * List of possible power states of a vim.HostSystem.
    */
   @Override
   public void setHostSystemPowerState(ElementDescription[] hostSystemPowerState) {
      this.hostSystemPowerState = hostSystemPowerState;
   }

   /**
    * List of possible Guest Heartbeat status of
    * a vim.VirtualMachine.
    */
   @Override
   public ElementDescription[] getVirtualMachineGuestHeartbeatStatus() {
      return this.virtualMachineGuestHeartbeatStatus;
   }

   /**
    * List of possible Guest Heartbeat status of
    * a vim.VirtualMachine.
    */
   @Override
   public void setVirtualMachineGuestHeartbeatStatus(ElementDescription[] virtualMachineGuestHeartbeatStatus) {
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
   }

   /**
    * List of possible underlying entity status.
    */
   @Override
   public ElementDescription[] getEntityStatus() {
      return this.entityStatus;
   }

   /**
    * List of possible underlying entity status.
    */
   @Override
   public void setEntityStatus(ElementDescription[] entityStatus) {
      this.entityStatus = entityStatus;
   }

   /**
    * List of possible action types.
    */
   @Override
   public TypeDescription[] getAction() {
      return this.action;
   }

   /**
    * List of possible action types.
    */
   @Override
   public void setAction(TypeDescription[] action) {
      this.action = action;
   }

   @Override
   public String toString() {
      // 480 is only a starting capacity; when the ten lists and their nested descriptions produce
      // longer text, the builder grows by itself.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(").append("vim.alarm.AlarmDescription").append(") {\n");

      // dynamicType is appended as is, so a null value prints as the word null rather than
      // failing.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty are printed differently: null gives the word null, while an empty array
      // gives the type label with an opening bracket, a newline and a closing bracket indented
      // three spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vmodl.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, before the text goes through StringUtil.indent behind a six-space
            // prefix.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element but the last; for three elements the first two
            // lines end with a comma and the third ends bare.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Every block except the last is followed by a comma and newline so the next field starts on
      // a fresh line; the action block closes the object with a newline and brace instead.
      objString.append(",\n");
      objString.append("   ").append("expr = ");
      if (getExpr() == null) {
         objString.append("null");
      } else {
         // expr is labelled as TypeDescription, matching its field type, unlike the operator and
         // state blocks after it.
         objString.append("(").append("vim.TypeDescription").append(") [\n");
         for (int i = 0; i < getExpr().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getExpr()[i], true));
            if (i < getExpr().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("stateOperator = ");
      if (getStateOperator() == null) {
         objString.append("null");
      } else {
         // stateOperator and the seven blocks after it, up to entityStatus, all use the
         // ElementDescription label.
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         // The getter is called on every loop test and element read, so all output goes through
         // getStateOperator; a subclass that overrides it changes what is printed here.
         for (int i = 0; i < getStateOperator().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getStateOperator()[i], true));
            if (i < getStateOperator().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("metricOperator = ");
      if (getMetricOperator() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getMetricOperator().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getMetricOperator()[i], true));
            if (i < getMetricOperator().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Host connection states print in the same layout as every other list; only the field name
      // and getter differ.
      objString.append("   ").append("hostSystemConnectionState = ");
      if (getHostSystemConnectionState() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getHostSystemConnectionState().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getHostSystemConnectionState()[i], true));
            if (i < getHostSystemConnectionState().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("virtualMachinePowerState = ");
      if (getVirtualMachinePowerState() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getVirtualMachinePowerState().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getVirtualMachinePowerState()[i], true));
            if (i < getVirtualMachinePowerState().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Datastore connection states follow the host and virtual machine blocks, keeping the
      // declaration order of the fields.
      objString.append("   ").append("datastoreConnectionState = ");
      if (getDatastoreConnectionState() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getDatastoreConnectionState().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDatastoreConnectionState()[i], true));
            if (i < getDatastoreConnectionState().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostSystemPowerState = ");
      if (getHostSystemPowerState() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getHostSystemPowerState().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getHostSystemPowerState()[i], true));
            if (i < getHostSystemPowerState().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The heartbeat status list is printed the same way; a null array prints null and null
      // elements print null inside the brackets.
      objString.append("   ").append("virtualMachineGuestHeartbeatStatus = ");
      if (getVirtualMachineGuestHeartbeatStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getVirtualMachineGuestHeartbeatStatus().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getVirtualMachineGuestHeartbeatStatus()[i], true));
            if (i < getVirtualMachineGuestHeartbeatStatus().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // entityStatus is the last ElementDescription block; its trailing comma separator precedes
      // the action block.
      objString.append("   ").append("entityStatus = ");
      if (getEntityStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vim.ElementDescription").append(") [\n");
         for (int i = 0; i < getEntityStatus().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getEntityStatus()[i], true));
            if (i < getEntityStatus().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // action is the second TypeDescription list and the final field, so its block is not
      // followed by a comma.
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         // Same element loop as expr: each type description is indented and all but the last get a
         // comma.
         objString.append("(").append("vim.TypeDescription").append(") [\n");
         for (int i = 0; i < getAction().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getAction()[i], true));
            if (i < getAction().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
 
      // Closes the object block; a field added after action needs a comma separator inserted
      // before this line.
      objString.append("\n}");

      return objString.toString();
   }
}
