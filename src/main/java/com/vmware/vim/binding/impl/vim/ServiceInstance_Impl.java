/*
 * Implements two read-only-looking but fully mutable data objects: one pairs a host reference with
 * a list of compatibility strings, and the other records a product component's id, name, version
 * and release number. Each class gets its values from a constructor or setters and exposes them
 * through getters. Each class's toString walks its fields in a fixed order and reads them through
 * those getters. Nested references are printed through their own toString, and string arrays are
 * printed as bracketed lists, one element per line.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no state of its own; it only encloses the two implementation classes.
 */
public class ServiceInstance_Impl {

   /**
    * @see com.vmware.vim.binding.vim.ServiceInstance.HostVMotionCompatibility
    */
   public static class HostVMotionCompatibilityImpl
            extends DynamicDataImpl
            implements ServiceInstance.HostVMotionCompatibility {

      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public HostVMotionCompatibilityImpl() {
         // Leaves host and compatibility null until the setters assign them.
         super();
      }

      /**
       * Constructor that assigns fields <code>host</code> and
       * <code>compatibility</code>.
       */
      public HostVMotionCompatibilityImpl(ManagedObjectReference host, String[] compatibility) {
         // The array is kept by reference, not copied, so later changes the caller makes to it
         // show up in this object.
         super();
         this.host = host;
         this.compatibility = compatibility;
      }

      private ManagedObjectReference host;

      /**
       * Gets host.
       */
      public ManagedObjectReference getHost() {
         return this.host;
      }

      /**
       * Sets host.
       */
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * Like the constructor, the setter stores the caller's array itself, so the two share
       * elements.
       */
      private String[] compatibility;

      /**
       * Gets compatibility.
       */
      public String[] getCompatibility() {
         return this.compatibility;
      }

      /**
       * Sets compatibility.
       */
      public void setCompatibility(String[] compatibility) {
         this.compatibility = compatibility;
      }

      /**
       * Generates a readable dump of this HostVMotionCompatibility data
       * object.
       */
      public String toString() {
         // Starts with 160 characters of capacity, which is enough for the header and empty
         // fields; larger content makes the builder grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostVMotionCompatibility) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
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

         objString.append("   ").append("host").append(" = ");
         // The host is not expanded field by field here; its own toString output is passed to
         // StringUtil.indent with false.
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("compatibility").append(" = ");
         // Each element is appended directly, so a null element prints "null". For example,
         // {"a","b"} prints "(STRING) [", then "a,", then "b", then "]".
         if (getCompatibility() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getCompatibility().length; i++) {
               objString.append("      ").append(getCompatibility()[i]);
               if (i < getCompatibility().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // compatibility is the last field, so no comma follows it.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a product component's identifying strings and an integer release number, and adds no
    * behaviour beyond accessors and a dump.
    */
   public static class ProductComponentInfoImpl
            extends DynamicDataImpl
            implements ServiceInstance.ProductComponentInfo {

      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public ProductComponentInfoImpl() {
         super();
      }

      /**
       * Constructor that assigns fields <code>id</code>, <code>name</code>,
       * <code>version</code>, and <code>release</code>.
       */
      public ProductComponentInfoImpl(String id, String name, String version, int release) {
         // Unlike the string fields, release cannot be null because it is a primitive int.
         super();
         this.id = id;
         this.name = name;
         this.version = version;
         this.release = release;
      }

      private String id;

      /**
       * Gets id.
       */
      public String getId() {
         return this.id;
      }

      /**
       * Sets id.
       */
      public void setId(String id) {
         this.id = id;
      }

      private String name;

      /**
       * Gets name.
       */
      public String getName() {
         return this.name;
      }

      /**
       * Sets name.
       */
      public void setName(String name) {
         this.name = name;
      }

      private String version;

      /**
       * Gets version.
       */
      public String getVersion() {
         return this.version;
      }

      /**
       * Sets version.
       */
      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * A primitive field, so an instance built with the no-argument constructor reports release
       * 0.
       */
      private int release;

      /**
       * Gets release.
       */
      public int getRelease() {
         return this.release;
      }

      /**
       * Sets release.
       */
      public void setRelease(int release) {
         this.release = release;
      }

      /**
       * Generates a readable dump of this ProductComponentInfo data object.
       */
      public String toString() {
         // The dump order is fixed: dynamicType, dynamicProperty, then id, name, version and
         // release.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ProductComponentInfo) {\n");
         
         objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty").append(" = ");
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

         objString.append("   ").append("id").append(" = ").append(getId()).append(",\n");

         objString.append("   ").append("name").append(" = ").append(getName()).append(",\n");

         objString.append("   ").append("version").append(" = ").append(getVersion()).append(",\n");

         // release is appended as a number with no null check, because it cannot be null.
         objString.append("   ").append("release").append(" = ").append(getRelease()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
