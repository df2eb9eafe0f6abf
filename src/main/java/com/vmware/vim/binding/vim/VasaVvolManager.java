package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Calls to manage VirtualCenter's interaction with VASA providers and
 * VVOL datastores.
 */
@internal
@managed
@wsdlName("VasaVvolManager")
@fullyQualifiedVmodlName("vim.VasaVvolManager")
@versionClass(version10.class)
public interface VasaVvolManager extends ManagedObject 
{

   /**
    * One storage container and the VASA providers to register for it. The property order fixes the
    * field sequence as vasaProviderInfo, scId, deleted.
    */
   @versionClass(version10.class)
   @wsdlName("VasaProviderContainerSpec")
   @propertyOrder({
      "vasaProviderInfo",
      "scId",
      "deleted",
   })
   @data
   public interface VasaProviderContainerSpec extends DynamicData 
   {

      /**
       * VASA providers to be registered.
       */
      @versionClass(version10.class)
      @list
      @optional
      VimVasaProviderInfo[] getVasaProviderInfo();
      // This mirrors the getter's @list and @optional, so the array may be left null when a
      // container has no providers to register.
      @versionClass(version10.class)
      @list
      @optional
      void setVasaProviderInfo(VimVasaProviderInfo[] arg);

      /**
       * Opaque String identifier for the storage container
       */
      @versionClass(version10.class)
      String getScId();
      // scId has no @optional, so every container spec must carry it. The value is opaque and is
      // not to be parsed.
      @versionClass(version10.class)
      void setScId(String arg);

      /**
       * Flag this container to be deleted
       */
      @versionClass(version10.class)
      boolean isDeleted();
      // deleted is a primitive boolean, so unlike the optional fields it can never be absent.
      // Setting it true flags the container for deletion.
      @versionClass(version10.class)
      void setDeleted(boolean arg);

   }

   /**
    * This type carries the NVMeVVols3_VASA4 version class, while the types around it use
    * version10. Only the two storage array context calls use it. uid is required; name and
    * vasaStorageArray may be omitted.
    */
   @internal
   @versionClass(NVMeVVols3_VASA4.class)
   @wsdlName("VasaVvolManagerVasaVvolArrayDiscoverySpec")
   @propertyOrder({
      "uid",
      "name",
      "vasaStorageArray",
   })
   @data
    public interface VasaVvolArrayDiscoverySpec extends DynamicData 
   {
      
      /**
       * Identifier of the array.
       */
      @versionClass(NVMeVVols3_VASA4.class)
      String getUid();
      // uid is the only field here without @optional, so every array spec must name its array.
      @versionClass(NVMeVVols3_VASA4.class)
      void setUid(String arg);

      /**
       * @optional
       */
      @versionClass(NVMeVVols3_VASA4.class)
      @optional
      String getName();
      // name may be null.
      @versionClass(NVMeVVols3_VASA4.class)
      @optional
      void setName(String arg);

      /**
       * @optional
       */
      @versionClass(NVMeVVols3_VASA4.class)
      @list
      @optional
      VasaStorageArray[] getVasaStorageArray();
      // vasaStorageArray may be null or empty. It keeps the @list and @optional of its getter.
      @versionClass(NVMeVVols3_VASA4.class)
      @list
      @optional
      void setVasaStorageArray(VasaStorageArray[] arg);

   }

