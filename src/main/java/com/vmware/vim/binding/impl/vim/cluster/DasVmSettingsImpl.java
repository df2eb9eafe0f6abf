/*
 * Holds per-VM HA customization values: two strings, a boxed Integer timeout and two nested
 * settings objects, one for tools monitoring and one for component protection. Each property is
 * set by the five-argument constructor or its setter and returned exactly as stored, with no
 * checks on the strings or the timeout. toString lists the inherited dynamic data and then each
 * property in declaration order. Scalars are printed directly, and the two settings objects are
 * nested under their names.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type represents HA-specific customization settings for a
 * virtual machine.
 * <p>
 * Base implementation of DasVmSettings.
 * See {@link com.vmware.vim.binding.vim.cluster.DasVmSettings}.
 */
@SuppressWarnings("all")
public class DasVmSettingsImpl extends DynamicDataImpl implements DasVmSettings {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getRestartPriority()}.
    */
   private String restartPriority;
   /**
    * See {@link #getRestartPriorityTimeout()}.
    */
   private Integer restartPriorityTimeout;
   /**
    * See {@link #getIsolationResponse()}.
    */
   private String isolationResponse;
   /**
    * See {@link #getVmToolsMonitoringSettings()}.
    */
   private VmToolsMonitoringSettings vmToolsMonitoringSettings;
   /**
    * See {@link #getVmComponentProtectionSettings()}.
    */
   private VmComponentProtectionSettings vmComponentProtectionSettings;

   /**
    * Default constructor.
    */
   public DasVmSettingsImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DasVmSettingsImpl(String restartPriority, Integer restartPriorityTimeout, String isolationResponse, VmToolsMonitoringSettings vmToolsMonitoringSettings, VmComponentProtectionSettings vmComponentProtectionSettings) {
      // Arguments are stored as given. A null is kept as null, which is the same state the default
      // constructor leaves.
      this.restartPriority = restartPriority;
      this.restartPriorityTimeout = restartPriorityTimeout;
      this.isolationResponse = isolationResponse;
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   /**
    * restartPriority is a plain String here, unlike the DasVmConfigInfo.Priority type used by
    * DasVmConfigInfoImpl, so the setter accepts any text.
    */
   public String getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(String restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * The timeout is a boxed Integer and may be null when unset; callers must check for null before
    * unboxing it.
    */
   public Integer getRestartPriorityTimeout() {
      return this.restartPriorityTimeout;
   }

   /**
    * No range is enforced, so zero or negative values are stored unchanged.
    */
   public void setRestartPriorityTimeout(Integer restartPriorityTimeout) {
      this.restartPriorityTimeout = restartPriorityTimeout;
   }

   public String getIsolationResponse() {
      return this.isolationResponse;
   }

   /**
    * Like restartPriority, the isolation response is free text, and the setter does not check it.
    */
   public void setIsolationResponse(String isolationResponse) {
      this.isolationResponse = isolationResponse;
   }

   public VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
      return this.vmToolsMonitoringSettings;
   }

   public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
   }

   public VmComponentProtectionSettings getVmComponentProtectionSettings() {
      return this.vmComponentProtectionSettings;
   }

   public void setVmComponentProtectionSettings(VmComponentProtectionSettings vmComponentProtectionSettings) {
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   public String toString() {
      // The number is only the starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.DasVmSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma; with one property, index 0 is also
         // the last, so no comma is written.
         for (int idx_dynamicProperty = 0; idx_dynamicProperty < this.getDynamicProperty().length; idx_dynamicProperty++)
          {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[idx_dynamicProperty], true));
            if (idx_dynamicProperty < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("restartPriority");
      objString.append(" = ");
      // The three scalar properties are appended as they are; null strings and a null timeout each
      // print as null.
      objString.append(this.getRestartPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restartPriorityTimeout");
      objString.append(" = ");
      objString.append(this.getRestartPriorityTimeout());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isolationResponse");
      objString.append(" = ");
      objString.append(this.getIsolationResponse());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmToolsMonitoringSettings");
      objString.append(" = ");
      // Nested settings print as null when absent. Otherwise their own toString block is passed
      // through StringUtil.indent with false.
      if (this.getVmToolsMonitoringSettings() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getVmToolsMonitoringSettings(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmComponentProtectionSettings");
      objString.append(" = ");
      if (this.getVmComponentProtectionSettings() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getVmComponentProtectionSettings(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
