/*
 * Carries the HA configuration of one virtual machine: a ManagedObjectReference key, a
 * DasVmConfigInfo.Priority value, a boxed power-off-on-isolation flag and a nested DasVmSettings
 * object. Values enter through the four-argument constructor or the setters and come out unchanged
 * through the getters. Nothing is validated, and any field may be null. toString writes the
 * dynamic type, the dynamic properties and then the four fields in declaration order, rendering
 * nested objects through their own toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base implementation of DasVmConfigInfo.
 * See {@link com.vmware.vim.binding.vim.cluster.DasVmConfigInfo}.
 */
@SuppressWarnings("all")
public class DasVmConfigInfoImpl extends DynamicDataImpl implements DasVmConfigInfo {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getKey()}.
    */
   private ManagedObjectReference key;
   /**
    * See {@link #getRestartPriority()}.
    */
   private DasVmConfigInfo.Priority restartPriority;
   /**
    * See {@link #isPowerOffOnIsolation()}.
    */
   private Boolean powerOffOnIsolation;
   /**
    * See {@link #getDasSettings()}.
    */
   private DasVmSettings dasSettings;

   /**
    * Default constructor.
    */
   public DasVmConfigInfoImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DasVmConfigInfoImpl(ManagedObjectReference key, DasVmConfigInfo.Priority restartPriority, Boolean powerOffOnIsolation, DasVmSettings dasSettings) {
      // Each argument is assigned as given. A null argument leaves that field in the same state as
      // the default constructor.
      this.key = key;
      this.restartPriority = restartPriority;
      this.powerOffOnIsolation = powerOffOnIsolation;
      this.dasSettings = dasSettings;
   }

   public ManagedObjectReference getKey() {
      return this.key;
   }

   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   public DasVmConfigInfo.Priority getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(DasVmConfigInfo.Priority restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * Returns the boxed Boolean, so an unset flag comes back as null, and unboxing it directly in a
    * condition would throw NullPointerException.
    */
   public Boolean isPowerOffOnIsolation() {
      return this.powerOffOnIsolation;
   }

   /**
    * @return See {@link #isPowerOffOnIsolation()}.
    */
   public Boolean getPowerOffOnIsolation() {
      // Reads the same field as isPowerOffOnIsolation, so the two accessors always return the same
      // value.
      return this.powerOffOnIsolation;
   }

   public void setPowerOffOnIsolation(Boolean powerOffOnIsolation) {
      this.powerOffOnIsolation = powerOffOnIsolation;
   }

   public DasVmSettings getDasSettings() {
      return this.dasSettings;
   }

   public void setDasSettings(DasVmSettings dasSettings) {
      this.dasSettings = dasSettings;
   }

   public String toString() {
      // The number is only the starting capacity; StringBuilder grows past it when the output is
      // longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.DasVmConfigInfo) {\n");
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
         // Separators follow the same rule as the other data objects: with two properties, index 0
         // gets a comma and index 1 does not. The getter is called again on every pass.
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
      objString.append("key");
      objString.append(" = ");
      // A null key prints as a bare null. A set key has its own toString output passed through
      // StringUtil.indent with false, so its lines nest under this entry.
      if (this.getKey() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("restartPriority");
      objString.append(" = ");
      // restartPriority and powerOffOnIsolation are appended without a null check.
      // StringBuilder.append(Object) writes null for a missing value rather than failing.
      objString.append(this.getRestartPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerOffOnIsolation");
      objString.append(" = ");
      // Uses isPowerOffOnIsolation; getPowerOffOnIsolation would produce the same text.
      objString.append(this.isPowerOffOnIsolation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dasSettings");
      objString.append(" = ");
      if (this.getDasSettings() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDasSettings(), false));
      }
      // dasSettings is the last entry, so it ends with a newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
