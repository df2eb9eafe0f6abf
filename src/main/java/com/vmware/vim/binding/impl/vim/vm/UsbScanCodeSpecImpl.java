/*
 * Holds a list of keyboard events as plain data objects that are built through constructors or
 * setters and rendered as indented text by toString. The outer spec keeps an array of KeyEvent
 * values. Each KeyEventImpl pairs an int USB HID code with an optional ModifierType, and
 * ModifierTypeImpl carries eight nullable Boolean flags for the left and right modifier keys. The
 * toString methods nest: the spec prints each event through the event's own toString, and an event
 * prints its modifiers the same way, so a full spec renders as a tree of braces and brackets. No
 * method here checks or copies its input.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.UsbScanCodeSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UsbScanCodeSpecImpl extends DynamicDataImpl implements UsbScanCodeSpec {
   /**
    * Declared explicitly so Java serialization uses this value instead of one computed from the
    * class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Null until set. toString then prints keyEvents = null rather than a bracket list, so a null
    * array and an empty array render differently.
    */
   private KeyEvent[] keyEvents; // default value is null
   /**
    * Default constructor
    */
   public UsbScanCodeSpecImpl() { 
   }
   /**
    * @param keyEvents value for keyEvents
    */
   public UsbScanCodeSpecImpl(KeyEvent[] keyEvents) {
      // Keeps the caller's array reference as is, so later changes to that array show through
      // getKeyEvents.
      this.keyEvents = keyEvents;
   }
   
   /**
    * Each of the eight flags is a Boolean rather than a boolean, so it has three states: null when
    * never set, TRUE or FALSE.
    */
   public static class ModifierTypeImpl extends DynamicDataImpl implements ModifierType {
      private static final long serialVersionUID = 1L;
      private Boolean leftControl; // default value is null
      private Boolean leftShift; // default value is null
      private Boolean leftAlt; // default value is null
      private Boolean leftGui; // default value is null
      private Boolean rightControl; // default value is null
      private Boolean rightShift; // default value is null
      private Boolean rightAlt; // default value is null
      private Boolean rightGui; // default value is null
      /**
       * Default constructor
       */
      public ModifierTypeImpl() { 
      }
      /**
       * @param leftControl value for leftControl
       * @param leftShift value for leftShift
       * @param leftAlt value for leftAlt
       * @param leftGui value for leftGui
       * @param rightControl value for rightControl
       * @param rightShift value for rightShift
       * @param rightAlt value for rightAlt
       * @param rightGui value for rightGui
       */
      public ModifierTypeImpl(Boolean leftControl,Boolean leftShift,Boolean leftAlt,Boolean leftGui,Boolean rightControl,Boolean rightShift,Boolean rightAlt,Boolean rightGui) {
         // Stores every flag as passed, nulls included; no flag is defaulted to FALSE.
         this.leftControl = leftControl;
         this.leftShift = leftShift;
         this.leftAlt = leftAlt;
         this.leftGui = leftGui;
         this.rightControl = rightControl;
         this.rightShift = rightShift;
         this.rightAlt = rightAlt;
         this.rightGui = rightGui;
      }
   
      /**
       * isLeftControl and getLeftControl return the same field, and so does each is/get pair
       * below. Either may return null, so unboxing the result into a boolean throws
       * NullPointerException when the flag was never set.
       */
      public Boolean isLeftControl() {
         return leftControl;
      }
      public Boolean getLeftControl() {
         return leftControl;
      }
      public void setLeftControl(Boolean leftControl) {
         this.leftControl = leftControl;
      }
      public Boolean isLeftShift() {
         return leftShift;
      }
      public Boolean getLeftShift() {
         return leftShift;
      }
      public void setLeftShift(Boolean leftShift) {
         this.leftShift = leftShift;
      }
      public Boolean isLeftAlt() {
         return leftAlt;
      }
      public Boolean getLeftAlt() {
         return leftAlt;
      }
      public void setLeftAlt(Boolean leftAlt) {
         this.leftAlt = leftAlt;
      }
      public Boolean isLeftGui() {
         return leftGui;
      }
      public Boolean getLeftGui() {
         return leftGui;
      }
      public void setLeftGui(Boolean leftGui) {
         this.leftGui = leftGui;
      }
      public Boolean isRightControl() {
         return rightControl;
      }
      public Boolean getRightControl() {
         return rightControl;
      }
      public void setRightControl(Boolean rightControl) {
         this.rightControl = rightControl;
      }
      public Boolean isRightShift() {
         return rightShift;
      }
      public Boolean getRightShift() {
         return rightShift;
      }
      public void setRightShift(Boolean rightShift) {
         this.rightShift = rightShift;
      }
      public Boolean isRightAlt() {
         return rightAlt;
      }
      public Boolean getRightAlt() {
         return rightAlt;
      }
      public void setRightAlt(Boolean rightAlt) {
         this.rightAlt = rightAlt;
      }
      public Boolean isRightGui() {
         return rightGui;
      }
      public Boolean getRightGui() {
         return rightGui;
      }
      public void setRightGui(Boolean rightGui) {
         this.rightGui = rightGui;
      }
   
      public String toString()  {
         // 400 is only an initial capacity; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.ModifierType) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)  {
            objString.append("null");
         } 
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Puts a comma after every element but the last: with three properties, commas follow
            // indices 0 and 1 only.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The empty-string concatenation turns each element into text through its toString,
               // and a null element becomes the word null instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Appending a null Boolean writes null, so an unset flag prints as leftControl = null,
         // not false.
         objString.append("   ").append("leftControl = ").append(isLeftControl()).append(",\n");
         objString.append("   ").append("leftShift = ").append(isLeftShift()).append(",\n");
         objString.append("   ").append("leftAlt = ").append(isLeftAlt()).append(",\n");
         objString.append("   ").append("leftGui = ").append(isLeftGui()).append(",\n");
         objString.append("   ").append("rightControl = ").append(isRightControl()).append(",\n");
         objString.append("   ").append("rightShift = ").append(isRightShift()).append(",\n");
         objString.append("   ").append("rightAlt = ").append(isRightAlt()).append(",\n");
         // The last field ends with a bare newline and no comma before the closing brace.
         objString.append("   ").append("rightGui = ").append(isRightGui()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   public static class KeyEventImpl extends DynamicDataImpl implements KeyEvent {
      private static final long serialVersionUID = 1L;
      /**
       * A primitive int, so it is 0 after the default constructor and can never be null, unlike
       * modifiers.
       */
      private int usbHidCode;
      private ModifierType modifiers; // default value is null
      /**
       * Default constructor
       */
      public KeyEventImpl() { 
      }
      /**
       * @param usbHidCode value for usbHidCode
       * @param modifiers value for modifiers
       */
      public KeyEventImpl(int usbHidCode,ModifierType modifiers) {
         this.usbHidCode = usbHidCode;
         this.modifiers = modifiers;
      }
   
      public int getUsbHidCode() {
         return usbHidCode;
      }
      public void setUsbHidCode(int usbHidCode) {
         this.usbHidCode = usbHidCode;
      }
      public ModifierType getModifiers() {
         return modifiers;
      }
      public void setModifiers(ModifierType modifiers) {
         this.modifiers = modifiers;
      }
   
      public String toString()  {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.KeyEvent) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)  {
            objString.append("null");
         } 
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("usbHidCode = ").append(getUsbHidCode()).append(",\n");
         objString.append("   ").append("modifiers = ");
         // A null modifiers prints the word null. Otherwise the nested object's toString text is
         // passed through StringUtil.indent before it is appended.
         if (getModifiers() == null)  {
            objString.append("null");
         } 
         else {
            objString.append(StringUtil.indent("" + getModifiers(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Returns the stored array itself, not a copy, so callers that change its elements change this
    * spec.
    */
   public KeyEvent[] getKeyEvents() {
      return keyEvents;
   }
   public void setKeyEvents(KeyEvent[] keyEvents) {
      this.keyEvents = keyEvents;
   }

   /**
    * Renders dynamicType, dynamicProperty and keyEvents in that order, each event through its own
    * toString. An empty array prints an opening bracket line followed directly by the closing
    * bracket.
    */
   public String toString()  {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.UsbScanCodeSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyEvents = ");
      if (getKeyEvents() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vim.vm.KeyEvent) [\n");
         for (int i = 0; i < getKeyEvents().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getKeyEvents()[i], true));
            if (i < getKeyEvents().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
