/*
 * Declares the data shape for a sequence of USB keyboard events. A UsbScanCodeSpec holds an array
 * of KeyEvent entries, and each KeyEvent pairs an int HID code with an optional ModifierType. That
 * ModifierType carries eight nullable Boolean flags for the left and right Control, Shift, Alt and
 * GUI keys. All three types are interfaces extending DynamicData that declare only getter and
 * setter pairs, so they carry values and no behavior; each @propertyOrder list names its type's
 * properties in declaration order.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A UsbScanCodeSpec is a list of key events, each carrying a USB HID
 * scancode and optional modifiers.
 */
@versionClass(version11.class)
@wsdlName("UsbScanCodeSpec")
@data
@propertyOrder({
   "keyEvents"
})
public interface UsbScanCodeSpec extends DynamicData {
   // Unlike modifiers, this property is not marked @optional. The events form an ordered array, so
   // each KeyEvent's position gives its place in the sequence.
   @list
   @versionClass(version11.class)
   public UsbScanCodeSpec.KeyEvent[] getKeyEvents();

   @list
   @versionClass(version11.class)
   public void setKeyEvents(UsbScanCodeSpec.KeyEvent[] keyEvents);

   // One entry of the sequence: a HID code plus an optional modifier set.
   @versionClass(version11.class)
   @wsdlName("UsbScanCodeSpecKeyEvent")
   @data
   @propertyOrder({
      "usbHidCode",
      "modifiers"
   })
   public interface KeyEvent extends DynamicData {
      // Primitive int, so it can never be null; nothing in this declaration limits its range, so
      // any int can be set.
      @versionClass(version11.class)
      public int getUsbHidCode();

      @versionClass(version11.class)
      public void setUsbHidCode(int usbHidCode);

      // Marked @optional and object-typed, so null here means the event has no modifier set
      // attached.
      @optional
      @versionClass(version11.class)
      public UsbScanCodeSpec.ModifierType getModifiers();

      @optional
      @versionClass(version11.class)
      public void setModifiers(UsbScanCodeSpec.ModifierType modifiers);
   }

   // Every flag is a Boolean wrapper marked @optional, which gives three states: true, false, or
   // null when unset.
   @versionClass(version11.class)
   @wsdlName("UsbScanCodeSpecModifierType")
   @data
   @propertyOrder({
      "leftControl",
      "leftShift",
      "leftAlt",
      "leftGui",
      "rightControl",
      "rightShift",
      "rightAlt",
      "rightGui"
   })
   public interface ModifierType extends DynamicData {
      // This is-form is @Deprecated and declares the same Boolean return type as getLeftControl,
      // so use the get-form. Unboxing a null result, as in if (m.getLeftControl()), throws
      // NullPointerException.
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLeftControl();

      @optional
      @versionClass(version11.class)
      public Boolean getLeftControl();

      @optional
      @versionClass(version11.class)
      public void setLeftControl(Boolean leftControl);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLeftShift();

      @optional
      @versionClass(version11.class)
      public Boolean getLeftShift();

      @optional
      @versionClass(version11.class)
      public void setLeftShift(Boolean leftShift);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLeftAlt();

      @optional
      @versionClass(version11.class)
      public Boolean getLeftAlt();

      @optional
      @versionClass(version11.class)
      public void setLeftAlt(Boolean leftAlt);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLeftGui();

      @optional
      @versionClass(version11.class)
      public Boolean getLeftGui();

      @optional
      @versionClass(version11.class)
      public void setLeftGui(Boolean leftGui);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isRightControl();

      @optional
      @versionClass(version11.class)
      public Boolean getRightControl();

      @optional
      @versionClass(version11.class)
      public void setRightControl(Boolean rightControl);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isRightShift();

      @optional
      @versionClass(version11.class)
      public Boolean getRightShift();

      @optional
      @versionClass(version11.class)
      public void setRightShift(Boolean rightShift);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isRightAlt();

      @optional
      @versionClass(version11.class)
      public Boolean getRightAlt();

      @optional
      @versionClass(version11.class)
      public void setRightAlt(Boolean rightAlt);

      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isRightGui();

      // The same three-state rule applies to all eight flags; Boolean.TRUE.equals(m.getRightGui())
      // reads null as false without risking unboxing.
      @optional
      @versionClass(version11.class)
      public Boolean getRightGui();

      @optional
      @versionClass(version11.class)
      public void setRightGui(Boolean rightGui);
   }
}
