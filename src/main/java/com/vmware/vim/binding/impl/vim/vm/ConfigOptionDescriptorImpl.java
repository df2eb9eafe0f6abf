package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes one ConfigOption. All flags are Boolean wrappers, so each can be null as well as true
 * or false. The rule that exactly one option is the default cannot be enforced here, since each
 * instance holds only its own flag.
 */
public
class ConfigOptionDescriptorImpl
   extends  DynamicDataImpl
   implements  ConfigOptionDescriptor {
   private static final long serialVersionUID = 1L;
   public ConfigOptionDescriptorImpl() {
      super();
   }
   /**
    * Creates an instance of ConfigOptionDescriptorImpl with initial property values.
    * @param key String that identifies a particular ConfigOption.
    * @param description Optional description of this ConfigOption.
    * @param host Optional array of host types that this ConfigOption is valid for.
    * If the host paramater is not present, then the ConfigOption is valid for
    * all host types.
    * @param createSupported Optional flag, for ESX hosts only, denoting support for migrating
    * or creating the VirtualMachine via a provisioning tool.
    * @param defaultConfigOption If true, this ConfigOption is the default.
    * @param runSupported Optional flag, for ESX hosts only, denoting support for running
    * the VirtualMachine via RunInstances on a ServiceInstance.
    * @param upgradeSupported Optional flag, for ESX hosts only, denoting support for upgrading
    * the VirtualMachine.
    */
   public ConfigOptionDescriptorImpl(String key, String description, ManagedObjectReference[] host, Boolean createSupported, Boolean defaultConfigOption, Boolean runSupported, Boolean upgradeSupported) {
      super();
      this.key = key;
      this.description = description;
      // The array is kept by reference. Later writes to the caller's array show through getHost,
      // which returns that same array.
      this.host = host;
      this.createSupported = createSupported;
      this.defaultConfigOption = defaultConfigOption;
      this.runSupported = runSupported;
      this.upgradeSupported = upgradeSupported;
   }
   private String key;
   /**
    * String that identifies a particular ConfigOption.
    * @return A String
    */
   public
   String getKey() {
      return key;
   }
   /**
    * String that identifies a particular ConfigOption.
    * @param key A String
    */
   public
   void setKey(String key) {
      this.key = key;
   }
   private String description;
   /**
    * Optional description of this ConfigOption.
    * @return A String
    */
   public
   String getDescription() {
      return description;
   }
   /**
    * Optional description of this ConfigOption.
    * @param description A String
    */
   public
   void setDescription(String description) {
      this.description = description;
   }
   /**
    * A null array and an empty one are different values. The accessor comments give meaning only
    * to the absent case.
    */
   private ManagedObjectReference[] host;
   /**
    * Optional array of host types that this ConfigOption is valid for.
    * If the host paramater is not present, then the ConfigOption is valid for
    * all host types.
    * @return A ManagedObjectReference[]
    */
   public
   ManagedObjectReference[] getHost() {
      return host;
   }
   /**
    * Optional array of host types that this ConfigOption is valid for.
    * If the host paramater is not present, then the ConfigOption is valid for
    * all host types.
    * @param host A ManagedObjectReference[]
    */
   public
   void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }
   /**
    * null here is distinct from false. Unboxing without a null check throws NullPointerException.
    */
   private Boolean createSupported;
   /**
    * Optional flag, for ESX hosts only, denoting support for migrating
    * or creating the VirtualMachine via a provisioning tool.
    * @return A Boolean
    */
   public
   Boolean isCreateSupported() {
      // isCreateSupported and getCreateSupported return the same field. The same pairing holds for
      // the other three flags.
      return createSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for migrating
    * or creating the VirtualMachine via a provisioning tool.
    * @return A Boolean
    */
   public
   Boolean getCreateSupported() {
      return createSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for migrating
    * or creating the VirtualMachine via a provisioning tool.
    * @param createSupported A Boolean
    */
   public
   void setCreateSupported(Boolean createSupported) {
      this.createSupported = createSupported;
   }
   private Boolean defaultConfigOption;
   /**
    * If true, this ConfigOption is the default.
    * That is, this option is applied to a VirtualMachine whenever it is moved,
    * created, or upgraded.
    * Exactly one ConfigOption should be marked as default.
    * @return A Boolean
    */
   public
   Boolean isDefaultConfigOption() {
      return defaultConfigOption;
   }
   /**
    * If true, this ConfigOption is the default.
    * That is, this option is applied to a VirtualMachine whenever it is moved,
    * created, or upgraded.
    * Exactly one ConfigOption should be marked as default.
    * @return A Boolean
    */
   public
   Boolean getDefaultConfigOption() {
      return defaultConfigOption;
   }
   /**
    * If true, this ConfigOption is the default.
    * That is, this option is applied to a VirtualMachine whenever it is moved,
    * created, or upgraded.
    * Exactly one ConfigOption should be marked as default.
    * @param defaultConfigOption A Boolean
    */
   public
   void setDefaultConfigOption(Boolean defaultConfigOption) {
      this.defaultConfigOption = defaultConfigOption;
   }
   private Boolean runSupported;
   /**
    * Optional flag, for ESX hosts only, denoting support for running
    * the VirtualMachine via RunInstances on a ServiceInstance.
    * @return A Boolean
    */
   public
   Boolean isRunSupported() {
      return runSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for running
    * the VirtualMachine via RunInstances on a ServiceInstance.
    * @return A Boolean
    */
   public
   Boolean getRunSupported() {
      return runSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for running
    * the VirtualMachine via RunInstances on a ServiceInstance.
    * @param runSupported A Boolean
    */
   public
   void setRunSupported(Boolean runSupported) {
      this.runSupported = runSupported;
   }
   private Boolean upgradeSupported;
   /**
    * Optional flag, for ESX hosts only, denoting support for upgrading
    * the VirtualMachine.
    * This includes support for upgrading to a newVirtualMachine version, or for
    * adding a particular feature to a VirtualMachine, such as a virtual disk.
    * @return A Boolean
    */
   public
   Boolean isUpgradeSupported() {
      return upgradeSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for upgrading
    * the VirtualMachine.
    * This includes support for upgrading to a newVirtualMachine version, or for
    * adding a particular feature to a VirtualMachine, such as a virtual disk.
    * @return A Boolean
    */
   public
   Boolean getUpgradeSupported() {
      return upgradeSupported;
   }
   /**
    * Optional flag, for ESX hosts only, denoting support for upgrading
    * the VirtualMachine.
    * This includes support for upgrading to a newVirtualMachine version, or for
    * adding a particular feature to a VirtualMachine, such as a virtual disk.
    * @param upgradeSupported A Boolean
    */
   public
   void setUpgradeSupported(Boolean upgradeSupported) {
      this.upgradeSupported = upgradeSupported;
   }
   public String toString() {
      // This is a starting size only. A long host list makes the builder grow.
      StringBuilder objString = new StringBuilder(360); // Avoid reallocations
      objString.append("(vim.vm.ConfigOptionDescriptor) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty one prints as an opening and a closing bracket line
      // with nothing between.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true)).append((i < this.getDynamicProperty().length-1)?",":"").append("\n");
      }
      objString.append("   ");
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // Printed the same way as dynamicProperty but labelled vim.HostSystem. A comma follows every
      // element but the last, and a null element prints as null.
      if (this.getHost() == null) {
        objString.append("null");
      } else {
      objString.append("(vim.HostSystem) [\n");
      for (int i = 0; i < this.getHost().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getHost()[i], true)).append((i < this.getHost().length-1)?",":"").append("\n");
      }
      objString.append("   ");
      objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("createSupported = ");
      // isCreateSupported returns a Boolean, so this resolves to append(Object) and null prints as
      // null rather than throwing. The three flags below print the same way.
      objString.append(this.isCreateSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultConfigOption = ");
      objString.append(this.isDefaultConfigOption());
      objString.append(",\n");
      objString.append("   ");
      objString.append("runSupported = ");
      objString.append(this.isRunSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("upgradeSupported = ");
      objString.append(this.isUpgradeSupported());
      // This is the last field, so it ends with a newline and no comma. A field added after it
      // needs this changed to a comma line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
