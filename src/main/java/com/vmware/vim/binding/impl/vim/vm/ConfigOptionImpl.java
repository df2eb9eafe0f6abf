/*
 * Holds the option data for a virtual machine configuration: version and description strings,
 * guest OS descriptors with a default index, hardware, capability and datastore options, default
 * devices, supported monitor and OVF transport names, and property relations. It can be filled all
 * at once through the full constructor or field by field through the setters after the no-argument
 * constructor. Each getter returns the stored reference unchanged, and toString reads every value
 * back through those getters to build an indented, multi-line dump. The class keeps no rule across
 * fields, so any combination of values, including nulls, is accepted.
 */
package com.vmware.vim.binding.impl.vim.vm;

@SuppressWarnings("all")
public
class ConfigOptionImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.ConfigOption
{
   /**
    * The serialization id is fixed at 1, so a change to the field layout will not on its own make
    * older serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   private String version;
   private String description;
   private com.vmware.vim.binding.vim.vm.GuestOsDescriptor[] guestOSDescriptor;
   /**
    * A primitive int, so it is 0 after the no-argument constructor and can never be null; nothing
    * checks it against the length of guestOSDescriptor.
    */
   private int guestOSDefaultIndex;
   private com.vmware.vim.binding.vim.vm.VirtualHardwareOption hardwareOptions;
   private com.vmware.vim.binding.vim.vm.Capability capabilities;
   private com.vmware.vim.binding.vim.vm.DatastoreOption datastore;
   /**
    * This array and the arrays below are kept as the exact references passed in, so changes the
    * caller later makes to an array are visible through this object and its toString.
    */
   private com.vmware.vim.binding.vim.vm.device.VirtualDevice[] defaultDevice;
   private String[] supportedMonitorType;
   private String[] supportedOvfEnvironmentTransport;
   private String[] supportedOvfInstallTransport;
   private com.vmware.vim.binding.vim.vm.PropertyRelation[] propertyRelations;

   /**
    * Leaves every reference field null and guestOSDefaultIndex at 0 until the setters are called.
    */
   public
   ConfigOptionImpl() {
   }

   /**
    * Stores each argument directly with no null, range or consistency checks; passing null for an
    * array is allowed and later prints as "null".
    */
   public
   ConfigOptionImpl(
      String version,
      String description,
      com.vmware.vim.binding.vim.vm.GuestOsDescriptor[] guestOSDescriptor,
      int guestOSDefaultIndex,
      com.vmware.vim.binding.vim.vm.VirtualHardwareOption hardwareOptions,
      com.vmware.vim.binding.vim.vm.Capability capabilities,
      com.vmware.vim.binding.vim.vm.DatastoreOption datastore,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice[] defaultDevice,
      String[] supportedMonitorType,
      String[] supportedOvfEnvironmentTransport,
      String[] supportedOvfInstallTransport,
      com.vmware.vim.binding.vim.vm.PropertyRelation[] propertyRelations)
   {
      this.version = version;
      this.description = description;
      this.guestOSDescriptor = guestOSDescriptor;
      this.guestOSDefaultIndex = guestOSDefaultIndex;
      this.hardwareOptions = hardwareOptions;
      this.capabilities = capabilities;
      this.datastore = datastore;
      this.defaultDevice = defaultDevice;
      this.supportedMonitorType = supportedMonitorType;
      this.supportedOvfEnvironmentTransport = supportedOvfEnvironmentTransport;
      this.supportedOvfInstallTransport = supportedOvfInstallTransport;
      this.propertyRelations = propertyRelations;
   }

   public
   String
   getVersion()
   {
      return this.version;
   }

   public
   void
   setVersion(String version)
   {
      this.version = version;
   }

   public
   String
   getDescription()
   {
      return this.description;
   }

   public
   void
   setDescription(String description)
   {
      this.description = description;
   }

   public
   com.vmware.vim.binding.vim.vm.GuestOsDescriptor[]
   getGuestOSDescriptor()
   {
      return this.guestOSDescriptor;
   }

   public
   void
   setGuestOSDescriptor(com.vmware.vim.binding.vim.vm.GuestOsDescriptor[] guestOSDescriptor)
   {
      this.guestOSDescriptor = guestOSDescriptor;
   }

   /**
    * Returns the stored index as given, without checking that it falls inside guestOSDescriptor.
    */
   public
   int
   getGuestOSDefaultIndex()
   {
      return this.guestOSDefaultIndex;
   }

   public
   void
   setGuestOSDefaultIndex(int guestOSDefaultIndex)
   {
      this.guestOSDefaultIndex = guestOSDefaultIndex;
   }

   public
   com.vmware.vim.binding.vim.vm.VirtualHardwareOption
   getHardwareOptions()
   {
      return this.hardwareOptions;
   }

   public
   void
   setHardwareOptions(com.vmware.vim.binding.vim.vm.VirtualHardwareOption hardwareOptions)
   {
      this.hardwareOptions = hardwareOptions;
   }

   public
   com.vmware.vim.binding.vim.vm.Capability
   getCapabilities()
   {
      return this.capabilities;
   }

   public
   void
   setCapabilities(com.vmware.vim.binding.vim.vm.Capability capabilities)
   {
      this.capabilities = capabilities;
   }

