/*
 * Wraps a nested data class that holds two ManagedObjectReference values, agentVmDatastore and
 * agentVmNetwork. The outer class has no members of its own and serves only as the container for
 * ConfigInfoImpl. Values are set through the two-argument constructor or the setters and read back
 * unchanged. toString prints the inherited dynamic fields followed by the two references.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.EsxAgentHostManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EsxAgentHostManager_Impl {
   /**
    * Implements EsxAgentHostManager.ConfigInfo; with the no-argument constructor both references
    * start as null.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl implements EsxAgentHostManager.ConfigInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Stored as given, so the reference object is shared with the caller, and changes made to it
       * elsewhere are visible here.
       */
      private ManagedObjectReference agentVmDatastore;
      private ManagedObjectReference agentVmNetwork;

      ////////////////////////////
      // Ctors
      ////////////////////////////

      public ConfigInfoImpl() {
      }

      public ConfigInfoImpl(
         ManagedObjectReference agentVmDatastore,
         ManagedObjectReference agentVmNetwork)
      {
         this.agentVmDatastore = agentVmDatastore;
         this.agentVmNetwork = agentVmNetwork;
      }

      ////////////////////////////
      // Properties
      ////////////////////////////

      @Override
      public ManagedObjectReference getAgentVmDatastore() {
         return agentVmDatastore;
      }

      @Override
      public void setAgentVmDatastore(ManagedObjectReference value) {
         this.agentVmDatastore = value;
      }

      @Override
      public ManagedObjectReference getAgentVmNetwork() {
         return agentVmNetwork;
      }

      @Override
      public void setAgentVmNetwork(ManagedObjectReference value) {
         this.agentVmNetwork = value;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         // The header names the type (vim.host.ConfigInfo), without the enclosing class name, so
         // anyone searching output must use that text.
         objString.append("(vim.host.ConfigInfo) {\n");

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
         objString.append("agentVmDatastore = ");
         // A null reference prints as null. Otherwise its text is passed to StringUtil.indent with
         // false and written on the same line as the field name.
         if (this.getAgentVmDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAgentVmDatastore(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentVmNetwork = ");
         if (this.getAgentVmNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getAgentVmNetwork(), false));
         }
         // agentVmNetwork ends with a plain newline because it is the last field.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }
}
