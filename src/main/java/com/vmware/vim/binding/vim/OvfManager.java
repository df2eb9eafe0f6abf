/*
 * Binds the OVF manager, which turns an OVF descriptor passed as a string into data.
 * parseDescriptor reads the product, network and property information out of the descriptor.
 * createImportSpec builds an import spec for a given resource pool and datastore. Neither is a
 * task, so results come back directly, each through an async Future form and a synchronous form.
 * The nested @data types are the parameter and result records these two calls exchange.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface OvfManager extends ManagedObject {

   /**
    * Options for createImportSpec. locale and deploymentOption mirror ParseDescriptorParams, and
    * the two mapping arrays bind descriptor networks and properties to concrete values.
    */
   @data
   public interface CreateImportSpecParams extends DynamicData {

      String getLocale();

      void setLocale(String locale);

      String getDeploymentOption();

      void setDeploymentOption(String deploymentOption);

      String getEntityName();

      void setEntityName(String entityName);

      NetworkMapping[] getNetworkMapping();

      void setNetworkMapping(NetworkMapping[] networkMapping);

      KeyValue[] getPropertyMapping();

      void setPropertyMapping(KeyValue[] propertyMapping);
   }

   /**
    * Problems found while building the spec come back in the error array as MethodFault values
    * rather than as thrown faults. A call can therefore return normally and still carry errors, so
    * check error alongside importSpec.
    */
   @data
   public interface CreateImportSpecResult extends DynamicData {

      ImportSpec getImportSpec();

      void setImportSpec(ImportSpec importSpec);

      FileItem[] getFileItem();

      void setFileItem(FileItem[] fileItem);

      MethodFault[] getError();

      void setError(MethodFault[] error);
   }

   /**
    * chunkSize and size are boxed Long and may be null when not set. create is a primitive
    * boolean, so it always holds true or false.
    */
   @data
   public interface FileItem extends DynamicData {

      String getDeviceId();

      void setDeviceId(String deviceId);

      String getPath();

      void setPath(String path);

      Long getChunkSize();

      void setChunkSize(Long chunkSize);

      Long getSize();

      void setSize(Long size);

      boolean isCreate();

      void setCreate(boolean create);
   }

   @data
   public interface NetworkInfo extends DynamicData {

      String getName();

      void setName(String name);
   }

   /**
    * Pairs a network name string, such as one from a NetworkInfo in a parse result, with a
    * reference that must point to a Network object.
    */
   @data
   public interface NetworkMapping extends DynamicData {

      String getName();

      void setName(String name);

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      ManagedObjectReference getNetwork();

      void setNetwork(@managedObjectType("com.vmware.vim.binding.vim.Network") ManagedObjectReference network);
   }

   @data
   public interface ParseDescriptorParams extends DynamicData {

      String getLocale();

      void setLocale(String locale);

      String getDeploymentOption();

      void setDeploymentOption(String deploymentOption);
   }

   @data
   public interface ParseDescriptorResult extends DynamicData {

      ProductInfo getProductInfo();

      void setProductInfo(ProductInfo productInfo);

      NetworkInfo[] getNetwork();

      void setNetwork(NetworkInfo[] network);

      PropertyInfo[] getProperty();

      void setProperty(PropertyInfo[] property);
   }

   /**
    * Reads the descriptor without creating anything. The Future form delivers the
    * ParseDescriptorResult, while the overload below returns it and throws the same faults as
    * checked exceptions.
    */
   @wsdlName("ParseDescriptor")
   @faults({"TaskInProgress", "VmConfigFault"})
   void parseDescriptor(@name("ovfDescriptor") String ovfDescriptor, @name("pdp") ParseDescriptorParams pdp, Future<ParseDescriptorResult> result);

   @wsdlName("ParseDescriptor")
   ParseDescriptorResult parseDescriptor(String ovfDescriptor, ParseDescriptorParams pdp) throws TaskInProgress, VmConfigFault;

   /**
    * resourcePool and datastore must reference a ResourcePool and a Datastore respectively. The
    * result carries the import spec, the FileItem records and any errors.
    */
   @wsdlName("CreateImportSpec")
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidDatastore", "InvalidState"})
   void createImportSpec(@name("ovfDescriptor") String ovfDescriptor,
         @name("resourcePool") @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference resourcePool,
         @name("datastore") @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
         @name("cisp") CreateImportSpecParams cisp, Future<CreateImportSpecResult> result);

   @wsdlName("CreateImportSpec")
   CreateImportSpecResult createImportSpec(String ovfDescriptor, ManagedObjectReference resourcePool,
         ManagedObjectReference datastore, CreateImportSpecParams cisp)
         throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidDatastore, InvalidState;
}
