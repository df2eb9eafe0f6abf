/*
 * A mutable value object carrying ten configuration properties: two primitive flags, a string, an
 * Integer, a Boolean, three nested config objects and two arrays. Values come in through the
 * all-arguments constructor or the setters, with no validation, and are read back through the
 * getters. toString() reads each value through those getters and builds an indented, multi-line
 * text block. Nested objects and arrays are kept by reference, so the caller and this object share
 * them.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PodConfigInfoImpl extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.storageDrs.PodConfigInfo
{
   
   /**
    * Java serialization uses this value to match stored forms to the class, so changing it stops
    * previously serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;
   /**
    * These two flags are primitive, so they can never be null and default to false; the remaining
    * scalar properties are wrappers that may be null.
    */
   private boolean enabled;
   private boolean ioLoadBalanceEnabled; 
   private java.lang.String defaultVmBehavior;
   private java.lang.Integer loadBalanceInterval;
   private java.lang.Boolean defaultIntraVmAffinity;
   private com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig spaceLoadBalanceConfig;
   private com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig ioLoadBalanceConfig;
   private com.vmware.vim.binding.vim.storageDrs.AutomationConfig automationOverrides;
   /**
    * Both arrays may be null or empty, and toString() prints those two cases differently.
    */
   private com.vmware.vim.binding.vim.cluster.RuleInfo[] rule;
   private com.vmware.vim.binding.vim.option.OptionValue[] option;
  
   /**
    * Leaves every reference field null and both primitive flags false; callers fill values through
    * the setters.
    */
   public PodConfigInfoImpl() {}

   /**
    * Parameters follow field order; the first two are both boolean, so swapping them still
    * compiles and silently exchanges the two flags.
    */
   public PodConfigInfoImpl(
      boolean enabled,
      boolean ioLoadBalanceEnabled,
      java.lang.String defaultVmBehavior,
      java.lang.Integer loadBalanceInterval,
      java.lang.Boolean defaultIntraVmAffinity,
      com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig spaceLoadBalanceConfig,
      com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig ioLoadBalanceConfig,
      com.vmware.vim.binding.vim.storageDrs.AutomationConfig automationOverrides,
      com.vmware.vim.binding.vim.cluster.RuleInfo[] rule,
      com.vmware.vim.binding.vim.option.OptionValue[] option)
   {
      
      this.enabled = enabled;
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
      this.defaultVmBehavior = defaultVmBehavior;
      this.loadBalanceInterval = loadBalanceInterval;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
      this.automationOverrides = automationOverrides;
      // Arrays are assigned, not copied, so later writes to the caller's array show up in this
      // object.
      this.rule = rule;
      this.option = option;
   }

   // vim.storageDrs.PodConfigInfo Properties
   public boolean isEnabled() { return enabled; }
   public void setEnabled(boolean enabled) { this.enabled = enabled; }
   public boolean isIoLoadBalanceEnabled() { return ioLoadBalanceEnabled; }
   public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled) { this.ioLoadBalanceEnabled = ioLoadBalanceEnabled; }
   public java.lang.String getDefaultVmBehavior() { return defaultVmBehavior; }
   public void setDefaultVmBehavior(java.lang.String defaultVmBehavior) { this.defaultVmBehavior = defaultVmBehavior; }
   public java.lang.Integer getLoadBalanceInterval() { return loadBalanceInterval; }
   public void setLoadBalanceInterval(java.lang.Integer loadBalanceInterval) { this.loadBalanceInterval = loadBalanceInterval; }
   /**
    * Both accessors return the same field; when it is null, assigning either result to a primitive
    * boolean throws NullPointerException on unboxing.
    */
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
    * Returns the stored array itself, so writing an element through the result changes this
    * object.
    */
   public com.vmware.vim.binding.vim.cluster.RuleInfo[] getRule() { return rule; }
   public void setRule(com.vmware.vim.binding.vim.cluster.RuleInfo[] rule) { this.rule = rule; }
   public com.vmware.vim.binding.vim.option.OptionValue[] getOption() { return option; }
   public void setOption(com.vmware.vim.binding.vim.option.OptionValue[] option) { this.option = option; }
   
   @Override
   public String toString()
   {
      // 480 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.storageDrs.PodConfigInfo) {\n");
    
      
      // Each entry uses the same layout: a three-space indent, "name = ", the value, then ",\n".
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
  
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints a header line followed
      // directly by a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Only elements before the last one get a comma. For example, with two elements the
         // output is "      a,\n      b\n   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
  
      // Primitive booleans print as true or false; a null wrapper value further down prints as
      // null.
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
      // A nested object is rendered through its own toString() and passed through
      // StringUtil.indent with false, while array elements use true.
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
         // The header line names the element type, followed by one element per line at a six-space
         // indent.
         objString.append("(vim.cluster.RuleInfo) [\n");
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
  
      // Option is the last entry, so it gets no trailing comma; the block closes with a newline
      // and a brace.
      objString.append("   ").append("option = ");
      if (getOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < getOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getOption()[i], true));
            if (i < getOption().length - 1) {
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
