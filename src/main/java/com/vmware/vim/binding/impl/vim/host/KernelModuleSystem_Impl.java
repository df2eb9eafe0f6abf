/*
 * Holds a module record as plain mutable data: an int id, four strings, two flags, a use count and
 * five nested section records, each with an address and an optional length. Values come in all at
 * once through the full constructor or one at a time through setters, and go out unchanged through
 * the matching getters. Nothing is validated or derived along the way. Each toString walks its
 * fields in a fixed order and renders them as an indented block closed by a brace. The outer
 * record embeds the text of each non-null section inside its own, and no call order is needed
 * beyond setting a field before reading it.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no members of its own; it only groups the two nested record types under one outer name.
 */
public class KernelModuleSystem_Impl {
   /**
    * Mutable record for one module; the dynamic type and dynamic property list that toString
    * prints come from DynamicDataImpl, not from fields declared here.
    */
   public static class ModuleInfoImpl extends DynamicDataImpl implements ModuleInfo {
      private static final long serialVersionUID = 1L;
      /**
       * The primitive fields (id, loaded, enabled, useCount) can never be null, so a record built
       * with the no-argument constructor reports 0 and false for them rather than an absent value.
       */
      private int id;
      private String name;
      private String version;
      private String filename;
      private String optionString;
      private boolean loaded;
      private boolean enabled;
      private int useCount;
      /**
       * Each of the five section references may be null; toString prints null for a missing one
       * and otherwise nests that section's own multi-line text.
       */
      private ModuleInfo.SectionInfo readOnlySection;
      private ModuleInfo.SectionInfo writableSection;
      private ModuleInfo.SectionInfo textSection;
      private ModuleInfo.SectionInfo dataSection;
      private ModuleInfo.SectionInfo bssSection;

      /**
       * Leaves every field at its Java default until setters fill it in: 0 for the ints, false for
       * the flags, and null for the strings and sections.
       */
      public ModuleInfoImpl() {
      }

      /**
       * Stores each argument as given, with no range or null checks; the section objects are kept
       * by reference, so later changes to them show through this record.
       */
      public ModuleInfoImpl(int id, String name, String version, String filename, String optionString, boolean loaded, boolean enabled, int useCount, ModuleInfo.SectionInfo readOnlySection, ModuleInfo.SectionInfo writableSection, ModuleInfo.SectionInfo textSection, ModuleInfo.SectionInfo dataSection, ModuleInfo.SectionInfo bssSection) {
         this.id = id;
         this.name = name;
         this.version = version;
         this.filename = filename;
         this.optionString = optionString;
         this.loaded = loaded;
         this.enabled = enabled;
         this.useCount = useCount;
         this.readOnlySection = readOnlySection;
         this.writableSection = writableSection;
         this.textSection = textSection;
         this.dataSection = dataSection;
         this.bssSection = bssSection;
      }

