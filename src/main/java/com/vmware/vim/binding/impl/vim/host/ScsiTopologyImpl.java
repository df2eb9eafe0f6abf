/*
 * Holds a three-level tree of storage addressing records. The outer object keeps an array of
 * Interface entries. Each Interface keeps an array of Target entries, and each Target keeps an
 * array of Lun entries plus one transport value. Every level is a mutable bean: constructors and
 * setters store the given references unchanged, and getters return those same references. Each
 * toString builds a labelled, indented block and renders a nested array by calling each element's
 * own toString, so printing the outer object walks the whole tree down to every Lun.
 */
package com.vmware.vim.binding.impl.vim.host;

public class ScsiTopologyImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.ScsiTopology {
   /**
    * The fixed serial id lets data written by one build be read by another while the fields stay
    * compatible; changing it makes older serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Top of the tree; null and an empty array are both accepted and print differently in toString,
    * as null versus an empty bracket pair.
    */
   private com.vmware.vim.binding.vim.host.ScsiTopology.Interface[] adapter;

   /**
    * Leaves adapter null until setAdapter is called, so toString prints adapter = null for a fresh
    * instance.
    */
   public ScsiTopologyImpl() {
   }

   public ScsiTopologyImpl(
      com.vmware.vim.binding.vim.host.ScsiTopology.Interface[] adapter
   ) {
      // The array reference is stored as given, not copied, so later writes into the caller's
      // array show up here.
      this.adapter = adapter;
   }

   /**
    * Middle level of the tree: one entry names its adapter as a string and holds the Target array
    * beneath it.
    */
   public static class InterfaceImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.ScsiTopology.Interface {
      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      private java.lang.String adapter;
      private com.vmware.vim.binding.vim.host.ScsiTopology.Target[] target;

      public InterfaceImpl() {
      }

      /**
       * Arguments are positional and key and adapter are both strings, so swapping them still
       * compiles but stores each value in the other's field.
       */
      public InterfaceImpl(
         java.lang.String key,
         java.lang.String adapter,
         com.vmware.vim.binding.vim.host.ScsiTopology.Target[] target
      ) {
         this.key = key;
         this.adapter = adapter;
         this.target = target;
      }

      @Override
      public java.lang.String getKey() {
         return this.key;
      }

      @Override
      public void setKey(
         java.lang.String key
      ) {
         this.key = key;
      }

      @Override
      public java.lang.String getAdapter() {
         return this.adapter;
      }

      @Override
      public void setAdapter(
         java.lang.String adapter
      ) {
         this.adapter = adapter;
      }

      @Override
      public com.vmware.vim.binding.vim.host.ScsiTopology.Target[] getTarget() {
         return this.target;
      }

      @Override
      public void setTarget(
         com.vmware.vim.binding.vim.host.ScsiTopology.Target[] target
      ) {
         this.target = target;
      }

