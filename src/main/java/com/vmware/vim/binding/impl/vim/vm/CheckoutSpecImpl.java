package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.CheckoutSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.ContentLibraryItemInfo;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A clone request extended with the name and content library item of the template to check out.
 * The seven clone fields live in CloneSpecImpl and are read here only through its accessors.
 */
public
class CheckoutSpecImpl
   extends  CloneSpecImpl
   implements  CheckoutSpec {
   private static final long serialVersionUID = 1L;
   public CheckoutSpecImpl() {
      super();
   }
   /**
    * Creates an instance of CheckoutSpecImpl with initial property values.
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
    * @param name Name of the checked-out template to create.
    * @param contentLibItemInfo The content library item info if the new checked out
    * template name corresponds to new content library item otherwise
    * the property name corresponds to existing content library item as
    * multiple versions can be linked to the same item.
    */
   public CheckoutSpecImpl(RelocateSpec location, boolean template, ConfigSpec config, Specification customization, boolean powerOn, ManagedObjectReference snapshot, Boolean memory, String name, ContentLibraryItemInfo contentLibItemInfo) {
      // The first seven arguments pass straight to CloneSpecImpl in its parameter order. template
      // and powerOn are primitives there and cannot be left unset, while memory may be null.
      super(location, template, config, customization, powerOn, snapshot, memory);
      // name is stored without a null or empty check.
      this.name = name;
      this.contentLibItemInfo = contentLibItemInfo;
   }
   private String name;
   /**
    * Name of the checked-out template to create.
    * @return A String
    */
   public
   String getName() {
      return name;
   }
   /**
    * Name of the checked-out template to create.
    * @param name A String
    */
   public
   void setName(String name) {
      this.name = name;
   }
   private ContentLibraryItemInfo contentLibItemInfo;
   /**
    * The content library item info if the new checked out
    * template name corresponds to new content library item otherwise
    * the property name corresponds to existing content library item as
    * multiple versions can be linked to the same item.
    * @return A ContentLibraryItemInfo
    */
   public
   ContentLibraryItemInfo getContentLibItemInfo() {
      return contentLibItemInfo;
   }
   /**
    * The content library item info if the new checked out
    * template name corresponds to new content library item otherwise
    * the property name corresponds to existing content library item as
    * multiple versions can be linked to the same item.
    * @param contentLibItemInfo A ContentLibraryItemInfo
    */
   public
   void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo) {
      this.contentLibItemInfo = contentLibItemInfo;
   }
   /**
    * Prints the CloneSpec fields in the same order as CloneSpecImpl.toString, then name and
    * contentLibItemInfo. This method does not call the parent's, so a field added to CloneSpecImpl
    * has to be added here as well.
    */
   public String toString() {
      // This is a starting size only, larger than the parent's because two more fields follow. The
      // builder still grows if needed.
      StringBuilder objString = new StringBuilder(440); // Avoid reallocations
      objString.append("(vim.vm.CheckoutSpec) {\n");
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
      // Unlike in CloneSpecImpl, memory is not the last field here, so a comma follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("contentLibItemInfo = ");
      if (this.getContentLibItemInfo() == null) {
        objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getContentLibItemInfo(), false));
      }
      // This is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
