/*
 * Holds the options that describe how a virtual serial port may be configured. It adds one
 * yieldOnPoll BoolOption to the device-option fields kept by VirtualDeviceOptionImpl, and groups
 * five nested backing-option classes for file, device, pipe, URI and ThinPrint backings. Four of
 * the nested classes pass all their constructor arguments to a backing class in
 * VirtualDeviceOptionImpl. The pipe backing passes only its type and keeps endpoint and noRxLoss
 * in its own fields. The constructors and setters defined here store references as given, and the
 * getters defined here return them unchanged. Each toString builds a brace-delimited listing with
 * one field per line and prints an absent object field as null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption;
import com.vmware.vim.binding.vmodl.TypeName;

/**
 * Only yieldOnPoll is stored at this level. Every other option read in toString, such as
 * getConnectOption or getBackingOption, comes from VirtualDeviceOptionImpl.
 */
public class VirtualSerialPortOptionImpl extends VirtualDeviceOptionImpl implements VirtualSerialPortOption {

   /**
    * Fixed serialization version. Changing it makes instances serialized under the old value fail
    * to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Remains null after the no-argument constructor until setYieldOnPoll is called, and toString
    * then prints null for it.
    */
   private BoolOption yieldOnPoll;

   /**
    * Default constructor.
    */
   public VirtualSerialPortOptionImpl() {}

   /**
    * <p>
    * Parameterized constructor.
    * </p>
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param numaSupported
    * @param yieldOnPoll
    */
   public VirtualSerialPortOptionImpl(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      VirtualDeviceOption.BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported,
      Boolean numaSupported,
      BoolOption yieldOnPoll) {
      // The first twelve arguments go to VirtualDeviceOptionImpl unchanged and in the order
      // received. Java requires this call to come first, so yieldOnPoll is assigned only after the
      // inherited fields are set.
      super(type,
          connectOption,
          busSlotOption,
          controllerType,
          autoAssignController,
          backingOption,
          defaultBackingOptionIndex,
          licensingLimit,
          deprecated,
          plugAndPlay,
          hotRemoveSupported,
          numaSupported);




      // Stored by reference with no null check, so passing null leaves yieldOnPoll unset.
      this.yieldOnPoll = yieldOnPoll;
   }

   /**
    * This data object type describes an abstract file backing for input/output
    * to a file.
    */
   public static class FileBackingOptionImpl extends VirtualDeviceOptionImpl.FileBackingOptionImpl implements VirtualSerialPortOption.FileBackingOption {

      /**
       * Each static nested class carries its own serialization version, because it is serialized
       * as a separate type from the enclosing class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public FileBackingOptionImpl() {}

      /**
       * <p>
       * Parameterized constructor.
       * </p>
       * @param type
       * @param fileNameExtensions File extensions that can be used for the file
       * backing.
       */
      public FileBackingOptionImpl(
         TypeName type,
         ChoiceOption fileNameExtensions) {
         // Both values are kept by the inherited file backing class, and this class adds no
         // fields, so getFileNameExtensions in toString reads what was passed here.
         super(type,



             fileNameExtensions);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The capacity is only a starting size; the builder grows when nested option text is
         // longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.FileBackingOption) {\n");
         // Each field line starts with three spaces, and fields are separated by a comma and a
         // newline; the same layout is used in every toString in this class.
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null. An empty array prints the bracketed label followed
         // directly by the closing bracket, with nothing between them.
         if( getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Example with two properties a and b: the loop appends six spaces, a, a comma and a
            // newline, then six spaces, b and a newline. The comma is added only while i is below
            // length minus one, so the last element never gets one.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String concatenation turns a null element into the text null instead of throwing.
               // Array elements are passed to StringUtil.indent with true, while single-valued
               // fields below use false.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");





         // getType is appended directly, so a null type prints as null without a separate check.
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileNameExtensions = ");
         // An absent choice prints null. Otherwise its text goes through StringUtil.indent with
         // false, the flag used for single-valued fields.
         if( getFileNameExtensions() == null) {
           objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getFileNameExtensions(), false));
         }