      @Override
      public java.lang.String toString() {
         // 200 is only the starting capacity; the builder grows as needed when the target list is
         // long.
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.host.Interface) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         // No null check is needed here because StringBuilder writes a null value as the text
         // null.
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) objString.append("null");
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is re-read on each pass; with three entries, commas follow indexes 0 and
            // 1 only, and an empty array prints as an opening bracket line followed directly by
            // the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // before indent sees it; array elements pass true, while single values further down
               // pass false.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // key has no null branch, so a missing key prints as null by StringBuilder's rule.
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("adapter = ");
         if (getAdapter() == null) objString.append("null");
         else {
            // A non-null adapter string goes through indent with false, the same call used for
            // other single values in these classes.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAdapter(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("target = ");
         if (getTarget() == null) objString.append("null");
         else {
            objString.append("(vim.host.Target) [\n");
            for (int i = 0; i < getTarget().length; i++) {
               objString.append("      ");
               // Each element prints through its own toString, so a TargetImpl here in turn prints
               // its Lun list and the output depth follows the data.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTarget()[i], true));
               if (i < getTarget().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         // target is the last field, so no comma is written before the closing brace.
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * One target under an interface: an int number, its Lun array and a single transport object.
    */
   public static class TargetImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.ScsiTopology.Target {
      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      /**
       * A primitive int, so a bean built with the no-arg constructor reports 0 rather than null.
       */
      private int target;
      private com.vmware.vim.binding.vim.host.ScsiTopology.Lun[] lun;
      private com.vmware.vim.binding.vim.host.TargetTransport transport;

      public TargetImpl() {
      }

      /**
       * Four positional arguments; only target is an int, so a key placed in the wrong slot fails
       * to compile, while mixing up the arrays and transport also fails on type.
       */
      public TargetImpl(
         java.lang.String key,
         int target,
         com.vmware.vim.binding.vim.host.ScsiTopology.Lun[] lun,
         com.vmware.vim.binding.vim.host.TargetTransport transport
      ) {
         this.key = key;
         this.target = target;
         this.lun = lun;
         this.transport = transport;
      }

      @Override
      public java.lang.String getKey() {
         return this.key;
      }

      @Override
      public void setKey(
         java.lang.String key
      ) {
         this.key = key;
      }

      @Override
      public int getTarget() {
         return this.target;
      }

      @Override
      public void setTarget(
         int target
      ) {
         this.target = target;
      }

      @Override
      public com.vmware.vim.binding.vim.host.ScsiTopology.Lun[] getLun() {
         return this.lun;
      }

      @Override
      public void setLun(
         com.vmware.vim.binding.vim.host.ScsiTopology.Lun[] lun
      ) {
         this.lun = lun;
      }

      @Override
      public com.vmware.vim.binding.vim.host.TargetTransport getTransport() {
         return this.transport;
      }

      @Override
      public void setTransport(
         com.vmware.vim.binding.vim.host.TargetTransport transport
      ) {
         this.transport = transport;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.host.Target) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) objString.append("null");
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("target = ");
         // Appended as a number through append(int), so this line never prints null.
         objString.append(getTarget());
         objString.append(",\n");

         objString.append("   ");
         objString.append("lun = ");
         // A null lun array prints null, while an empty one prints an empty bracket pair.
         if (getLun() == null) objString.append("null");
         else {
            objString.append("(vim.host.Lun) [\n");
            for (int i = 0; i < getLun().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getLun()[i], true));
               if (i < getLun().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("transport = ");
         if (getTransport() == null) objString.append("null");
         else {
            // The transport's own toString, passed through indent with false, supplies its nested
            // block.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTransport(), false));
         }

         // transport is last, so the block closes without a trailing comma.
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Leaf level of the tree: an int number plus a string that refers to a scsiLun, with no further
    * nesting.
    */
   public static class LunImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.ScsiTopology.Lun {
      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      /**
       * A primitive int, so it defaults to 0 when never set.
       */
      private int lun;
      private java.lang.String scsiLun;

      public LunImpl() {
      }

      public LunImpl(
         java.lang.String key,
         int lun,
         java.lang.String scsiLun
      ) {
         // Values are stored as given, with no range check on lun.
         this.key = key;
         this.lun = lun;
         this.scsiLun = scsiLun;
      }

      @Override
      public java.lang.String getKey() {
         return this.key;
      }

      @Override
      public void setKey(
         java.lang.String key
      ) {
         this.key = key;
      }

      @Override
      public int getLun() {
         return this.lun;
      }

      @Override
      public void setLun(
         int lun
      ) {
         this.lun = lun;
      }

      @Override
      public java.lang.String getScsiLun() {
         return this.scsiLun;
      }

      @Override
      public void setScsiLun(
         java.lang.String scsiLun
      ) {
         this.scsiLun = scsiLun;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.host.Lun) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) objString.append("null");
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("lun = ");
         objString.append(getLun());
         objString.append(",\n");

         objString.append("   ");
         objString.append("scsiLun = ");
         // Only scsiLun gets a null branch here; key above relies on StringBuilder printing null.
         if (getScsiLun() == null) objString.append("null");
         else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getScsiLun(), false));
         }

         objString.append("\n}");

         return objString.toString();
      }

   }

   @Override
   public com.vmware.vim.binding.vim.host.ScsiTopology.Interface[] getAdapter() {
      // Returns the stored array itself, so writes into it change this object's contents.
      return this.adapter;
   }

   @Override
   public void setAdapter(
      com.vmware.vim.binding.vim.host.ScsiTopology.Interface[] adapter
   ) {
      this.adapter = adapter;
   }

   @Override
   public java.lang.String toString() {
      // 120 is a starting size; the adapter list with its nested targets and luns usually pushes
      // the builder past it.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.ScsiTopology) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("adapter = ");
      if (getAdapter() == null) objString.append("null");
      else {
         // The bracket label names the element type, and each element then prints its own
         // (vim.host.Interface) block inside it.
         objString.append("(vim.host.Interface) [\n");
         for (int i = 0; i < getAdapter().length; i++) {
            objString.append("      ");
            // Recursion ends at LunImpl, whose toString prints no nested arrays.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAdapter()[i], true));
            if (i < getAdapter().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // adapter is last, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
