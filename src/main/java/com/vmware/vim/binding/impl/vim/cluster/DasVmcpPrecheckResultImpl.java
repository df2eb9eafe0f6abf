/*
 * Reports the result of a prerequisite check as two separate arrays of ManagedObjectReference host
 * entries, held in a mutable data object. The arrays are stored and returned by reference, so a
 * caller that changes an array after setting it also changes this object's content. toString
 * prints both arrays element by element under a vim.HostSystem label. It uses the same
 * bracket-and-comma layout as the inherited dynamic properties, so a null array and an empty array
 * produce different text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result of the VM Component Protection prerequisite checks.
 * <p>
 * Base implementation of DasVmcpPrecheckResult.
 * See {@link com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult}.
 */
@SuppressWarnings("all")
public class DasVmcpPrecheckResultImpl extends DynamicDataImpl implements DasVmcpPrecheckResult {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getHostsWithIncompatibleVersion()}.
    */
   private ManagedObjectReference[] hostsWithIncompatibleVersion;
   /**
    * See {@link #getHostsWithApdTimeoutDisabled()}.
    */
   private ManagedObjectReference[] hostsWithApdTimeoutDisabled;

   /**
    * Default constructor.
    */
   public DasVmcpPrecheckResultImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DasVmcpPrecheckResultImpl(ManagedObjectReference[] hostsWithIncompatibleVersion, ManagedObjectReference[] hostsWithApdTimeoutDisabled) {
      // Both arrays are kept by reference, not copied. Null and empty arrays are stored as they
      // are and stay distinct.
      this.hostsWithIncompatibleVersion = hostsWithIncompatibleVersion;
      this.hostsWithApdTimeoutDisabled = hostsWithApdTimeoutDisabled;
   }

   /**
    * Returns the stored array itself, so writing into it alters this object.
    */
   public ManagedObjectReference[] getHostsWithIncompatibleVersion() {
      return this.hostsWithIncompatibleVersion;
   }

   /**
    * Replaces the array reference only; elements of the previous array are untouched.
    */
   public void setHostsWithIncompatibleVersion(ManagedObjectReference[] hostsWithIncompatibleVersion) {
      this.hostsWithIncompatibleVersion = hostsWithIncompatibleVersion;
   }

   public ManagedObjectReference[] getHostsWithApdTimeoutDisabled() {
      return this.hostsWithApdTimeoutDisabled;
   }

   public void setHostsWithApdTimeoutDisabled(ManagedObjectReference[] hostsWithApdTimeoutDisabled) {
      this.hostsWithApdTimeoutDisabled = hostsWithApdTimeoutDisabled;
   }

   public String toString() {
      // The number is the builder's starting capacity, not a limit on the output.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.DasVmcpPrecheckResult) {\n");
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
      objString.append("hostsWithIncompatibleVersion");
      objString.append(" = ");
      // A null array prints as null. An empty array prints the label line and then a closing
      // bracket with nothing between them.
      if (this.getHostsWithIncompatibleVersion() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.HostSystem) [\n");
         // With two hosts, index 0 gets a trailing comma and index 1 does not. The getter is
         // called again on each pass and in each comparison.
         for (int idx_hostsWithIncompatibleVersion = 0; idx_hostsWithIncompatibleVersion < this.getHostsWithIncompatibleVersion().length; idx_hostsWithIncompatibleVersion++)
          {
            objString.append("      ");
            // A null element inside the array becomes the text null through string concatenation
            // instead of causing an exception.
            objString.append(StringUtil.indent("" + this.getHostsWithIncompatibleVersion()[idx_hostsWithIncompatibleVersion], true));
            if (idx_hostsWithIncompatibleVersion < this.getHostsWithIncompatibleVersion().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostsWithApdTimeoutDisabled");
      objString.append(" = ");
      // The second array follows exactly the same null, empty and separator rules as the first.
      if (this.getHostsWithApdTimeoutDisabled() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.HostSystem) [\n");
         for (int idx_hostsWithApdTimeoutDisabled = 0; idx_hostsWithApdTimeoutDisabled < this.getHostsWithApdTimeoutDisabled().length; idx_hostsWithApdTimeoutDisabled++)
          {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostsWithApdTimeoutDisabled()[idx_hostsWithApdTimeoutDisabled], true));
            if (idx_hostsWithApdTimeoutDisabled < this.getHostsWithApdTimeoutDisabled().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The second array is the final entry, so a bare newline follows it instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
