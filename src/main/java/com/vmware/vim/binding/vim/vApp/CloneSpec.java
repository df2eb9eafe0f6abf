package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>CloneSpec</code> data object specifies the properties for creating a virtual
 * machine group.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppCloneSpec")
@data
@propertyOrder({ "location", "host", "resourceSpec", "vmFolder",
                   "networkMapping", "property", "resourceMapping",
                   "provisioning" })
public interface CloneSpec extends DynamicData {

   /**
    * Managed object reference to the default datastore of the virtual machine
    * group.
    *
    * @return the current value of location
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @privilege("Datastore.AllocateSpace")
   @versionClass(version5.class)
   ManagedObjectReference getLocation();
   /**
    * Managed object reference to the default datastore of the virtual machine
    * group.
    *
    * @param location New value of location.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @privilege("Datastore.AllocateSpace")
   @versionClass(version5.class)
   void setLocation(ManagedObjectReference location);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Managed object reference to the host where the virtual machine group
    * will be placed.
    *
    * This property applies only to vCenter Server. The value is ignored
    * if the virtual machine group is created directly on an ESX Server host. A
    * <code>vCenter Server</code> client must set host if the virtual machine group is created
    * under a compute resource and must not set host if the virtual machine group
    * is created under the datacenter. For compute resources, the host must belong
    * to the compute resource. If the compute resource is a DRS-enabled cluster,
    * the host can be any host in the cluster.
    *
    * @return the current value of host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @privilege("VApp.Create")
   @versionClass(version5.class)
   ManagedObjectReference getHost();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Managed object reference to the host where the virtual machine group
    * will be placed.
    *
    * This property applies only to vCenter Server. The value is ignored
    * if the virtual machine group is created directly on an ESX Server host. A
    * <code>vCenter Server</code> client must set host if the virtual machine group is created
    * under a compute resource and must not set host if the virtual machine group
    * is created under the datacenter. For compute resources, the host must belong
    * to the compute resource. If the compute resource is a DRS-enabled cluster,
    * the host can be any host in the cluster.
    *
    * @param host New value of host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @privilege("VApp.Create")
   @versionClass(version5.class)
   void setHost(ManagedObjectReference host);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Specification for the resource allocation for the newly created vApp.
    *
    * @return the current value of resourceSpec
    */
   @optional
   @versionClass(version5.class)
   ResourceConfigSpec getResourceSpec();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Specification for the resource allocation for the newly created vApp.
    *
    * @param resourceSpec New value of resourceSpec.
    */
   @optional
   @versionClass(version5.class)
   void setResourceSpec(ResourceConfigSpec resourceSpec);

   /**
    * Managed object reference to the virtual machine folder which will
    * contain the virtual machines of the virtual machine group.
    *
    * If you do not specify a value, vSphere places the virtual machines
    * in the default folder. The property is ignored when deploying an
    * {@link com.vmware.vim.vmodl.ovf.provider.OvfProvider OVF provider} to the
    * {@link Datacenter} data object and when deploying directly to the
    * {@link ComputeResource} data object.
    *
    * You must use this property to specify the virtual machine folder in
    * vCenter Server when deploying directly to the host or when the vApp is
    * owned by the host.
    *
    * @return the current value of vmFolder
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @privilege("VApp.Create")
   @versionClass(version5.class)
   ManagedObjectReference getVmFolder();
   /**
    * Managed object reference to the virtual machine folder which will
    * contain the virtual machines of the virtual machine group.
    *
    * If you do not specify a value, vSphere places the virtual machines
    * in the default folder. The property is ignored when deploying an
    * {@link com.vmware.vim.vmodl.ovf.provider.OvfProvider OVF provider} to the
    * {@link Datacenter} data object and when deploying directly to the
    * {@link ComputeResource} data object.
    *
    * You must use this property to specify the virtual machine folder in
    * vCenter Server when deploying directly to the host or when the vApp is
    * owned by the host.
    *
    * @param vmFolder New value of vmFolder.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @privilege("VApp.Create")
   @versionClass(version5.class)
   void setVmFolder(ManagedObjectReference vmFolder);

   /**
    * The set of virtual network mappings for this vApp.
    *
    * The key of each pair refers to a network instantiated by the vApp, and
    * the value of the pair refers to a virtual network on the destination
    * host/cluster.
    *
    * @return the current value of networkMapping
    */
   @list
   @optional
   @versionClass(version5.class)
   NetworkMappingPair[] getNetworkMapping();
   /**
    * The set of virtual network mappings for this vApp.
    *
    * The key of each pair refers to a network instantiated by the vApp, and
    * the value of the pair refers to a virtual network on the destination
    * host/cluster.
    *
    * @param networkMapping New value of networkMapping.
    */
   @list
   @optional
   @versionClass(version5.class)
   void setNetworkMapping(NetworkMappingPair[] networkMapping);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * The set of property key/value pairs of the newly created vApp.
    *
    * @return the current value of property
    */
   @map
   @optional
   @versionClass(version5.class)
   KeyValue[] getProperty();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * The set of property key/value pairs of the newly created vApp.
    *
    * @param property New value of property.
    */
   @map
   @optional
   @versionClass(version5.class)
   void setProperty(KeyValue[] property);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * The set of resource mappings of the newly created vApp
    *
    * You use this to optionally specify the specific destination resource
    * pool and datastore where the source, or parent, resource pool should be
    * placed for instantiation of the virtual machine group. This property is
    * required when cloning or deploying into a vCenter Server cluster. On
    * success, each parent is reloacted under the specified destination
    * resource pool.
    *
    * @return the current value of resourceMapping
    */
   @list
   @optional
   @versionClass(version6.class)
   ResourceMap[] getResourceMapping();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * The set of resource mappings of the newly created vApp
    *
    * You use this to optionally specify the specific destination resource
    * pool and datastore where the source, or parent, resource pool should be
    * placed for instantiation of the virtual machine group. This property is
    * required when cloning or deploying into a vCenter Server cluster. On
    * success, each parent is reloacted under the specified destination
    * resource pool.
    *
    * @param resourceMapping New value of resourceMapping.
    */
   @list
   @optional
   @versionClass(version6.class)
   void setResourceMapping(ResourceMap[] resourceMapping);

   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Provisioning type to use for all virtual disks in a virtual machine
    * group.
    *
    * Valid values are specified in the
    * {@link CloneSpec.ProvisioningType ProvisioningType}
    * enumerated type.
    *
    * @return the current value of provisioning
    */
   @optional
   @versionClass(version6.class)
   String getProvisioning();
   /**
    * <b>Note:</b> Supported in <code>ESX Server</code> and vCenter Server
    *
    * Provisioning type to use for all virtual disks in a virtual machine
    * group.
    *
    * Valid values are specified in the
    * {@link CloneSpec.ProvisioningType ProvisioningType}
    * enumerated type.
    *
    * @param provisioning New value of provisioning.
    */
   @optional
   @versionClass(version6.class)
   void setProvisioning(String provisioning);

