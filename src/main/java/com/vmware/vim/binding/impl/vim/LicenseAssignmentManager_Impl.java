/*
 * Groups five data holders as static nested classes, and the outer class has no state of its own.
 * Each holder extends DynamicDataImpl and keeps its fields as plain references set by a
 * constructor or setter, with no validation. Each toString prints the inherited dynamic type and
 * dynamic properties before the holder's own fields. Nested objects such as a LicenseInfo or an
 * EntityFeaturePair are embedded through their own toString text, and KeyAnyValue arrays are
 * listed entry by entry in brackets.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementations for license assignments on entities.
 */
public class LicenseAssignmentManager_Impl  {

   /**
    * The representation of assignment of a license or a license feature to an
    * entity.
    */
   public static class LicenseAssignmentImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment {
      private static final long serialVersionUID = 1L;

      private String entityId;
      private String scope;
      private String entityDisplayName;
      private com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense;
      /**
       * The constructor and setter store the array reference as given. Later writes into the
       * caller's array therefore show up in getProperties and in toString output.
       */
      private com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;
      public LicenseAssignmentImpl() {
      }
      public LicenseAssignmentImpl(
            String entityId,
            String scope,
            String entityDisplayName,
            com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense,
            com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         // All five fields are assigned without checks, so any may be null. toString prints each
         // null field as the word null.
         this.entityId = entityId;
         this.scope = scope;
         this.entityDisplayName = entityDisplayName;
         this.assignedLicense = assignedLicense;
         this.properties = properties;
      }

      /**
       * Target entity id.
       */
      public String getEntityId() {
         return this.entityId;
      }

      public void setEntityId(String entityId) {
         this.entityId = entityId;
      }

      /**
       * Identifier for the "scope" where license is assigned.
       */
      public String getScope() {
         return this.scope;
      }

      public void setScope(String scope) {
         this.scope = scope;
      }

      /**
       * Target entity display name.
       */
      public String getEntityDisplayName() {
         return this.entityDisplayName;
      }

      public void setEntityDisplayName(String entityDisplayName) {
         this.entityDisplayName = entityDisplayName;
      }

      /**
       * Assigned license information.
       */
      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getAssignedLicense() {
         return this.assignedLicense;
      }

      public void setAssignedLicense(com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense) {
         this.assignedLicense = assignedLicense;
      }

      /**
       * Additional properties.
       */
      public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
         return this.properties;
      }