   public
   com.vmware.vim.binding.vim.vm.DatastoreOption
   getDatastore()
   {
      return this.datastore;
   }

   public
   void
   setDatastore(com.vmware.vim.binding.vim.vm.DatastoreOption datastore)
   {
      this.datastore = datastore;
   }

   public
   com.vmware.vim.binding.vim.vm.device.VirtualDevice[]
   getDefaultDevice()
   {
      return this.defaultDevice;
   }

   public
   void
   setDefaultDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice[] defaultDevice)
   {
      this.defaultDevice = defaultDevice;
   }

   public
   String[]
   getSupportedMonitorType()
   {
      return this.supportedMonitorType;
   }

   public
   void
   setSupportedMonitorType(String[] supportedMonitorType)
   {
      this.supportedMonitorType = supportedMonitorType;
   }

   public
   String[]
   getSupportedOvfEnvironmentTransport()
   {
      return this.supportedOvfEnvironmentTransport;
   }

   public
   void
   setSupportedOvfEnvironmentTransport(String[] supportedOvfEnvironmentTransport)
   {
      this.supportedOvfEnvironmentTransport = supportedOvfEnvironmentTransport;
   }

   public
   String[]
   getSupportedOvfInstallTransport()
   {
      return this.supportedOvfInstallTransport;
   }

   public
   void
   setSupportedOvfInstallTransport(String[] supportedOvfInstallTransport)
   {
      this.supportedOvfInstallTransport = supportedOvfInstallTransport;
   }

   public
   com.vmware.vim.binding.vim.vm.PropertyRelation[]
   getPropertyRelations()
   {
      return this.propertyRelations;
   }

   public
   void
   setPropertyRelations(com.vmware.vim.binding.vim.vm.PropertyRelation[] propertyRelations)
   {
      this.propertyRelations = propertyRelations;
   }

   /**
    * Builds the dump in a fixed field order: dynamicType and dynamicProperty from the superclass,
    * then this class's fields in declaration order. Each field is written as its name, " = " and
    * its value, with three spaces before the name.
    */
   public
   String
   toString()
   {
      // 560 is only the starting capacity; StringBuilder grows past it when the dump is longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.ConfigOption) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty are read through the superclass getters, because this
      // class holds no fields for them.
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints a type header and a closing
      // bracket with no elements, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line with six leading spaces, and a comma follows every
         // element except the last; with two elements, i0 = 0 gets a comma because 0 < 1, and i0 =
         // 1 does not.
         for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
            objString.append("      ");
            // The "" + element concatenation turns a null element into the text "null" before it
            // reaches StringUtil.indent, so null entries do not throw here.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("version = ");
      // StringBuilder appends a null String as "null", so an unset version needs no explicit null
      // check.
      objString.append(this.getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("guestOSDescriptor = ");
      if (this.getGuestOSDescriptor() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.GuestOsDescriptor) [\n");
         for (int i0 = 0; i0 < this.getGuestOSDescriptor().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getGuestOSDescriptor()[i0], true));
            if (i0 < this.getGuestOSDescriptor().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("guestOSDefaultIndex = ");
      // The int is appended as a decimal number, and an unset index shows as 0.
      objString.append(this.getGuestOSDefaultIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hardwareOptions = ");
      if (this.getHardwareOptions() == null) {
         objString.append("null");
      } else {
         // Single nested objects are passed to StringUtil.indent with false, while array elements
         // use true; the null check before the call keeps "null" printed without going through
         // indent.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHardwareOptions(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("capabilities = ");
      if (this.getCapabilities() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCapabilities(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("defaultDevice = ");
      if (this.getDefaultDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         for (int i0 = 0; i0 < this.getDefaultDevice().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDefaultDevice()[i0], true));
            if (i0 < this.getDefaultDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedMonitorType = ");
      if (this.getSupportedMonitorType() == null) {
         objString.append("null");
      } else {
         // String arrays use the "(STRING)" header and append each element directly without
         // StringUtil.indent, so a null element prints as "null" through StringBuilder.
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < this.getSupportedMonitorType().length; ++i0) {
            objString.append("      ");
            objString.append(this.getSupportedMonitorType()[i0]);
            if (i0 < this.getSupportedMonitorType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedOvfEnvironmentTransport = ");
      if (this.getSupportedOvfEnvironmentTransport() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < this.getSupportedOvfEnvironmentTransport().length; ++i0) {
            objString.append("      ");
            objString.append(this.getSupportedOvfEnvironmentTransport()[i0]);
            if (i0 < this.getSupportedOvfEnvironmentTransport().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedOvfInstallTransport = ");
      if (this.getSupportedOvfInstallTransport() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < this.getSupportedOvfInstallTransport().length; ++i0) {
            objString.append("      ");
            objString.append(this.getSupportedOvfInstallTransport()[i0]);
            if (i0 < this.getSupportedOvfInstallTransport().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("propertyRelations = ");
      if (this.getPropertyRelations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.PropertyRelation) [\n");
         for (int i0 = 0; i0 < this.getPropertyRelations().length; ++i0) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPropertyRelations()[i0], true));
            if (i0 < this.getPropertyRelations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with "\n}" rather than ",\n"; a field added after propertyRelations
      // must move this closing text and give propertyRelations a comma separator.
      objString.append("\n}");

      return objString.toString();
   }
}