         // fileNameExtensions is the last field, so no comma follows it before the closing newline
         // and brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * This data object type describes a host device serial port.
    */
   public static class DeviceBackingOptionImpl extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements VirtualSerialPortOption.DeviceBackingOption {

      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public DeviceBackingOptionImpl() {}

      /**
       * <p>
       * Parameterized constructor.
       * </p>
       * @param type
       * @param autoDetectAvailable Indicates if autodetect is supported for this
       * option.
       */
      public DeviceBackingOptionImpl(
         TypeName type,
         BoolOption autoDetectAvailable) {
         // Both values are kept by the inherited device backing class; nothing is stored at this
         // level.
         super(type,


             autoDetectAvailable);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The same layout as the file backing, with autoDetectAvailable in place of
         // fileNameExtensions as the final field.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DeviceBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if( getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");




         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("autoDetectAvailable = ");
         // An absent option prints null; otherwise its text is indented with the single-valued
         // flag false.
         if( getAutoDetectAvailable() == null) {
           objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getAutoDetectAvailable(), false));
         }




         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * This data object type describes the backing option for a pipe connection.
    */
   public static class PipeBackingOptionImpl extends VirtualDeviceOptionImpl.PipeBackingOptionImpl implements VirtualSerialPortOption.PipeBackingOption {

      /**
       * Serialization version for this nested type, independent of the enclosing class's value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Held in this class rather than passed to the parent backing class, which receives only the
       * type.
       */
      private ChoiceOption endpoint;

      /**
       * Like endpoint, this is null after the no-argument constructor until its setter runs.
       */
      private BoolOption noRxLoss;

      /**
       * Default constructor.
       */
      public PipeBackingOptionImpl() {}

      /**
       * <p>
       * Parameterized constructor.
       * </p>
       * @param type
       * @param endpoint Possible values for the Pipe endpoint.
       * @param noRxLoss Option to request limited buffering to insure that no
       * outbound data is lost (lossless mode).
       */
      public PipeBackingOptionImpl(
         TypeName type,
         ChoiceOption endpoint,
         BoolOption noRxLoss) {
         // Only type goes up to the parent pipe backing class; the two remaining arguments are
         // kept in the fields below.
         super(type);




         this.endpoint = endpoint;
         this.noRxLoss = noRxLoss;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public ChoiceOption getEndpoint() {
         // Returns the stored reference itself, so any change made through the returned
         // ChoiceOption is seen by this object too.
         return this.endpoint;
      }

      /**
       * Sets <code>endpoint</code> property.
       * @param endpoint New value of the property.
       */
      @Override
      public void setEndpoint(ChoiceOption endpoint) {
         // Replaces the reference without validation; null is accepted and later prints as null.
         this.endpoint = endpoint;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public BoolOption getNoRxLoss() {
         // Returns the same BoolOption reference that was stored, with no copy made.
         return this.noRxLoss;
      }

      /**
       * Sets <code>noRxLoss</code> property.
       * @param noRxLoss New value of the property.
       */
      @Override
      public void setNoRxLoss(BoolOption noRxLoss) {
         // Accepts null, which clears the option.
         this.noRxLoss = noRxLoss;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // A larger starting capacity than the other backing classes, since two extra fields are
         // printed.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.PipeBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if( getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");




         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("endpoint = ");
         if( getEndpoint() == null) {
           objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getEndpoint(), false));
         }
         // Unlike the other backing classes, a comma follows this field, because noRxLoss rather
         // than endpoint is printed last.
         objString.append(",\n");
         objString.append("   ");
         objString.append("noRxLoss = ");
         if( getNoRxLoss() == null) {
           objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getNoRxLoss(), false));
         }




