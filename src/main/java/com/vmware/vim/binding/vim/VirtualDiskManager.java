package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDiskFormat;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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
* The {@code VirtualDiskManager} managed object is used to manage virtual
* disks.
* 
* <p>
* The {@code VirtualDiskManager} implements tasks to manipulate virtual disks
* such as creating, deleting, copying, and extending.
*/
@fullyQualifiedVmodlName("vim.VirtualDiskManager")
@managed
@versionClass(version2.class)
@wsdlName("VirtualDiskManager")
public interface VirtualDiskManager extends ManagedObject {

   /**
   * Supported virtual disk formats.
   * <ul>
   * <li><b>preallocated</b> -- Disk storage is preallocated at the time the
   * file is created.</li>
   * <li><b>thin</b> -- Disk storage is expanded when data needs to be written
   * to the disk.</li>
   * <li><b>seSparse</b> -- Disk storage is expanded when data needs to be
   * written to the disk. The format reclaims deleted space.</li>
   * <li><b>rdm</b> -- Raw Device Mapping. This format is used to create
   * virtual disks backed by raw SCSI device. A virtual disk descriptor file is
   * created which includes the mapping between the virtual disk and physical
   * disk.</li>
   * <li><b>rdmp</b> -- Raw Device Mapping for pass-through access. Same as
   * above, but provides direct access for special SCSI commands.</li>
   * <li><b>raw</b> -- Raw disk.</li>
   * <li><b>delta</b> -- Delta.</li>
   * <li><b>sparse2Gb</b> -- Disk storage is expanded when data needs to be
   * written to the disk and the upper limit of a file size is 2GB.</li>
   * <li><b>thick2Gb</b> -- Disk storage is preallocated at the time the file
   * is created and the upper limit of a file size is 2GB.</li>
   * <li><b>eagerZeroedThick</b> -- Disk storage is preallocated at the time
   * the file is created, and disk is zeroed out at the time of creation.</li>
   * <li><b>sparseMonolithic</b> -- Disk storage is expanded when data needs to
   * be written to the disk. A virtual disk and virtual disk descriptor file is
   * stored in the same file.</li>
   * <li><b>flatMonolithic</b> -- Disk storage is preallocated at the time the
   * file is created. A virtual disk and virtual disk descriptor file is stored
   * in the same file.</li>
   * <li><b>thick</b> -- Disk storage is preallocated at the time the file is
   * created.</li>
   * </ul>
   */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskType")
   public enum VirtualDiskType {
      /**
       * No constant carries its own name annotation, so each identifier is the only name the
       * format has. Renaming a constant changes the text that matches it in a String diskType.
       */
      preallocated,
      thin,
      seSparse,
      rdm,
      rdmp,
      raw,
      delta,
      sparse2Gb,
      thick2Gb,
      eagerZeroedThick,
      sparseMonolithic,
      flatMonolithic,
      thick
  }
  

   /**
   * Supported <b>Device</b> controller types.
   */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskAdapterType")
   public enum VirtualDiskAdapterType {
      /**
       * Only three controller types are listed. A String adapterType holding any other value is
       * not rejected by this enum.
       */
      ide,
      busLogic,
      lsiLogic
  }
  

   /**
   * The base <code>VirtualDiskSpec</code> data object type contains information
   * common to various subclasses.
   *
   */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskSpec")
   @data
   @propertyOrder({"diskType", "adapterType"})
   public interface VirtualDiskSpec  extends DynamicData  {

      // Typed as String rather than VirtualDiskType, so the type system does not limit it to that
      // enum's constants. A constant's name() gives the matching text, for example
      // VirtualDiskType.thin gives "thin". The value is required, since it carries no @optional.
      @versionClass(version2.class)
      public String getDiskType();

      @versionClass(version2.class)
      public void setDiskType(String diskType);

      // Typed as String, like diskType, so it is not limited to VirtualDiskAdapterType. The names
      // that enum offers are "ide", "busLogic" and "lsiLogic".
      @versionClass(version2.class)
      public String getAdapterType();

      @versionClass(version2.class)
      public void setAdapterType(String adapterType);

 
  }
  

   /**
   * Information about the virtual disk specified by a given location.
   */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualDiskInfo")
   @Deprecated
   @data
   @propertyOrder({"unit", "diskType", "parent", "nativeSnapshotSupported",
    "backingObjectId"})
   public interface VirtualDiskInfo  extends DynamicData  {

      // The unit naming the described disk is required. It is deprecated along with the whole
      // type.
      @versionClass(version7.class)
      @Deprecated
      com.vmware.vim.binding.vim.VirtualDiskManager.DiskUnit getUnit();

      @versionClass(version7.class)
      @Deprecated
      public void setUnit(com.vmware.vim.binding.vim.VirtualDiskManager.DiskUnit unit);

      /** 
      * Disk type of the disk at the given location. 
      */
      @versionClass(version7.class)
      @Deprecated
      String getDiskType();

