package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BootOptions;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual machine boot-related options.
 *
 */
public class BootOptionsImpl extends DynamicDataImpl implements BootOptions {

   /**
    * Serial Version UID
    */
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public BootOptionsImpl() {}

   /**
    * All arguments constructor
    *
    * @param bootDelayIn The value for property {@link bootDelay} 
    * @param enterBIOSSetupIn The value for property {@link enterBIOSSetup} 
    * @param efiSecureBootEnabledIn The value for property {@link efiSecureBootEnabled} 
    * @param bootRetryEnabledIn The value for property {@link bootRetryEnabled} 
    * @param bootRetryDelayIn The value for property {@link bootRetryDelay} 
    * @param bootOrderIn The value for property {@link bootOrder} 
    * @param networkBootProtocolIn The value for property {@link networkBootProtocol} 
    */
   public BootOptionsImpl(
         final Long bootDelayIn,
         final Boolean enterBIOSSetupIn,
         final Boolean efiSecureBootEnabledIn,
         final Boolean bootRetryEnabledIn,
         final Long bootRetryDelayIn,
         final BootableDevice[] bootOrderIn,
         final String networkBootProtocolIn
         ) {

       // Every field is a wrapper type or an array, so any of them may be null to mean unset. The
       // constructor passes them through unchecked.
       super();

       this.bootDelay = bootDelayIn;

       this.enterBIOSSetup = enterBIOSSetupIn;

       this.efiSecureBootEnabled = efiSecureBootEnabledIn;

       this.bootRetryEnabled = bootRetryEnabledIn;

       this.bootRetryDelay = bootRetryDelayIn;

       // The boot order array is kept by reference; the getter returns that same array, with its
       // element order as the caller left it.
       this.bootOrder = bootOrderIn;

       this.networkBootProtocol = networkBootProtocolIn;

   }

   /**
    * The bootDelay property of this class.
    */
   private Long bootDelay = null;

   /**
    * Delay before starting the boot sequence.
    */
   public Long getBootDelay() {
      return this.bootDelay;
   }

   public void setBootDelay(final Long bootDelayIn) {
      this.bootDelay = bootDelayIn;
   }

   /**
    * The enterBIOSSetup property of this class.
    */
   private Boolean enterBIOSSetup = null;

   /**
    * Flag to indicate whether or not the virtual machine boots directly
    * into the BIOS setup screen.
    */
   public Boolean isEnterBIOSSetup() {
      // This returns the same field as getEnterBIOSSetup. The result is a Boolean, so unboxing a
      // null value into a boolean throws NullPointerException.
      return this.enterBIOSSetup;
   }

   public Boolean getEnterBIOSSetup() {
      return this.enterBIOSSetup;
   }

   public void setEnterBIOSSetup(final Boolean enterBIOSSetupIn) {
      this.enterBIOSSetup = enterBIOSSetupIn;
   }

   /**
    * The efiSecureBootEnabled property of this class.
    */
   private Boolean efiSecureBootEnabled = null;

   /**
    * Flag to indicate whether or not UEFI secure boot is enabled for
    * virtual machine.
    */
   public Boolean isEfiSecureBootEnabled() {
      // Same field as getEfiSecureBootEnabled; the result may be null.
      return this.efiSecureBootEnabled;
   }

   public Boolean getEfiSecureBootEnabled() {
      return this.efiSecureBootEnabled;
   }

   public void setEfiSecureBootEnabled(final Boolean efiSecureBootEnabledIn) {
      this.efiSecureBootEnabled = efiSecureBootEnabledIn;
   }

   /**
    * The bootRetryEnabled property of this class.
    */
   private Boolean bootRetryEnabled = null;

   /**
    * Flag to indicate whether a virtual machine should automatically
    * retry the boot sequence after the boot retry delay, if the virtual
    * machine initially fails to boot.
    */
   public Boolean isBootRetryEnabled() {
      // Same field as getBootRetryEnabled; the result may be null.
      return this.bootRetryEnabled;
   }

   public Boolean getBootRetryEnabled() {
      return this.bootRetryEnabled;
   }

   public void setBootRetryEnabled(final Boolean bootRetryEnabledIn) {
      this.bootRetryEnabled = bootRetryEnabledIn;
   }

   /**
    * The bootRetryDelay property of this class.
    */
   private Long bootRetryDelay = null;

   /**
    * The delay before trying again to boot.
    */
   public Long getBootRetryDelay() {
      return this.bootRetryDelay;
   }

   public void setBootRetryDelay(final Long bootRetryDelayIn) {
      this.bootRetryDelay = bootRetryDelayIn;
   }

   /**
    * The bootOrder property of this class.
    */
   private BootableDevice[] bootOrder = null;

   /**
    * The ordered list of boot devices that this virtual machine tries to
    * boot from.
    */
   public BootableDevice[] getBootOrder() {
      return this.bootOrder;
   }

   public void setBootOrder(final BootableDevice[] bootOrderIn) {
      this.bootOrder = bootOrderIn;
   }

   /**
    * The networkBootProtocol property of this class.
    */
   private String networkBootProtocol = null;

   /**
    * Network protocol used during network boot.
    */
   public String getNetworkBootProtocol() {
      return this.networkBootProtocol;
   }

   public void setNetworkBootProtocol(final String networkBootProtocolIn) {
      this.networkBootProtocol = networkBootProtocolIn;
   }

