package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a clone request. Values are stored without checks. Rules stated in the accessor
 * comments are not applied by this class, such as the snapshot being ignored for templates or
 * customization needing a customizable virtual machine.
 */
public
class CloneSpecImpl
   extends  DynamicDataImpl
   implements  CloneSpec {
   private static final long serialVersionUID = 1L;
   public CloneSpecImpl() {
      super();
   }
   /**
    * Creates an instance of CloneSpecImpl with initial property values.
    * @param location Specifies virtual machine relocation information.
    * @param template If true, create a template. A template is a master copy of
    * the virtual machine that can be used to create virtual machines.
    * @param config Specification of the virtual machine's configuration. If set,
    * the cloned virtual machine is created with the virtual devices and
    * properties specified by the config field of the cloned virtual machine's
    * specification. Otherwise, the cloned virtual machine is created with
    * the same configuration as the source virtual machine.
    * You can use this property to add, remove, or change virtual devices
    * (with file backing), and change other configuration options. Typically,
    * the virtual machine configuration is changed to set the virtual
    * machine size and add or remove virtual disks.
    * @param customization Specifies post-cloning customizations of the guest operating
    * system.
    * @param powerOn Power on the virtual machine after creating it.
    * @param snapshot Snapshot reference to the snapshot point from which to base the
    * clone.
    * If null, the clone is based on the current virtual machine state.
    * When the virtual machine is a template, the snapshot field is
    * ignored and the clone is always based on the current virtual
    * machine state.
    * @param memory If true, preserve the virtual machine's memory state in the cloned
    * virtual machine.
    */
   public CloneSpecImpl(RelocateSpec location, boolean template, ConfigSpec config, Specification customization, boolean powerOn, ManagedObjectReference snapshot, Boolean memory) {
      super();
      // Arguments are stored as given. The referenced spec objects are shared with the caller, not
      // copied.
      this.location = location;
      this.template = template;
      this.config = config;
      this.customization = customization;
      this.powerOn = powerOn;
      this.snapshot = snapshot;
      this.memory = memory;
   }
   private RelocateSpec location;
   /**
    * Specifies virtual machine relocation information.
    * @return A RelocateSpec
    */
   public
   RelocateSpec getLocation() {
      return location;
   }
   /**
    * Specifies virtual machine relocation information.
    * @param location A RelocateSpec
    */
   public
   void setLocation(RelocateSpec location) {
      this.location = location;
   }
   /**
    * A primitive, so the no-arg constructor leaves it false and there is no way to mark it unset.
    */
   private boolean template;
   /**
    * If true, create a template. A template is a master copy of
    * the virtual machine that can be used to create virtual machines.
    * @return A boolean
    */
   public
   boolean isTemplate() {
      return template;
   }
   /**
    * If true, create a template. A template is a master copy of
    * the virtual machine that can be used to create virtual machines.
    * @param template A boolean
    */
   public
   void setTemplate(boolean template) {
      this.template = template;
   }
   private ConfigSpec config;
   /**
    * Specification of the virtual machine's configuration. If set,
    * the cloned virtual machine is created with the virtual devices and
    * properties specified by the config field of the cloned virtual machine's
    * specification. Otherwise, the cloned virtual machine is created with
    * the same configuration as the source virtual machine.
    * You can use this property to add, remove, or change virtual devices
    * (with file backing), and change other configuration options. Typically,
    * the virtual machine configuration is changed to set the virtual
    * machine size and add or remove virtual disks.
    * @return A ConfigSpec
    */
   public
   ConfigSpec getConfig() {
      return config;
   }
   /**
    * Specification of the virtual machine's configuration. If set,
    * the cloned virtual machine is created with the virtual devices and
    * properties specified by the config field of the cloned virtual machine's
    * specification. Otherwise, the cloned virtual machine is created with
    * the same configuration as the source virtual machine.
    * You can use this property to add, remove, or change virtual devices
    * (with file backing), and change other configuration options. Typically,
    * the virtual machine configuration is changed to set the virtual
    * machine size and add or remove virtual disks.
    * @param config A ConfigSpec
    */
   public
   void setConfig(ConfigSpec config) {
      this.config = config;
   }
   private Specification customization;
   /**
    * Specifies post-cloning customizations of the guest operating
    * system. Setting this field requires that the virtual machine is
    * customizable. The invocation fails if it is not.
    * @return A Specification
    */
   public
   Specification getCustomization() {
      return customization;
   }
   /**
    * Specifies post-cloning customizations of the guest operating
    * system. Setting this field requires that the virtual machine is
    * customizable. The invocation fails if it is not.
    * @param customization A Specification
    */
   public
   void setCustomization(Specification customization) {
      this.customization = customization;
   }
   /**
    * Also a primitive. The no-arg constructor gives false, which matches the stated default.
    */
   private boolean powerOn;
   /**
    * Power on the virtual machine after creating it.
    * The default is false.
    * @return A boolean
    */
   public
   boolean isPowerOn() {
      return powerOn;
   }
   /**
    * Power on the virtual machine after creating it.
    * The default is false.
    * @param powerOn A boolean
    */
   public
   void setPowerOn(boolean powerOn) {
      this.powerOn = powerOn;
   }
   private ManagedObjectReference snapshot;
   /**
    * Snapshot reference to the snapshot point from which to base the
    * clone.
    * If null, the clone is based on the current virtual machine state.
    * When the virtual machine is a template, the snapshot field is
    * ignored and the clone is always based on the current virtual
    * machine state.
    * @return A ManagedObjectReference
    */
   public
   ManagedObjectReference getSnapshot() {
      return snapshot;
   }
   /**
    * Snapshot reference to the snapshot point from which to base the
    * clone.
    * If null, the clone is based on the current virtual machine state.
    * When the virtual machine is a template, the snapshot field is
    * ignored and the clone is always based on the current virtual
    * machine state.
    * @param snapshot A ManagedObjectReference
    */
   public
   void setSnapshot(ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }
   /**
    * A Boolean wrapper, unlike template and powerOn, so null means not given and differs from
    * false. Unboxing it without a null check throws NullPointerException.
    */
   private Boolean memory;
   /**
    * If true, preserve the virtual machine's memory state in the cloned
    * virtual machine.
    * @return A Boolean
    */
   public
   Boolean isMemory() {
      // isMemory and getMemory always return the same field, so keep them in step if either
      // changes.
      return memory;
   }
   /**
    * If true, preserve the virtual machine's memory state in the cloned
    * virtual machine.
    * @return A Boolean
    */
   public
   Boolean getMemory() {
      return memory;
   }
   /**
    * If true, preserve the virtual machine's memory state in the cloned
    * virtual machine.
    * @param memory A Boolean
    */
   public
   void setMemory(Boolean memory) {
      this.memory = memory;
   }
   public String toString() {
      // This is a starting size only. Nested config and location text can exceed it, and the
      // builder then grows.
      StringBuilder objString = new StringBuilder(360); // Avoid reallocations
      objString.append("(vim.vm.CloneSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
        // A null array prints as null. An empty one prints as an opening and a closing bracket
        // line with nothing between.
        objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         // A comma follows every element but the last. A null element prints as null through the
         // string concatenation.
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append((i < this.getDynamicProperty().length-1)?",":"").append("\n");
      }
      objString.append("   ");
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("location = ");
      if (this.getLocation() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // Primitives print as true or false and never as null.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("config = ");
      if (this.getConfig() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("customization = ");
      if (this.getCustomization() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getCustomization(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerOn = ");
      objString.append(this.isPowerOn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshot = ");
      if (this.getSnapshot() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getSnapshot(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memory = ");
      // isMemory returns a Boolean, so this resolves to append(Object). An unset memory then
      // prints as null instead of throwing.
      objString.append(this.isMemory());
      // This is the last field, so it ends with a newline and no comma. CheckoutSpecImpl prints
      // these same fields with its own code, so it must be kept in step.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
