package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ServiceManager service provides access to services.
 */
@fullyQualifiedVmodlName("vim.ServiceManager")
@managed
@versionClass(version2.class)
@wsdlName("ServiceManager")
public interface ServiceManager extends ManagedObject {

   /**
    * List of services.
    */
   @name("service")
   ServiceInfo[] getService();

   /**
    * List of services.
    */
   @readonly
   @name("service")
   @privilege("Global.ServiceManagers")
   @versionClass(version2.class)
   @optional
   @list
   void getService(@optional Future<ServiceInfo[]> _returnval);

   /**
    * Query services, optionally filtered by service name and location.
    *
    * @param serviceName Name of the service.
    * @param location Locations of the service.
    * @return The matching services.
    */
   @wsdlName("QueryServiceList")
   @optional
   ServiceInfo[] queryServiceList(String serviceName,
                                  String[] location);

   /**
    * Query services, optionally filtered by service name and location.
    *
    * @param serviceName Name of the service.
    * @param location Locations of the service.
    */
   @versionClass(version2.class)
   @wsdlName("QueryServiceList")
   @privilege("Global.ServiceManagers")
   @list
   void queryServiceList(@name("serviceName") @versionClass(version2.class) @optional String serviceName,
                         @name("location") @versionClass(version2.class) @optional @map String[] location,
                         @optional @list Future<ServiceInfo[]> _returnval);

   @versionClass(version1.class)
   @wsdlName("ServiceManagerServiceInfo")
   @data
   @propertyOrder({"serviceName", "location", "service", "description"})
   public static interface ServiceInfo extends DynamicData {
      /**
       * The service name.
       */
      @versionClass(version1.class)
      String getServiceName();

      /**
       * The service name.
       */
      @versionClass(version1.class)
      void setServiceName(String _val);

      /**
       * Locations of the service.
       */
      @map
      @optional
      @versionClass(version1.class)
      String[] getLocation();

      /**
       * Locations of the service.
       */
      @map
      @optional
      @versionClass(version1.class)
      void setLocation(String[] _val);

      /**
       * The managed object to access the service.
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      ManagedObjectReference getService();

      /**
       * The managed object to access the service.
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      void setService(ManagedObjectReference _val);

      /**
       * Description of the service.
       */
      @versionClass(version1.class)
      @localizable
      String getDescription();

      /**
       * Description of the service.
       */
      @versionClass(version1.class)
      @localizable
      void setDescription(String _val);
   }

}