   /**
    * This spec has one required field, domainId, which identifies the vCenter Server instance.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("VasaClientContextSpec")
   @propertyOrder({
      "domainId",
   })
   @data
   public interface VasaClientContextSpec extends DynamicData 
   {

      /**
       * Unique identifier of vCenter Server
       */
      @versionClass(version10.class)
      String getDomainId();
      // domainId has no @optional, so a spec must not be sent without it.
      @versionClass(version10.class)
      void setDomainId(String arg);

   }

   /**
    * Updates the state of the registered VASA providers.
    * 
    * @param spec Storage containers with the VASA providers that should be registered.
    * 
    * @param isFullSync Whether the given list is the full set.
    */
   @internal
   @wsdlName("UpdateVasaProviderState")
   @privilege("System.Read")
   @versionClass(version10.class)
   void updateVasaProviderState(@optional @list @name("spec") @versionClass(version10.class) VasaProviderContainerSpec[] spec,
      @optional @name("isFullSync") @versionClass(version10.class) Boolean isFullSync,
      Future<Void> result );
   /**
    * This is the blocking form of the same wire operation; both overloads share one wsdlName. The
    * Future overload reports completion through its result argument instead. spec and isFullSync
    * are optional. isFullSync is a boxed Boolean, so it can be null and leave unstated whether the
    * list is the full set.
    */
   @wsdlName("UpdateVasaProviderState")
   void updateVasaProviderState(VasaProviderContainerSpec[] spec, Boolean isFullSync );

   /**
    * Creates a VVOL datastore on a subset of hosts.
    * 
    * @param spec The specification for creating the VVOL datastore.
    * 
    * @param host The subset of hosts on which to create the datastore.
    * 
    * @return A Task to track the operation.
    * 
    * @throws NotFound When the host represented by the moref is not found.
    * @throws DuplicateName If there is another managed object with the same name as 
    * the one proposed for the vvol datastore object
    * @throws InvalidName If the name of the datastore is illegal.
    */
   @internal
   @wsdlName("createVvolDatastoreOnHosts_Task")
   @privilege("Host.Config.Storage")
   @task
   @list
   @faults({"NotFound","DuplicateName","InvalidName"})
   @versionClass(version10.class)
   void createVVolDatastore(
      @name("spec") @versionClass(version10.class) DatastoreSystem.VvolDatastoreSpec spec,
      @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @name("host") @versionClass(version10.class) ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result  );
   @wsdlName("createVvolDatastoreOnHosts_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVVolDatastore(
      DatastoreSystem.VvolDatastoreSpec spec,
      ManagedObjectReference[] host  ) 
      throws NotFound, 
             DuplicateName, 
             InvalidName;

   /**
    * Removes the VVOL datastore represented by ds from the specified hosts.
    * 
    * @param ds The VVOL datastore to be removed.
    * 
    * @param host The subset of hosts from which to remove the datastore.
    * 
    * @return A Task to track the operation.
    * 
    * @throws InvalidDatastore When the ds is not a VVOL datastore.
    * @throws NotFound When the ds or host are not available via VC.
    */
   @internal
   @wsdlName("RemoveVVolDatastore_Task")
   @privilege("Host.Config.Storage")
   @task
   @list
   @faults({"InvalidDatastore","NotFound"})
   @versionClass(version10.class)
   void removeVVolDatastore(
      @managedObjectType("com.vmware.vim.binding.vim.Datastore") @name("ds") @versionClass(version10.class) ManagedObjectReference ds,
      @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @name("host") @versionClass(version10.class) ManagedObjectReference[] host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result  );
   @wsdlName("RemoveVVolDatastore_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeVVolDatastore(
      ManagedObjectReference ds,
      ManagedObjectReference[] host  ) 
      throws InvalidDatastore, 
             NotFound;

   /**
    * Updates the client context of the VASA providers.
    * 
    * @param spec Specification containing a string uniquely identifying VC instance
    * 
    * @throws InvalidArgument If the specification is invalid.
    */
   @internal
   @wsdlName("UpdateVasaClientContext")
   @privilege("Host.Config.Storage")
   @versionClass(version10.class)
   @faults({"InvalidArgument"})
   void updateVasaClientContext(
      @name("spec") @versionClass(version10.class) VasaClientContextSpec spec,
      Future<Void> result  );
   /**
    * This is the blocking form of UpdateVasaClientContext. It fails with InvalidArgument when the
    * spec is invalid.
    */
   @wsdlName("UpdateVasaClientContext")
   void updateVasaClientContext(
      VasaClientContextSpec spec  ) 
      throws InvalidArgument;


   /**
    * Sets the storage array context on the providers.
    * 
    * @param spec Arrays whose context is set.
    */
   @internal
   @wsdlName("SetVasaVvolStorageArrayContext")
   @privilege("Host.Config.Storage")
   @versionClass(NVMeVVols3_VASA4.class)
   void setVasaVvolStorageArrayContext(
      @optional @list @name("spec") @versionClass(NVMeVVols3_VASA4.class) VasaVvolArrayDiscoverySpec[] spec,
      Future<Void> result  );
   /**
    * spec is optional on the wire, so a null array may be passed. This needs the
    * Host.Config.Storage privilege.
    */
   @wsdlName("SetVasaVvolStorageArrayContext")
   void setVasaVvolStorageArrayContext(
      VasaVvolArrayDiscoverySpec[] spec  );


   /**
    * Removes the storage array context from the providers.
    * 
    * @param spec Arrays whose context is removed.
    */
   @internal
   @wsdlName("RemoveVasaVvolStorageArrayContext")
   @privilege("Host.Config.Storage")
   @versionClass(NVMeVVols3_VASA4.class)
   void removeVasaVvolStorageArrayContext(
      @optional @list @name("spec") @versionClass(NVMeVVols3_VASA4.class) VasaVvolArrayDiscoverySpec[] spec,
      Future<Void> result  );
   /**
    * This is the counterpart of setVasaVvolStorageArrayContext and takes the same spec type. spec
    * may be null.
    */
   @wsdlName("RemoveVasaVvolStorageArrayContext")
   void removeVasaVvolStorageArrayContext(
      VasaVvolArrayDiscoverySpec[] spec  );

}
