/*
 * Holds a software package record as plain mutable fields and renders it as indented text.
 * SoftwarePackageImpl keeps strings, string arrays, a Calendar, three arrays of Relation elements
 * and one Capability; the nested CapabilityImpl and RelationImpl classes carry those nested parts.
 * Each class can be built empty and then filled through setters, or built in one call through its
 * all-field constructor. No method checks, copies or derives a value, so a getter returns exactly
 * what was last stored, null included. Each toString writes a header, then the inherited
 * dynamicType and dynamicProperty, then its own fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SoftwarePackage;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class SoftwarePackageImpl extends DynamicDataImpl implements SoftwarePackage {
   /**
    * Fixed serialization id; changing it makes instances serialized under the old value unreadable
    * by standard Java deserialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field is null until a constructor argument or setter supplies it, and no code here
    * requires any of them to be set.
    */
   private String name;
   private String version;
   private String type;
   private String vendor;
   private String acceptanceLevel;
   private String summary;
   private String description;
   /**
    * Array fields hold the caller's array itself, so later changes the caller makes to that array
    * show up here and in toString.
    */
   private String[] referenceURL;
   private Calendar creationDate;
   /**
    * depends, conflicts and replaces hold Relation elements, and toString prints each element
    * through that element's own toString.
    */
   private Relation[] depends;
   private Relation[] conflicts;
   private Relation[] replaces;
   private String[] provides;
   /**
    * A boxed Boolean, so it can be null as well as true or false; callers that unbox it must
    * handle null or they get a NullPointerException.
    */
   private Boolean maintenanceModeRequired;
   private String[] hardwarePlatformsRequired;
   private Capability capability;
   private String[] tag;
   private String[] payload;

   /**
    * Leaves every field null; the object is then filled one value at a time through the setters.
    */
   public SoftwarePackageImpl() {
   }

   /**
    * Assigns each argument straight to its field with no checks, and arrays and the Calendar are
    * kept by reference. Many adjacent parameters share the type String, so passing two of them in
    * the wrong order still compiles and silently stores swapped values.
    */
   public SoftwarePackageImpl(String name, String version, String type, String vendor, String acceptanceLevel, String
           summary, String description, String[] referenceURL, Calendar creationDate, Relation[] depends, Relation[]
           conflicts, Relation[] replaces, String[] provides, Boolean maintenanceModeRequired, String[]
           hardwarePlatformsRequired, Capability capability, String[] tag, String[] payload) {
      this.name = name;
      this.version = version;
      this.type = type;
      this.vendor = vendor;
      this.acceptanceLevel = acceptanceLevel;
      this.summary = summary;
      this.description = description;
      this.referenceURL = referenceURL;
      this.creationDate = creationDate;
      this.depends = depends;
      this.conflicts = conflicts;
      this.replaces = replaces;
      this.provides = provides;
      this.maintenanceModeRequired = maintenanceModeRequired;
      this.hardwarePlatformsRequired = hardwarePlatformsRequired;
      this.capability = capability;
      this.tag = tag;
      this.payload = payload;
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

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getVendor() {
      return this.vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getAcceptanceLevel() {
      return this.acceptanceLevel;
   }

   public void setAcceptanceLevel(String acceptanceLevel) {
      this.acceptanceLevel = acceptanceLevel;
   }

   public String getSummary() {
      return this.summary;
   }

   public void setSummary(String summary) {
      this.summary = summary;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String[] getReferenceURL() {
      return this.referenceURL;
   }

   public void setReferenceURL(String[] referenceURL) {
      this.referenceURL = referenceURL;
   }

   public Calendar getCreationDate() {
      return this.creationDate;
   }

   /**
    * Stores the Calendar reference; toString prints it through Calendar's own toString, so
    * changing the Calendar afterwards changes this object too.
    */
   public void setCreationDate(Calendar creationDate) {
      this.creationDate = creationDate;
   }

   public Relation[] getDepends() {
      return this.depends;
   }

   public void setDepends(Relation[] depends) {
      this.depends = depends;
   }

   public Relation[] getConflicts() {
      return this.conflicts;
   }

   public void setConflicts(Relation[] conflicts) {
      this.conflicts = conflicts;
   }

   public Relation[] getReplaces() {
      return this.replaces;
   }

   public void setReplaces(Relation[] replaces) {
      this.replaces = replaces;
   }

   public String[] getProvides() {
      return this.provides;
   }

   public void setProvides(String[] provides) {
      this.provides = provides;
   }

   /**
    * Returns the same field as getMaintenanceModeRequired; toString reads the value through this
    * form.
    */
   public Boolean isMaintenanceModeRequired() {
      return this.maintenanceModeRequired;
   }

   public Boolean getMaintenanceModeRequired() {
      return this.maintenanceModeRequired;
   }

   public void setMaintenanceModeRequired(Boolean maintenanceModeRequired) {
      this.maintenanceModeRequired = maintenanceModeRequired;
   }

   public String[] getHardwarePlatformsRequired() {
      return this.hardwarePlatformsRequired;
   }

   public void setHardwarePlatformsRequired(String[] hardwarePlatformsRequired) {
      this.hardwarePlatformsRequired = hardwarePlatformsRequired;
   }

   public Capability getCapability() {
      return this.capability;
   }

   /**
    * Stores the nested Capability as given; a null capability is printed as the word null.
    */
   public void setCapability(Capability capability) {
      this.capability = capability;
   }

   public String[] getTag() {
      return this.tag;
   }

   public void setTag(String[] tag) {
      this.tag = tag;
   }

   public String[] getPayload() {
      return this.payload;
   }

   public void setPayload(String[] payload) {
      this.payload = payload;
   }

   /**
    * Builds the text from getters rather than the fields, so a subclass that overrides a getter
    * changes the output. Scalars are written as "   name = value" lines, and arrays as "(TYPE) ["
    * blocks with one element per line. Every line but the last ends with a comma.
    */
   public String toString() {
      // 800 is only the starting capacity; the builder grows if the text runs longer, so output is
      // never cut short.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.host.SoftwarePackage) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // Inherited from DynamicDataImpl; a null value is appended as the text null.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the bracket header, a newline and "
      // ]". The two cases therefore stay distinguishable in the output.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            // The element's text then goes through StringUtil.indent with true before it is
            // appended.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only the last element gets no comma: with length 3, commas follow i = 0 and i = 1,
            // and none follows i = 2.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendor = ");
      objString.append(this.getVendor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("acceptanceLevel = ");
      objString.append(this.getAcceptanceLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      objString.append(this.getSummary());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("referenceURL = ");
      // String arrays are appended element by element without StringUtil.indent, because each
      // element is a single value rather than a nested object's block.
      if(this.getReferenceURL() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getReferenceURL().length; ++i) {
            objString.append("      ");
            objString.append(this.getReferenceURL()[i]);
            if(i < this.getReferenceURL().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("creationDate = ");
      objString.append(this.getCreationDate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("depends = ");
      // Same block layout as dynamicProperty: each Relation is printed through its own toString
      // and passed through StringUtil.indent with true.
      if(this.getDepends() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Relation) [\n");

         for(int i = 0; i < this.getDepends().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDepends()[i], true));
            if(i < this.getDepends().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("conflicts = ");
      if(this.getConflicts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Relation) [\n");

         for(int i = 0; i < this.getConflicts().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getConflicts()[i], true));
            if(i < this.getConflicts().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("replaces = ");
      if(this.getReplaces() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Relation) [\n");

         for(int i = 0; i < this.getReplaces().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getReplaces()[i], true));
            if(i < this.getReplaces().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("provides = ");
      if(this.getProvides() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getProvides().length; ++i) {
            objString.append("      ");
            objString.append(this.getProvides()[i]);
            if(i < this.getProvides().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceModeRequired = ");
      // The boxed value is appended directly, so a null flag prints null rather than false.
      objString.append(this.isMaintenanceModeRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hardwarePlatformsRequired = ");
      if(this.getHardwarePlatformsRequired() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getHardwarePlatformsRequired().length; ++i) {
            objString.append("      ");
            objString.append(this.getHardwarePlatformsRequired()[i]);
            if(i < this.getHardwarePlatformsRequired().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      // Capability is a single object, not an array, so no bracket block is written; its text goes
      // through StringUtil.indent with false.
      if(this.getCapability() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCapability(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("tag = ");
      if(this.getTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getTag().length; ++i) {
            objString.append("      ");
            objString.append(this.getTag()[i]);
            if(i < this.getTag().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("payload = ");
      // payload is the last field, so after its block the method writes "\n}" instead of ",\n".
      if(this.getPayload() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getPayload().length; ++i) {
            objString.append("      ");
            objString.append(this.getPayload()[i]);
            if(i < this.getPayload().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Four boxed flags, each readable through both an is form and a get form that return the same
    * field. toString uses the is forms, and an unset flag prints as null.
    */
   public static class CapabilityImpl extends DynamicDataImpl implements Capability {
      private static final long serialVersionUID = 1L;

      private Boolean liveInstallAllowed;
      private Boolean liveRemoveAllowed;
      private Boolean statelessReady;
      private Boolean overlay;

      public CapabilityImpl() {
      }

      /**
       * Assigns the four flags positionally; all share the type Boolean, so swapped arguments
       * compile and store the wrong flags.
       */
      public CapabilityImpl(Boolean liveInstallAllowed, Boolean liveRemoveAllowed, Boolean statelessReady, Boolean
              overlay) {
         this.liveInstallAllowed = liveInstallAllowed;
         this.liveRemoveAllowed = liveRemoveAllowed;
         this.statelessReady = statelessReady;
         this.overlay = overlay;
      }

      public Boolean isLiveInstallAllowed() {
         return this.liveInstallAllowed;
      }

      public Boolean getLiveInstallAllowed() {
         return this.liveInstallAllowed;
      }

      public void setLiveInstallAllowed(Boolean liveInstallAllowed) {
         this.liveInstallAllowed = liveInstallAllowed;
      }

      public Boolean isLiveRemoveAllowed() {
         return this.liveRemoveAllowed;
      }

      public Boolean getLiveRemoveAllowed() {
         return this.liveRemoveAllowed;
      }

      public void setLiveRemoveAllowed(Boolean liveRemoveAllowed) {
         this.liveRemoveAllowed = liveRemoveAllowed;
      }

      public Boolean isStatelessReady() {
         return this.statelessReady;
      }

      public Boolean getStatelessReady() {
         return this.statelessReady;
      }

      public void setStatelessReady(Boolean statelessReady) {
         this.statelessReady = statelessReady;
      }

      public Boolean isOverlay() {
         return this.overlay;
      }

      public Boolean getOverlay() {
         return this.overlay;
      }

      public void setOverlay(Boolean overlay) {
         this.overlay = overlay;
      }

      /**
       * Same layout as the outer toString under its own header, with a starting capacity of 240
       * that grows as needed.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.Capability) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("liveInstallAllowed = ");
         objString.append(this.isLiveInstallAllowed());
         objString.append(",\n");
         objString.append("   ");
         objString.append("liveRemoveAllowed = ");
         objString.append(this.isLiveRemoveAllowed());
         objString.append(",\n");
         objString.append("   ");
         objString.append("statelessReady = ");
         objString.append(this.isStatelessReady());
         objString.append(",\n");
         objString.append("   ");
         objString.append("overlay = ");
         objString.append(this.isOverlay());
         // overlay is the last field, so it ends with a plain newline before the closing brace
         // instead of a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Three strings describing one relation entry, stored as given; toString prints them under a
    * header.
    */
   public static class RelationImpl extends DynamicDataImpl implements Relation {
      private static final long serialVersionUID = 1L;

      private String constraint;
      private String name;
      private String version;

      public RelationImpl() {
      }

      /**
       * All three parameters are Strings, so the order constraint, name, version must be kept by
       * callers; swapping them still compiles.
       */
      public RelationImpl(String constraint, String name, String version) {
         this.constraint = constraint;
         this.name = name;
         this.version = version;
      }

      public String getConstraint() {
         return this.constraint;
      }

      public void setConstraint(String constraint) {
         this.constraint = constraint;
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

      /**
       * Prints dynamicType and dynamicProperty first, then constraint, name and version, each null
       * printed as the text null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.Relation) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("constraint = ");
         objString.append(this.getConstraint());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(this.getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