   /**
    * This data object type mapps a source network reference to a destination
    * known network.
    *
    * @see CloneSpec
    */
   @versionClass(version5.class)
   @wsdlName("VAppCloneSpecNetworkMappingPair")
   @data
   @propertyOrder({ "source", "destination" })
   public interface NetworkMappingPair extends DynamicData {

      /**
       * A reference to a source network.
       *
       * @return the current value of source
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      ManagedObjectReference getSource();
      /**
       * A reference to a source network.
       *
       * @param source New value of source.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      void setSource(ManagedObjectReference source);

      /**
       * A reference to the destination network, on the destination host, which
       * the source network of the virtual machine group should be mapped to
       * upon instantiation.
       *
       * @return the current value of destination
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @privilege("Network.Assign")
      @versionClass(version5.class)
      ManagedObjectReference getDestination();
      /**
       * A reference to the destination network, on the destination host, which
       * the source network of the virtual machine group should be mapped to
       * upon instantiation.
       *
       * @param destination New value of destination.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @privilege("Network.Assign")
      @versionClass(version5.class)
      void setDestination(ManagedObjectReference destination);

   }

   /**
    * This data object type maps a set of resource containers under a virtual
    * machine group to specific datastores and resource pools on the host or
    * compute resource.
    *
    * @see CloneSpec
    */
   @versionClass(version6.class)
   @wsdlName("VAppCloneSpecResourceMap")
   @data
   @propertyOrder({ "source", "parent", "resourceSpec", "location" })
   public interface ResourceMap extends DynamicData {

      /**
       * A reference to the source containers under virtual machine group.
       *
       * This can be a reference to a vApp or resource pool.
       *
       * @return the current value of source
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version6.class)
      ManagedObjectReference getSource();
      /**
       * A reference to the source containers under virtual machine group.
       *
       * This can be a reference to a vApp or resource pool.
       *
       * @param source New value of source.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version6.class)
      void setSource(ManagedObjectReference source);

      /**
       * A reference to the destination resource pool to place the given
       * source resource containers.
       *
       * @return the current value of parent
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @privilege("Resource.AssignVAppToPool")
      @versionClass(version6.class)
      ManagedObjectReference getParent();
      /**
       * A reference to the destination resource pool to place the given
       * source resource containers.
       *
       * @param parent New value of parent.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @privilege("Resource.AssignVAppToPool")
      @versionClass(version6.class)
      void setParent(ManagedObjectReference parent);

      /**
       * The resource settings for source containers.
       *
       * @return the current value of resourceSpec
       */
      @optional
      @versionClass(version6.class)
      ResourceConfigSpec getResourceSpec();
      /**
       * The resource settings for source containers.
       *
       * @param resourceSpec New value of resourceSpec.
       */
      @optional
      @versionClass(version6.class)
      void setResourceSpec(ResourceConfigSpec resourceSpec);

      /**
       * A reference to the destination datastore to place the given
       * source resource containers.
       *
       * @return the current value of location
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @privilege("Datastore.AllocateSpace")
      @versionClass(version6.class)
      ManagedObjectReference getLocation();
      /**
       * A reference to the destination datastore to place the given
       * source resource containers.
       *
       * @param location New value of location.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @privilege("Datastore.AllocateSpace")
      @versionClass(version6.class)
      void setLocation(ManagedObjectReference location);

   }

   /**
    * Provisioning types for virtual disks.
    *
    * The ProvisioningType enumerated type defines the valid
    * provisioning type values.
    *
    * @see CloneSpec
    */
   @versionClass(version6.class)
   @wsdlName("VAppCloneSpecProvisioningType")
   public enum ProvisioningType {
      sameAsSource,
      /**
       * This constant is matched against the provisioning string by its exact lower-case name. Per
       * the provisioning property, whichever value is chosen applies to all virtual disks in the
       * virtual machine group, not to a single disk.
       */
      thin,
      /**
       * This is the last constant, so values().length is 3 and ordinal() runs from 0 for
       * sameAsSource to 2 here. Appending a constant after this one keeps the existing ordinals,
       * while inserting one earlier shifts them.
       */
      thick;
   }

}
