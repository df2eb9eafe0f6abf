/*
 * Holds the data objects for an agency's configuration, its scope and its runtime state. Each is a
 * mutable bean with an empty constructor and an all-fields constructor, and each renders itself as
 * an indented multi-line text block. ConfigInfoImpl ties the others together: its scope field
 * takes any Agency.Scope, such as a ComputeResourceScopeImpl, and its agentConfig array holds
 * Agent.ConfigInfo values, each printed through its own toString. Every toString starts with the
 * dynamicType and dynamicProperty values from DynamicDataImpl, then lists the class's own fields
 * in declaration order. Constructors and setters neither validate nor copy their input, so null
 * and empty arrays are stored and printed as given.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Groups the agency data classes as static nested classes, so each can be built on its own without
 * an instance of this outer class.
 */
public class Agency_Impl {

   /**
    * Mutable bean for an agency's configuration. Constructors and setters write fields directly,
    * and toString reads them back through the getters, so a subclass that overrides a getter also
    * changes the printed value.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl implements Agency.ConfigInfo {
      /**
       * Version number that Java serialization checks when an instance is read back.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Stored by reference, so later changes the caller makes to the array show through
       * getAgentConfig and toString.
       */
      private Agent.ConfigInfo[] agentConfig;

      /**
       * Declared as the base Agency.Scope type, so a ComputeResourceScopeImpl or any other
       * implementation can be assigned, and toString prints whichever subtype is held.
       */
      private Agency.Scope scope;

      /**
       * Boxed Boolean rather than boolean, so an unset value stays null and prints as null instead
       * of defaulting to false; the same holds for the two flags below.
       */
      private Boolean manuallyMarkAgentVmAvailableAfterProvisioning;

      private Boolean manuallyMarkAgentVmAvailableAfterPowerOn;

      private Boolean manuallyProvisioned;

      private String agentName;

      private String agencyName;

      private ManagedObjectReference[] agentVmDatastore;

      private ManagedObjectReference[] agentVmNetwork;

      /**
       * Leaves every field null; callers fill it through the setters.
       */
      public ConfigInfoImpl() {
      }

      /**
       * Assigns each argument straight to its field without null checks or copies. Argument order
       * matters because several parameters share a type (three Booleans, two Strings, two
       * reference arrays), and a swapped pair compiles without complaint.
       */
      public ConfigInfoImpl(
            Agent.ConfigInfo[] agentConfig,
            Agency.Scope scope,
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
            Boolean manuallyProvisioned,
            String agentName,
            String agencyName,
            ManagedObjectReference[] agentVmDatastore,
            ManagedObjectReference[] agentVmNetwork) {
         this.agentConfig = agentConfig;
         this.scope = scope;
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
         this.manuallyProvisioned = manuallyProvisioned;
         this.agentName = agentName;
         this.agencyName = agencyName;
         this.agentVmDatastore = agentVmDatastore;
         this.agentVmNetwork = agentVmNetwork;
      }

      public Agent.ConfigInfo[] getAgentConfig() {
         return this.agentConfig;
      }

      public void setAgentConfig(Agent.ConfigInfo[] agentConfig) {
         this.agentConfig = agentConfig;
      }

      public Agency.Scope getScope() {
         return this.scope;
      }

      public void setScope(Agency.Scope scope) {
         this.scope = scope;
      }

