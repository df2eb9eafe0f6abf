/*
 * Holds the configuration options a virtual CD-ROM device accepts, plus five nested kinds of
 * backing option: ISO image file, host passthrough, remote passthrough, ATAPI and remote ATAPI.
 * Nearly all state lives in the superclasses and is handed to them by each full constructor. The
 * two passthrough kinds add only an exclusive BoolOption, with a getter and setter. Each class can
 * be built empty and then filled through setters, or filled all at once by its full constructor.
 * Each toString writes a brace-enclosed listing that opens with a type tag and indents every field
 * by three spaces, printing unset fields as null, nested objects through StringUtil.indent, and
 * arrays as bracketed lists.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualCdromOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualCdromOption</code> data object provides the configuration
 * options for a virtual CD-ROM device.
 */
public class VirtualCdromOptionImpl
      extends VirtualDeviceOptionImpl
      implements VirtualCdromOption {

   /**
    * A fixed serialization version keeps serialized instances readable while the class is
    * unchanged in layout; any field change that should break compatibility needs this value
    * changed too.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited option unset, so callers must fill it through setters; until then
    * toString prints null for the object-valued fields.
    */
   public VirtualCdromOptionImpl() {
   }

   /**
    * Takes every inherited option field in the superclass's positional order; this class adds no
    * state of its own.
    */
   public VirtualCdromOptionImpl(
      final TypeName type,
      final VirtualDeviceOption.ConnectOption connectOption,
      final VirtualDeviceOption.BusSlotOption busSlotOption,
      final TypeName controllerType,
      final BoolOption autoAssignController,
      final VirtualDeviceOption.BackingOption[] backingOption,
      final Integer defaultBackingOptionIndex,
      final String[] licensingLimit,
      final boolean deprecated,
      final boolean plugAndPlay,
      final Boolean hotRemoveSupported,
      final Boolean numaSupported) {
      // Arguments are positional, so swapping two of the same type still compiles but stores the
      // wrong value. For example, deprecated and plugAndPlay are both boolean, and
      // hotRemoveSupported and numaSupported are both Boolean.
      super(type, connectOption, busSlotOption, controllerType,
         autoAssignController, backingOption, defaultBackingOptionIndex,
         licensingLimit, deprecated, plugAndPlay, hotRemoveSupported,
         numaSupported);
   }

   /**
    * Backing option for a CD-ROM backed by an ISO image file.
    */
   public static class IsoBackingOptionImpl
         extends FileBackingOptionImpl
         implements IsoBackingOption {

      /**
       * Same fixed serialization version as the outer class, for the same compatibility reason.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves type and fileNameExtensions unset until setters run.
       */
      public IsoBackingOptionImpl() {
      }

      /**
       * Adds no fields; both values go straight to the file backing option superclass.
       */
      public IsoBackingOptionImpl(
         final TypeName type,
         final ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      @Override
      public String toString() {
         // The capacity of 160 is only an initial size hint; the builder grows as needed, so a
         // longer output is never cut off.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.IsoBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // The dynamic type is appended as an object, so an unset value prints as the text null
         // with no explicit check.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as plain null, which differs from an empty array. An empty array
         // prints an opening line with the tag, then a closing bracket indented by three spaces.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets a six-space indent and goes through StringUtil.indent with the
            // flag true, while single nested fields later use false.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               // Only elements before the last get a comma. Two elements A and B give "      A,\n
               // B\n", so the list never ends in a trailing comma.
               if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Every field line except the last ends with ",\n"; the final field is closed by "\n}"
         // instead.
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileNameExtensions = ");
         // fileNameExtensions is checked for null before the "" + concatenation, so an unset
         // option prints as the bare word null rather than going through indent.
         if (getFileNameExtensions() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getFileNameExtensions(), false));
         }
         // Closing the brace on its own line gives nested output a frame that an enclosing
         // toString can indent as a whole block.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Backing option for a CD-ROM passed through from a host device, with an
    * option for exclusive device assignment.
    */
   public static class PassthroughBackingOptionImpl
         extends DeviceBackingOptionImpl
         implements PassthroughBackingOption {

      private static final long serialVersionUID = 1L;
      /**
       * The only field this class adds to the inherited device backing state. It stays null until
       * the constructor or setter supplies it.
       */
      private BoolOption exclusive;

      /**
       * type, autoDetectAvailable and exclusive all stay unset here.
       */
      public PassthroughBackingOptionImpl() {
      }

      /**
       * type and autoDetectAvailable go to the device backing superclass. Only exclusive is kept
       * locally, and it is assigned after the super call as Java requires.
       */
      public PassthroughBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable,
         final BoolOption exclusive) {
         super(type, autoDetectAvailable);
         this.exclusive = exclusive;
      }

      /**
       * Option for exclusive device assignment.
       */
      @Override
      public BoolOption getExclusive() {
         // Returns the stored reference itself, so changes made through it are seen by this
         // object.
         return this.exclusive;
      }
      @Override
      public void setExclusive(final BoolOption exclusive ) {
         // Accepts null, which clears the option; toString then prints exclusive = null.
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         // A larger starting capacity than the ISO kind, since this output has two more field
         // lines to hold.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.PassthroughBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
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
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("autoDetectAvailable = ");
         // autoDetectAvailable is read through the inherited getter, so a value set by the
         // superclass constructor shows here.
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getAutoDetectAvailable(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("exclusive = ");
         // Goes through the getter instead of the field, so a subclass overriding getExclusive
         // changes what is printed.
         if (getExclusive() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getExclusive(), false));
         }
         // exclusive is the last field printed, so it takes the closing brace rather than a
         // trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Backing option for a CD-ROM device on a remote host, supporting device
    * auto detection and exclusive device assignment.
    */
   public static class RemotePassthroughBackingOptionImpl
         extends RemoteDeviceBackingOptionImpl
         implements RemotePassthroughBackingOption {

      private static final long serialVersionUID = 1L;
      /**
       * Kept separately from the passthrough kind's field with the same name, because the two
       * classes extend different superclasses.
       */
      private BoolOption exclusive;

      /**
       * All three values stay unset until setters run.
       */
      public RemotePassthroughBackingOptionImpl() {
      }

      public RemotePassthroughBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable,
         final BoolOption exclusive) {
         // type and autoDetectAvailable go to the remote device backing superclass; exclusive is
         // stored here.
         super(type, autoDetectAvailable);
         this.exclusive = exclusive;
      }

      /**
       * Option for exclusive device assignment.
       */
      @Override
      public BoolOption getExclusive() {
         // Returns the stored reference directly, just like the local passthrough kind.
         return this.exclusive;
      }
      @Override
      public void setExclusive(final BoolOption exclusive ) {
         // null is accepted and later shows as exclusive = null in toString.
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         // The type tag names the remote passthrough kind, which tells its output apart from the
         // local passthrough output despite identical field lines.
         objString.append("(vim.vm.device.RemotePassthroughBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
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
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getAutoDetectAvailable(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("exclusive = ");
         // The null check keeps the StringUtil.indent call for objects that are actually set.
         if (getExclusive() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getExclusive(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Backing option for a CD-ROM connected to an ATAPI device.
    */
   public static class AtapiBackingOptionImpl
         extends DeviceBackingOptionImpl
         implements AtapiBackingOption {

      /**
       * Same fixed serialization version, for the same compatibility reason as the other nested
       * kinds.
       */
      private static final long serialVersionUID = 1L;

      public AtapiBackingOptionImpl() {
      }

      /**
       * Adds no fields; both values are passed to the device backing superclass.
       */
      public AtapiBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         // Only three field lines follow, so the smaller hint used by the ISO kind is reused.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.AtapiBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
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
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getAutoDetectAvailable(), false));
         }
         // autoDetectAvailable is the last field, so the listing closes here without a trailing
         // comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Backing option for a CD-ROM connected to an ATAPI device when the virtual
    * device is managed by a remote host.
    */
   public static class RemoteAtapiBackingOptionImpl
         extends DeviceBackingOptionImpl
         implements RemoteAtapiBackingOption {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves type and autoDetectAvailable unset until setters run.
       */
      public RemoteAtapiBackingOptionImpl() {
      }

      public RemoteAtapiBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable) {
         // This kind also passes its two values to the device backing superclass and stores
         // nothing locally.
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         // Output matches the ATAPI kind except for this type tag, which is the only way to tell
         // the two apart in logs.
         objString.append("(vim.vm.device.RemoteAtapiBackingOption) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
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
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
               "" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   @Override
   public String toString() {
      // The largest capacity hint, because this listing prints every inherited device option
      // field.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualCdromOption) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Like the nested kinds, a null array gives a bare null, while an empty one gives an empty
      // bracketed block.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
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
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectOption = ");
      // connectOption and busSlotOption are nested objects, so each goes through StringUtil.indent
      // once it is known to be non-null.
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerType = ");
      // controllerType is appended as an object with no null check, so an unset value prints as
      // null.
      objString.append(getControllerType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingOption = ");
      // Backing options are listed like dynamic properties: six-space indent, StringUtil.indent
      // with true, and commas only between elements.
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         // Each element prints its own type tag through its toString, so a list can mix the nested
         // backing kinds above.
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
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
      // Printed without a null check; an unset index shows as null through the builder's append.
      objString.append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing limits are strings, so they are appended directly with no StringUtil.indent
         // call, unlike the object arrays above.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; ++i) {
            objString.append("      ");
            objString.append(getLicensingLimit()[i]);
            // The same rule applies: a comma only between elements. A two-element array gives "a,"
            // then "b" on separate lines.
            if (i < getLicensingLimit().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deprecated = ");
      // The boolean flags are appended directly with no null check, taking the order used by the
      // full constructor.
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
      // numaSupported is the last field, so the brace follows it in place of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
