package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The Context data object represents all the information that is available about
 * an API call for use in logging.
 */
@internal
@versionClass(version10.class)
@wsdlName("Context")
@data
@propertyOrder({ "wsdlMethodName", "target", "instanceId", "opId", "migrationId", "priority", "pool", "host", "data", "fault" })
public interface Context extends DynamicData {
   /**
    * The name of the API as defined in the WSDL.
    */
   @versionClass(version10.class)
   String getWsdlMethodName();

   // Holds the operation's name as the WSDL defines it, not the Java method name.
   @versionClass(version10.class)
   void setWsdlMethodName(String wsdlMethodName);

   /**
    * The target of the operation.
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version10.class)
   ManagedObjectReference getTarget();

   // The annotation names the ManagedObject base type, so the reference may point at any managed
   // object.
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version10.class)
   void setTarget(ManagedObjectReference target);

   /**
    * The id of the operation.
    */
   @versionClass(version10.class)
   String getInstanceId();

   // instanceId and opId are separate strings, and neither is marked optional.
   @versionClass(version10.class)
   void setInstanceId(String instanceId);

   /**
    * The opId of the operation.
    */
   @versionClass(version10.class)
   String getOpId();

   @versionClass(version10.class)
   void setOpId(String opId);

   /**
    * The migration id associated with this request.
    */
   @optional
   @versionClass(version11.class)
   Long getMigrationId();

   // Boxed Long, so an absent migration id is null rather than zero. This field, priority, pool
   // and host were all added in version11.
   @optional
   @versionClass(version11.class)
   void setMigrationId(Long migrationId);

   /**
    * Priority for a migrate operation but not valid for other operations.
    */
   @optional
   @versionClass(version11.class)
   VirtualMachine.MovePriority getPriority();

   // Meaningful only for migrate operations, like pool and host.
   @optional
   @versionClass(version11.class)
   void setPriority(VirtualMachine.MovePriority priority);

   /**
    * Pool for a migrate operation but not valid for other operations.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getPool();

   // The reference must be to a ResourcePool, as the type annotation states.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version11.class)
   void setPool(ManagedObjectReference pool);

   /**
    * Destination host for a migrate operation but not valid for other
    * operations.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version11.class)
   ManagedObjectReference getHost();

   // The reference must be to a HostSystem, as the type annotation states.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version11.class)
   void setHost(ManagedObjectReference host);

   /**
    * Any API specific data beyond what is available in the above fields.
    */
   @optional
   @map
   @versionClass(version10.class)
   KeyAnyValue[] getData();

   // Holds extra per-call key/value pairs. It is optional, so it is null when the call has none.
   @map
   @optional
   @versionClass(version10.class)
   void setData(KeyAnyValue[] data);

   /**
    * The resulting fault of the operation (or null if no fault).
    */
   @optional
   @versionClass(version10.class)
   Exception getFault();

   // Null means the operation finished without a fault.
   @optional
   @versionClass(version10.class)
   void setFault(Exception fault);

}
