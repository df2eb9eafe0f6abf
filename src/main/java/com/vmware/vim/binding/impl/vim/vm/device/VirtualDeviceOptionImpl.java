/*
 * Holds the options a virtual device can take, as plain data objects. The outer class carries
 * device-wide settings and an array of backing choices. Its nested static classes describe connect
 * settings, bus slots and several kinds of backing option. Values sit in private fields filled
 * either by the all-arguments constructor or by setters, and getters hand back the same references
 * with no copying or checking. The file, device, remote-device, pipe and URI backing classes
 * extend BackingOptionImpl and pass their type up through super(type), so that value lives in the
 * parent's field. Each toString builds an indented multi-line text by hand, starting with
 * dynamicType and dynamicProperty from DynamicDataImpl and then the class's own fields.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level option record for one device. Besides what it inherits, it keeps twelve values, and
 * the full constructor takes them in the same order as the field declarations.
 */
public class VirtualDeviceOptionImpl extends DynamicDataImpl implements VirtualDeviceOption {
   /**
    * Kept fixed at 1L so Java serialization sees the same class version. Changing it makes streams
    * written with the old value fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   private TypeName type;

   /**
    * Nested option objects such as this one are stored by reference. toString prints them through
    * their own toString, wrapped by StringUtil.indent.
    */
   private VirtualDeviceOption.ConnectOption connectOption;

   private VirtualDeviceOption.BusSlotOption busSlotOption;

   private TypeName controllerType;

   private BoolOption autoAssignController;

   /**
    * Held by reference. The constructor, setter and getter all pass along the same array, so
    * writing into an array obtained from getBackingOption changes this object as well.
    */
   private VirtualDeviceOption.BackingOption[] backingOption;

   /**
    * Boxed, so it can be null, and toString then prints the word null. Nothing in this class
    * relates its value to the length of backingOption, so code that uses it as a position must
    * check the range itself.
    */
   private Integer defaultBackingOptionIndex;

   /**
    * Shares the same array reference as the caller, like backingOption. A null array and an empty
    * array print differently in toString.
    */
   private String[] licensingLimit;

   /**
    * Primitive, so an instance built with the no-argument constructor starts at false and can
    * never be null, unlike hotRemoveSupported and numaSupported.
    */
   private boolean deprecated;

   private boolean plugAndPlay;

   /**
    * Boxed Boolean with three possible values: null, true or false. The no-argument constructor
    * leaves it null.
    */
   private Boolean hotRemoveSupported;

   private Boolean numaSupported;

   /**
    * Leaves every reference field null and both primitive flags false. Callers then fill values in
    * one by one through the setters.
    */
   public VirtualDeviceOptionImpl() {
   }

   /**
    * Assigns each argument to the field of the same name without validation. Null arguments are
    * kept as null, and the caller's arrays become this object's arrays.
    */
   public VirtualDeviceOptionImpl(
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
         Boolean numaSupported) {
      this.type = type;
      this.connectOption = connectOption;
      this.busSlotOption = busSlotOption;
      this.controllerType = controllerType;
      this.autoAssignController = autoAssignController;
      this.backingOption = backingOption;
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
      this.licensingLimit = licensingLimit;
      this.deprecated = deprecated;
      this.plugAndPlay = plugAndPlay;
      this.hotRemoveSupported = hotRemoveSupported;
      this.numaSupported = numaSupported;
   }

   public TypeName getType() {
      return this.type;
   }

   public void setType(TypeName type) {
      this.type = type;
   }

   public VirtualDeviceOption.ConnectOption getConnectOption() {
      return this.connectOption;
   }

   public void setConnectOption(VirtualDeviceOption.ConnectOption connectOption) {
      this.connectOption = connectOption;
   }

   public VirtualDeviceOption.BusSlotOption getBusSlotOption() {
      return this.busSlotOption;
   }

   public void setBusSlotOption(VirtualDeviceOption.BusSlotOption busSlotOption) {
      this.busSlotOption = busSlotOption;
   }

   public TypeName getControllerType() {
      return this.controllerType;
   }

   public void setControllerType(TypeName controllerType) {
      this.controllerType = controllerType;
   }

   public BoolOption getAutoAssignController() {
      return this.autoAssignController;
   }

   public void setAutoAssignController(BoolOption autoAssignController) {
      this.autoAssignController = autoAssignController;
   }

   public VirtualDeviceOption.BackingOption[] getBackingOption() {
      return this.backingOption;
   }

   public void setBackingOption(VirtualDeviceOption.BackingOption[] backingOption) {
      this.backingOption = backingOption;
   }

   public Integer getDefaultBackingOptionIndex() {
      return this.defaultBackingOptionIndex;
   }

   public void setDefaultBackingOptionIndex(Integer defaultBackingOptionIndex) {
      this.defaultBackingOptionIndex = defaultBackingOptionIndex;
   }

