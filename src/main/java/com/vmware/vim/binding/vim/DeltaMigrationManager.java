package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>DeltaMigrationManager</code> managed object exposes APIs for
 * configuration of Virtual Machine delta migration, on both the source
 * ("from") and the destination ("to") side.
 */
@fullyQualifiedVmodlName("vim.DeltaMigrationManager")
@managed
@internal
@versionClass(v7_0.class)
@wsdlName("DeltaMigrationManager")
public interface DeltaMigrationManager extends ManagedObject {

   /**
    * This structure contains disk level information for reparenting
    * a (disk content-based) delta to another disk within the same (partial)
    * snapshot tree.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerDiskInfo")
   @data
   @propertyOrder({"key", "dstDiskToReparentTo", "diskChainContentIds"})
   public interface DiskInfo extends DynamicData {

      /**
       * The key of this disk info.
       */
      @versionClass(v7_0.class)
      int getKey();

      /**
       * The key of this disk info.
       */
      @versionClass(v7_0.class)
      void setKey(int key);

      /**
       * The disk path of the disk that is the parent of
       * the target node to reparent to.
       */
      @versionClass(v7_0.class)
      String getDstDiskToReparentTo();

      /**
       * The disk path of the disk that is the parent of
       * the target node to reparent to.
       */
      @versionClass(v7_0.class)
      void setDstDiskToReparentTo(String dstDiskToReparentTo);

      /**
       * The map of disk contentIds of the disks that need to be part of the
       * target node, keyed by disk path.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      String[] getDiskChainContentIds();

      /**
       * The map of disk contentIds of the disks that need to be part of the
       * target node, keyed by disk path.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      void setDiskChainContentIds(String[] diskChainContentIds);
   }

   /**
    * The <code>DeltaMigrationManager.VmInfo</code> data object abstracts
    * information about a virtual machine specified by its id.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerVmInfo")
   @data
   @propertyOrder("vmId")
   public interface VmInfo extends DynamicData {

      /**
       * The VM id.
       */
      @versionClass(v7_0.class)
      String getVmId();

