/*
 * A mutable value object with the same ten-property layout and text rendering as its info
 * counterpart. Here every scalar property, both leading flags included, is a wrapper that may be
 * null, and the two arrays hold RuleSpec and OptionSpec elements. Values enter through the
 * all-arguments constructor or the setters with no checks and are read back unchanged. toString()
 * walks the properties in declaration order and prints each one, null or not.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PodConfigSpecImpl extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.storageDrs.PodConfigSpec
{
   
   /**
    * Java serialization uses this value to match stored forms to the class, so changing it stops
    * previously serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Unlike the primitive flags in the info class, these flags are Boolean wrappers, so a
    * default-constructed object reports null here rather than false.
    */
   private java.lang.Boolean enabled;
   private java.lang.Boolean ioLoadBalanceEnabled; 
   private java.lang.String defaultVmBehavior;
   private java.lang.Integer loadBalanceInterval;
   private java.lang.Boolean defaultIntraVmAffinity;
   private com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig spaceLoadBalanceConfig;
   private com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig ioLoadBalanceConfig;
   private com.vmware.vim.binding.vim.storageDrs.AutomationConfig automationOverrides;
   /**
    * Element types differ from the info class, RuleSpec and OptionSpec, so arrays from one class
    * cannot be assigned to the other.
    */
   private com.vmware.vim.binding.vim.cluster.RuleSpec[] rule;
   private com.vmware.vim.binding.vim.storageDrs.OptionSpec[] option;
  
   /**
    * Leaves all ten properties null; callers set only the ones they need.
    */
   public PodConfigSpecImpl() {}

   /**
    * Parameters follow field order. The two leading Booleans and defaultIntraVmAffinity share a
    * type, so misordered arguments compile without warning.
    */
   public PodConfigSpecImpl(
      java.lang.Boolean enabled,
      java.lang.Boolean ioLoadBalanceEnabled,
      java.lang.String defaultVmBehavior,
      java.lang.Integer loadBalanceInterval,
      java.lang.Boolean defaultIntraVmAffinity,
      com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig spaceLoadBalanceConfig,
      com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig ioLoadBalanceConfig,
      com.vmware.vim.binding.vim.storageDrs.AutomationConfig automationOverrides,
      com.vmware.vim.binding.vim.cluster.RuleSpec[] rule,
      com.vmware.vim.binding.vim.storageDrs.OptionSpec[] option)
   {
      
      this.enabled = enabled;
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
      this.defaultVmBehavior = defaultVmBehavior;
      this.loadBalanceInterval = loadBalanceInterval;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
      this.automationOverrides = automationOverrides;
      // Arrays are stored by reference rather than copied, so the caller's later edits to them
      // change this object.
      this.rule = rule;
      this.option = option;
   }

   // vim.storageDrs.PodConfigSpec Properties
   public java.lang.Boolean isEnabled() { return enabled; }
   public java.lang.Boolean getEnabled() { return enabled; }
   public void setEnabled(java.lang.Boolean enabled) { this.enabled = enabled; }
   /**
    * Same pairing as above: both accessors read one field, and null stays null.
    */
   public java.lang.Boolean isIoLoadBalanceEnabled() { return ioLoadBalanceEnabled; }
   public java.lang.Boolean getIoLoadBalanceEnabled() { return ioLoadBalanceEnabled; }
   public void setIoLoadBalanceEnabled(java.lang.Boolean ioLoadBalanceEnabled) { this.ioLoadBalanceEnabled = ioLoadBalanceEnabled; }
   public java.lang.String getDefaultVmBehavior() { return defaultVmBehavior; }
   public void setDefaultVmBehavior(java.lang.String defaultVmBehavior) { this.defaultVmBehavior = defaultVmBehavior; }
   public java.lang.Integer getLoadBalanceInterval() { return loadBalanceInterval; }
   public void setLoadBalanceInterval(java.lang.Integer loadBalanceInterval) { this.loadBalanceInterval = loadBalanceInterval; }
   public java.lang.Boolean isDefaultIntraVmAffinity() { return defaultIntraVmAffinity; }
   public java.lang.Boolean getDefaultIntraVmAffinity() { return defaultIntraVmAffinity; }
   public void setDefaultIntraVmAffinity(java.lang.Boolean defaultIntraVmAffinity) { this.defaultIntraVmAffinity = defaultIntraVmAffinity; }
   public com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig getSpaceLoadBalanceConfig() { return spaceLoadBalanceConfig; }
   public void setSpaceLoadBalanceConfig(com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig spaceLoadBalanceConfig) { this.spaceLoadBalanceConfig = spaceLoadBalanceConfig; }
   public com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig getIoLoadBalanceConfig() { return ioLoadBalanceConfig; }
   public void setIoLoadBalanceConfig(com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig ioLoadBalanceConfig) { this.ioLoadBalanceConfig = ioLoadBalanceConfig; }
   public com.vmware.vim.binding.vim.storageDrs.AutomationConfig getAutomationOverrides() { return automationOverrides; }
   public void setAutomationOverrides(com.vmware.vim.binding.vim.storageDrs.AutomationConfig automationOverrides) { this.automationOverrides = automationOverrides; }
   /**
    * Returns the stored array itself, so writes through it alter this object's state.
    */
   public com.vmware.vim.binding.vim.cluster.RuleSpec[] getRule() { return rule; }
   public void setRule(com.vmware.vim.binding.vim.cluster.RuleSpec[] rule) { this.rule = rule; }
   public com.vmware.vim.binding.vim.storageDrs.OptionSpec[] getOption() { return option; }
   public void setOption(com.vmware.vim.binding.vim.storageDrs.OptionSpec[] option) { this.option = option; }
   
   @Override
   public String toString()
   {
      // 480 is only an initial capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.storageDrs.PodConfigSpec) {\n");
    
      
      // The dynamic type and dynamic property list come first, then the ten properties in
      // declaration order, each as "   name = value,\n".
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
  
      objString.append("   ").append("dynamicProperty = ");
      // A null list prints the word null, while an empty list prints the header and closing
      // bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last. With three elements, two commas appear,
         // after the first and second.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The empty-string concatenation renders a null element as "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
  
      // StringBuilder.append(Object) writes "null" for an unset wrapper, so an unset flag and
      // false print differently.
      objString.append("   ").append("enabled = ").append(
         isEnabled()).append(",\n");
  
      objString.append("   ").append("ioLoadBalanceEnabled = ").append(
         isIoLoadBalanceEnabled()).append(",\n");
  
      objString.append("   ").append("defaultVmBehavior = ").append(
         getDefaultVmBehavior()).append(",\n");
  
      objString.append("   ").append("loadBalanceInterval = ").append(
         getLoadBalanceInterval()).append(",\n");
  
      objString.append("   ").append("defaultIntraVmAffinity = ").append(
         isDefaultIntraVmAffinity()).append(",\n");
  
      objString.append("   ").append("spaceLoadBalanceConfig = ");
      // A null nested object prints as the word null; otherwise its own toString() is indented
      // with false, where array elements use true.
      if (getSpaceLoadBalanceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpaceLoadBalanceConfig(), false));
      }
      objString.append(",\n");
  
      objString.append("   ").append("ioLoadBalanceConfig = ");
      if (getIoLoadBalanceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIoLoadBalanceConfig(), false));
      }
      objString.append(",\n");
  
      objString.append("   ").append("automationOverrides = ");
      if (getAutomationOverrides() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutomationOverrides(), false));
      }
      objString.append(",\n");
  
      objString.append("   ").append("rule = ");
      if (getRule() == null) {
         objString.append("null");
      } else {
         // The header names the RuleSpec element type; each rule follows on its own line at a
         // six-space indent.
         objString.append("(vim.cluster.RuleSpec) [\n");
         for (int i = 0; i < getRule().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRule()[i], true));
            if (i < getRule().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
  
      // Option is printed last and carries no trailing comma, so adding a property after it means
      // adding a comma here.
      objString.append("   ").append("option = ");
      if (getOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.OptionSpec) [\n");
         for (int i = 0; i < getOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getOption()[i], true));
            if (i < getOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
    
      // Closes the block with a newline and a brace at column zero.
      objString.append("\n}");
      return objString.toString();
   }
}