         // noRxLoss is the final field, so the block closes here with no trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * This data object type describes the backing option for URI connections.
    */
   public static class URIBackingOptionImpl extends VirtualDeviceOptionImpl.URIBackingOptionImpl implements VirtualSerialPortOption.URIBackingOption {

      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public URIBackingOptionImpl() {}

      /**
       * <p>
       * Parameterized constructor.
       * </p>
       * @param type
       * @param directions URI connection directions.
       */
      public URIBackingOptionImpl(
         TypeName type,
         ChoiceOption directions) {
         // Both values are kept by the inherited URI backing class, which getDirections reads in
         // toString.
         super(type,


             directions);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The same layout as the other backings, ending with directions.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.URIBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if( getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");




         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("directions = ");
         // Null directions print as null; otherwise the choice text is indented with false.
         if( getDirections() == null) {
           objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDirections(), false));
         }




         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * This data object type describes the backing option for a ThinPrint
    * connection.
    */
   public static class ThinPrintBackingOptionImpl extends VirtualDeviceOptionImpl.BackingOptionImpl implements VirtualSerialPortOption.ThinPrintBackingOption {

      private static final long serialVersionUID = 1L;

      /**
       * Default constructor.
       */
      public ThinPrintBackingOptionImpl() {}

      /**
       * <p>
       * Parameterized constructor.
       * </p>
       */
      public ThinPrintBackingOptionImpl(
         TypeName type) {
         // Takes only a type. This backing extends the generic BackingOptionImpl, not a
         // specialised backing class, and defines no further options.
         super(type);


      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The smallest capacity in this class, since only dynamicType, dynamicProperty and type
         // are printed.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.device.ThinPrintBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if( getDynamicProperty() == null) {
           objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");




         // type is the last field here, so no comma follows it.
         objString.append(getType());




         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public BoolOption getYieldOnPoll() {
      // Returns the stored reference, which is null unless it was set by the constructor or the
      // setter.
      return this.yieldOnPoll;
   }

   /**
    * Sets <code>yieldOnPoll</code> property.
    * @param yieldOnPoll New value of the property.
    */
   @Override
   public void setYieldOnPoll(BoolOption yieldOnPoll) {
      // Stores the reference with no copy, so later changes to that BoolOption object show through
      // this getter.
      this.yieldOnPoll = yieldOnPoll;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The listing covers dynamicType and dynamicProperty, then the twelve inherited fields in
      // constructor order, then yieldOnPoll last.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualSerialPortOption) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // TypeName values are appended directly and print as null when absent, so they need no
      // separate check.
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectOption = ");
      if( getConnectOption() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("busSlotOption = ");
      if( getBusSlotOption() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(getControllerType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoAssignController = ");
      if( getAutoAssignController() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // Each backing option, including instances of the nested classes above, is printed through
      // its own toString under a BackingOption label. The elements are comma-separated exactly as
      // in the dynamicProperty list.
      objString.append("backingOption = ");
      if( getBackingOption() == null) {
        objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for(int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getBackingOption()[i], true));
            if(i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultBackingOptionIndex = ");
      // An absent index prints as null, because StringBuilder prints a null object as that word.
      objString.append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licensingLimit = ");
      if( getLicensingLimit() == null) {
        objString.append("null");
      } else {
         // License limit strings are appended as they are, without StringUtil.indent, under a
         // PROPPATH label; a null element prints as null.
         objString.append("(PROPPATH) [\n");
         for(int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ");
            objString.append(getLicensingLimit()[i]);
            if(i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The four flags are appended without a null check, because StringBuilder prints a primitive
      // value or a null wrapper equally well.
      objString.append("deprecated = ");
      objString.append(isDeprecated());
      objString.append(",\n");
      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(isPlugAndPlay());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      objString.append(isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaSupported = ");
      objString.append(isNumaSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("yieldOnPoll = ");
      // yieldOnPoll is the last field, so it takes no trailing comma before the closing brace.
      if( getYieldOnPoll() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getYieldOnPoll(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
