/*
 * Holds the plain data classes used to describe datastore browsing: query kinds, the filter and
 * detail flags that shape a query, per-file result records, and the search spec and search result
 * containers that tie them together. Each class keeps its values in private fields behind matching
 * getters and setters, stores whatever references it is handed, and builds on DynamicDataImpl,
 * whose getDynamicType and getDynamicProperty every toString reads first. SearchSpecImpl holds an
 * array of Query objects plus FileInfo.Details flags, and SearchResultsImpl holds an array of
 * FileInfo objects, so any query or file-info subclass below can sit in those arrays. Every
 * toString writes a labelled, braced, one-field-per-line dump and renders nested objects through
 * their own toString.
 */
package com.vmware.vim.binding.impl.vim.host;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and every data class
 * below is a static nested class, so instances are created as DatastoreBrowser_Impl.FileInfoImpl
 * and so on without any enclosing instance.
 */
public class DatastoreBrowser_Impl {
   // class vim.host.DatastoreBrowser.FileInfo
   public static class FileInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      /**
       * Base record for one file; the config, disk, folder, snapshot, image, nvram and log info
       * classes below extend it and inherit these five fields with their accessors. All five are
       * reference types, so each can be null when not filled in. The serial version is pinned at 1
       * so that Java serialization, where it is used, matches on this constant rather than on a
       * value computed from the class layout.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves all five fields null so values can be filled in afterwards through the setters.
       */
      public FileInfoImpl() {
      }
      /**
       * Assigns the five values directly with no checks and no copies, so the Calendar passed in
       * is the very object kept; later changes the caller makes to it show up in getModification
       * and in toString.
       */
      public FileInfoImpl(java.lang.String path,
                          java.lang.String friendlyName,
                          java.lang.Long fileSize,
                          java.util.Calendar modification,
                          java.lang.String owner) {
         this.path = path;
         this.friendlyName = friendlyName;
         this.fileSize = fileSize;
         this.modification = modification;
         this.owner = owner;
      }
      private java.lang.String path;
      @Override
      public java.lang.String getPath() {
         return path;
      }
      @Override
      public void setPath(java.lang.String path) {
         this.path = path;
      }
      private java.lang.String friendlyName;
      @Override
      public java.lang.String getFriendlyName() {
         return friendlyName;
      }
      @Override
      public void setFriendlyName(java.lang.String friendlyName) {
         this.friendlyName = friendlyName;
      }
      /**
       * A Long rather than a long, so null is possible and stays distinct from a real size of 0;
       * toString prints the null case as the text null.
       */
      private java.lang.Long fileSize;
      @Override
      public java.lang.Long getFileSize() {
         return fileSize;
      }
      @Override
      public void setFileSize(java.lang.Long fileSize) {
         this.fileSize = fileSize;
      }
      /**
       * Held by reference: the setter and getter hand out the same mutable Calendar, so whoever
       * changes it after setModification changes this record as well.
       */
      private java.util.Calendar modification;
      @Override
      public java.util.Calendar getModification() {
         return modification;
      }
      @Override
      public void setModification(java.util.Calendar modification) {
         this.modification = modification;
      }
      private java.lang.String owner;
      @Override
      public java.lang.String getOwner() {
         return owner;
      }
      @Override
      public void setOwner(java.lang.String owner) {
         this.owner = owner;
      }
      /**
       * Builds a multi-line dump: a type label, then one "name = value" line per field, each line
       * after the first preceded by a comma, a newline and a three-space indent, then a closing
       * brace. Scalar fields go through StringBuilder.append(Object), which writes null as the
       * word null, so unset fields never make this method fail.
       */
      @Override
      public java.lang.String toString() {
         // 280 is only a starting capacity; the builder grows when the text runs longer, so the
         // number affects how often the buffer reallocates, not what is produced.
         StringBuilder objString = new StringBuilder(280);
         // The label reads vim.host.FileInfo, leaving out the DatastoreBrowser level, so it is not
         // the fully qualified interface name.
         objString.append("(vim.host.FileInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // A null dynamic type is written as the word null through append(Object).
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // The null check is needed because the loop below reads getDynamicProperty().length,
         // which throws NullPointerException on a null array; an empty array instead prints an
         // open and a close bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each property goes on its own line with a six-space lead; the getter is called again
            // for the bound test and for the element on every pass, so the array is read several
            // times per element.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing; the text then goes through StringUtil.indent with true, the
               // flag this file passes for every element of an object array.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas separate elements only: with three properties, indices 0 and 1 get a
               // trailing comma and index 2 does not, because 2 is not less than 3 - 1.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // The closing bracket goes at the three-space field indent, so it lines up under the
            // field name rather than under the six-space elements.
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         // Long goes through append(Object): a 1536-byte value prints "fileSize = 1536", and an
         // unset one prints "fileSize = null".
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         // Prints whatever Calendar.toString returns, which for the JDK calendars is a long
         // field-by-field listing rather than a formatted date.
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         // The last field takes no trailing comma; the newline before the brace ends the block so
         // a parent that nests this text sees it close on its own line.
         objString.append("\n}");
         return objString.toString();
      }
      // class vim.host.DatastoreBrowser.FileInfo.Details
      public static class DetailsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details {
         /**
          * Flags naming which FileInfo values a search should fill in; SearchSpecImpl carries one
          * through its details field. fileType, fileSize and modification are primitive booleans
          * that default to false, while fileOwner is a Boolean that can also be null, so only that
          * flag has three states.
          */
         private static final long serialVersionUID = 1L;
         public DetailsImpl() {
         }
         /**
          * The three primitive parameters cannot be null; fileOwner can be, and it is stored
          * exactly as given.
          */
         public DetailsImpl(boolean fileType,
                            boolean fileSize,
                            boolean modification,
                            java.lang.Boolean fileOwner) {
            this.fileType = fileType;
            this.fileSize = fileSize;
            this.modification = modification;
            this.fileOwner = fileOwner;
         }
         private boolean fileType;
         @Override
         public boolean isFileType() {
            return fileType;
         }
         @Override
         public void setFileType(boolean fileType) {
            this.fileType = fileType;
         }
         private boolean fileSize;
         @Override
         public boolean isFileSize() {
            return fileSize;
         }
         @Override
         public void setFileSize(boolean fileSize) {
            this.fileSize = fileSize;
         }
         private boolean modification;
         @Override
         public boolean isModification() {
            return modification;
         }
         @Override
         public void setModification(boolean modification) {
            this.modification = modification;
         }
         /**
          * Boxed, so an unset value (null) stays distinct from an explicit false.
          */
         private java.lang.Boolean fileOwner;
         @Override
         public java.lang.Boolean isFileOwner() {
            return fileOwner;
         }
         @Override
         public java.lang.Boolean getFileOwner() {
            return fileOwner;
         }
         @Override
         public void setFileOwner(java.lang.Boolean fileOwner) {
            this.fileOwner = fileOwner;
         }
         /**
          * Same layout as FileInfoImpl.toString but with the four flags in place of the file
          * fields.
          */
         @Override
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(240);
            // The label is vim.host.Details, the same text VmConfigQuery.DetailsImpl and
            // VmDiskQuery.DetailsImpl print, so only the listed field names tell the three apart
            // in a log.
            objString.append("(vim.host.Details) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("fileType = ");
            // Primitive flags go through append(boolean) and always print true or false, never
            // null.
            objString.append(isFileType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("fileSize = ");
            objString.append(isFileSize());
            objString.append(",\n");
            objString.append("   ");
            objString.append("modification = ");
            objString.append(isModification());
            objString.append(",\n");
            objString.append("   ");
            objString.append("fileOwner = ");
            // Read through isFileOwner, so an unset value prints null where the three flags above
            // would print false.
            objString.append(isFileOwner());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
   // class vim.host.DatastoreBrowser.Query
   public static class QueryImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      /**
       * Base for all query kinds; it adds no fields, so an instance carries only the dynamic type
       * and properties from DynamicDataImpl. Subclasses below either add a filter and details pair
       * (the config, template config and disk queries) or add nothing and differ only by class and
       * by the label their toString prints.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Prints only the two inherited values and then closes, since the type has no fields of its
       * own; subclasses override it so the label names their own kind.
       */
      @Override
      public java.lang.String toString() {
         // 80 fits the short output of a field-less type; like the other capacities in this file
         // it is only a starting size.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.host.Query) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // With no further fields there is no comma before the close, unlike the data classes that
         // continue with their own members.
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmConfigQuery
   public static class VmConfigQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery {
      /**
       * Query with an optional filter and an optional details object, both typed to the nested
       * VmConfigQuery interfaces; TemplateVmConfigQueryImpl extends it without adding fields and
       * reaches these two only through the accessors.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves filter and details null; toString then prints "filter = null" and "details = null".
       */
      public VmConfigQueryImpl() {
      }
      /**
       * Stores both references as given; either may be null.
       */
      public VmConfigQueryImpl(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter filter,
                               com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details) {
         this.filter = filter;
         this.details = details;
      }
      /**
       * Typed to the interface, so any VmConfigQuery.Filter implementation is accepted, not only
       * FilterImpl below.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter filter;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter getFilter() {
         return filter;
      }
      @Override
      public void setFilter(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter filter) {
         this.filter = filter;
      }
      /**
       * Likewise typed to the interface; the setter replaces the reference without copying the
       * object.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details getDetails() {
         return details;
      }
      @Override
      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details) {
         this.details = details;
      }
      /**
       * Unlike FileInfoImpl's scalar fields, the nested filter and details are checked for null
       * and, when present, rendered through their own toString and StringUtil.indent with false,
       * the flag this file passes for single nested objects.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The label drops the DatastoreBrowser level just as the other labels in this file do.
         objString.append("(vim.host.VmConfigQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("filter = ");
         // The explicit branch writes null without calling StringUtil.indent at all.
         if (getFilter() == null) {
            objString.append("null");
         } else {
            // The filter's own toString begins with its label and an opening brace, so its block
            // starts on the same line as "filter = " and its remaining lines follow below.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFilter(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("details = ");
         // Same handling as the filter: null is written directly, anything else goes through the
         // details object's own toString.
         if (getDetails() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDetails(), false));
         }
         // Closing brace for this query; the nested blocks above were already closed by their own
         // toString.
         objString.append("\n}");
         return objString.toString();
      }
      // class vim.host.DatastoreBrowser.VmConfigQuery.Filter
      public static class FilterImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter {
         /**
          * Criteria for a config query: a list of config version numbers to match and an optional
          * encrypted flag. Both are nullable, and the int array is kept by reference, so later
          * writes to the caller's array change this filter.
          */
         private static final long serialVersionUID = 1L;
         /**
          * Leaves both criteria null.
          */
         public FilterImpl() {
         }
         /**
          * Stores the array reference and the Boolean without copying or checking either.
          */
         public FilterImpl(int[] matchConfigVersion,
                           java.lang.Boolean encrypted) {
            this.matchConfigVersion = matchConfigVersion;
            this.encrypted = encrypted;
         }
         /**
          * An empty array and null are distinct states here: toString prints an empty bracket pair
          * for the first and the word null for the second.
          */
         private int[] matchConfigVersion;
         @Override
         public int[] getMatchConfigVersion() {
            return matchConfigVersion;
         }
         @Override
         public void setMatchConfigVersion(int[] matchConfigVersion) {
            this.matchConfigVersion = matchConfigVersion;
         }
         /**
          * Boxed, so null, true and false are all possible.
          */
         private java.lang.Boolean encrypted;
         /**
          * isEncrypted and getEncrypted read the same field and both return it boxed, so either
          * can return null.
          */
         @Override
         public java.lang.Boolean isEncrypted() {
            return encrypted;
         }
         @Override
         public java.lang.Boolean getEncrypted() {
            return encrypted;
         }
         @Override
         public void setEncrypted(java.lang.Boolean encrypted) {
            this.encrypted = encrypted;
         }
         @Override
         public java.lang.String toString() {
            // Lists the int array element by element, then the flag.
            StringBuilder objString = new StringBuilder(160);
            // The label vim.host.Filter is shared with VmDiskQuery.FilterImpl, so the field names
            // are what tell them apart in output.
            objString.append("(vim.host.Filter) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("matchConfigVersion = ");
            // Same null guard as for the dynamic properties; ints go through append(int), so a
            // filter of {8, 10} yields the lines "      8," and "      10" between the brackets.
            if (getMatchConfigVersion() == null) {
               objString.append("null");
            } else {
               // The "(INT)" tag precedes the elements, as "(TYPENAME)" and "(STRING)" do for the
               // other value arrays in this file.
               objString.append("(INT) [\n");
               for (int i = 0; i < getMatchConfigVersion().length; i++) {
                  objString.append("      ");
                  // Primitive elements are appended as plain numbers with no call to
                  // StringUtil.indent, unlike the object elements of the dynamic property list.
                  objString.append(getMatchConfigVersion()[i]);
                  if (i < getMatchConfigVersion().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("encrypted = ");
            // Read through isEncrypted, so an unset flag prints null.
            objString.append(isEncrypted());
            objString.append("\n}");
            return objString.toString();
         }
      }
      // class vim.host.DatastoreBrowser.VmConfigQuery.Details
      public static class DetailsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details {
         /**
          * Flags for the extra values a config query reports: configVersion is a primitive that
          * defaults to false, and encryption is a Boolean that may also be null.
          */
         private static final long serialVersionUID = 1L;
         /**
          * Leaves configVersion false and encryption null.
          */
         public DetailsImpl() {
         }
         /**
          * configVersion must be given as true or false; encryption may be null and is stored as
          * given.
          */
         public DetailsImpl(boolean configVersion,
                            java.lang.Boolean encryption) {
            this.configVersion = configVersion;
            this.encryption = encryption;
         }
         /**
          * Primitive, so it never reads back as null.
          */
         private boolean configVersion;
         @Override
         public boolean isConfigVersion() {
            return configVersion;
         }
         @Override
         public void setConfigVersion(boolean configVersion) {
            this.configVersion = configVersion;
         }
         /**
          * Boxed, so an unset value stays null rather than becoming false.
          */
         private java.lang.Boolean encryption;
         /**
          * Returns the boxed field unchanged; getEncryption below returns the same field.
          */
         @Override
         public java.lang.Boolean isEncryption() {
            return encryption;
         }
         @Override
         public java.lang.Boolean getEncryption() {
            return encryption;
         }
         @Override
         public void setEncryption(java.lang.Boolean encryption) {
            this.encryption = encryption;
         }
         /**
          * Dumps the two flags after the inherited dynamic values.
          */
         @Override
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(160);
            // Same vim.host.Details label as the other two Details classes in this file.
            objString.append("(vim.host.Details) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("configVersion = ");
            // Printed through append(boolean), so always true or false.
            objString.append(isConfigVersion());
            objString.append(",\n");
            objString.append("   ");
            objString.append("encryption = ");
            // Printed through append(Object), so an unset flag prints null.
            objString.append(isEncryption());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
   // class vim.host.DatastoreBrowser.TemplateVmConfigQuery
   public static class TemplateVmConfigQueryImpl extends VmConfigQueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.TemplateVmConfigQuery {
      /**
       * Adds no state to VmConfigQueryImpl; filter and details live in the parent's private fields
       * and are read here only through getFilter and getDetails.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves the inherited filter and details null.
       */
      public TemplateVmConfigQueryImpl() {
      }
      /**
       * Takes the same two values as VmConfigQueryImpl in the same order.
       */
      public TemplateVmConfigQueryImpl(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter filter,
                                       com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details) {
         // Delegation is the only way to set these values at construction, because the fields are
         // private to VmConfigQueryImpl.
         super(filter,
               details);
      }
      /**
       * Repeats the parent's layout in full rather than calling super.toString, to print its own
       * label; a field added to VmConfigQueryImpl must be added here as well to appear in this
       * output.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The label is the only text in which this output differs from VmConfigQueryImpl's.
         objString.append("(vim.host.TemplateVmConfigQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("filter = ");
         if (getFilter() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFilter(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("details = ");
         if (getDetails() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDetails(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmDiskQuery
   public static class VmDiskQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery {
      /**
       * Sibling of VmConfigQueryImpl rather than a subclass: it extends QueryImpl directly and
       * declares its own filter and details fields typed to the VmDiskQuery interfaces, so a
       * config filter cannot be set on it.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves filter and details null.
       */
      public VmDiskQueryImpl() {
      }
      /**
       * Stores both references as given; either may be null.
       */
      public VmDiskQueryImpl(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter filter,
                             com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details details) {
         this.filter = filter;
         this.details = details;
      }
      /**
       * Typed to the VmDiskQuery.Filter interface, so any implementation of it is accepted.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter filter;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter getFilter() {
         return filter;
      }
      @Override
      public void setFilter(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter filter) {
         this.filter = filter;
      }
      /**
       * Typed to the VmDiskQuery.Details interface; the reference is kept, not copied.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details details;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details getDetails() {
         return details;
      }
      @Override
      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details details) {
         this.details = details;
      }
      /**
       * Same structure as VmConfigQueryImpl.toString, with this type's own label.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The label distinguishes this query kind inside a SearchSpecImpl query list.
         objString.append("(vim.host.VmDiskQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("filter = ");
         // Null is written directly; otherwise the filter's own multi-line block follows.
         if (getFilter() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFilter(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("details = ");
         // Same treatment for details: null directly, otherwise its own block through
         // StringUtil.indent with false.
         if (getDetails() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDetails(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
      // class vim.host.DatastoreBrowser.VmDiskQuery.Filter
      public static class FilterImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter {
         /**
          * Disk search criteria: two TypeName arrays (diskType and controllerType), an int array
          * of hardware versions, and the thin and encrypted flags. The arrays are kept by
          * reference and none of the five values is checked.
          */
         private static final long serialVersionUID = 1L;
         /**
          * Leaves all five criteria null.
          */
         public FilterImpl() {
         }
         /**
          * Parameter order is diskType, matchHardwareVersion, controllerType, thin, encrypted; the
          * two TypeName arrays have the same type, so passing them in swapped order still
          * compiles.
          */
         public FilterImpl(com.vmware.vim.binding.vmodl.TypeName[] diskType,
                           int[] matchHardwareVersion,
                           com.vmware.vim.binding.vmodl.TypeName[] controllerType,
                           java.lang.Boolean thin,
                           java.lang.Boolean encrypted) {
            this.diskType = diskType;
            this.matchHardwareVersion = matchHardwareVersion;
            this.controllerType = controllerType;
            this.thin = thin;
            this.encrypted = encrypted;
         }
         /**
          * Null and an empty array print differently in toString: null versus an empty bracket
          * pair.
          */
         private com.vmware.vim.binding.vmodl.TypeName[] diskType;
         @Override
         public com.vmware.vim.binding.vmodl.TypeName[] getDiskType() {
            return diskType;
         }
         @Override
         public void setDiskType(com.vmware.vim.binding.vmodl.TypeName[] diskType) {
            this.diskType = diskType;
         }
         /**
          * Kept by reference like the other arrays here.
          */
         private int[] matchHardwareVersion;
         @Override
         public int[] getMatchHardwareVersion() {
            return matchHardwareVersion;
         }
         @Override
         public void setMatchHardwareVersion(int[] matchHardwareVersion) {
            this.matchHardwareVersion = matchHardwareVersion;
         }
         /**
          * Same element type as diskType; the two are told apart only by position in the
          * constructor and by accessor name.
          */
         private com.vmware.vim.binding.vmodl.TypeName[] controllerType;
         @Override
         public com.vmware.vim.binding.vmodl.TypeName[] getControllerType() {
            return controllerType;
         }
         @Override
         public void setControllerType(com.vmware.vim.binding.vmodl.TypeName[] controllerType) {
            this.controllerType = controllerType;
         }
         /**
          * isThin and getThin below both return this boxed field, so either can return null.
          */
         private java.lang.Boolean thin;
         @Override
         public java.lang.Boolean isThin() {
            return thin;
         }
         @Override
         public java.lang.Boolean getThin() {
            return thin;
         }
         @Override
         public void setThin(java.lang.Boolean thin) {
            this.thin = thin;
         }
         /**
          * Same two-getter pattern as thin.
          */
         private java.lang.Boolean encrypted;
         @Override
         public java.lang.Boolean isEncrypted() {
            return encrypted;
         }
         @Override
         public java.lang.Boolean getEncrypted() {
            return encrypted;
         }
         @Override
         public void setEncrypted(java.lang.Boolean encrypted) {
            this.encrypted = encrypted;
         }
         /**
          * Three array lists and two flags follow the inherited values.
          */
         @Override
         public java.lang.String toString() {
            // 280 leaves room for three arrays; longer output just grows the buffer.
            StringBuilder objString = new StringBuilder(280);
            // Same vim.host.Filter label as VmConfigQuery.FilterImpl, though the field names below
            // differ.
            objString.append("(vim.host.Filter) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("diskType = ");
            // The null guard protects the length reads in the loop; an empty array prints just the
            // "(TYPENAME) [" line and the closing bracket.
            if (getDiskType() == null) {
               objString.append("null");
            } else {
               // "(TYPENAME)" marks a list of type names; unlike the dynamic properties, these
               // elements are not passed through StringUtil.indent.
               objString.append("(TYPENAME) [\n");
               for (int i = 0; i < getDiskType().length; i++) {
                  objString.append("      ");
                  // append(Object) writes a null element as null and otherwise uses the TypeName's
                  // own toString.
                  objString.append(getDiskType()[i]);
                  if (i < getDiskType().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("matchHardwareVersion = ");
            // Same handling as matchConfigVersion in the config filter: two versions such as {13,
            // 14} print as "      13," and "      14".
            if (getMatchHardwareVersion() == null) {
               objString.append("null");
            } else {
               // The "(INT)" tag marks the primitive int list.
               objString.append("(INT) [\n");
               for (int i = 0; i < getMatchHardwareVersion().length; i++) {
                  objString.append("      ");
                  objString.append(getMatchHardwareVersion()[i]);
                  if (i < getMatchHardwareVersion().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("controllerType = ");
            // Same guard and format as diskType above.
            if (getControllerType() == null) {
               objString.append("null");
            } else {
               objString.append("(TYPENAME) [\n");
               for (int i = 0; i < getControllerType().length; i++) {
                  objString.append("      ");
                  objString.append(getControllerType()[i]);
                  if (i < getControllerType().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("thin = ");
            // An unset flag prints null here.
            objString.append(isThin());
            objString.append(",\n");
            objString.append("   ");
            objString.append("encrypted = ");
            // Last field, so no comma follows.
            objString.append(isEncrypted());
            objString.append("\n}");
            return objString.toString();
         }
      }
      // class vim.host.DatastoreBrowser.VmDiskQuery.Details
      public static class DetailsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details {
         /**
          * Seven flags for a disk query: diskType, capacityKb and hardwareVersion are primitives
          * that default to false; controllerType, diskExtents, thin and encryption are Booleans
          * that may be null.
          */
         private static final long serialVersionUID = 1L;
         public DetailsImpl() {
         }
         /**
          * All seven parameters follow the field order, and three primitive booleans followed by
          * four Booleans of similar meaning are easy to misorder; nothing here checks them.
          */
         public DetailsImpl(boolean diskType,
                            boolean capacityKb,
                            boolean hardwareVersion,
                            java.lang.Boolean controllerType,
                            java.lang.Boolean diskExtents,
                            java.lang.Boolean thin,
                            java.lang.Boolean encryption) {
            this.diskType = diskType;
            this.capacityKb = capacityKb;
            this.hardwareVersion = hardwareVersion;
            this.controllerType = controllerType;
            this.diskExtents = diskExtents;
            this.thin = thin;
            this.encryption = encryption;
         }
         /**
          * Primitive, so getter and toString always give true or false.
          */
         private boolean diskType;
         @Override
         public boolean isDiskType() {
            return diskType;
         }
         @Override
         public void setDiskType(boolean diskType) {
            this.diskType = diskType;
         }
         private boolean capacityKb;
         @Override
         public boolean isCapacityKb() {
            return capacityKb;
         }
         @Override
         public void setCapacityKb(boolean capacityKb) {
            this.capacityKb = capacityKb;
         }
         private boolean hardwareVersion;
         @Override
         public boolean isHardwareVersion() {
            return hardwareVersion;
         }
         @Override
         public void setHardwareVersion(boolean hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
         }
         /**
          * The first of four boxed flags; each has an is and a get accessor returning the same
          * field.
          */
         private java.lang.Boolean controllerType;
         @Override
         public java.lang.Boolean isControllerType() {
            return controllerType;
         }
         @Override
         public java.lang.Boolean getControllerType() {
            return controllerType;
         }
         @Override
         public void setControllerType(java.lang.Boolean controllerType) {
            this.controllerType = controllerType;
         }
         /**
          * Boxed; null stays null through both accessors.
          */
         private java.lang.Boolean diskExtents;
         @Override
         public java.lang.Boolean isDiskExtents() {
            return diskExtents;
         }
         @Override
         public java.lang.Boolean getDiskExtents() {
            return diskExtents;
         }
         @Override
         public void setDiskExtents(java.lang.Boolean diskExtents) {
            this.diskExtents = diskExtents;
         }
         private java.lang.Boolean thin;
         @Override
         public java.lang.Boolean isThin() {
            return thin;
         }
         @Override
         public java.lang.Boolean getThin() {
            return thin;
         }
         @Override
         public void setThin(java.lang.Boolean thin) {
            this.thin = thin;
         }
         private java.lang.Boolean encryption;
         @Override
         public java.lang.Boolean isEncryption() {
            return encryption;
         }
         @Override
         public java.lang.Boolean getEncryption() {
            return encryption;
         }
         @Override
         public void setEncryption(java.lang.Boolean encryption) {
            this.encryption = encryption;
         }
         /**
          * Prints the three primitive flags first and then the four boxed ones, in constructor
          * order.
          */
         @Override
         public java.lang.String toString() {
            // 360 is only a starting capacity for the seven flag lines.
            StringBuilder objString = new StringBuilder(360);
            // Same vim.host.Details label as the other Details classes.
            objString.append("(vim.host.Details) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("diskType = ");
            // append(boolean): always true or false.
            objString.append(isDiskType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("capacityKb = ");
            objString.append(isCapacityKb());
            objString.append(",\n");
            objString.append("   ");
            objString.append("hardwareVersion = ");
            objString.append(isHardwareVersion());
            objString.append(",\n");
            objString.append("   ");
            objString.append("controllerType = ");
            // append(Object): an unset value prints null.
            objString.append(isControllerType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("diskExtents = ");
            objString.append(isDiskExtents());
            objString.append(",\n");
            objString.append("   ");
            objString.append("thin = ");
            objString.append(isThin());
            objString.append(",\n");
            objString.append("   ");
            objString.append("encryption = ");
            // The last flag closes the block without a comma.
            objString.append(isEncryption());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
   // class vim.host.DatastoreBrowser.FolderQuery
   public static class FolderQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FolderQuery {
      /**
       * No fields beyond QueryImpl; the class itself and its label are the only differences from
       * the other field-less query types.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Overrides QueryImpl.toString only to change the label from vim.host.Query to
       * vim.host.FolderQuery.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // This label is what marks a folder query when it appears inside a SearchSpecImpl dump.
         objString.append("(vim.host.FolderQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes immediately after the dynamic properties, as in QueryImpl.
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmSnapshotQuery
   public static class VmSnapshotQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmSnapshotQuery {
      /**
       * A field-less query kind; instances differ from QueryImpl only by class and by the label
       * printed below.
       */
      private static final long serialVersionUID = 1L;
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // The overriding label keeps snapshot queries distinguishable when printed in a query
         // list.
         objString.append("(vim.host.VmSnapshotQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
   // class vim.host.DatastoreBrowser.IsoImageQuery
   public static class IsoImageQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.IsoImageQuery {
      /**
       * Another field-less query kind, identical in state to QueryImpl.
       */
      private static final long serialVersionUID = 1L;
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // Only this label separates the output from any other field-less query's.
         objString.append("(vim.host.IsoImageQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
   // class vim.host.DatastoreBrowser.FloppyImageQuery
   public static class FloppyImageQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FloppyImageQuery {
      /**
       * Field-less query kind; its whole behaviour is inherited apart from the label.
       */
      private static final long serialVersionUID = 1L;
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // The label printed for this kind in place of QueryImpl's generic one.
         objString.append("(vim.host.FloppyImageQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
   // class vim.host.DatastoreBrowser.VmNvramQuery
   public static class VmNvramQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmNvramQuery {
      /**
       * Field-less query kind with only the inherited dynamic values.
       */
      private static final long serialVersionUID = 1L;
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // Label for this query kind.
         objString.append("(vim.host.VmNvramQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
   // class vim.host.DatastoreBrowser.VmLogQuery
   public static class VmLogQueryImpl extends QueryImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmLogQuery {
      /**
       * Field-less query kind, the last of the marker-style queries in this file.
       */
      private static final long serialVersionUID = 1L;
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         // Label for this query kind; the rest of the output matches QueryImpl's.
         objString.append("(vim.host.VmLogQuery) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
   // class vim.host.DatastoreBrowser.VmConfigInfo
   public static class VmConfigInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo {
      /**
       * File record for a config file: the five inherited FileInfo fields plus an Integer config
       * version and an optional encryption record.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves all seven values null, the inherited five included.
       */
      public VmConfigInfoImpl() {
      }
      /**
       * Takes the five FileInfo values first, then configVersion and encryption.
       */
      public VmConfigInfoImpl(java.lang.String path,
                              java.lang.String friendlyName,
                              java.lang.Long fileSize,
                              java.util.Calendar modification,
                              java.lang.String owner,
                              java.lang.Integer configVersion,
                              com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption) {
         // Java requires the parent constructor to run first; it fills the five inherited fields
         // before the two below are set.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
         // Stored as given; null is allowed and prints as null.
         this.configVersion = configVersion;
         this.encryption = encryption;
      }
      /**
       * Boxed, so null is possible and distinct from version 0.
       */
      private java.lang.Integer configVersion;
      @Override
      public java.lang.Integer getConfigVersion() {
         return configVersion;
      }
      @Override
      public void setConfigVersion(java.lang.Integer configVersion) {
         this.configVersion = configVersion;
      }
      /**
       * Typed to the VmConfigInfo.VmConfigEncryptionInfo interface; the reference is kept as
       * given.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo getEncryption() {
         return encryption;
      }
      @Override
      public void setEncryption(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption) {
         this.encryption = encryption;
      }
      /**
       * Re-lists the five inherited fields through their getters before its own two, rather than
       * calling super.toString, so the output is one flat block; a field added to FileInfoImpl
       * must be added here too.
       */
      @Override
      public java.lang.String toString() {
         // 360 leaves room for seven fields plus the nested encryption block.
         StringBuilder objString = new StringBuilder(360);
         // The label names this subtype, so a SearchResultsImpl file list shows which record kind
         // each entry is.
         objString.append("(vim.host.VmConfigInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configVersion = ");
         // An Integer of 8 prints "configVersion = 8"; null prints "configVersion = null".
         objString.append(getConfigVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("encryption = ");
         // The nested record gets the null-check-and-indent treatment, unlike the scalar
         // configVersion above.
         if (getEncryption() == null) {
            objString.append("null");
         } else {
            // Rendered through the record's own toString, which brings its own label and braces.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEncryption(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
      // class vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo
      public static class VmConfigEncryptionInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo {
         /**
          * Wraps a single CryptoKeyId; the key may be null and prints as null.
          */
         private static final long serialVersionUID = 1L;
         public VmConfigEncryptionInfoImpl() {
         }
         /**
          * Stores the key reference without copying it.
          */
         public VmConfigEncryptionInfoImpl(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
         /**
          * Typed to the CryptoKeyId interface from the encryption package.
          */
         private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;
         @Override
         public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
            return keyId;
         }
         @Override
         public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
         /**
          * Only one field follows the inherited dynamic values.
          */
         @Override
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(120);
            // The label names this record type without the enclosing type levels.
            objString.append("(vim.host.VmConfigEncryptionInfo) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("keyId = ");
            // A null key is written directly; otherwise the key's own toString is indented in, the
            // same pattern as other single nested objects here.
            if (getKeyId() == null) {
               objString.append("null");
            } else {
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKeyId(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
   // class vim.host.DatastoreBrowser.TemplateVmConfigInfo
   public static class TemplateVmConfigInfoImpl extends VmConfigInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.TemplateVmConfigInfo {
      /**
       * Adds no state to VmConfigInfoImpl; all seven values live in the parent classes and are
       * reached through inherited accessors.
       */
      private static final long serialVersionUID = 1L;
      public TemplateVmConfigInfoImpl() {
      }
      /**
       * Takes the same seven values, in the same order, as VmConfigInfoImpl.
       */
      public TemplateVmConfigInfoImpl(java.lang.String path,
                                      java.lang.String friendlyName,
                                      java.lang.Long fileSize,
                                      java.util.Calendar modification,
                                      java.lang.String owner,
                                      java.lang.Integer configVersion,
                                      com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption) {
         // Passes all seven values straight through; the private parent fields can only be set
         // this way or through the setters.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner,
               configVersion,
               encryption);
      }
      /**
       * Copies VmConfigInfoImpl's layout field for field to print its own label; a change to the
       * parent's fields must be repeated here to appear.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(360);
         // The only text in which this output differs from VmConfigInfoImpl's.
         objString.append("(vim.host.TemplateVmConfigInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configVersion = ");
         objString.append(getConfigVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("encryption = ");
         if (getEncryption() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEncryption(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmDiskInfo
   public static class VmDiskInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo {
      /**
       * File record for a disk: the five FileInfo fields plus disk type, capacity, hardware
       * version, controller type, an array of extent names, a thin flag and an optional encryption
       * record.
       */
      private static final long serialVersionUID = 1L;
      public VmDiskInfoImpl() {
      }
      /**
       * Twelve parameters: the five FileInfo values first, then diskType, capacityKb,
       * hardwareVersion, controllerType, diskExtents, thin and encryption in field order.
       */
      public VmDiskInfoImpl(java.lang.String path,
                            java.lang.String friendlyName,
                            java.lang.Long fileSize,
                            java.util.Calendar modification,
                            java.lang.String owner,
                            com.vmware.vim.binding.vmodl.TypeName diskType,
                            java.lang.Long capacityKb,
                            java.lang.Integer hardwareVersion,
                            com.vmware.vim.binding.vmodl.TypeName controllerType,
                            java.lang.String[] diskExtents,
                            java.lang.Boolean thin,
                            com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryption) {
         // The parent constructor must run before the seven disk values are assigned.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
         // Each disk value is stored as given, arrays and nested objects included, with no checks.
         this.diskType = diskType;
         this.capacityKb = capacityKb;
         this.hardwareVersion = hardwareVersion;
         this.controllerType = controllerType;
         this.diskExtents = diskExtents;
         this.thin = thin;
         this.encryption = encryption;
      }
      /**
       * A single TypeName here, whereas the disk query filter holds arrays of them.
       */
      private com.vmware.vim.binding.vmodl.TypeName diskType;
      @Override
      public com.vmware.vim.binding.vmodl.TypeName getDiskType() {
         return diskType;
      }
      @Override
      public void setDiskType(com.vmware.vim.binding.vmodl.TypeName diskType) {
         this.diskType = diskType;
      }
      /**
       * Boxed Long, so null is possible and distinct from 0.
       */
      private java.lang.Long capacityKb;
      @Override
      public java.lang.Long getCapacityKb() {
         return capacityKb;
      }
      @Override
      public void setCapacityKb(java.lang.Long capacityKb) {
         this.capacityKb = capacityKb;
      }
      /**
       * Boxed Integer; null when unset.
       */
      private java.lang.Integer hardwareVersion;
      @Override
      public java.lang.Integer getHardwareVersion() {
         return hardwareVersion;
      }
      @Override
      public void setHardwareVersion(java.lang.Integer hardwareVersion) {
         this.hardwareVersion = hardwareVersion;
      }
      /**
       * Single TypeName, like diskType; toString appends it without a null check, so null prints
       * as null.
       */
      private com.vmware.vim.binding.vmodl.TypeName controllerType;
      @Override
      public com.vmware.vim.binding.vmodl.TypeName getControllerType() {
         return controllerType;
      }
      @Override
      public void setControllerType(com.vmware.vim.binding.vmodl.TypeName controllerType) {
         this.controllerType = controllerType;
      }
      /**
       * Kept by reference; later writes to the caller's array show up here and in toString.
       */
      private java.lang.String[] diskExtents;
      @Override
      public java.lang.String[] getDiskExtents() {
         return diskExtents;
      }
      @Override
      public void setDiskExtents(java.lang.String[] diskExtents) {
         this.diskExtents = diskExtents;
      }
      /**
       * Boxed flag; both isThin and getThin return it.
       */
      private java.lang.Boolean thin;
      /**
       * Returns the boxed field without unboxing, so it can return null.
       */
      @Override
      public java.lang.Boolean isThin() {
         return thin;
      }
      @Override
      public java.lang.Boolean getThin() {
         return thin;
      }
      @Override
      public void setThin(java.lang.Boolean thin) {
         this.thin = thin;
      }
      /**
       * Typed to the VmDiskInfo.VmDiskEncryptionInfo interface, separate from the config file's
       * encryption type.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryption;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo getEncryption() {
         return encryption;
      }
      @Override
      public void setEncryption(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryption) {
         this.encryption = encryption;
      }
      /**
       * Re-lists the five inherited fields and then the seven disk fields; a new FileInfoImpl
       * field must be added here as well to appear.
       */
      @Override
      public java.lang.String toString() {
         // 560, the largest starting capacity in this file, reflecting the twelve fields plus
         // lists; it is still only a hint.
         StringBuilder objString = new StringBuilder(560);
         objString.append("(vim.host.VmDiskInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskType = ");
         // Appended through append(Object) with no null branch or indent, since a TypeName prints
         // on one line.
         objString.append(getDiskType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("capacityKb = ");
         // A Long such as 10485760 prints as that plain number; null prints null.
         objString.append(getCapacityKb());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hardwareVersion = ");
         objString.append(getHardwareVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("controllerType = ");
         // Same single-line treatment as diskType.
         objString.append(getControllerType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskExtents = ");
         // Guards the length reads; extents {"a.vmdk", "b.vmdk"} print "      a.vmdk," then "
         // b.vmdk", written without quotes.
         if (getDiskExtents() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDiskExtents().length; i++) {
               objString.append("      ");
               // Strings are appended raw, so a null element prints null and a name containing a
               // comma cannot be told apart from the separator.
               objString.append(getDiskExtents()[i]);
               if (i < getDiskExtents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("thin = ");
         // Read through isThin; null prints null.
         objString.append(isThin());
         objString.append(",\n");
         objString.append("   ");
         objString.append("encryption = ");
         // The nested encryption record is null-checked and indented like other single nested
         // objects.
         if (getEncryption() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEncryption(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
      // class vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo
      public static class VmDiskEncryptionInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo {
         /**
          * Same shape as VmConfigEncryptionInfoImpl: one CryptoKeyId, nullable; kept as a separate
          * type to match its own interface.
          */
         private static final long serialVersionUID = 1L;
         public VmDiskEncryptionInfoImpl() {
         }
         /**
          * Stores the key reference as given.
          */
         public VmDiskEncryptionInfoImpl(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
         private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;
         @Override
         public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
            return keyId;
         }
         @Override
         public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
         @Override
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(120);
            // The label differs from the config encryption record's, which is the only textual
            // difference between their dumps.
            objString.append("(vim.host.VmDiskEncryptionInfo) {\n");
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
                  objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("keyId = ");
            // Null goes in directly; otherwise the key's own toString is indented in.
            if (getKeyId() == null) {
               objString.append("null");
            } else {
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKeyId(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
   // class vim.host.DatastoreBrowser.FolderInfo
   public static class FolderInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FolderInfo {
      /**
       * Adds no fields to FileInfoImpl; the class and its toString label are the only differences.
       */
      private static final long serialVersionUID = 1L;
      public FolderInfoImpl() {
      }
      /**
       * Takes the same five values as FileInfoImpl.
       */
      public FolderInfoImpl(java.lang.String path,
                            java.lang.String friendlyName,
                            java.lang.Long fileSize,
                            java.util.Calendar modification,
                            java.lang.String owner) {
         // Forwards all five to FileInfoImpl, whose private fields hold them.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      /**
       * Copies FileInfoImpl's layout to print this label; changes to the inherited fields must be
       * repeated here.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // The label marks folder entries within a search result's file list.
         objString.append("(vim.host.FolderInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmSnapshotInfo
   public static class VmSnapshotInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmSnapshotInfo {
      /**
       * Adds no fields to FileInfoImpl; it differs only by class and label.
       */
      private static final long serialVersionUID = 1L;
      public VmSnapshotInfoImpl() {
      }
      public VmSnapshotInfoImpl(java.lang.String path,
                                java.lang.String friendlyName,
                                java.lang.Long fileSize,
                                java.util.Calendar modification,
                                java.lang.String owner) {
         // Forwards the five values unchanged.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Label for this record kind; the rest matches FileInfoImpl's output.
         objString.append("(vim.host.VmSnapshotInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.IsoImageInfo
   public static class IsoImageInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.IsoImageInfo {
      /**
       * Another five-field record identical in state to FileInfoImpl.
       */
      private static final long serialVersionUID = 1L;
      public IsoImageInfoImpl() {
      }
      public IsoImageInfoImpl(java.lang.String path,
                              java.lang.String friendlyName,
                              java.lang.Long fileSize,
                              java.util.Calendar modification,
                              java.lang.String owner) {
         // Forwards the five values unchanged.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Only this label distinguishes the output from FileInfoImpl's.
         objString.append("(vim.host.IsoImageInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.FloppyImageInfo
   public static class FloppyImageInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.FloppyImageInfo {
      /**
       * Five-field record with no additions to FileInfoImpl.
       */
      private static final long serialVersionUID = 1L;
      public FloppyImageInfoImpl() {
      }
      public FloppyImageInfoImpl(java.lang.String path,
                                 java.lang.String friendlyName,
                                 java.lang.Long fileSize,
                                 java.util.Calendar modification,
                                 java.lang.String owner) {
         // Forwards the five values unchanged.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Label for this record kind.
         objString.append("(vim.host.FloppyImageInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmNvramInfo
   public static class VmNvramInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmNvramInfo {
      /**
       * Five-field record with no additions to FileInfoImpl.
       */
      private static final long serialVersionUID = 1L;
      public VmNvramInfoImpl() {
      }
      public VmNvramInfoImpl(java.lang.String path,
                             java.lang.String friendlyName,
                             java.lang.Long fileSize,
                             java.util.Calendar modification,
                             java.lang.String owner) {
         // Forwards the five values unchanged.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Label for this record kind.
         objString.append("(vim.host.VmNvramInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.VmLogInfo
   public static class VmLogInfoImpl extends FileInfoImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.VmLogInfo {
      /**
       * Five-field record with no additions to FileInfoImpl.
       */
      private static final long serialVersionUID = 1L;
      public VmLogInfoImpl() {
      }
      public VmLogInfoImpl(java.lang.String path,
                           java.lang.String friendlyName,
                           java.lang.Long fileSize,
                           java.util.Calendar modification,
                           java.lang.String owner) {
         // Forwards the five values unchanged.
         super(path,
               friendlyName,
               fileSize,
               modification,
               owner);
      }
      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         // Label for this record kind.
         objString.append("(vim.host.VmLogInfo) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("friendlyName = ");
         objString.append(getFriendlyName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileSize = ");
         objString.append(getFileSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("modification = ");
         objString.append(getModification());
         objString.append(",\n");
         objString.append("   ");
         objString.append("owner = ");
         objString.append(getOwner());
         // As in every FileInfo dump here, owner is the last line before the brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.SearchSpec
   public static class SearchSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.SearchSpec {
      /**
       * Bundles the inputs for one search: an array of Query objects, a FileInfo.Details flag set,
       * a searchCaseInsensitive Boolean, a matchPattern string array and a sortFoldersFirst
       * Boolean. All five are nullable and stored as given.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves all five values null.
       */
      public SearchSpecImpl() {
      }
      /**
       * Stores the arrays by reference, so later edits to the caller's arrays change this spec.
       */
      public SearchSpecImpl(com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] query,
                            com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details details,
                            java.lang.Boolean searchCaseInsensitive,
                            java.lang.String[] matchPattern,
                            java.lang.Boolean sortFoldersFirst) {
         this.query = query;
         this.details = details;
         this.searchCaseInsensitive = searchCaseInsensitive;
         this.matchPattern = matchPattern;
         this.sortFoldersFirst = sortFoldersFirst;
      }
      /**
       * Element type is the Query interface, so any mix of the query classes above can be placed
       * here.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] query;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] getQuery() {
         return query;
      }
      @Override
      public void setQuery(com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] query) {
         this.query = query;
      }
      /**
       * A FileInfo.Details object, the flag set declared as a nested class of FileInfoImpl.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details details;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details getDetails() {
         return details;
      }
      @Override
      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details details) {
         this.details = details;
      }
      /**
       * Boxed, so null, true and false are all possible; both getters below return it unchanged.
       */
      private java.lang.Boolean searchCaseInsensitive;
      @Override
      public java.lang.Boolean isSearchCaseInsensitive() {
         return searchCaseInsensitive;
      }
      @Override
      public java.lang.Boolean getSearchCaseInsensitive() {
         return searchCaseInsensitive;
      }
      @Override
      public void setSearchCaseInsensitive(java.lang.Boolean searchCaseInsensitive) {
         this.searchCaseInsensitive = searchCaseInsensitive;
      }
      /**
       * An array of plain strings; null and empty print differently in toString.
       */
      private java.lang.String[] matchPattern;
      @Override
      public java.lang.String[] getMatchPattern() {
         return matchPattern;
      }
      @Override
      public void setMatchPattern(java.lang.String[] matchPattern) {
         this.matchPattern = matchPattern;
      }
      /**
       * Boxed like searchCaseInsensitive, with the same pair of getters.
       */
      private java.lang.Boolean sortFoldersFirst;
      @Override
      public java.lang.Boolean isSortFoldersFirst() {
         return sortFoldersFirst;
      }
      @Override
      public java.lang.Boolean getSortFoldersFirst() {
         return sortFoldersFirst;
      }
      @Override
      public void setSortFoldersFirst(java.lang.Boolean sortFoldersFirst) {
         this.sortFoldersFirst = sortFoldersFirst;
      }
      /**
       * Prints the query list with each element's own toString, the details block, the two flags
       * and the pattern list.
       */
      @Override
      public java.lang.String toString() {
         // 280 is only a starting capacity; nested query dumps can make the result much longer.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.SearchSpec) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("query = ");
         // Each query prints through its own toString, so a spec holding a FolderQueryImpl and a
         // VmDiskQueryImpl lists a "(vim.host.FolderQuery)" block, a comma, then a
         // "(vim.host.VmDiskQuery)" block.
         if (getQuery() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Query) [\n");
            for (int i = 0; i < getQuery().length; i++) {
               objString.append("      ");
               // Elements go through StringUtil.indent with true, like the dynamic properties; a
               // null element prints null.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getQuery()[i], true));
               if (i < getQuery().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("details = ");
         // The details block is nested with StringUtil.indent and false, or null.
         if (getDetails() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDetails(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("searchCaseInsensitive = ");
         // Read through isSearchCaseInsensitive; null prints null.
         objString.append(isSearchCaseInsensitive());
         objString.append(",\n");
         objString.append("   ");
         objString.append("matchPattern = ");
         // Patterns {"*.vmx", "*.log"} print "      *.vmx," then "      *.log", under a "(STRING)"
         // tag.
         if (getMatchPattern() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getMatchPattern().length; i++) {
               objString.append("      ");
               // Strings are written raw with no quotes or escaping.
               objString.append(getMatchPattern()[i]);
               if (i < getMatchPattern().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("sortFoldersFirst = ");
         // Last field; null prints null.
         objString.append(isSortFoldersFirst());
         objString.append("\n}");
         return objString.toString();
      }
   }
   // class vim.host.DatastoreBrowser.SearchResults
   public static class SearchResultsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DatastoreBrowser.SearchResults {
      /**
       * Holds one search result: a reference to the datastore, a folder path string and an array
       * of FileInfo records. All three are nullable and stored as given.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Leaves all three values null.
       */
      public SearchResultsImpl() {
      }
      /**
       * Stores the three references without copying.
       */
      public SearchResultsImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
                               java.lang.String folderPath,
                               com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo[] file) {
         this.datastore = datastore;
         this.folderPath = folderPath;
         this.file = file;
      }
      /**
       * A ManagedObjectReference, printed in toString through its own text.
       */
      private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
         return datastore;
      }
      @Override
      public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }
      /**
       * Plain string; toString writes it raw, with no quotes.
       */
      private java.lang.String folderPath;
      @Override
      public java.lang.String getFolderPath() {
         return folderPath;
      }
      @Override
      public void setFolderPath(java.lang.String folderPath) {
         this.folderPath = folderPath;
      }
      /**
       * Element type is the FileInfo interface, so any of the info classes above, in any mix, can
       * be held.
       */
      private com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo[] file;
      @Override
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo[] getFile() {
         return file;
      }
      @Override
      public void setFile(com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo[] file) {
         this.file = file;
      }
      /**
       * Prints the datastore reference, the folder path and each file record in turn.
       */
      @Override
      public java.lang.String toString() {
         // 200 is only a starting capacity; each file record adds a whole nested block.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.SearchResults) {\n");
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
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("datastore = ");
         // A null datastore is written directly; otherwise its own text is indented in.
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            // StringUtil.indent with false, the single-object flag, as for other nested values.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("folderPath = ");
         // Appended raw: a null path prints null, and an empty path leaves nothing after the
         // equals sign.
         objString.append(getFolderPath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("file = ");
         // A null array prints null; an empty one prints only the tag line and the closing
         // bracket.
         if (getFile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.FileInfo) [\n");
            for (int i = 0; i < getFile().length; i++) {
               objString.append("      ");
               // Each record prints through its own toString, so the label shows which subclass it
               // is, such as vim.host.VmDiskInfo or vim.host.FolderInfo.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFile()[i], true));
               if (i < getFile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Closes the result block after the file list.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
