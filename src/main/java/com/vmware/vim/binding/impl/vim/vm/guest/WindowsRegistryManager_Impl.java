/*
 * Models a guest's Windows registry as plain mutable data objects: key and value names, keys with
 * a class string and last-write time, records that pair a key with an exception, typed value
 * payloads, and values that join a name to a payload. Every class extends DynamicDataImpl and
 * stores fields exactly as given through constructors and setters, with no checks or copies.
 * Objects nest by reference: a value holds a value name, which holds a key name, and a record
 * holds a key, which holds a key name. Each toString builds a multi-line text form, and nested
 * objects print through their own toString, so the text follows the same nesting.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKey;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKeyName;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKeyRecord;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValue;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueBinary;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueData;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueDword;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueExpandString;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueMultiString;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueName;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueQword;
import com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueString;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Acts only as a namespace with no state or methods of its own; each nested class is static, so it
 * can be created without an instance of this outer class.
 */
public class WindowsRegistryManager_Impl {

   /**
    * Identifies a key by a path string and a bitness string. Both are kept as given, and both stay
    * null when the object is built with the no-argument constructor.
    */
   public static class RegistryKeyNameImpl extends DynamicDataImpl implements
         RegistryKeyName {

      /**
       * Java serialization compares this id when reading an object back, so changing it makes
       * objects written under the old id fail to load.
       */
      private static final long serialVersionUID = 1L;
      private String registryPath;
      private String wowBitness;

      /**
       * Leaves both strings null until the setters run; toString then prints each of them as the
       * word null.
       */
      public RegistryKeyNameImpl() {
      }

      /**
       * No format check is made on either argument, so an empty or malformed path is stored
       * unchanged.
       */
      public RegistryKeyNameImpl(String registryPath, String wowBitness) {
         this.registryPath = registryPath;
         this.wowBitness = wowBitness;
      }

      public String getRegistryPath() {
         return registryPath;
      }

      public void setRegistryPath(String registryPath) {
         this.registryPath = registryPath;
      }

      public String getWowBitness() {
         return wowBitness;
      }

      public void setWowBitness(String wowBitness) {
         this.wowBitness = wowBitness;
      }

      /**
       * Writes the text by hand in a fixed order: a type header, dynamicType, dynamicProperty,
       * then this class's own fields, each on a line indented three spaces. The 160 is only the
       * builder's starting capacity, and the builder grows past it when the text is longer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.RegistryKeyName) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints an opening bracket line
         // followed directly by the closing bracket, so the two cases stay distinguishable in the
         // output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns each element into text through its
               // toString, and a null element becomes the word null instead of throwing.
               // StringUtil.indent gets true for these array elements but false for the single
               // nested objects printed in the classes below.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element except the last. With two elements, i takes the
               // values 0 and 1, and only 0 passes the length-minus-one test, so one comma is
               // written.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder.append prints a null String as null, so plain string fields need no null
         // check of their own.
         objString.append("   ").append("registryPath = ").append(getRegistryPath()).append(",\n");
         // The last field ends with a bare newline and no comma before the closing brace.
         objString.append("   ").append("wowBitness = ").append(getWowBitness()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Describes one key as its name object, a class string and a last-written time held as a
    * Calendar.
    */
   public static class RegistryKeyImpl extends DynamicDataImpl implements
         RegistryKey {

      private static final long serialVersionUID = 1L;
      private RegistryKeyName keyName;
      private String classType;
      /**
       * Calendar is mutable and is kept by reference, so a caller who changes the Calendar after
       * passing it in also changes what this key reports.
       */
      private Calendar lastWritten;

      public RegistryKeyImpl() {
      }

      /**
       * Stores all three arguments unchecked; any of them may be null.
       */
      public RegistryKeyImpl(RegistryKeyName keyName, String classType, Calendar lastWritten) {
         this.keyName = keyName;
         this.classType = classType;
         this.lastWritten = lastWritten;
      }

      public RegistryKeyName getKeyName() {
         return keyName;
      }

      public void setKeyName(RegistryKeyName keyName) {
         this.keyName = keyName;
      }

      public String getClassType() {
         return classType;
      }

      public void setClassType(String classType) {
         this.classType = classType;
      }

      public Calendar getLastWritten() {
         return lastWritten;
      }

      public void setLastWritten(Calendar lastWritten) {
         this.lastWritten = lastWritten;
      }

      /**
       * Uses the same layout as the key-name text but embeds the full key-name block, which is why
       * the starting capacity of 200 is larger.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.guest.RegistryKey) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("keyName = ");
         // The nested name is checked for null because it goes through StringUtil.indent rather
         // than being appended directly like the string fields.
         if (getKeyName() == null) {
            objString.append("null");
         } else {
            // The key name's own toString produces its whole block, so this text contains the
            // name's header, dynamic members and both strings.
            objString.append(StringUtil.indent("" + getKeyName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("classType = ").append(getClassType()).append(",\n");
         // Appending the Calendar uses Calendar.toString, which lists the calendar's internal
         // fields rather than a formatted date.
         objString.append("   ").append("lastWritten = ").append(getLastWritten()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a key with an Exception. Nothing here requires one to be set or the other to be null,
    * so a record may hold both, either or neither.
    */
   public static class RegistryKeyRecordImpl extends DynamicDataImpl implements
         RegistryKeyRecord {

      private static final long serialVersionUID = 1L;
      private RegistryKey key;
      /**
       * Typed as Exception, so any checked or unchecked exception can be stored; this class only
       * holds and prints it and never throws it.
       */
      private Exception fault;

      public RegistryKeyRecordImpl() {
      }

      public RegistryKeyRecordImpl(RegistryKey key, Exception fault) {
         this.key = key;
         this.fault = fault;
      }

      public RegistryKey getKey() {
         return key;
      }

      public void setKey(RegistryKey key) {
         this.key = key;
      }

      public Exception getFault() {
         return fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.RegistryKeyRecord) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         // Printing the fault goes through Throwable.toString, which gives the class name and
         // message but no stack trace.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // The fault is the last field, so its line ends without a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Names one value by pairing a name string with the name of the key that holds it.
    */
   public static class RegistryValueNameImpl extends DynamicDataImpl implements
         RegistryValueName {

      private static final long serialVersionUID = 1L;
      /**
       * Kept by reference, so several value names can share one key-name object, and a change to
       * that object shows in all of them.
       */
      private RegistryKeyName keyName;
      private String name;

      public RegistryValueNameImpl() {
      }

      public RegistryValueNameImpl(RegistryKeyName keyName, String name) {
         this.keyName = keyName;
         this.name = name;
      }

      public RegistryKeyName getKeyName() {
         return keyName;
      }

      public void setKeyName(RegistryKeyName keyName) {
         this.keyName = keyName;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.RegistryValueName) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("keyName = ");
         if (getKeyName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKeyName(), false));
         }
         objString.append(",\n");
         // The name string is appended directly, so a null name prints as null.
         objString.append("   ").append("name = ").append(getName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Common base for the typed payloads below, with no fields of its own. Because each payload
    * type extends it, a RegistryValueImpl can store any of them in its data field, and printing
    * that field reaches the subtype's toString by dynamic dispatch.
    */
   public static class RegistryValueDataImpl extends DynamicDataImpl implements
         RegistryValueData {

      private static final long serialVersionUID = 1L;

      public RegistryValueDataImpl() {
      }

      /**
       * The capacity is smaller here because only the header and dynamic members are printed.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.guest.RegistryValueData) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Ends with a bare newline because no field follows dynamicProperty.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a 32-bit payload in a Java int, which is signed: the bit pattern 0xFFFFFFFF reads back
    * and prints as -1, and 0x80000000 as -2147483648.
    */
   public static class RegistryValueDwordImpl extends RegistryValueDataImpl implements
         RegistryValueDword {

      private static final long serialVersionUID = 1L;
      private int value;

      /**
       * An int field defaults to 0, so a payload built this way reports 0 until setValue is
       * called.
       */
      public RegistryValueDwordImpl() {
      }

      public RegistryValueDwordImpl(int value) {
         this.value = value;
      }

      public int getValue() {
         return value;
      }

      public void setValue(int value) {
         this.value = value;
      }

      /**
       * Repeats the whole layout instead of calling the base toString, so a change to the shared
       * layout has to be made in each payload class separately.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueDword) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // append(int) writes the signed decimal form, so this line shows -1 for the all-ones
         // pattern.
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Same as the 32-bit payload but uses a signed 64-bit long, so 0xFFFFFFFFFFFFFFFF reads back
    * and prints as -1.
    */
   public static class RegistryValueQwordImpl extends RegistryValueDataImpl implements
         RegistryValueQword {

      private static final long serialVersionUID = 1L;
      private long value;

      /**
       * A long field defaults to 0, so the value is 0 until it is set.
       */
      public RegistryValueQwordImpl() {
      }

      public RegistryValueQwordImpl(long value) {
         this.value = value;
      }

      public long getValue() {
         return value;
      }

      public void setValue(long value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueQword) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a single string payload exactly as given; a null payload prints as null.
    */
   public static class RegistryValueStringImpl extends RegistryValueDataImpl implements
         RegistryValueString {

      private static final long serialVersionUID = 1L;
      private String value;

      public RegistryValueStringImpl() {
      }

      public RegistryValueStringImpl(String value) {
         this.value = value;
      }

      public String getValue() {
         return value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueString) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Stores its string the same way as the plain string payload. Nothing in this class expands or
    * changes the text, and only the type header in toString differs.
    */
   public static class RegistryValueExpandStringImpl extends RegistryValueDataImpl implements
         RegistryValueExpandString {

      private static final long serialVersionUID = 1L;
      private String value;

      public RegistryValueExpandStringImpl() {
      }

      public RegistryValueExpandStringImpl(String value) {
         this.value = value;
      }

      public String getValue() {
         return value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueExpandString) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds an array of strings by reference: the constructor and setter keep the caller's array,
    * and getValue returns that same array, so edits on either side are seen by both.
    */
   public static class RegistryValueMultiStringImpl extends RegistryValueDataImpl implements
         RegistryValueMultiString {

      private static final long serialVersionUID = 1L;
      private String[] value;

      public RegistryValueMultiStringImpl() {
      }

      public RegistryValueMultiStringImpl(String[] value) {
         this.value = value;
      }

      public String[] getValue() {
         return value;
      }

      public void setValue(String[] value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueMultiString) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("value = ");
         // A null array prints the word null, while an empty array prints the (STRING) bracket
         // pair with nothing between.
         if (getValue() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i = 0; i < getValue().length; i++) {
               // Elements are appended as they are, without StringUtil.indent or any escaping,
               // each after six spaces on its own line; a null element prints as null.
               objString.append("      ").append(getValue()[i]);
               // For the array a, b, c, the lines read a, b and c, with commas after a and b only.
               if (i < getValue().length - 1) {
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

   /**
    * Wraps a Binary payload held by reference; the bytes it carries are neither copied nor checked
    * here.
    */
   public static class RegistryValueBinaryImpl extends RegistryValueDataImpl implements
         RegistryValueBinary {

      private static final long serialVersionUID = 1L;
      private Binary value;

      public RegistryValueBinaryImpl() {
      }

      public RegistryValueBinaryImpl(Binary value) {
         this.value = value;
      }

      public Binary getValue() {
         return value;
      }

      public void setValue(Binary value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.guest.RegistryValueBinary) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Relies on Binary's own toString for the payload text; a null payload prints as null.
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Joins a value name to its payload. The data field is typed as the base payload class, so any
    * payload subtype fits, and code reading it must test the runtime type to reach the typed
    * getValue.
    */
   public static class RegistryValueImpl extends DynamicDataImpl implements
         RegistryValue {

      private static final long serialVersionUID = 1L;
      private RegistryValueName name;
      /**
       * Kept by reference like the name, so a shared payload object changes for every value that
       * holds it.
       */
      private RegistryValueData data;

      public RegistryValueImpl() {
      }

      public RegistryValueImpl(RegistryValueName name, RegistryValueData data) {
         this.name = name;
         this.data = data;
      }

      public RegistryValueName getName() {
         return name;
      }

      public void setName(RegistryValueName name) {
         this.name = name;
      }

      public RegistryValueData getData() {
         return data;
      }

      public void setData(RegistryValueData data) {
         this.data = data;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.RegistryValue) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         if (getName() == null) {
            objString.append("null");
         } else {
            // The value name's block includes its own key-name block, so a value's text nests
            // three levels deep.
            objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("data = ");
         if (getData() == null) {
            objString.append("null");
         } else {
            // The payload prints through its subtype's toString, so the block shows the concrete
            // type header, such as the DWORD or string form, rather than the base header.
            objString.append(StringUtil.indent("" + getData(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
