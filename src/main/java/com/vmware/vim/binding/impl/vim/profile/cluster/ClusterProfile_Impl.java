/*
 * Holds five serializable data objects for cluster profiles. Each keeps its state in plain fields,
 * filled by its constructor and read back through getters. The three-argument constructors pass
 * name, annotation and enabled up to the profile base types. CreateSpecImpl is the root of the
 * spec chain. ConfigSpecImpl adds only a new type tag to it. CompleteConfigSpecImpl and
 * ConfigServiceCreateSpecImpl each extend ConfigSpecImpl with one field. All five override
 * toString to print their full state, inherited fields included, as an indented block headed by
 * their vmodl type name, so the header tells sibling types apart even when their fields match.
 */
package com.vmware.vim.binding.impl.vim.profile.cluster;

import com.vmware.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.cluster.ClusterProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ClusterProfile_Impl class contains the implementations of the
 * vim.profile.cluster.* data object types.
 */
public class ClusterProfile_Impl {
   
   /**
    * Represents the basic configuration data for a cluster profile,
    * including its compliance profile.
    */
   public static class ConfigInfoImpl extends Profile_Impl.ConfigInfoImpl implements ClusterProfile.ConfigInfo {
      /**
       * Fixed serialization version for this class. Changing it makes streams written with the
       * current value fail to deserialize with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Compliance profile attached to this config. It may be null, and toString then prints the
       * word null for it.
       */
      private ComplianceProfile complyProfile;
      
      /**
       * Leaves complyProfile null and the inherited fields at whatever the parent's no-argument
       * constructor sets, so the object can be built empty and filled through setters.
       */
      public ConfigInfoImpl() {
      }
      
      /**
       * Java requires the parent constructor to run first, so name, annotation and enabled are
       * handed up before complyProfile is stored. complyProfile is kept as the same reference, not
       * a copy.
       */
      public ConfigInfoImpl(
         String name,
         String annotation,
         boolean enabled,
         ComplianceProfile complyProfile
      ) {
         super(
            name,
            annotation,
            enabled
         );
         
         this.complyProfile = complyProfile;
      }
      
      public ComplianceProfile getComplyProfile() {
         return this.complyProfile;
      }
      
      /**
       * Stores the reference as given. Passing null clears the profile.
       */
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }
      
      /**
       * Builds into a StringBuilder presized to 240 characters; that is only a capacity hint and
       * it grows if the text is longer. Fields appear in the order dynamicType, dynamicProperty,
       * name, annotation, enabled, complyProfile, each on its own line indented three spaces, with
       * a comma after every field but the last.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.profile.cluster.ConfigInfo) {\n");
         
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null. An empty array prints a header line and a closing
         // bracket with nothing between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is turned into text by string concatenation, which yields "null" for a
            // null element, and is then passed to StringUtil.indent with true. For two properties
            // this gives "      <first>," then "      <second>", because only elements before the
            // last get a comma.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // The closing bracket is indented three spaces, matching the field label it belongs
            // to.
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("annotation = ");
         objString.append(this.getAnnotation());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("complyProfile = ");
         // A single nested object goes through StringUtil.indent with false, while array elements
         // pass true. A null profile is caught here and printed directly.
         if (this.getComplyProfile() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getComplyProfile(), false));
         }
         // complyProfile is the last field, so it ends with a bare newline before the closing
         // brace instead of a comma.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
   /**
    * Cluster-specific creation specification for a profile.
    */
   public static class CreateSpecImpl extends Profile_Impl.CreateSpecImpl implements ClusterProfile.CreateSpec {
      /**
       * Fixed serialization version. Changing it breaks reading streams written with the current
       * value.
       */
      private static final long serialVersionUID = 1L;

      public CreateSpecImpl() {
      }
      
      /**
       * Takes enabled as a Boolean object, unlike ConfigInfoImpl's primitive boolean. Everything
       * is forwarded to the parent constructor and no field is stored here.
       */
      public CreateSpecImpl(
         String name,
         String annotation,
         Boolean enabled
      ) {
         super(
            name,
            annotation,
            enabled
         );
         
      }
      
      /**
       * Uses the ConfigInfoImpl layout without complyProfile, with a capacity hint of 200. The
       * header names vim.profile.cluster.CreateSpec.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.cluster.CreateSpec) {\n");
         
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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("annotation = ");
         objString.append(this.getAnnotation());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         // enabled closes the field list here, so it gets no comma. Subclasses that add a field
         // after it print a comma instead.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
   /**
    * Cluster-specific configuration specification for a profile.
    */
   public static class ConfigSpecImpl extends CreateSpecImpl implements ClusterProfile.ConfigSpec {
      /**
       * Fixed serialization version. Changing it breaks reading streams written with the current
       * value.
       */
      private static final long serialVersionUID = 1L;

