/*
 * Groups two data classes nested under DateTimeSystem. One describes a time zone by key, name,
 * description and an integer GMT offset, and the other holds a service test result as a boolean
 * outcome plus an array of report lines. Both are static nested classes, so each can be created
 * without an instance of the outer class, which has no members of its own. Each has a no-argument
 * constructor, an all-fields constructor, getters and setters that store values as given, and a
 * toString that prints the inherited dynamic data first and then its own fields in declaration
 * order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DateTimeSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.host.DateTimeSystem
 */
public class DateTimeSystem_Impl {

   /**
    * @see com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone
    *
    * <pre>
    * class TimeZoneImpl implements TimeZone
    * </pre>
    */
   public static class TimeZoneImpl extends DynamicDataImpl
         implements
         DateTimeSystem.TimeZone {

      private static final long serialVersionUID = 1L;

      private String key;
      private String name;
      private String description;
      /**
       * A primitive int, so a time zone built by the no-argument constructor has offset 0 rather
       * than null, and toString prints a number in every case.
       */
      private int gmtOffset;

      /**
       * Leaves key, name and description null and gmtOffset at 0.
       */
      public TimeZoneImpl() {
         // Default constructor
      }

      public TimeZoneImpl(String key, String name, String description, int gmtOffset) {
         this.key = key;
         this.name = name;
         this.description = description;
         this.gmtOffset = gmtOffset;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public int getGmtOffset() {
         return this.gmtOffset;
      }

      public void setGmtOffset(int gmtOffset) {
         this.gmtOffset = gmtOffset;
      }

      public String toString() {
         // 240 is a starting capacity only; the builder grows as needed.
         StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.host.TimeZone) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Null prints as null; otherwise each property is indented and comma-separated and the
         // list is closed with a bracket, the same layout the other data classes use.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(
                     StringUtil.indent(getDynamicProperty()[i] + "", true));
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
         objString.append("key = ");
         // Key, name and description print as null when unset.
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("description = ");
         objString.append(getDescription());
         objString.append(",\n");

         objString.append("   ");
         objString.append("gmtOffset = ");
         objString.append(getGmtOffset());
         // gmtOffset is the last field, so it closes the block without a comma.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.vim.host.DateTimeSystem.ServiceTestResult
    *
    * <pre>
    * class ServiceTestResultImpl implements ServiceTestResult
    * </pre>
    */
   public static class ServiceTestResultImpl extends DynamicDataImpl
         implements
         DateTimeSystem.ServiceTestResult {

      private static final long serialVersionUID = 1L;

      /**
       * Primitive, so it reads false until set and cannot be left unknown.
       */
      private boolean workingNormally;
      /**
       * The array is kept by reference in the constructor, setter and getter, so edits to it by
       * any holder show up in later reads and in toString.
       */
      private String[] report;

      public ServiceTestResultImpl() {
         // Default constructor
      }

      public ServiceTestResultImpl(boolean workingNormally, String[] report) {
         this.workingNormally = workingNormally;
         this.report = report;
      }

      public boolean isWorkingNormally() {
         return this.workingNormally;
      }

      public void setWorkingNormally(boolean workingNormally) {
         this.workingNormally = workingNormally;
      }

      public String[] getReport() {
         return this.report;
      }

      public void setReport(String[] report) {
         this.report = report;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.host.ServiceTestResult) {\n");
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
               objString.append(
                     StringUtil.indent(getDynamicProperty()[i] + "", true));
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
         objString.append("workingNormally = ");
         objString.append(isWorkingNormally());
         objString.append(",\n");

         objString.append("   ");
         objString.append("report = ");
         // A null array prints as null; an empty one prints only the STRING heading and a closing
         // bracket.
         if (getReport() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");

            for (int i = 0; i < getReport().length; i++) {
               objString.append("      ");
               // Report lines are appended as they are, without StringUtil.indent, so any newline
               // inside a line continues at the left margin; a null entry prints as null.
               objString.append(getReport()[i]);
               // Commas separate entries: three lines produce commas after the first two only.
               if (i < getReport().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // report is the final field, so no comma comes before the closing brace.
         objString.append("\n}");

         return objString.toString();
      }
   }
}