      public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      public void setManuallyMarkAgentVmAvailableAfterProvisioning(Boolean manuallyMarkAgentVmAvailableAfterProvisioning) {
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      public void setManuallyMarkAgentVmAvailableAfterPowerOn(Boolean manuallyMarkAgentVmAvailableAfterPowerOn) {
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      public Boolean getManuallyProvisioned() {
         return this.manuallyProvisioned;
      }

      public void setManuallyProvisioned(Boolean manuallyProvisioned) {
         this.manuallyProvisioned = manuallyProvisioned;
      }

      public String getAgentName() {
         return this.agentName;
      }

      public void setAgentName(String agentName) {
         this.agentName = agentName;
      }

      public String getAgencyName() {
         return this.agencyName;
      }

      public void setAgencyName(String agencyName) {
         this.agencyName = agencyName;
      }

      public ManagedObjectReference[] getAgentVmDatastore() {
         return this.agentVmDatastore;
      }

      public void setAgentVmDatastore(ManagedObjectReference[] agentVmDatastore) {
         this.agentVmDatastore = agentVmDatastore;
      }

      public ManagedObjectReference[] getAgentVmNetwork() {
         return this.agentVmNetwork;
      }

      public void setAgentVmNetwork(ManagedObjectReference[] agentVmNetwork) {
         this.agentVmNetwork = agentVmNetwork;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agency.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the bare word null. An empty array still prints its type header
         // and a closing bracket, because the loop body never runs between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The "" + element conversion makes a null element print as null instead of throwing.
            // A comma follows an element only while i < length - 1, so with two elements index 0
            // gets a comma (0 < 1) and index 1 does not (1 < 1 is false).
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("agentConfig = ");
         if (getAgentConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(Agent.ConfigInfo) [\n");
            for (int i = 0; i < getAgentConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getAgentConfig()[i], true));
               if (i < getAgentConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("scope = ");
         if (getScope() == null) {
            objString.append("null");
         } else {
            // The scope is a single object, so it gets no bracketed type header and is indented
            // with false; a ComputeResourceScopeImpl held here prints its own
            // "(eam.Agency.ComputeResourceScope)" block.
            objString.append(StringUtil.indent("" + getScope(), false));
         }
         objString.append(",\n");
         // Boxed Booleans and Strings are appended directly: StringBuilder writes a null reference
         // as the text null, so these fields need no null branch.
         objString.append("   ").append("manuallyMarkAgentVmAvailableAfterProvisioning = ").append(getManuallyMarkAgentVmAvailableAfterProvisioning());
         objString.append(",\n");
         objString.append("   ").append("manuallyMarkAgentVmAvailableAfterPowerOn = ").append(getManuallyMarkAgentVmAvailableAfterPowerOn());
         objString.append(",\n");
         objString.append("   ").append("manuallyProvisioned = ").append(getManuallyProvisioned());
         objString.append(",\n");
         objString.append("   ").append("agentName = ").append(getAgentName());
         objString.append(",\n");
         objString.append("   ").append("agencyName = ").append(getAgencyName());
         objString.append(",\n");
         objString.append("   ").append("agentVmDatastore = ");
         if (getAgentVmDatastore() == null) {
            objString.append("null");
         } else {
            // Both reference arrays use the same "(ManagedObjectReference)" header, so only the
            // field label tells them apart in the output.
            objString.append("(ManagedObjectReference) [\n");
            for (int i = 0; i < getAgentVmDatastore().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getAgentVmDatastore()[i], true));
               if (i < getAgentVmDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("agentVmNetwork = ");
         if (getAgentVmNetwork() == null) {
            objString.append("null");
         } else {
            objString.append("(ManagedObjectReference) [\n");
            for (int i = 0; i < getAgentVmNetwork().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getAgentVmNetwork()[i], true));
               if (i < getAgentVmNetwork().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Scope variant that lists compute resource references. It gains no fields from ScopeImpl
    * beyond the dynamic data ones, and its toString replaces ScopeImpl's so the header names this
    * subtype and adds the computeResource list.
    */
   public static class ComputeResourceScopeImpl extends ScopeImpl implements Agency.ComputeResourceScope {
      private static final long serialVersionUID = 1L;

      /**
       * Stored as passed; null prints as null, while an empty array prints an empty bracket block.
       */
      private ManagedObjectReference[] computeResource;

      public ComputeResourceScopeImpl() {
      }

      public ComputeResourceScopeImpl(
            ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }

      public ManagedObjectReference[] getComputeResource() {
         return this.computeResource;
      }

      public void setComputeResource(ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agency.ComputeResourceScope) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("computeResource = ");
         if (getComputeResource() == null) {
            objString.append("null");
         } else {
            objString.append("(ManagedObjectReference) [\n");
            for (int i = 0; i < getComputeResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getComputeResource()[i], true));
               if (i < getComputeResource().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds no fields of its own. Status, goalState, entity and issue live in
    * EamObject_Impl.RuntimeInfoImpl, and this subclass only supplies the agency type header in
    * toString.
    */
   public static class RuntimeInfoImpl extends EamObject_Impl.RuntimeInfoImpl implements Agency.RuntimeInfo {
      private static final long serialVersionUID = 1L;

      public RuntimeInfoImpl() {
      }

      public RuntimeInfoImpl(
            String status,
            String goalState,
            ManagedObjectReference entity,
            Issue[] issue) {
         // Passes all four values up unchanged; the parent constructor owns their storage.
         super(status, goalState, entity, issue);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agency.RuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Status and goalState are appended as the inherited getters return them, while entity
         // and issue below need null branches because one is a nested object and the other an
         // array.
         objString.append("   ").append("status = ").append(getStatus());
         objString.append(",\n");
         objString.append("   ").append("goalState = ").append(getGoalState());
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("issue = ");
         if (getIssue() == null) {
            objString.append("null");
         } else {
            objString.append("(Issue) [\n");
            for (int i = 0; i < getIssue().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getIssue()[i], true));
               if (i < getIssue().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Base scope type with nothing beyond the inherited dynamic data; ComputeResourceScopeImpl
    * extends it to add resources.
    */
   public static class ScopeImpl extends DynamicDataImpl implements Agency.Scope {
      private static final long serialVersionUID = 1L;

      public ScopeImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(eam.Agency.Scope) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closes right after dynamicProperty, since this base class has no further fields to
         // list.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