      public ConfigSpecImpl() {
      }
      
      /**
       * Forwards all three arguments unchanged to CreateSpecImpl. The class differs from its
       * parent only in the interface it implements and its type tag.
       */
      public ConfigSpecImpl(
         String name,
         String annotation,
         Boolean enabled
      ) {
         super(
            name,
            annotation,
            enabled
         );
         
      }
      
      /**
       * The output matches CreateSpecImpl's line for line except the header. The override exists
       * so the header names ConfigSpec; an inherited toString would label a ConfigSpec as a
       * CreateSpec.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.profile.cluster.ConfigSpec) {\n");
         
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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("annotation = ");
         objString.append(this.getAnnotation());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
   /**
    * Complete cluster-specific configuration specification, including the
    * compliance profile.
    */
   public static class CompleteConfigSpecImpl extends ConfigSpecImpl implements ClusterProfile.CompleteConfigSpec {
      /**
       * Fixed serialization version. Changing it breaks reading streams written with the current
       * value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * This class's own complyProfile field, separate from ConfigInfoImpl's, because the two
       * classes sit on different inheritance chains.
       */
      private ComplianceProfile complyProfile;
      
      public CompleteConfigSpecImpl() {
      }
      
      /**
       * Forwards name, annotation and enabled up through ConfigSpecImpl to CreateSpecImpl, then
       * keeps complyProfile as the same reference.
       */
      public CompleteConfigSpecImpl(
         String name,
         String annotation,
         Boolean enabled,
         ComplianceProfile complyProfile
      ) {
         super(
            name,
            annotation,
            enabled
         );
         
         this.complyProfile = complyProfile;
      }
      
      public ComplianceProfile getComplyProfile() {
         return this.complyProfile;
      }
      
      public void setComplyProfile(ComplianceProfile complyProfile) {
         this.complyProfile = complyProfile;
      }
      
      /**
       * Repeats the ConfigSpec layout under the CompleteConfigSpec tag. enabled is now followed by
       * a comma because complyProfile comes after it, and the capacity hint grows to 240 for the
       * extra field.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.profile.cluster.CompleteConfigSpec) {\n");
         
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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("annotation = ");
         objString.append(this.getAnnotation());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("complyProfile = ");
         // Printed as in ConfigInfoImpl: the word null for a missing profile, otherwise the
         // profile's own text passed to StringUtil.indent with false.
         if (this.getComplyProfile() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getComplyProfile(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
   /**
    * Cluster-specific creation specification that lists the service types.
    */
   public static class ConfigServiceCreateSpecImpl extends ConfigSpecImpl implements ClusterProfile.ConfigServiceCreateSpec {
      /**
       * Fixed serialization version. Changing it breaks reading streams written with the current
       * value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Service type names, held as the same array the caller passed in or received. Changes made
       * to that array later show up in this object and in its toString.
       */
      private String[] serviceType;
      
      public ConfigServiceCreateSpecImpl() {
      }
      
      /**
       * The first three arguments go up the spec chain unchanged. serviceType is stored directly,
       * and null is allowed.
       */
      public ConfigServiceCreateSpecImpl(
         String name,
         String annotation,
         Boolean enabled,
         String[] serviceType
      ) {
         super(
            name,
            annotation,
            enabled
         );
         
         this.serviceType = serviceType;
      }
      
      public String[] getServiceType() {
         return this.serviceType;
      }
      
      public void setServiceType(String[] serviceType) {
         this.serviceType = serviceType;
      }
      
      /**
       * Prints the ConfigSpec fields under the ConfigServiceCreateSpec tag, with serviceType added
       * last and enabled followed by a comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.profile.cluster.ConfigServiceCreateSpec) {\n");
         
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
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(this.getName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("annotation = ");
         objString.append(this.getAnnotation());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("enabled = ");
         objString.append(this.isEnabled());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("serviceType = ");
         // A null array prints null. Otherwise elements are appended directly, with no
         // StringUtil.indent call, and a null element shows as "null". For {"a","b"} the output is
         // a "(STRING) [" line, then "      a,", "      b", then "   ]".
         if (this.getServiceType() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getServiceType().length; ++i) {
               objString.append("      ");
               objString.append(this.getServiceType()[i]);
               if (i < this.getServiceType().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // serviceType is the last field, so only a newline follows it.
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
}
