/*
 * Holds a String state and a reference to the object that reported it, as a DynamicDataImpl.
 * Values come from the full constructor or from setters, and toString prints them after the
 * inherited dynamicType and dynamicProperty. Neither field is checked or restricted to a set of
 * values.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DasFdmHostStateImpl
      extends DynamicDataImpl
   implements DasFdmHostState {

   private static final long serialVersionUID = 1L;

   /**
    * Any String is accepted, including null or empty. toString appends it as is, so null prints as
    * the text null.
    */
   private String state;
   /**
    * Null after the default constructor. toString checks for null before indenting it.
    */
   private ManagedObjectReference stateReporter;

   /**
    * Default constructor
    */
   public DasFdmHostStateImpl() {
   }

   /**
    * Full constructor
    */
   public DasFdmHostStateImpl(
      String state,
      ManagedObjectReference stateReporter           ){
      super();
      this.state = state;
      this.stateReporter = stateReporter;
   }

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public ManagedObjectReference getStateReporter() {
      return this.stateReporter;
   }

   public void setStateReporter(ManagedObjectReference stateReporter) {
      this.stateReporter = stateReporter;
   }

   public String toString() {
      // The capacity of 160 is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.DasFdmHostState) {\n");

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
         // A comma follows each element except the last; a single property prints with no comma.
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("state = ");
      // StringBuilder.append of a null String writes null, so no null check is needed here, unlike
      // for stateReporter.
      objString.append(getState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("stateReporter = ");
      if (getStateReporter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStateReporter(), false));
      }
      // stateReporter is the last field, so the block ends with "\n}".
      objString.append("\n}");

      return objString.toString();
   }

}
