/*
 * Groups three data holders of the HostSystem interface as static nested classes inside an outer
 * class with no members of its own. The first holds a state string and an operation time, the
 * second a state string and a check time, and the third one optional Boolean flag. Each extends
 * DynamicDataImpl and keeps its values in plain fields, set through a constructor or setters with
 * no checks, so nulls are stored as given. Each toString writes a brace-delimited dump indented by
 * three spaces. The dump starts with the inherited dynamicType and dynamicProperty values and then
 * lists the class's own fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostSystem_Impl {

   /**
    * Mutable holder; the no-argument constructor leaves both fields null so a caller can fill them
    * later through the setters.
    */
   public static class RemediationStateImpl extends DynamicDataImpl implements HostSystem.RemediationState {
      private static final long serialVersionUID = 1L;

      private String state;

      /**
       * Kept as the Calendar object passed in, not a copy, so changes the caller makes to it
       * afterwards are visible through getOperationTime.
       */
      private Calendar operationTime;

      public RemediationStateImpl() {
      }

      public RemediationStateImpl(String state, Calendar operationTime) {
         this.state = state;
         this.operationTime = operationTime;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public Calendar getOperationTime() {
         return this.operationTime;
      }

      public void setOperationTime(Calendar operationTime) {
         this.operationTime = operationTime;
      }

      public String toString() {
         // Builds the whole dump in one StringBuilder; 160 is only the starting capacity and the
         // builder grows past it for long values.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.RemediationState) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null, while an empty array prints the
         // opening "[" line followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns each element, even a null one, into its string form
               // before it goes through StringUtil.indent.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Adds a comma after every element but the last; with three elements, indexes 0 and
               // 1 get commas and index 2 does not.
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("operationTime = ");
         // A null time appends as null; otherwise the Calendar's own toString text is written.
         objString.append(getOperationTime());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same layout and printing as RemediationStateImpl, but the timestamp field is named checkTime
    * and the header reads vim.ComplianceCheckState.
    */
   public static class ComplianceCheckStateImpl extends DynamicDataImpl implements HostSystem.ComplianceCheckState {
      private static final long serialVersionUID = 1L;

      private String state;

      private Calendar checkTime;

      public ComplianceCheckStateImpl() {
      }

      public ComplianceCheckStateImpl(String state, Calendar checkTime) {
         this.state = state;
         this.checkTime = checkTime;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public Calendar getCheckTime() {
         return this.checkTime;
      }

      public void setCheckTime(Calendar checkTime) {
         this.checkTime = checkTime;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComplianceCheckState) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("checkTime = ");
         objString.append(getCheckTime());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one Boolean, so an unset value stays null and prints as null, separate from an explicit
    * false.
    */
   public static class ReconnectSpecImpl extends DynamicDataImpl implements HostSystem.ReconnectSpec {
      private static final long serialVersionUID = 1L;

      private Boolean syncState;

      public ReconnectSpecImpl() {
      }

      public ReconnectSpecImpl(Boolean syncState) {
         this.syncState = syncState;
      }

      /**
       * Both isSyncState and getSyncState return the same field; toString reads it through
       * isSyncState.
       */
      public Boolean isSyncState() {
         return this.syncState;
      }

      public Boolean getSyncState() {
         return this.syncState;
      }

      public void setSyncState(Boolean syncState) {
         this.syncState = syncState;
      }

      public String toString() {
         // The starting capacity is smaller here because only one field follows the inherited
         // pair.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.ReconnectSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("syncState = ");
         objString.append(isSyncState());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