      public int getId() {
         return this.id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getFilename() {
         return this.filename;
      }

      public void setFilename(String filename) {
         this.filename = filename;
      }

      public String getOptionString() {
         return this.optionString;
      }

      public void setOptionString(String optionString) {
         this.optionString = optionString;
      }

      public boolean isLoaded() {
         return this.loaded;
      }

      public void setLoaded(boolean loaded) {
         this.loaded = loaded;
      }

      public boolean isEnabled() {
         return this.enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public int getUseCount() {
         return this.useCount;
      }

      public void setUseCount(int useCount) {
         this.useCount = useCount;
      }

      public ModuleInfo.SectionInfo getReadOnlySection() {
         return this.readOnlySection;
      }

      public void setReadOnlySection(ModuleInfo.SectionInfo readOnlySection) {
         this.readOnlySection = readOnlySection;
      }

      public ModuleInfo.SectionInfo getWritableSection() {
         return this.writableSection;
      }

      public void setWritableSection(ModuleInfo.SectionInfo writableSection) {
         this.writableSection = writableSection;
      }

      public ModuleInfo.SectionInfo getTextSection() {
         return this.textSection;
      }

      public void setTextSection(ModuleInfo.SectionInfo textSection) {
         this.textSection = textSection;
      }

      public ModuleInfo.SectionInfo getDataSection() {
         return this.dataSection;
      }

      public void setDataSection(ModuleInfo.SectionInfo dataSection) {
         this.dataSection = dataSection;
      }

      public ModuleInfo.SectionInfo getBssSection() {
         return this.bssSection;
      }

      public void setBssSection(ModuleInfo.SectionInfo bssSection) {
         this.bssSection = bssSection;
      }

      /**
       * Builds a multi-line block: a type header, then dynamicType, dynamicProperty, the eight
       * scalar fields and the five sections. Each sits on a line indented by three spaces, entries
       * are separated by a comma and newline, and a brace on its own line closes the block.
       */
      public String toString() {
         // 600 is only the starting capacity; StringBuilder grows past it when the text is longer,
         // so a long property list or section text is not cut off.
         StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.host.ModuleInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null property array prints the word null, while an empty array still prints the
         // bracket pair with nothing between them, so the two cases stay distinguishable in the
         // output.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // For a two-element array the loop writes the six-space lead, the first element, a
            // comma and a newline, then the lead, the second element and a newline with no comma,
            // because the comma is added only while i is below length minus one.
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Concatenating with an empty string turns a null array element into the text null
               // instead of failing, before StringUtil.indent reworks it.
               objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         // StringBuilder appends a null String as the text null, so name, version, filename and
         // optionString need no null check here.
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(this.getVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("filename = ");
         objString.append(this.getFilename());
         objString.append(",\n");
         objString.append("   ");
         objString.append("optionString = ");
         objString.append(this.getOptionString());
         objString.append(",\n");
         objString.append("   ");
         objString.append("loaded = ");
         objString.append(this.isLoaded());
         objString.append(",\n");
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useCount = ");
         objString.append(this.getUseCount());
         objString.append(",\n");
         objString.append("   ");
         objString.append("readOnlySection = ");
         if (this.getReadOnlySection() == null) {
            objString.append("null");
         } else {
            // The section's own toString output is passed through StringUtil.indent with false,
            // the same flag used for every nested section below, unlike the true passed for
            // property elements.
            objString.append(StringUtil.indent(this.getReadOnlySection() + "", false));
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("writableSection = ");
         if (this.getWritableSection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getWritableSection() + "", false));
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("textSection = ");
         if (this.getTextSection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getTextSection() + "", false));
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("dataSection = ");
         if (this.getDataSection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getDataSection() + "", false));
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("bssSection = ");
         if (this.getBssSection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getBssSection() + "", false));
         }

         // No comma follows the last field; the closing brace sits on its own line, matching the
         // form of the nested blocks.
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * Record for one section: a primitive address that always has a value and a boxed length
       * that can be null when unset.
       */
      public static class SectionInfoImpl extends DynamicDataImpl implements SectionInfo {
         private static final long serialVersionUID = 1L;
         private long address;
         private Integer length;

         /**
          * Leaves address at 0 and length at null.
          */
         public SectionInfoImpl() {
         }

         /**
          * The Integer parameter lets callers pass null for an unknown length; a plain int
          * argument is boxed automatically.
          */
         public SectionInfoImpl(long address, Integer length) {
            this.address = address;
            this.length = length;
         }

         public long getAddress() {
            return this.address;
         }

         public void setAddress(long address) {
            this.address = address;
         }

         public Integer getLength() {
            return this.length;
         }

         public void setLength(Integer length) {
            this.length = length;
         }

         /**
          * Uses the same layout as the outer toString, with a smaller starting capacity since only
          * two fields follow the dynamic data.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.SectionInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");

               for(int i = 0; i < this.getDynamicProperty().length; ++i) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }

                  objString.append("\n");
               }

               objString.append("   ");
               objString.append("]");
            }

            objString.append(",\n");
            objString.append("   ");
            objString.append("address = ");
            objString.append(this.getAddress());
            objString.append(",\n");
            objString.append("   ");
            objString.append("length = ");
            // A null length is appended as the text null, since StringBuilder prints a null object
            // reference that way.
            objString.append(this.getLength());
            objString.append("\n}");
            return objString.toString();
         }
      }
   }
}
