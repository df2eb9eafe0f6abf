/*
 * Implements the record that describes one registered service: its name, a list of location
 * strings, a reference to the service object and a free-text description. Values come from the
 * four-argument constructor or the setters and are read back by the getters. toString prints the
 * inherited dynamic data and then the four fields in a fixed order. The location array is printed
 * element by element, and the service reference is printed through its own toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no state and only encloses ServiceInfoImpl.
 */
public class ServiceManager_Impl {

   /**
    * Plain data holder with no validation; every field may be null.
    */
   public static class ServiceInfoImpl
            extends DynamicDataImpl
            implements ServiceManager.ServiceInfo {

      private static final long serialVersionUID = 1L;

      /**
       * No-argument constructor
       */
      public ServiceInfoImpl() {
         super();
      }

      /**
       * Constructor that assigns fields <code>serviceName</code>,
       * <code>location</code>, <code>service</code>, and
       * <code>description</code>.
       */
      public ServiceInfoImpl(String serviceName, String[] location,
         ManagedObjectReference service, String description) {
         // location is stored by reference, so the caller's array and this object share the same
         // elements.
         super();
         this.serviceName = serviceName;
         this.location = location;
         this.service = service;
         this.description = description;
      }

      private String serviceName;

      /**
       * Gets serviceName.
       */
      public String getServiceName() {
         return this.serviceName;
      }

      /**
       * Sets serviceName.
       */
      public void setServiceName(String serviceName) {
         this.serviceName = serviceName;
      }

      /**
       * The setter also assigns the caller's array directly, with no copy.
       */
      private String[] location;

      /**
       * Gets location.
       */
      public String[] getLocation() {
         return this.location;
      }

      /**
       * Sets location.
       */
      public void setLocation(String[] location) {
         this.location = location;
      }

      private ManagedObjectReference service;

      /**
       * Gets service.
       */
      public ManagedObjectReference getService() {
         return this.service;
      }

      /**
       * Sets service.
       */
      public void setService(ManagedObjectReference service) {
         this.service = service;
      }

      private String description;

      /**
       * Gets description.
       */
      public String getDescription() {
         return this.description;
      }

      /**
       * Sets description.
       */
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Generates a readable dump of this ServiceInfo data object.
       */
      public String toString() {
         // The dump order is dynamicType, dynamicProperty, serviceName, location, service and
         // description.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.ServiceInfo) {\n");
         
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

         objString.append("   ").append("serviceName").append(" = ").append(getServiceName()).append(",\n");

         objString.append("   ").append("location").append(" = ");
         // For example, location {"x"} prints "(STRING) [", then "x", then "]", because the comma
         // is skipped after the final element.
         if (getLocation() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getLocation().length; i++) {
               objString.append("      ").append(getLocation()[i]);
               if (i < getLocation().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("service").append(" = ");
         if (getService() == null) {
            objString.append("null");
         } else {
            // The reference's own toString is passed to StringUtil.indent with false, matching how
            // nested references are printed elsewhere.
            objString.append(StringUtil.indent("" + getService(), false));
         }
         objString.append(",\n");

         // description is the final field, so it ends with a newline and no comma.
         objString.append("   ").append("description").append(" = ").append(getDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