      public void setProperties(com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         this.properties = properties;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.LicenseAssignment) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // This null check guards the length read in the loop below. Without it, a null dynamic
         // property array would throw a NullPointerException instead of printing null.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The string concatenation turns a null array entry into the text null before
               // StringUtil.indent receives it, so a null slot inside the array is printed rather
               // than causing a failure.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entityId = ").append(getEntityId()).append(",\n");
         objString.append("   ").append("scope = ").append(getScope()).append(",\n");
         objString.append("   ").append("entityDisplayName = ").append(getEntityDisplayName()).append(",\n");
         objString.append("   ").append("assignedLicense = ");
         // The assigned license is printed from its own toString, passed to StringUtil.indent with
         // false, whereas array entries use true. When the license is null, the word null is
         // written directly and indent is never called.
         if (getAssignedLicense() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAssignedLicense(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("properties = ");
         // Properties are listed the same way as the dynamic properties. With three entries,
         // commas follow the first two only, and a null array prints just null.
         if (getProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
               if (i < getProperties().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The properties field is printed last, so no comma comes before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The type to describe an entity and its feature.
    */
   public static class EntityFeaturePairImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair {
      private static final long serialVersionUID = 1L;

      private String entityId;
      private String feature;
      public EntityFeaturePairImpl() {
      }
      public EntityFeaturePairImpl(
            String entityId,
            String feature) {
         // Neither identifier is checked, so an instance may hold null or empty strings. toString
         // prints them as given.
         this.entityId = entityId;
         this.feature = feature;
      }

      /**
       * Identifier of the entity.
       */
      public String getEntityId() {
         return this.entityId;
      }

      public void setEntityId(String entityId) {
         this.entityId = entityId;
      }

      /**
       * Feature of the entity.
       */
      public String getFeature() {
         return this.feature;
      }

      public void setFeature(String feature) {
         this.feature = feature;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.EntityFeaturePair) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("entityId = ").append(getEntityId()).append(",\n");
         // The feature field closes the block, so it has no trailing comma. An instance built with
         // the no-argument constructor prints null for both identifiers.
         objString.append("   ").append("feature = ").append(getFeature());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes availability of a license feature to an entity.
    */
   public static class FeatureLicenseAvailabilityImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LicenseAssignmentManager.FeatureLicenseAvailability {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature;
      /**
       * This field is a primitive boolean, so a no-argument instance reads false until setLicensed
       * is called. toString therefore always prints true or false, never null.
       */
      private boolean licensed;
      public FeatureLicenseAvailabilityImpl() {
      }
      public FeatureLicenseAvailabilityImpl(
            com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature,
            boolean licensed) {
         // The entity-feature pair is stored by reference, so later changes made through the
         // caller's object are visible here and in toString.
         this.entityFeature = entityFeature;
         this.licensed = licensed;
      }

      /**
       * Entity and feature pair.
       */
      public com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair getEntityFeature() {
         return this.entityFeature;
      }

      public void setEntityFeature(com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature) {
         this.entityFeature = entityFeature;
      }

      /**
       * Availability of license that provides entityFeature.
       */
      public boolean isLicensed() {
         return this.licensed;
      }

      public void setLicensed(boolean licensed) {
         this.licensed = licensed;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.FeatureLicenseAvailability) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("entityFeature = ");
         // A null pair prints as null. Otherwise the pair's own toString, which may span several
         // lines, is passed to StringUtil.indent with false before it is appended.
         if (getEntityFeature() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEntityFeature(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("licensed = ").append(isLicensed());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The type to describe license file.
    */
   public static class LicenseFileDescriptorImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor {
      private static final long serialVersionUID = 1L;

      /**
       * The whole file content is held as one string, and toString prints it inline in full. The
       * builder's starting size of 200 is only an initial capacity, and the builder grows as
       * needed for longer content.
       */
      private String content;
      private String name;
      private com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;
      public LicenseFileDescriptorImpl() {
      }
      public LicenseFileDescriptorImpl(
            String content,
            String name,
            com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         // All three fields are assigned without checks, and the properties array is kept by
         // reference rather than copied.
         this.content = content;
         this.name = name;
         this.properties = properties;
      }

      /**
       * Content of license file.
       */
      public String getContent() {
         return this.content;
      }

      public void setContent(String content) {
         this.content = content;
      }

      /**
       * Name of license file.
       */
      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      /**
       * Additional properties.
       */
      public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
         return this.properties;
      }

      public void setProperties(com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
         this.properties = properties;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.LicenseFileDescriptor) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         // Content and name are appended as plain strings, so a null value prints as null, and any
         // line breaks inside the content appear in the output unchanged.
         objString.append("   ").append("content = ").append(getContent()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("properties = ");
         if (getProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
               if (i < getProperties().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Arguments of an entity.
    */
   public static class EntityArgsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityArgs {
      private static final long serialVersionUID = 1L;

      private String entityId;
      private com.vmware.vim.binding.vmodl.KeyAnyValue[] args;
      public EntityArgsImpl() {
      }
      public EntityArgsImpl(
            String entityId,
            com.vmware.vim.binding.vmodl.KeyAnyValue[] args) {
         // The arguments array is stored by reference, so the caller must not reuse the same array
         // for another entity if the two must stay distinct.
         this.entityId = entityId;
         this.args = args;
      }

      /**
       * Entity identifier.
       */
      public String getEntityId() {
         return this.entityId;
      }

      public void setEntityId(String entityId) {
         this.entityId = entityId;
      }

      /**
       * A list of name-value pairs of the arguments of one entity.
       */
      public com.vmware.vim.binding.vmodl.KeyAnyValue[] getArgs() {
         return this.args;
      }

      public void setArgs(com.vmware.vim.binding.vmodl.KeyAnyValue[] args) {
         this.args = args;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.EntityArgs) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
         objString.append("   ").append("entityId = ").append(getEntityId()).append(",\n");
         objString.append("   ").append("args = ");
         if (getArgs() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            // Each argument is printed by its own toString, with commas after all but the last.
            // For example, two arguments give one line ending in a comma, then one without, then
            // the closing bracket.
            for (int i = 0; i < getArgs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getArgs()[i], true));
               if (i < getArgs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The argument list is the last field, so the block closes right after it. A null args
         // array ends the text with "args = null" and the brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
