/*
 * Groups three serializable data objects used with telemetry: a pagination spec with an offset and
 * a limit, a filter spec with include and exclude path lists, and an info object that carries an
 * array of key-value entries. Each class stores what its constructor or setters receive, keeping
 * arrays by reference, and its getters return those same references, so a later change to a passed
 * array shows up in the object. Each toString builds an indented block: first the dynamicType and
 * dynamic properties, then its own fields in declaration order, with null arrays written as the
 * word null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TelemetryManager;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Only a container for the nested static classes; it has no fields or methods, and the nested
 * classes can be created without an instance of it.
 */
public class TelemetryManager_Impl  {

   public static class TelemetryPaginationSpecImpl extends DynamicDataImpl
       implements TelemetryManager.TelemetryPaginationSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Defaults to 0 with the no-argument constructor; no range or sign check is made, so a
       * negative value is kept as given.
       */
      private int offset;

      /**
       * Also 0 by default; this class gives 0 or a negative value no special meaning and only
       * stores it.
       */
      private int limit;

      public TelemetryPaginationSpecImpl() {
      }

      public TelemetryPaginationSpecImpl(
            int offset,
            int limit
         ) {
         // Arguments are stored in the order given, offset first; swapping them at a call site
         // compiles but exchanges the two meanings.
         this.offset = offset;
         this.limit = limit;
      }

      /**
       * Offset from first telemetry element to retrieve
       */
      @Override
      public int getOffset() {
         return this.offset;
      }

      /**
       * Offset from first telemetry element to retrieve
       */
      @Override
      public void setOffset(int offset) {
         this.offset = offset;
      }

      /**
       * Maximum number of telemetry elements to retrieve
       */
      @Override
      public int getLimit() {
         return this.limit;
      }

      /**
       * Maximum number of telemetry elements to retrieve
       */
      @Override
      public void setLimit(int limit) {
         this.limit = limit;
      }


      /**
       * Reports a string representation of this data object, including its
       * dynamic properties.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.host.TelemetryPaginationSpec) {\n");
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
            // Each dynamic property prints on its own line after six spaces, with a comma after
            // every entry but the last; for three entries, commas follow entries 0 and 1 only.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" +
                     getDynamicProperty()[i], true));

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
         objString.append("offset = ");
         // Both ints print in decimal, so a spec built as (20, 10) shows offset = 20 and limit =
         // 10.
         objString.append(getOffset());
         objString.append(",\n");
         objString.append("   ");
         objString.append("limit = ");
         objString.append(getLimit());
         objString.append("\n}");

         return objString.toString();
      }
   }

   public static class TelemetryFilterSpecImpl extends DynamicDataImpl
       implements TelemetryManager.TelemetryFilterSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Held by reference: the constructor and the setter keep the caller's array, so editing that
       * array later changes this spec.
       */
      private String[] whitelist;

      /**
       * Kept by reference like whitelist; null and an empty array are different values and print
       * differently.
       */
      private String[] blacklist;

      public TelemetryFilterSpecImpl() {
      }

      public TelemetryFilterSpecImpl(
            String[] whitelist,
            String[] blacklist
         ) {
         this.whitelist = whitelist;
         this.blacklist = blacklist;
      }

      /**
       * List of path filters selecting the telemetry elements to include in
       * [vim.host.TelemetryManager.TelemetryInfo].
       */
      @Override
      public String[] getWhitelist() {
         return this.whitelist;
      }

      /**
       * List of path filters selecting the telemetry elements to include in
       * [vim.host.TelemetryManager.TelemetryInfo].
       */
      @Override
      public void setWhitelist(String[] whitelist) {
         this.whitelist = whitelist;
      }

      /**
       * List of path filters selecting the telemetry elements to exclude from
       * [vim.host.TelemetryManager.TelemetryInfo].
       */
      @Override
      public String[] getBlacklist() {
         return this.blacklist;
      }

      /**
       * List of path filters selecting the telemetry elements to exclude from
       * [vim.host.TelemetryManager.TelemetryInfo].
       */
      @Override
      public void setBlacklist(String[] blacklist) {
         this.blacklist = blacklist;
      }


      /**
       * Reports a string representation of this data object, including its
       * dynamic properties.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.host.TelemetryFilterSpec) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" +
                     getDynamicProperty()[i], true));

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
         objString.append("whitelist = ");
         if (getWhitelist() == null) {
            objString.append("null");
         } else {
            // Strings are appended directly instead of through StringUtil.indent, and a null
            // element prints as null; for {"a", "b"} the block is the header line, then a with a
            // comma, then b, then the closing bracket.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getWhitelist().length; i++) {
               objString.append("      ");
               objString.append(getWhitelist()[i]);

               if (i < getWhitelist().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("blacklist = ");
         if (getBlacklist() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getBlacklist().length; i++) {
               objString.append("      ");
               objString.append(getBlacklist()[i]);

               if (i < getBlacklist().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes with a newline and a brace, so the last field printed must not end in a comma.
         objString.append("\n}");

         return objString.toString();
      }
   }

   public static class TelemetryInfoImpl extends DynamicDataImpl
       implements TelemetryManager.TelemetryInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Kept by reference and may be null, which getData returns as is and toString prints as
       * null.
       */
      private KeyAnyValue[] data;

      public TelemetryInfoImpl() {
      }

      public TelemetryInfoImpl(
            KeyAnyValue[] data
         ) {
         this.data = data;
      }

      /**
       * Array of structures representing the current telemetry data
       * snapshot.
       */
      @Override
      public KeyAnyValue[] getData() {
         return this.data;
      }

      /**
       * Array of structures representing the current telemetry data
       * snapshot.
       */
      @Override
      public void setData(KeyAnyValue[] data) {
         this.data = data;
      }


      /**
       * Reports a string representation of this data object, including its
       * dynamic properties.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.host.TelemetryInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" +
                     getDynamicProperty()[i], true));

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
         objString.append("data = ");
         if (getData() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getData().length; i++) {
               objString.append("      ");
               // The empty-string concatenation turns each entry into its own toString text and
               // turns a null entry into the text null instead of throwing.
               objString.append(StringUtil.indent("" +
                     getData()[i], true));

               if (i < getData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

}