   public String[] getLicensingLimit() {
      return this.licensingLimit;
   }

   public void setLicensingLimit(String[] licensingLimit) {
      this.licensingLimit = licensingLimit;
   }

   public boolean isDeprecated() {
      return this.deprecated;
   }

   public void setDeprecated(boolean deprecated) {
      this.deprecated = deprecated;
   }

   public boolean isPlugAndPlay() {
      return this.plugAndPlay;
   }

   public void setPlugAndPlay(boolean plugAndPlay) {
      this.plugAndPlay = plugAndPlay;
   }

   /**
    * isHotRemoveSupported and getHotRemoveSupported read the same field. Because the return type
    * is Boolean, either may return null, and unboxing that result to boolean at a call site throws
    * NullPointerException.
    */
   public Boolean isHotRemoveSupported() {
      return this.hotRemoveSupported;
   }

   public Boolean getHotRemoveSupported() {
      return this.hotRemoveSupported;
   }

   public void setHotRemoveSupported(Boolean hotRemoveSupported) {
      this.hotRemoveSupported = hotRemoveSupported;
   }

   /**
    * Same pairing as for hotRemoveSupported: the is- and get- forms return one field, which may be
    * null.
    */
   public Boolean isNumaSupported() {
      return this.numaSupported;
   }

   public Boolean getNumaSupported() {
      return this.numaSupported;
   }

   public void setNumaSupported(Boolean numaSupported) {
      this.numaSupported = numaSupported;
   }

