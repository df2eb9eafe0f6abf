/*
 * Carries the tools heartbeat monitoring settings for a virtual machine: an on/off flag, a
 * monitoring mode string, a flag for whether cluster defaults apply, and four Integer limits on
 * heartbeat timing and failure counting. All seven values are nullable and independent; the code
 * neither ties maxFailures to maxFailureWindow nor checks that any interval is positive. Values
 * come in through the seven-argument constructor or the setters and go out through the getters and
 * toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmToolsMonitoringSettingsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings {

   /**
    * All seven fields stay null until they are set.
    */
   public VmToolsMonitoringSettingsImpl() {
   }

   public
   VmToolsMonitoringSettingsImpl(
      final java.lang.Boolean enabled,
      final java.lang.String vmMonitoring,
      final java.lang.Boolean clusterSettings,
      final java.lang.Integer failureInterval,
      final java.lang.Integer minUpTime,
      final java.lang.Integer maxFailures,
      final java.lang.Integer maxFailureWindow
   ) {
      // Arguments are assigned in declaration order. The four Integer parameters sit side by side,
      // so passing failureInterval and minUpTime in swapped positions still compiles and stores
      // each value in the other's field.
      this.enabled = enabled;
      this.vmMonitoring = vmMonitoring;
      this.clusterSettings = clusterSettings;
      this.failureInterval = failureInterval;
      this.minUpTime = minUpTime;
      this.maxFailures = maxFailures;
      this.maxFailureWindow = maxFailureWindow;
   }

   /**
    * Whether Tools monitoring is enabled.
    */
   private java.lang.Boolean enabled;
   /**
    * isEnabled and getEnabled return this same field, so they never disagree, and both may return
    * null.
    */
   @java.lang.Override
   public java.lang.Boolean isEnabled() {
      return enabled;
   }
   @java.lang.Override
   public java.lang.Boolean getEnabled() {
      return enabled;
   }
   @java.lang.Override
   public void setEnabled(java.lang.Boolean enabled) {
      this.enabled = enabled;
   }
   /**
    * The state of the VM monitoring setting.
    */
   private java.lang.String vmMonitoring;
   @java.lang.Override
   public java.lang.String getVmMonitoring() {
      return vmMonitoring;
   }
   @java.lang.Override
   public void setVmMonitoring(java.lang.String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }
   /**
    * Whether settings for VM heartbeating are the cluster-wide defaults.
    */
   private java.lang.Boolean clusterSettings;
   /**
    * Paired accessors like those for enabled; both return null when unset, so callers must handle
    * null before unboxing.
    */
   @java.lang.Override
   public java.lang.Boolean isClusterSettings() {
      return clusterSettings;
   }
   @java.lang.Override
   public java.lang.Boolean getClusterSettings() {
      return clusterSettings;
   }
   @java.lang.Override
   public void setClusterSettings(java.lang.Boolean clusterSettings) {
      this.clusterSettings = clusterSettings;
   }
   /**
    * Time interval within which a VM must send heartbeats before it is
    *  considered to have failed.
    */
   private java.lang.Integer failureInterval;
   @java.lang.Override
   public java.lang.Integer getFailureInterval() {
      return failureInterval;
   }
   @java.lang.Override
   public void setFailureInterval(java.lang.Integer failureInterval) {
      this.failureInterval = failureInterval;
   }
   /**
    * Minimum time interval from a VM power on within which VM health-check
    *  monitoring must receive some heartbeats, otherwise it is considered
    *  to have failed.
    */
   private java.lang.Integer minUpTime;
   @java.lang.Override
   public java.lang.Integer getMinUpTime() {
      return minUpTime;
   }
   @java.lang.Override
   public void setMinUpTime(java.lang.Integer minUpTime) {
      this.minUpTime = minUpTime;
   }
   /**
    * Maximum number of failures and automated resets that are allowed within
    *  a time interval specified by <code>maxFailureWindow</code>.
    */
   private java.lang.Integer maxFailures;
   /**
    * The field comments describe maxFailures and maxFailureWindow as working together, but nothing
    * here keeps them in step; setting one leaves the other as it was.
    */
   @java.lang.Override
   public java.lang.Integer getMaxFailures() {
      return maxFailures;
   }
   @java.lang.Override
   public void setMaxFailures(java.lang.Integer maxFailures) {
      this.maxFailures = maxFailures;
   }
   /**
    * The time window within which <code>maxFailures</code> are counted.
    */
   private java.lang.Integer maxFailureWindow;
   @java.lang.Override
   public java.lang.Integer getMaxFailureWindow() {
      return maxFailureWindow;
   }
   @java.lang.Override
   public void setMaxFailureWindow(java.lang.Integer maxFailureWindow) {
      this.maxFailureWindow = maxFailureWindow;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      // 360 is only a starting size, and the builder grows if the output is longer.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(360); // preallocate some space
      objString.append("(vim.cluster.VmToolsMonitoringSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // Same list format as the sibling classes: null prints null, an empty array prints a bracket
      // pair across two lines, and commas separate all elements but the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Boolean fields are read through the is-prefixed accessors. Integer fields print through
      // append(Object), so an unset limit shows as null, not 0.
      objString.append("enabled").append(" = ").append(isEnabled()).append(",\n");
      objString.append("   ");
      objString.append("vmMonitoring").append(" = ").append(getVmMonitoring()).append(",\n");
      objString.append("   ");
      objString.append("clusterSettings").append(" = ").append(isClusterSettings()).append(",\n");
      objString.append("   ");
      objString.append("failureInterval").append(" = ").append(getFailureInterval()).append(",\n");
      objString.append("   ");
      objString.append("minUpTime").append(" = ").append(getMinUpTime()).append(",\n");
      objString.append("   ");
      objString.append("maxFailures").append(" = ").append(getMaxFailures()).append(",\n");
      objString.append("   ");
      // The final field ends without a comma, so the block closes directly with the brace.
      objString.append("maxFailureWindow").append(" = ").append(getMaxFailureWindow()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * When instances are serialized, Java compares this fixed value on reading, so changing it
    * breaks reading of streams written with the old value.
    */
   private static final long serialVersionUID = 1L;

}