      /**
       * The VM id.
       */
      @versionClass(v7_0.class)
      void setVmId(String vmId);
   }

   /**
    * The <code>DeltaMigrationManager.VmConfigurationInfo</code> contains
    * VM migration configuration information pertaining to a specific
    * virtual machine.
    * <p>
    * It primarily contains:
    * <ul>
    * <li>reference to vm
    * <li>default relocation specification for the vm
    * <li>the disk map with the disk level information
    * </ul>
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerVmConfigurationInfo")
   @data
   @propertyOrder({"vm", "relocateSpec", "diskInfo"})
   public interface VmConfigurationInfo extends VmInfo {

      /**
       * The managed object reference to a virtual machine.
       * <p>
       * It's optional.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(v7_0.class)
      ManagedObjectReference getVm();

      /**
       * The managed object reference to a virtual machine.
       * <p>
       * It's optional.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(v7_0.class)
      void setVm(ManagedObjectReference vm);

      /**
       * The default relocation specification for the VM.
       */
      @optional
      @versionClass(v7_0.class)
      RelocateSpec getRelocateSpec();

      /**
       * The default relocation specification for the VM.
       */
      @optional
      @versionClass(v7_0.class)
      void setRelocateSpec(RelocateSpec relocateSpec);

      /**
       * The disk info that needs to be attached to the target node for each disk
       * on the source node that is part of a delta migration.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      DiskInfo[] getDiskInfo();

      /**
       * The disk info that needs to be attached to the target node for each disk
       * on the source node that is part of a delta migration.
       */
      @map
      @optional
      @versionClass(v7_0.class)
      void setDiskInfo(DiskInfo[] diskInfo);
   }

   /**
    * The <code>DeltaMigrationManager.ConfigurationSpec</code> contains one
    * specific configuration per vCenter and one or more virtual machines
    * whose configuration is being proposed.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerConfigurationSpec")
   @data
   @propertyOrder({"vcId", "vmInfo"})
   public interface ConfigurationSpec extends DynamicData {

      /**
       * This identifies the VC that is being configured.
       * <p>
       * It's required.
       */
      @versionClass(v7_0.class)
      String getVcId();

      /**
       * This identifies the VC that is being configured.
       * <p>
       * It's required.
       */
      @versionClass(v7_0.class)
      void setVcId(String vcId);

      /**
       * The list of VMs that are part of this configuration and are
       * specified via their ids.
       * <p>
       * It's optional - can be empty.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      VmInfo[] getVmInfo();

      /**
       * The list of VMs that are part of this configuration and are
       * specified via their ids.
       * <p>
       * It's optional - can be empty.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      void setVmInfo(VmInfo[] vmInfo);
   }

   /**
    * Configuration spec on the "from" side.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerFromConfigurationSpec")
   @data
   public interface FromConfigurationSpec extends ConfigurationSpec {
   }

   /**
    * Configuration spec on the "to" side.
    */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("DeltaMigrationManagerToConfigurationSpec")
   @data
   public interface ToConfigurationSpec extends ConfigurationSpec {
   }

   /**
    * The AddConfiguration operation lets you add configuration information for
    * delta migration of one or more virtual machines.
    */
   @versionClass(v7_0.class)
   @wsdlName("AddConfiguration")
   @privilege("dynamic")
   @internal
   void addConfiguration(@name("spec") @versionClass(v7_0.class) ConfigurationSpec spec, Future<Void> result);

   /**
    * Blocking form of the operation above. Both overloads carry the wsdlName "AddConfiguration",
    * so they name the same remote operation. The version, privilege and internal annotations sit
    * only on the Future-based overload, so any change to them belongs there. The spec may be a
    * FromConfigurationSpec or a ToConfigurationSpec. Neither subtype adds a property, so the
    * runtime type alone tells which side is being configured.
    */
   @wsdlName("AddConfiguration")
   void addConfiguration(ConfigurationSpec spec);

   /**
    * The RemoveConfiguration operation removes configuration for delta migration
    * associated with one or more virtual machines.
    */
   @versionClass(v7_0.class)
   @wsdlName("RemoveConfiguration")
   @privilege("dynamic")
   @internal
   void removeConfiguration(@name("spec") @versionClass(v7_0.class) ConfigurationSpec spec, Future<Void> result);

   /**
    * Blocking form of "RemoveConfiguration", sharing its wire name with the Future-based overload
    * above. It takes the same ConfigurationSpec base type as addConfiguration, so the side is
    * again carried only by which subtype is passed. It declares no checked exceptions.
    */
   @wsdlName("RemoveConfiguration")
   void removeConfiguration(ConfigurationSpec spec);

   /**
    * The CheckConfiguration operation checks the given configuration and
    * returns the faults found, if any.
    */
   @versionClass(v7_0.class)
   @wsdlName("CheckConfiguration")
   @privilege("System.Read")
   @internal
   @list
   void checkConfiguration(@name("spec") @versionClass(v7_0.class) ConfigurationSpec spec, @optional @list Future<Exception[]> result);

   /**
    * Problems found in the spec come back as array elements, not as thrown exceptions; this method
    * declares no throws clause. The return is marked optional, so callers must handle both a null
    * and an empty array before iterating.
    */
   @wsdlName("CheckConfiguration")
   @optional
   Exception[] checkConfiguration(ConfigurationSpec spec);

   /**
    * The ListAllToConfigurations operation returns all "to" configurations.
    */
   @versionClass(v7_0.class)
   @wsdlName("ListAllToConfigurations")
   @privilege("System.Read")
   @internal
   @list
   void listAllToConfigurations(@optional @list Future<ConfigurationSpec[]> result);

   /**
    * Declared as the base ConfigurationSpec array, not ToConfigurationSpec, so callers must not
    * assume the subtype without checking it. The return is optional, so null as well as an empty
    * array has to be handled. The Future-based form requires only System.Read.
    */
   @wsdlName("ListAllToConfigurations")
   @optional
   ConfigurationSpec[] listAllToConfigurations();

   /**
    * The ListAllFromConfigurations operation returns all "from" configurations.
    */
   @versionClass(v7_0.class)
   @wsdlName("ListAllFromConfigurations")
   @privilege("System.Read")
   @internal
   @list
   void listAllFromConfigurations(@optional @list Future<ConfigurationSpec[]> result);

   /**
    * Same contract as listAllToConfigurations but for the "from" side. The element type is the
    * base ConfigurationSpec, and the result may be null or empty.
    */
   @wsdlName("ListAllFromConfigurations")
   @optional
   ConfigurationSpec[] listAllFromConfigurations();
}
