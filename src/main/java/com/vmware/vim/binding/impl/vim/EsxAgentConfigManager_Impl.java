/*
 * Groups two value types that describe agent placement, exposed as static nested classes of an
 * otherwise empty holder. AgentVmInfoImpl pairs a ManagedObjectReference to a VM with a free-form
 * state string. ComputeResourceAgentInfoImpl pairs a ManagedObjectReference to a compute resource
 * with an int count of required agents. Both store values as given through a constructor or
 * setters, and both render themselves with toString in the same field-per-line layout, which
 * starts with the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EsxAgentConfigManager_Impl {

   /**
    * Holds a VM reference and its state; either may be null and no relation between them is
    * enforced.
    */
   public static class AgentVmInfoImpl extends DynamicDataImpl
         implements com.vmware.vim.binding.vim.EsxAgentConfigManager.AgentVmInfo {

      private static final long                               serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference agentVm;

      private String                                          state;

      /**
       * Default constructor. Sets all fields to default values. For Java
       * classes, that means null. For primitive types it means 0 or false. For
       * arrays it means not an array at all.
       */
      public AgentVmInfoImpl() {
      }

      /**
       * Stores the reference and the state without validation, so null or any string value is
       * accepted.
       */
      public AgentVmInfoImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference agentVm,
            String state) {
         this.agentVm = agentVm;
         this.state = state;
      }

      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getAgentVm() {
         return this.agentVm;
      }

      @Override
      public void setAgentVm(com.vmware.vim.binding.vmodl.ManagedObjectReference agentVm) {
         this.agentVm = agentVm;
      }

      @Override
      public String getState() {
         return this.state;
      }

      /**
       * Any string, including null or empty, is stored; no set of allowed states is checked here.
       */
      @Override
      public void setState(String state) {
         this.state = state;
      }

      @Override
      public String toString() {
         // Starting capacity 160 is a hint only; long dynamic-property lists make the builder
         // grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.AgentVmInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("agentVm = ");
         // An unset agentVm prints as null; otherwise its text goes through StringUtil.indent,
         // with false as the second argument, unlike the array elements.
         if (this.getAgentVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAgentVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Holds a compute-resource reference together with a required agent count; the count is a
    * primitive, so it is never null.
    */
   public static class ComputeResourceAgentInfoImpl extends DynamicDataImpl
         implements
            com.vmware.vim
                  .binding.vim.EsxAgentConfigManager.ComputeResourceAgentInfo {

      private static final long                               serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference computeResource;

      /**
       * Primitive int, so a default-constructed instance reports 0 here and cannot express
       * "unset".
       */
      private int                                             numRequiredAgents;

      /**
       * Default constructor. Sets all fields to default values. For Java
       * classes, that means null. For primitive types it means 0 or false. For
       * arrays it means not an array at all.
       */
      public ComputeResourceAgentInfoImpl() {
      }

      /**
       * No range check is made, so negative counts are stored as given.
       */
      public ComputeResourceAgentInfoImpl(
            com.vmware.vim.binding.vmodl.ManagedObjectReference computeResource,
            int numRequiredAgents) {
         this.computeResource = computeResource;
         this.numRequiredAgents = numRequiredAgents;
      }

      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getComputeResource() {
         return this.computeResource;
      }

      @Override
      public void setComputeResource(
            com.vmware.vim.binding.vmodl.ManagedObjectReference computeResource) {
         this.computeResource = computeResource;
      }

      @Override
      public int getNumRequiredAgents() {
         return this.numRequiredAgents;
      }

      @Override
      public void setNumRequiredAgents(int numRequiredAgents) {
         this.numRequiredAgents = numRequiredAgents;
      }

      @Override
      public String toString() {
         // Same layout as AgentVmInfoImpl.toString, with a reference field followed by a scalar
         // field.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComputeResourceAgentInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("computeResource = ");
         // Null-checked before indenting, so an unset computeResource prints as the literal null.
         if (this.getComputeResource() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("numRequiredAgents = ");
         // Printed as a plain decimal, e.g. 3, and has no trailing comma because it is the last
         // field.
         objString.append(this.getNumRequiredAgents());
         objString.append("\n}");
         return objString.toString();
      }

   }

}