   /**
    * Builds the text field by field instead of by reflection. It writes a header naming the type,
    * then one "   name = value" entry per field, joined by ",\n" and closed by "\n}". The order is
    * dynamicType, dynamicProperty, then the twelve fields in declaration order, so a new field
    * only appears here if added by hand.
    */
   @Override
   public String toString() {
      // 160 is just the starting capacity. The builder grows as text is appended, so long output
      // is not cut short.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualDeviceOption) {\n");
      // StringBuilder.append writes "null" for a null reference, so dynamicType needs no null
      // branch.
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // An array field prints in one of three shapes. Null prints the word null. An empty array
      // prints the bracket header followed directly by "   ]". Otherwise each element gets its own
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element line starts with six spaces, followed by the element passed through
         // StringUtil.indent with true. The "" + element concatenation turns a null element into
         // the text null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element except the last. With length 2, i = 0 passes 0 < 1
            // and gets a comma, while i = 1 fails 1 < 1 and gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         // Single nested objects use StringUtil.indent with false and no six-space prefix, because
         // the value continues the "type = " line rather than starting a new one.
         objString.append(StringUtil.indent("" + getType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ");
      if (getControllerType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getControllerType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         // Same element layout as dynamicProperty: a header, one six-space-prefixed line per
         // backing option with commas between them, then "   ]".
         objString.append("(VirtualDeviceOption.BackingOption) [\n");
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
      // Appended without a null branch. A null Integer prints as null through
      // StringBuilder.append(Object).
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // For the array {"x", "y"} this prints "(String) [", then two element lines with a comma
         // after the first only, then "   ]".
         objString.append("(String) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensingLimit()[i], true));
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The primitive flags print as true or false. The boxed ones further down, read through
      // isHotRemoveSupported and isNumaSupported, can also print null.
      objString.append("   ").append("deprecated = ").append(isDeprecated());
      objString.append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay());
      objString.append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      // The last field gets no trailing comma, and the closing brace goes on its own line,
      // matching the nested blocks above.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Base class for the backing-option classes that follow. It holds only the type, and because
    * that field is private, subclasses set it through super(type) and read it back through
    * getType().
    */
   public static class BackingOptionImpl extends DynamicDataImpl implements VirtualDeviceOption.BackingOption {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      public BackingOptionImpl() {
      }

      /**
       * Stores type as given, with null allowed. Each subclass constructor that takes a type
       * forwards it here.
       */
      public BackingOptionImpl(
            TypeName type) {
         this.type = type;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      /**
       * Prints dynamicType, dynamicProperty and type in the same layout as the outer toString.
       * Subclasses rebuild these lines themselves rather than calling super.toString(), so a field
       * added here must also be added to every subclass's toString.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.BackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds one ChoiceOption, fileNameExtensions, to the type it inherits.
    */
   public static class FileBackingOptionImpl extends BackingOptionImpl implements VirtualDeviceOption.FileBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption fileNameExtensions;

      public FileBackingOptionImpl() {
      }

      /**
       * Java requires super(type) to run first. It stores type in BackingOptionImpl's private
       * field before fileNameExtensions is set.
       */
      public FileBackingOptionImpl(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type);
         this.fileNameExtensions = fileNameExtensions;
      }

      public ChoiceOption getFileNameExtensions() {
         return this.fileNameExtensions;
      }

      public void setFileNameExtensions(ChoiceOption fileNameExtensions) {
         this.fileNameExtensions = fileNameExtensions;
      }

      /**
       * Repeats the parent's lines for dynamicType, dynamicProperty and type, then appends
       * fileNameExtensions. The output differs from the parent's in its header and that one extra
       * entry.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.FileBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFileNameExtensions(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds autoDetectAvailable to the inherited type. RemoteDeviceBackingOptionImpl has the same
    * shape but is a separate class with its own field, so neither one reads the other's value.
    */
   public static class DeviceBackingOptionImpl extends BackingOptionImpl implements VirtualDeviceOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public DeviceBackingOptionImpl() {
      }

      /**
       * Forwards type to the parent, then keeps autoDetectAvailable as given, with null allowed.
       */
      public DeviceBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type);
         this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.DeviceBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same fields and layout as DeviceBackingOptionImpl, but not a subclass of it. A change to one
    * class is not picked up by the other.
    */
   public static class RemoteDeviceBackingOptionImpl extends BackingOptionImpl implements VirtualDeviceOption.RemoteDeviceBackingOption {
      private static final long serialVersionUID = 1L;

      private BoolOption autoDetectAvailable;

      public RemoteDeviceBackingOptionImpl() {
      }

      public RemoteDeviceBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type);
         this.autoDetectAvailable = autoDetectAvailable;
      }

      public BoolOption getAutoDetectAvailable() {
         return this.autoDetectAvailable;
      }

      public void setAutoDetectAvailable(BoolOption autoDetectAvailable) {
         this.autoDetectAvailable = autoDetectAvailable;
      }

      /**
       * Same layout as DeviceBackingOptionImpl's toString. Only the header names
       * RemoteDeviceBackingOption.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.RemoteDeviceBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds no field of its own. Its output differs from BackingOptionImpl's only in the header,
    * which names PipeBackingOption.
    */
   public static class PipeBackingOptionImpl extends BackingOptionImpl implements VirtualDeviceOption.PipeBackingOption {
      private static final long serialVersionUID = 1L;

      public PipeBackingOptionImpl() {
      }

      public PipeBackingOptionImpl(
            TypeName type) {
         super(type);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.PipeBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds the ChoiceOption directions to the inherited type.
    */
   public static class URIBackingOptionImpl extends BackingOptionImpl implements VirtualDeviceOption.URIBackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption directions;

      public URIBackingOptionImpl() {
      }

      public URIBackingOptionImpl(
            TypeName type,
            ChoiceOption directions) {
         super(type);
         this.directions = directions;
      }

      public ChoiceOption getDirections() {
         return this.directions;
      }

      public void setDirections(ChoiceOption directions) {
         this.directions = directions;
      }

      /**
       * Lists the inherited type before directions. Both go through StringUtil.indent with false
       * when they are not null.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.URIBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("directions = ");
         if (getDirections() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDirections(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds two BoolOption values, startConnected and allowGuestControl. It extends DynamicDataImpl
    * directly rather than BackingOptionImpl, so it carries no type.
    */
   public static class ConnectOptionImpl extends DynamicDataImpl implements VirtualDeviceOption.ConnectOption {
      private static final long serialVersionUID = 1L;

      private BoolOption startConnected;

      private BoolOption allowGuestControl;

      public ConnectOptionImpl() {
      }

      /**
       * Stores both options as given. Either may be null, and toString then prints null for it.
       */
      public ConnectOptionImpl(
            BoolOption startConnected,
            BoolOption allowGuestControl) {
         this.startConnected = startConnected;
         this.allowGuestControl = allowGuestControl;
      }

      public BoolOption getStartConnected() {
         return this.startConnected;
      }

      public void setStartConnected(BoolOption startConnected) {
         this.startConnected = startConnected;
      }

      public BoolOption getAllowGuestControl() {
         return this.allowGuestControl;
      }

      public void setAllowGuestControl(BoolOption allowGuestControl) {
         this.allowGuestControl = allowGuestControl;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.ConnectOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         objString.append("   ").append("startConnected = ");
         if (getStartConnected() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getStartConnected(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("allowGuestControl = ");
         if (getAllowGuestControl() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAllowGuestControl(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Has a type field like BackingOptionImpl but extends DynamicDataImpl directly. That makes it
    * no BackingOption, and it keeps its own type field and accessors.
    */
   public static class BusSlotOptionImpl extends DynamicDataImpl implements VirtualDeviceOption.BusSlotOption {
      private static final long serialVersionUID = 1L;

      private TypeName type;

      public BusSlotOptionImpl() {
      }

      public BusSlotOptionImpl(
            TypeName type) {
         this.type = type;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      /**
       * Prints dynamicType, dynamicProperty and type in the same layout as BackingOptionImpl, with
       * its own header.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualDeviceOption.BusSlotOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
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
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
