/*
 * Describes what an NVDIMM device allows: the permitted capacity as a LongOption, whether capacity
 * can grow and grow while hot, and a granularity in megabytes, layered on the inherited
 * device-option fields. The full constructor passes twelve inherited values to the superclass and
 * stores the four own values. Getters and setters read and overwrite these values with no
 * cross-checks, so hotGrowable can be true while growable is false. toString prints the inherited
 * fields followed by the own fields as an indented block, printing null for absent objects.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualNVDIMMOptionImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl implements com.vmware.vim.binding.vim.vm.device.VirtualNVDIMMOption {

   /**
    * Fixed serialization version; altering it makes earlier serialized option objects unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * An option object rather than a number, unlike VirtualNVDIMMImpl's long capacityInMB of the
    * same name; it is null until set.
    */
   private com.vmware.vim.binding.vim.option.LongOption capacityInMB;
   /**
    * Primitive flags default to false after the no-argument constructor.
    */
   private boolean growable;
   private boolean hotGrowable;
   /**
    * Defaults to 0 and is never checked against the capacityInMB option.
    */
   private long granularityInMB;

   /**
    * Builds an empty option object; every own field holds its Java default until a setter runs.
    */
   public VirtualNVDIMMOptionImpl() {
   }

   public VirtualNVDIMMOptionImpl(
      com.vmware.vim.binding.vmodl.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.vmodl.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      java.lang.Boolean numaSupported,
      com.vmware.vim.binding.vim.option.LongOption capacityInMB,
      boolean growable,
      boolean hotGrowable,
      long granularityInMB) {
      // Twelve inherited values go to the parent in this order; the last four are stored here.
      super(type,connectOption,busSlotOption,controllerType,autoAssignController,backingOption,defaultBackingOptionIndex,licensingLimit,deprecated,plugAndPlay,hotRemoveSupported,numaSupported);
      this.capacityInMB = capacityInMB;
      this.growable = growable;
      this.hotGrowable = hotGrowable;
      this.granularityInMB = granularityInMB;
   }

   public com.vmware.vim.binding.vim.option.LongOption getCapacityInMB() {
      return this.capacityInMB;
   }

   /**
    * Stores the reference as given; null is accepted and prints as null.
    */
   public void setCapacityInMB(com.vmware.vim.binding.vim.option.LongOption capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   public boolean isGrowable() {
      return this.growable;
   }

   /**
    * Independent of hotGrowable; the setters do not keep the two flags consistent.
    */
   public void setGrowable(boolean growable) {
      this.growable = growable;
   }

   public boolean isHotGrowable() {
      return this.hotGrowable;
   }

   public void setHotGrowable(boolean hotGrowable) {
      this.hotGrowable = hotGrowable;
   }

   public long getGranularityInMB() {
      return this.granularityInMB;
   }

   /**
    * No range check, so zero or negative steps are stored.
    */
   public void setGranularityInMB(long granularityInMB) {
      this.granularityInMB = granularityInMB;
   }

   public String toString() {
      // 720 is a starting capacity only; larger dumps grow the builder.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.vm.device.VirtualNVDIMMOption) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; otherwise each element gets its own line, with a comma after
      // every element but the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      // type and controllerType print through their own toString with no null branch, relying on
      // append(Object) writing null.
      objString.append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ");
      objString.append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ");
      objString.append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // licensingLimit strings are appended raw under the PROPPATH tag, one per line, without
         // indent.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ");
      objString.append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ");
      objString.append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ");
      objString.append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("capacityInMB = ");
      // Because capacityInMB is an object here, it needs a null branch and is printed through
      // indent like other nested fields.
      if (this.getCapacityInMB() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapacityInMB(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("growable = ");
      // The two booleans print as true or false.
      objString.append(this.isGrowable()).append(",\n");
      objString.append("   ").append("hotGrowable = ");
      objString.append(this.isHotGrowable()).append(",\n");
      objString.append("   ").append("granularityInMB = ");
      // granularityInMB is the final field, so a bare newline replaces the comma before the
      // closing brace.
      objString.append(this.getGranularityInMB()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
