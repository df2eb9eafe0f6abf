/*
 * Defines three small mutable data classes, each extending DynamicDataImpl and implementing a
 * nested ServiceRegistration type: one with a single type string, one with product and type
 * strings, and a filter that refers to a service type. They have only a no-arg constructor,
 * getters and setters, so every field starts null and values are stored by reference without
 * checks. None of them overrides toString.
 */
package com.vmware.vim.binding.impl.lookup;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.lookup.ServiceRegistration;

public class ServiceRegistration_Impl {

   public static class EndpointTypeImpl extends DynamicDataImpl implements ServiceRegistration.EndpointType {
      private static final long serialVersionUID = 1L;

      private String type;

      public EndpointTypeImpl() {
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }
   }

   public static class ServiceTypeImpl extends DynamicDataImpl implements ServiceRegistration.ServiceType {
      private static final long serialVersionUID = 1L;

      private String product;
      private String type;

      public ServiceTypeImpl() {
      }

      public String getProduct() {
         return this.product;
      }

      public void setProduct(String product) {
         this.product = product;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }
   }

   public static class FilterImpl extends DynamicDataImpl implements ServiceRegistration.Filter {
      private static final long serialVersionUID = 1L;

      /**
       * Typed by the ServiceRegistration.ServiceType interface, so any implementation can be set
       * here, not only ServiceTypeImpl.
       */
      private ServiceRegistration.ServiceType serviceType;

      public FilterImpl() {
      }

      public ServiceRegistration.ServiceType getServiceType() {
         return this.serviceType;
      }

      public void setServiceType(ServiceRegistration.ServiceType serviceType) {
         this.serviceType = serviceType;
      }
   }
}