   /**
    * Returns the string representation of this object
    */
   public String toString() {

      // The capacity of 360 is only a starting size for the builder.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.BootOptions) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("bootDelay = ");
      objString.append(this.getBootDelay());
      objString.append(",\n");

      objString.append("   ").append("enterBIOSSetup = ");
      // The Boolean flags are read through the is accessors, and a null prints as "null", not as
      // false.
      objString.append(this.isEnterBIOSSetup());
      objString.append(",\n");

      objString.append("   ").append("efiSecureBootEnabled = ");
      objString.append(this.isEfiSecureBootEnabled());
      objString.append(",\n");

      objString.append("   ").append("bootRetryEnabled = ");
      objString.append(this.isBootRetryEnabled());
      objString.append(",\n");

      objString.append("   ").append("bootRetryDelay = ");
      objString.append(this.getBootRetryDelay());
      objString.append(",\n");

      objString.append("   ").append("bootOrder = ");
      // A null boot order prints as null, and an empty one prints as an empty bracket pair.
      if (this.getBootOrder() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.BootableDevice) [\n");
         for (int i = 0; i < this.getBootOrder().length; i++) {
            // Each element prints through its own toString, so a subclass shows its own type label
            // inside the list. The "" + turns a null element into "null" instead of throwing.
            objString.append("      ").append(
                  StringUtil.indent("" + this.getBootOrder()[i], true));
            // The comma goes only between devices, never after the last one.
            if (i < this.getBootOrder().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("networkBootProtocol = ");
      // networkBootProtocol is the last field and closes the object.
      objString.append(this.getNetworkBootProtocol());
      objString.append("\n}");

      return objString.toString();
   }

   // Nested classes

   /**
    * Base data object type for a boot device in the boot order.
    */
   public static class BootableDeviceImpl extends DynamicDataImpl implements BootableDevice {

      /**
       * Serial Version UID
       */
      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public BootableDeviceImpl() {}


      /**
       * Returns the string representation of this object
       */
      public String toString() {

         // The base device has no fields. Subclasses write their own toString with their own type
         // label, so this label appears only for a plain BootableDeviceImpl.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableDevice) {\n");

         objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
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

   /**
    * Data object type for a {@link BootableDevice} that is a disk device.
    */
   public static class BootableDiskDeviceImpl extends BootableDeviceImpl implements BootableDiskDevice {

      /**
       * Serial Version UID
       */
      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public BootableDiskDeviceImpl() {}

      /**
       * All arguments constructor
       *
       * @param deviceKeyIn The value for property {@link deviceKey} 
       */
      public BootableDiskDeviceImpl(
            final int deviceKeyIn
            ) {

          // This calls the base class's empty default constructor; no fields are inherited beyond
          // the dynamic ones.
          super();

          // deviceKey is a primitive int, so the default constructor leaves it at 0.
          this.deviceKey = deviceKeyIn;

      }

      /**
       * The deviceKey property of this class.
       */
      private int deviceKey;

      /**
       * Key of the virtual device to boot from.
       */
      public int getDeviceKey() {
         return this.deviceKey;
      }

      public void setDeviceKey(final int deviceKeyIn) {
         this.deviceKey = deviceKeyIn;
      }

      /**
       * Returns the string representation of this object
       */
      public String toString() {

         // This does not call super.toString(). It repeats the dynamic fields itself so the label
         // reads as the disk device type.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BootableDiskDevice) {\n");

         objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");

         objString.append("   ").append("deviceKey = ");
         // deviceKey always prints as a number and never as null.
         objString.append(this.getDeviceKey());
         objString.append("\n}");

         return objString.toString();
      }


   }

   /**
    * Data object type for a {@link BootableDevice} that is an ethernet device.
    */
   public static class BootableEthernetDeviceImpl extends BootableDeviceImpl implements BootableEthernetDevice {

      /**
       * Serial Version UID
       */
      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public BootableEthernetDeviceImpl() {}

      /**
       * All arguments constructor
       *
       * @param deviceKeyIn The value for property {@link deviceKey} 
       */
      public BootableEthernetDeviceImpl(
            final int deviceKeyIn
            ) {

          super();

          // This is a separate deviceKey field from the disk device's; the two subclasses share no
          // state.
          this.deviceKey = deviceKeyIn;

      }

      /**
       * The deviceKey property of this class.
       */
      private int deviceKey;

      /**
       * Key of the virtual device to boot from.
       */
      public int getDeviceKey() {
         return this.deviceKey;
      }

      public void setDeviceKey(final int deviceKeyIn) {
         this.deviceKey = deviceKeyIn;
      }

      /**
       * Returns the string representation of this object
       */
      public String toString() {

         // This is built the same way as the disk device output, differing only in the type label.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BootableEthernetDevice) {\n");

         objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");

         objString.append("   ").append("deviceKey = ");
         objString.append(this.getDeviceKey());
         objString.append("\n}");

         return objString.toString();
      }


   }

   /**
    * Data object type for a {@link BootableDevice} that is a floppy device.
    */
   public static class BootableFloppyDeviceImpl extends BootableDeviceImpl implements BootableFloppyDevice {

      /**
       * Serial Version UID
       */
      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public BootableFloppyDeviceImpl() {}


      /**
       * Returns the string representation of this object
       */
      public String toString() {

         // The floppy device adds no fields, so only the dynamic fields follow the label.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableFloppyDevice) {\n");

         objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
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

   /**
    * Data object type for a {@link BootableDevice} that is a CD-ROM device.
    */
   public static class BootableCdromDeviceImpl extends BootableDeviceImpl implements BootableCdromDevice {

      /**
       * Serial Version UID
       */
      @SuppressWarnings("unused")
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public BootableCdromDeviceImpl() {}


      /**
       * Returns the string representation of this object
       */
      public String toString() {

         // The CD-ROM device adds no fields, so only the dynamic fields follow the label.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableCdromDevice) {\n");

         objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                        StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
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

}