      @versionClass(version7.class)
      @Deprecated
      public void setDiskType(String diskType);

      // Added at version8, one step after the type. It is optional, so null is a declared value.
      @optional
      @versionClass(version8.class)
      @Deprecated
      String getParent();

      @optional
      @versionClass(version8.class)
      @Deprecated
      public void setParent(String parent);

      // Two getters read the same property: this deprecated is-form and getNativeSnapshotSupported
      // below. Both are boxed, so null means the flag was not set. Like every member of this type,
      // it is newer than the type, at version12.
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isNativeSnapshotSupported();

      /**
      * Indicates whether the disk supports native snapshots.
      */
      @optional
      @versionClass(version12.class)
      @Deprecated
      public Boolean getNativeSnapshotSupported();

      @optional
      @versionClass(version12.class)
      @Deprecated
      public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported);

      // Added at version12, like nativeSnapshotSupported. Per the setter's note it holds an id
      // only when the disk has a native offload backing, so null is the expected value otherwise.
      @optional
      @versionClass(version12.class)
      @Deprecated
      String getBackingObjectId();

      /**
      * If the disk is backed by a native offload backing, this is the Id . Ex:
      * for VSAN, it is the vSAN object uuid
      */
      @optional
      @versionClass(version12.class)
      @Deprecated
      public void setBackingObjectId(String backingObjectId);


   }
  

   /**
   * FileBackedVirtualDiskSpec.
   *
   */
   @versionClass(version2.class)
   @wsdlName("FileBackedVirtualDiskSpec")
   @data
   @propertyOrder({"capacityKb", "profile", "crypto"})
   public interface FileBackedVirtualDiskSpec  extends VirtualDiskSpec  {

      // Every property of this type is named in @propertyOrder, and a new one needs its name added
      // there too. The inherited diskType and adapterType are ordered by VirtualDiskSpec. The
      // capacity is in kilobytes and is a primitive long, so it is always set and cannot be null.
      // Counting 1024 bytes per KB, a 10 GB disk is 10 * 1024 * 1024 = 10485760.
      @versionClass(version2.class)
      long getCapacityKb();

      @versionClass(version2.class)
      public void setCapacityKb(long capacityKb);


      // Added at version9 on a version2 type, so it is optional. A null array leaves the profile
      // unset.
      @list
      @optional
      @versionClass(version9.class)
      public ProfileSpec[] getProfile();

      @list
      @optional
      @versionClass(version9.class)
      public void setProfile(ProfileSpec[] profile);

      // Added at version11. It is optional, so null sends no crypto spec with the disk.
      @optional
      @versionClass(version11.class)
      public CryptoSpec getCrypto();

      @optional
      @versionClass(version11.class)
      public void setCrypto(CryptoSpec crypto);

 
  }
  

   /**
   * SeSparseVirtualDiskSpec.
   *
   */
   @versionClass(version8.class)
   @wsdlName("SeSparseVirtualDiskSpec")
   @data
   @propertyOrder("grainSizeKb")
   public interface SeSparseVirtualDiskSpec  extends FileBackedVirtualDiskSpec  {

      @optional
      @versionClass(version8.class)
      public Integer getGrainSizeKb();

      @optional
      @versionClass(version8.class)
      public void setGrainSizeKb(Integer grainSizeKb);

 
  }
  

   /**
   * DeviceBackedVirtualDiskSpec.
   *
   */
   @versionClass(version2.class)
   @wsdlName("DeviceBackedVirtualDiskSpec")
   @data
   @propertyOrder("device")
   public interface DeviceBackedVirtualDiskSpec  extends VirtualDiskSpec  {

      @versionClass(version2.class)
      String getDevice();

      @versionClass(version2.class)
      public void setDevice(String device);

 
  }
  

   /**
   * The {@code VirtualDiskManager.ReparentSpec} data object is used to specify
   * changes when changing the parent disk of a child disk.
   * <ul>
   * <li>If <code>markParentShared</code> is set to {@code true}, then the host
   * may modify the permissions and/or ownership of the parent file, such that
   * multiple VMs can read it concurrently.</li>
   * </ul>
   */
   @internal
   @versionClass(version5.class)
   @wsdlName("VirtualDiskManagerReparentSpec")
   @data
   @propertyOrder({"childFilename", "childDatacenter", "parentFilename",
    "parentDatacenter", "markParentShared"})
   public interface ReparentSpec  extends DynamicData  {

      // Child and parent each carry their own path and optional datacenter, so the two may be
      // resolved in different datacenters. Both paths are required.
      @versionClass(version5.class)
      String getChildFilename();

      @versionClass(version5.class)
      public void setChildFilename(String childFilename);

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      ManagedObjectReference getChildDatacenter();

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public void setChildDatacenter(
        ManagedObjectReference childDatacenter);

      @versionClass(version5.class)
      String getParentFilename();

      @versionClass(version5.class)
      public void setParentFilename(String parentFilename);

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      ManagedObjectReference getParentDatacenter();

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public void setParentDatacenter(
        ManagedObjectReference parentDatacenter);

      // A primitive boolean, so it is always sent and cannot be null. Only true asks the host to
      // adjust the parent file for shared reading. False does not ask for that.
      @versionClass(version5.class)
      boolean isMarkParentShared();

      @versionClass(version5.class)
      public void setMarkParentShared(boolean markParentShared);

 
  }
  

   /**
   * The {@code VirtualDiskManager.DiskUnit} data object identifies a virtual
   * disk.
   */
   @internal
   @versionClass(version7.class)
   @wsdlName("VirtualDiskManagerDiskUnit")
   @Deprecated
   @data
   @propertyOrder({"name", "datacenter"})
   public interface DiskUnit  extends DynamicData  {

      /** 
      * The name of the disk is provided in datastore path format: <br>
      * "[Storage1] Win98/Win98.vmdk". 
      */
      @versionClass(version7.class)
      @Deprecated
      String getName();

      // The name is required. The datacenter below is optional and serves only to resolve the
      // path.
      @versionClass(version7.class)
      @Deprecated
      public void setName(String name);

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version7.class)
      @Deprecated
      ManagedObjectReference getDatacenter();

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setDatacenter(
        ManagedObjectReference datacenter);


   }
  

   /**
   * The {@code VirtualDiskManager.ObjectTag} data type represents a generic
   * tags for one HBR object.
   */
   @internal
   @versionClass(version11.class)
   @wsdlName("HbrObjectTag")
   @data
   @propertyOrder({"key", "value"})
   public interface ObjectTag  extends DynamicData  {

      // The key and value are both required strings. Each ObjectTag is one entry of the @map tags
      // array in ObjectInfo.
      @versionClass(version11.class)
      String getKey();

      @versionClass(version11.class)
      public void setKey(String key);

      @versionClass(version11.class)
      String getValue();

      @versionClass(version11.class)
      public void setValue(String value);

 
  }
  

   /**
   * The {@code VirtualDiskManager.ObjectInfo} data type represents the HBR
   * object information for one specific VMDK file.
   */
   @internal
   @versionClass(version11.class)
   @wsdlName("HbrObjectInfo")
   @data
   @propertyOrder({"objectType", "managed", "runningPoint", "contentID",
    "descriptorPath", "parentUri", "policy", "sizeKb", "allocatedSizeKb",
    "unsharedSizeKb", "totalAllocatedSizeKb", "tags", "dependents",
    "nativeSnapshotSupported", "nativeLinkedClone"})
   public interface ObjectInfo  extends DynamicData  {

      /** 
      * The object type of the VMDK. 
      */
      @versionClass(version11.class)
      String getObjectType();

      // The object type is required. queryObjectTypes lists the types supported.
      @versionClass(version11.class)
      public void setObjectType(String objectType);

      /** 
      * Whether the VMDK is a HBR object. 
      */
      @versionClass(version11.class)
      boolean isManaged();

      // A primitive boolean, so it is always present, unlike the boxed flags below.
      @versionClass(version11.class)
      public void setManaged(boolean managed);

      /** 
      * Whether the VMDK is a running point. 
      */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isRunningPoint();

      // This reads the same property as the deprecated isRunningPoint above; this is the form that
      // is not deprecated. It is boxed, so null means not set.
      @optional
      @versionClass(version11.class)
      Boolean getRunningPoint();

      @optional
      @versionClass(version11.class)
      public void setRunningPoint(Boolean runningPoint);

      /** 
      * DiskContentID of the HBR VMDK. 
      */
      @optional
      @versionClass(version11.class)
      Long getContentID();

      // Boxed and optional, so a missing content ID is null rather than zero.
      @optional
      @versionClass(version11.class)
      public void setContentID(Long contentID);

      /** 
      * The path of the replica descriptor file. 
      */
      @optional
      @versionClass(version11.class)
      String getDescriptorPath();

      @optional
      @versionClass(version11.class)
      public void setDescriptorPath(String descriptorPath);

      /** 
      * The HBR URI of the VMDK's parent VMDK. 
      */
      @optional
      @versionClass(version11.class)
      String getParentUri();

      @optional
      @versionClass(version11.class)
      public void setParentUri(String parentUri);

      /** 
      * The HBR policy ID of the running point. 
      */
      @optional
      @versionClass(version11.class)
      String getPolicy();

      @optional
      @versionClass(version11.class)
      public void setPolicy(String policy);

      /** 
      * Size of the running point. 
      */
      @versionClass(version11.class)
      long getSizeKb();

      // sizeKb and allocatedSizeKb are primitive and required. unsharedSizeKb and
      // totalAllocatedSizeKb are boxed and may be null.
      @versionClass(version11.class)
      public void setSizeKb(long sizeKb);

      /** 
      * Allocated size of the running point. 
      */
      @versionClass(version11.class)
      long getAllocatedSizeKb();

      @versionClass(version11.class)
      public void setAllocatedSizeKb(long allocatedSizeKb);

      /** 
      * Unshared size signal how much size unique to this disk, or in other
      * words how much more storage would be freed by deleting this disk point.
      */
      @optional
      @versionClass(version11.class)
      Long getUnsharedSizeKb();

      // In kilobytes. If deleting this point would free 2 GB, the value is 2 * 1024 * 1024 =
      // 2097152.
      @optional
      @versionClass(version11.class)
      public void setUnsharedSizeKb(Long unsharedSizeKb);

      @optional
      @versionClass(version11.class)
      Long getTotalAllocatedSizeKb();

      @optional
      @versionClass(version11.class)
      public void setTotalAllocatedSizeKb(Long totalAllocatedSizeKb);

      /** 
      * Tags of the HBR disk. 
      */
      @map
      @optional
      @versionClass(version11.class)
      ObjectTag[] getTags();

      // Marked @map: the array holds key/value ObjectTag entries, not a bare list.
      @map
      @optional
      @versionClass(version11.class)
      public void setTags(ObjectTag[] tags);

      /** 
      * The replica descriptor of the dependent HBR objects of the running
      * point. 
      */
      @map
      @optional
      @versionClass(version11.class)
      String[] getDependents();

      // Marked @map like tags, but its entries are plain strings: the replica descriptors of
      // dependent objects.
      @map
      @optional
      @versionClass(version11.class)
      public void setDependents(String[] dependents);

      /** 
      * Whether the disk is a native offload disk, such as VSAN Disk. 
      */
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isNativeSnapshotSupported();

      // Same property as the deprecated isNativeSnapshotSupported above; this is the form that is
      // not deprecated. Added at version12.
      @optional
      @versionClass(version12.class)
      Boolean getNativeSnapshotSupported();

      @optional
      @versionClass(version12.class)
      public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported);

      /** 
      * Whether the disk is a native offload disk, and it's a linked clone.
      * 
      */
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isNativeLinkedClone();

      // Same property as the deprecated isNativeLinkedClone above; this is the form that is not
      // deprecated. Null means not set.
      @optional
      @versionClass(version12.class)
      Boolean getNativeLinkedClone();

      @optional
      @versionClass(version12.class)
      public void setNativeLinkedClone(Boolean nativeLinkedClone);

 
  }
  

   /**
   * ChildDiskSpec.
   *
   */
   @internal
   @versionClass(v7_0.class)
   @wsdlName("VirtualDiskManagerChildDiskSpec")
   @data
   @propertyOrder({"parentDiskPath", "childDiskPath"})
   public interface ChildDiskSpec  extends DynamicData  {

      // Both paths are required. One spec describes exactly one parent and child pair, and
      // createChildDisks takes an array of them.
      @versionClass(v7_0.class)
      String getParentDiskPath();

      @versionClass(v7_0.class)
      public void setParentDiskPath(String parentDiskPath);

      @versionClass(v7_0.class)
      String getChildDiskPath();

      @versionClass(v7_0.class)
      public void setChildDiskPath(String childDiskPath);

 
  }
  
   @versionClass(version2.class)
   @wsdlName("CreateVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void createVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("spec") @versionClass(version2.class)
    com.vmware.vim.binding.vim.VirtualDiskManager.VirtualDiskSpec spec,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code createVirtualDisk_Task} method forces the creation of a new
   * virtual disk.
   * 
   * @param name
   *           The {@code name} parameter must include the full path expressed
   *           in datastore path format (e.g.: <code>"[datastore1]
   *           /dir/disk.vmdk"</code>).
   * @param datacenter
   *           {@code Datacenter} used to resolve the path if {@code name}
   *           does not identify a specific datastore.
   * @param spec
   *           Specifies the new virtual disk.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("CreateVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createVirtualDisk(String name, ManagedObjectReference datacenter, com.vmware.vim.binding.vim.VirtualDiskManager.VirtualDiskSpec spec) throws FileFault, InvalidDatastore;
  
   /**
    * A task, so the return value references a Task, not the outcome. The datacenter is used only
    * when the name does not identify a datastore.
    */
   @versionClass(version2.class)
   @wsdlName("DeleteVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void deleteVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code deleteVirtualDisk_Task} method forces the deletion of a virtual
   * disk.
   * 
   * @param name
   *           Includes the full path, expressed in the form of a datastore
   *           path, of the disk, for example, "[datastore1] /dir/disk.vmdk".
   * @param datacenter
   *           Datacenter used to resolve the path, if the path does not
   *           identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("DeleteVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * The return value only references the Task. The disk information is not in that value. With
    * includeParents false only the named disk is covered; with true the whole hierarchy is. This
    * is the only query here whose includeParents flag is a primitive boolean, so it is required
    * and cannot be left null.
    */
   @versionClass(version7.class)
   @wsdlName("QueryVirtualDiskInfo_Task")
   @privilege("System.View")
   @task
   @internal
   @list
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void queryVirtualDiskInfo(
    @name("name") @versionClass(version7.class) String name,
    @name("datacenter") @versionClass(version7.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("includeParents") @versionClass(version7.class) boolean includeParents,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * Queries the disk hierarchy of a virtual disk.
   * 
   * @param name
   *           The name of the disk is provided in datastore path format:
   *           {@code "[Storage1] Win98/Win98.vmdk"}.
   * @param datacenter
   *           The datacenter that contains {@code "name"}.
   * @param includeParents
   *           If is set true, return the disk hierarchy, otherwise return only
   *           the specified disk.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("QueryVirtualDiskInfo_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryVirtualDiskInfo(String name, ManagedObjectReference datacenter, boolean includeParents) throws FileFault, InvalidDatastore;
  
   /**
    * force and profile are optional, and null leaves them unset. profile was added at version9,
    * later than the method, so older callers omit it.
    */
   @versionClass(version2.class)
   @wsdlName("MoveVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void moveVirtualDisk(
    @name("sourceName") @versionClass(version2.class) String sourceName,
    @name("sourceDatacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("destName") @versionClass(version2.class) String destName,
    @name("destDatacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destDatacenter,
    @name("force") @versionClass(version2.class) @optional Boolean force,
    @name("profile") @versionClass(version9.class) @optional @list ProfileSpec[] profile,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code moveVirtualDisk_Task} method moves the source virtual disk file
   * to the destination.
   * 
   * @param sourceName
   *           The source name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example, {@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param sourceDatacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param destName
   *           The destination name, which includes the full path, expressed in
   *           the form of a datastore path, of the destination disk, for
   *           example, {@code "[Storage1] VM2/Data Volume1.vmdk"}.
   * @param destDatacenter
   *           Optional destination datacenter parameter which resolves the path
   *           name, if the path does not identify a datastore.
   * @param force
   *           Flag to specify whether or not the move should overwrite a
   *           virtual disk with the same name in destination location.
   * @param profile
   *           Profile information to be associated with the virtual disk's home
   *           directory.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("MoveVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference moveVirtualDisk(String sourceName, ManagedObjectReference sourceDatacenter, String destName, ManagedObjectReference destDatacenter, Boolean force, ProfileSpec[] profile) throws FileFault, InvalidDatastore;
  
   @versionClass(version2.class)
   @wsdlName("CopyVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void copyVirtualDisk(
    @name("sourceName") @versionClass(version2.class) String sourceName,
    @name("sourceDatacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference sourceDatacenter,
    @name("destName") @versionClass(version2.class) String destName,
    @name("destDatacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference destDatacenter,
    @name("destSpec") @versionClass(version2.class) @optional com.vmware.vim.binding.vim.VirtualDiskManager.VirtualDiskSpec destSpec,
    @name("force") @versionClass(version2.class) @optional Boolean force,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code copyVirtualDisk_Task} method makes a copy of the source virtual
   * disk file to the destination.
   * 
   * @param sourceName
   *           The source name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example, {@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param sourceDatacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param destName
   *           The destination name, which includes the full path, expressed in
   *           the form of a datastore path, of the destination disk, for
   *           example, {@code "[Storage1] VM2/Data Volume1.vmdk"}.
   * @param destDatacenter
   *           Optional destination datacenter parameter which resolves the path
   *           name, if the path does not identify a datastore.
   * @param destSpec
   *           Optional destination disk format parameter.
   * @param force
   *           Flag to specify whether or not the copy should overwrite a
   *           virtual disk with the same name in destination location.
   * @throws FileFault
   * @throws InvalidDiskFormat
   * @throws InvalidDatastore
   */
   @wsdlName("CopyVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference copyVirtualDisk(String sourceName, ManagedObjectReference sourceDatacenter, String destName, ManagedObjectReference destDatacenter, VirtualDiskSpec destSpec, Boolean force) throws FileFault, InvalidDiskFormat, InvalidDatastore;
  
   /**
    * newCapacityKb is the requested total size, not an increment. Growing a 10 GB disk to 20 GB
    * passes 20 * 1024 * 1024 = 20971520. eagerZero was added at version5, later than the method
    * itself, so it is optional and boxed, and null leaves it unset.
    */
   @versionClass(version2.class)
   @wsdlName("ExtendVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void extendVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("newCapacityKb") @versionClass(version2.class) long newCapacityKb,
    @name("eagerZero") @versionClass(version5.class) @optional 
    Boolean eagerZero,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code ExtendVirtualDisk_Task} method enlarges the capacity of the
   * virtual disk.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param newCapacityKb
   *           The new capacity, in KB, requested for the virtual disk.
   * @param eagerZero
   *           If set to {@code true}, the extended portion of the virtual disk
   *           is zeroed out.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("ExtendVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendVirtualDisk(String name, ManagedObjectReference datacenter, long newCapacityKb, Boolean eagerZero) throws FileFault, InvalidDatastore;
  
   /**
    * Not a task, so the percentage comes back directly: boxed as Integer in this form and as a
    * primitive int in the other. A result of 25 means a quarter of the file is fragmented.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskFragmentation")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskFragmentation(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    Future<Integer> _returnval
   );
   /**
   * The {@code queryVirtualDiskFragmentation} method provides fragmentation
   * information about a virtual disk file.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @return A percentage indicating how much of the virtual disk file is
   *         fragmented.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("QueryVirtualDiskFragmentation")
   public int queryVirtualDiskFragmentation(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * A task with the same optional datacenter rule as the other single-disk operations. The
    * returned reference is the Task.
    */
   @versionClass(version2.class)
   @wsdlName("DefragmentVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void defragmentVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code defragmentVirtualDisk_Task} method defragments the virtual disk
   * on the host.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("DefragmentVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference defragmentVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * copy is boxed and optional, so null leaves it unset. Only true requests a copy before the
    * shrink.
    */
   @versionClass(version2.class)
   @wsdlName("ShrinkVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void shrinkVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("copy") @versionClass(version2.class) @optional Boolean copy,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * Shrinks a virtual disk.
   * 
   * @param name
   *           The name, that includes the full path, expressed in the form of a
   *           datastore path, of the disk, for example, "[Storage1] /VM1
   *           /OSDisk.vmdk".
   * @param datacenter
   *           Optional datacenter parameter to resolve the path, if the path
   *           does not identify a datastore.
   * @param copy
   *           When set to true, specifies that a copy of the disk is made
   *           before the shrink operation is executed.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("ShrinkVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference shrinkVirtualDisk(String name, ManagedObjectReference datacenter, Boolean copy) throws FileFault, InvalidDatastore;
  
   /**
    * A task that takes only a path and an optional datacenter. The returned reference is the Task.
    */
   @versionClass(version2.class)
   @wsdlName("InflateVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void inflateVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code InflateVirtualDisk_Task} method inflates a thin virtual disk.
   * 
   * @param name
   *           The name, that includes the full path, expressed in the form of a
   *           datastore path, of the disk, for example, "[Storage1] /VM1
   *           /OSDisk.vmdk".
   * @param datacenter
   *           Optional datacenter parameter to resolve the path, if the path
   *           does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("InflateVirtualDisk_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference inflateVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * Added at version5, later than the type. It is a task, so the return value references the
    * Task.
    */
   @versionClass(version5.class)
   @wsdlName("EagerZeroVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void eagerZeroVirtualDisk(
    @name("name") @versionClass(version5.class) String name,
    @name("datacenter") @versionClass(version5.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code eagerZeroVirtualDisk} method performs an eager-zero operation on
   * a virtual disk file (usually .vmdk). The virtual disk must not be in use
   * when this operation is performed, i.e. not attached to a VM.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("EagerZeroVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference eagerZeroVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * A task at version2, so it predates eagerZeroVirtualDisk. The return value references the
    * Task.
    */
   @versionClass(version2.class)
   @wsdlName("ZeroFillVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void zeroFillVirtualDisk(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code zeroFillVirtualDisk} method performs a zero-filling operation on
   * a virtual disk file. The virtual disk must not be in use when this
   * operation is performed, i.e. not attached to a VM.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("ZeroFillVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference zeroFillVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * Internal and added at version8. It is a task taking the same path and datacenter pair as
    * eagerZeroVirtualDisk.
    */
   @versionClass(version8.class)
   @wsdlName("OptimizeEagerZeroVirtualDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore"})
   public void optimizeEagerZeroVirtualDisk(
    @name("name") @versionClass(version8.class) String name,
    @name("datacenter") @versionClass(version8.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code optimizeEagerZeroVirtualDisk} method performs an eager-zero
   * operation on a virtual disk file (usually .vmdk). The virtual disk must not
   * be in use when this operation is performed, i.e. not attached to a VM.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("OptimizeEagerZeroVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference optimizeEagerZeroVirtualDisk(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * Not a task, so no Task reference is returned and faults are thrown from the call itself.
    * Future<Void> carries only completion or failure. uuid is required.
    */
   @versionClass(version2.class)
   @wsdlName("SetVirtualDiskUuid")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void setVirtualDiskUuid(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("uuid") @versionClass(version2.class) String uuid,
    Future<Void> _returnval
   );
   /**
   * The {@code setVirtualDiskUuid} method sets the virtual disk uuid on the
   * host.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           VM1/OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param uuid
   *           The new uuid of the virtual disk.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("SetVirtualDiskUuid")
   @Deprecated
   public void setVirtualDiskUuid(String name, ManagedObjectReference datacenter, String uuid) throws FileFault, InvalidDatastore;
  
   /**
    * Not a task, so the uuid string comes back directly rather than through a Task.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskUuid")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   @Deprecated
   public void queryVirtualDiskUuid(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    Future<String> _returnval
   );
   /**
   * The {@code queryVirtualDiskUuid} method provides the uuid of an existing
   * virtual disk on the host.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("QueryVirtualDiskUuid")
   @Deprecated
   public String queryVirtualDiskUuid(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   /**
    * Not a task, so the geometry comes back directly as a DiskDimensions.Chs.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskGeometry")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskGeometry(
    @name("name") @versionClass(version2.class) String name,
    @name("datacenter") @versionClass(version2.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    Future<DiskDimensions.Chs> _returnval
   );
   /**
   * The {@code queryVirtualDiskGeometry} method provides the geometry of an
   * existing virtual disk on the host.
   * 
   * @param name
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the disk, for example, {@code "[Storage1]
   *           OSDisk.vmdk"}.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("QueryVirtualDiskGeometry")
   public DiskDimensions.Chs queryVirtualDiskGeometry(String name, ManagedObjectReference datacenter) throws FileFault, InvalidDatastore;
  
   @versionClass(version5.class)
   @wsdlName("ReparentDisks_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore"})
   public void reparentDisks(
    @name("reparentSpec") @versionClass(version5.class) @list
    com.vmware.vim.binding.vim.VirtualDiskManager.ReparentSpec[] reparentSpec,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code reparentDisks_Task} method changes the parent disk of specified
   * child disks.
   * 
   * @param reparentSpec
   *           List of reparenting operations to perform.
   * @throws FileFault
   * @throws InvalidDatastore
   */
   @wsdlName("ReparentDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reparentDisks(
   com.vmware.vim.binding.vim.VirtualDiskManager.ReparentSpec[] reparentSpec) throws FileFault, InvalidDatastore;
  
   /**
    * isLinkedClone was added at version10, later than the method, so it is optional and boxed, and
    * null leaves it unset. Child and parent each have their own optional datacenter.
    */
   @versionClass(version7.class)
   @wsdlName("CreateChildDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void createChildDisk(
    @name("childName") @versionClass(version7.class) String childName,
    @name("childDatacenter") @versionClass(version7.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference childDatacenter,
    @name("parentName") @versionClass(version7.class) String parentName,
    @name("parentDatacenter") @versionClass(version7.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference parentDatacenter,
    @name("isLinkedClone") @versionClass(version10.class) @optional 
    Boolean isLinkedClone,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code createChildDisk_Task} method creates a child disk for the source
   * virtual disk file.
   * 
   * @param childName
   *           The child name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example,{@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param childDatacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param parentName
   *           The parent name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example,{@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param parentDatacenter
   *           Optional parent datacenter parameter which resolves the path
   *           name, if the path does not identify a datastore.
   * @param isLinkedClone
   *           True if the child disk is a linked clone disk; otherwise, false
   * @throws FileFault
   * @throws InvalidDiskFormat
   * @throws InvalidDatastore
   */
   @wsdlName("CreateChildDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createChildDisk(String childName, ManagedObjectReference childDatacenter, String parentName, ManagedObjectReference parentDatacenter, Boolean isLinkedClone) throws FileFault, InvalidDiskFormat, InvalidDatastore;
  
   /**
    * Declares the same three faults as createChildDisk. Child and parent each have their own
    * optional datacenter.
    */
   @versionClass(version10.class)
   @wsdlName("RevertToChildDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void revertToChildDisk(
    @name("childName") @versionClass(version10.class) String childName,
    @name("childDatacenter") @versionClass(version10.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference childDatacenter,
    @name("parentName") @versionClass(version10.class) String parentName,
    @name("parentDatacenter") @versionClass(version10.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference parentDatacenter,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code revertToChildDisk_Task} method reverts the source VMDK to point
   * at the parent disk
   * 
   * @param childName
   *           The child name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example,{@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param childDatacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param parentName
   *           The parent name, which includes the full path, expressed in the
   *           form of a datastore path, of the disk, for example,{@code
   *           "[Storage1] VM1/OSDisk.vmdk"}.
   * @param parentDatacenter
   *           Optional parent datacenter parameter which resolves the path
   *           name, if the path does not identify a datastore.
   * @throws FileFault
   * @throws InvalidDiskFormat
   * @throws InvalidDatastore
   */
   @wsdlName("RevertToChildDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference revertToChildDisk(String childName, ManagedObjectReference childDatacenter, String parentName, ManagedObjectReference parentDatacenter) throws FileFault, InvalidDiskFormat, InvalidDatastore;
  
   @versionClass(version7.class)
   @wsdlName("ConsolidateDisks_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   @Deprecated
   public void consolidateDisks(
    @name("disks") @versionClass(version7.class) @list
    com.vmware.vim.binding.vim.VirtualDiskManager.DiskUnit[] disks,
    @name("unlink") @versionClass(version7.class) boolean unlink,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code consolidateDisks_Task} method is called when an offline VMDK was
   * reparented and needs to be consolidated prior to powering on the VM.
   * 
   * @param disks
   *           The disks to consolidate.
   * @param unlink
   *           Indicates whether the redo log will be unlinked or not.
   * @throws FileFault
   * @throws InvalidDiskFormat
   * @throws InvalidDatastore
   */
   @wsdlName("ConsolidateDisks_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference consolidateDisks(
   com.vmware.vim.binding.vim.VirtualDiskManager.DiskUnit[] disks, boolean unlink) throws FileFault, InvalidDiskFormat, InvalidDatastore;
  
   /**
    * The faults are NotFound and InvalidDatastore, not FileFault, and both forms must list the
    * same pair. Not a task, so completion is reported directly. vvolId is required.
    */
   @versionClass(version10.class)
   @wsdlName("ImportUnmanagedSnapshot")
   @privilege("System.View")
   @faults({"NotFound", "InvalidDatastore"})
   public void importUnmanagedSnapshot(
    @name("vdisk") @versionClass(version10.class) String vdisk,
    @name("datacenter") @versionClass(version10.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("vvolId") @versionClass(version10.class) String vvolId,
    Future<Void> _returnval
   );
   /**
   * The {@code importUnmanagedSnapshot} method registers a snapshot with the
   * host and starts tracking it.
   * 
   * @param vdisk
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the snapshot disk, for example, {@code
   *           "[Storage1] VM1/snap-000001.vmdk"}. It must identify one of the
   *           snapshot disks.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param vvolId
   *           The global identifier for the snapshot to be imported.
   * @throws NotFound
   * @throws InvalidDatastore
   */
   @wsdlName("ImportUnmanagedSnapshot")
   public void importUnmanagedSnapshot(String vdisk, ManagedObjectReference datacenter, String vvolId) throws NotFound, InvalidDatastore;
  
   /**
    * Declares FileNotFound rather than FileFault. Not a task, so completion or failure is reported
    * directly.
    */
   @versionClass(version11.class)
   @wsdlName("ReleaseManagedSnapshot")
   @privilege("System.View")
   @faults({"InvalidDatastore", "FileNotFound"})
   public void releaseManagedSnapshot(
    @name("vdisk") @versionClass(version11.class) String vdisk,
    @name("datacenter") @versionClass(version11.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    Future<Void> _returnval
   );
   /**
   * The {@code releaseManagedSnapshot} method releases a managed snapshot with
   * the host and stops tracking it.
   * 
   * @param vdisk
   *           The name, which includes the full path, expressed in the form of
   *           a datastore path, of the snapshot disk, for example, {@code
   *           "[Storage1] VM1/snap-000001.vmdk"}. It must identify one of the
   *           snapshot disks.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @throws InvalidDatastore
   * @throws FileNotFound
   */
   @wsdlName("ReleaseManagedSnapshot")
   public void releaseManagedSnapshot(String vdisk, ManagedObjectReference datacenter) throws InvalidDatastore, FileNotFound;
  
   /**
    * Declares only FileFault, with no InvalidDatastore. includeDependents is boxed and optional,
    * so null leaves it unset.
    */
   @versionClass(version11.class)
   @wsdlName("QueryObjectInfo_Task")
   @privilege("System.View")
   @task
   @internal
   @list
   @faults("FileFault")
   public void queryObjectInfo(
    @name("uri") @versionClass(version11.class) String uri,
    @name("datacenter") @versionClass(version11.class) @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
    @name("includeDependents") @versionClass(version11.class) @optional 
    Boolean includeDependents,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * The {@code queryObjectInfo_Task} method is called to query the HBR object
   * information of one VMDK file.
   * 
   * @param uri
   *           The URI of the object to query.
   * @param datacenter
   *           Optional datacenter parameter which resolves the path name, if
   *           the path does not identify a datastore.
   * @param includeDependents
   *           Whether to include the replica descriptors of the dependent
   *           objects in the query result.
   * @throws FileFault
   */
   @wsdlName("QueryObjectInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryObjectInfo(String uri, ManagedObjectReference datacenter, Boolean includeDependents) throws FileFault;
  
   @versionClass(version11.class)
   @wsdlName("QueryObjectTypes")
   @privilege("System.View")
   @internal
   @map
   public void queryObjectTypes(
    @optional @map Future<String[]> _returnval
   );
   /**
   * The {@code queryObjectTypes} method lists the supported object types.
   */
   @wsdlName("QueryObjectTypes")
   @optional
   public String[] queryObjectTypes();
  
   /**
    * Declares no faults, and the other form has no throws clause. childDiskSpec is optional, so a
    * null array is allowed by the declaration.
    */
   @versionClass(v7_0.class)
   @wsdlName("CreateChildDisks_Task")
   @privilege("System.View")
   @task
   @internal
   public void createChildDisks(
    @name("childDiskSpec") @versionClass(v7_0.class) @optional @list
    com.vmware.vim.binding.vim.VirtualDiskManager.ChildDiskSpec[] childDiskSpec,
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    Future<ManagedObjectReference> _returnval
   );
   /**
   * Creates a number of child disks on the host.
   * 
   * @param childDiskSpec
   *           List of parent-child disk pairs.
   */
   @wsdlName("CreateChildDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createChildDisks(
   com.vmware.vim.binding.vim.VirtualDiskManager.ChildDiskSpec[] childDiskSpec);
  
}
