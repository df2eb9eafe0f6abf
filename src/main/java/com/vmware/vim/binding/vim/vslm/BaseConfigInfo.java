package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Configuration shared by vStorage objects. propertyOrder fixes the order in which the fields are
 * serialized, so a new property belongs at the end of that list as well as in the interface. Each
 * member carries its own versionClass: the core fields belong to version11, the Boolean flags to
 * version12, and metadata and vclock to v7_0_2_0. The flags are boxed Boolean and optional, so
 * null means "not set" and is distinct from false. Each flag has a deprecated is* accessor beside
 * its get* accessor. Both name the same property, so changing one without the other makes them
 * disagree.
 */
@versionClass(version11.class)
@wsdlName("BaseConfigInfo")
@data
@propertyOrder({ "id", "name", "createTime", "keepAfterDeleteVm",
      "relocationDisabled", "nativeSnapshotSupported",
      "changedBlockTrackingEnabled", "backing", "metadata", "vclock",
      "iofilter" })
public interface BaseConfigInfo extends DynamicData {

   /**
    * Unique ID which identifies VStorageObject on a given datastore.
    * This is managed by user.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   ID getId();

   /**
    * Unique ID which identifies VStorageObject on a given datastore.
    * This is managed by user.
    * 
    * @param id See getter.
    */
   @versionClass(version11.class)
   void setId(ID id);

   /**
    * User-provided name for vStorage object.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   String getName();

   /**
    * User-provided name for vStorage object.
    * 
    * @param name See getter.
    */
   @versionClass(version11.class)
   void setName(String name);

   /**
    * Creation time of VStorageObject.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   Calendar getCreateTime();

   /**
    * Creation time of VStorageObject.
    * 
    * @param createTime See getter.
    */
   @versionClass(version11.class)
   void setCreateTime(Calendar createTime);

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @deprecated
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isKeepAfterDeleteVm();

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   Boolean getKeepAfterDeleteVm();

   /**
    * Indicates whether vStorageObject have to stay after VM deletion.
    * 
    * vSphere HA actions on Datastore outage which impact VMX
    * datastore will impact keepAfterDeleteVm datastore as well.
    * 
    * @param keepAfterDeleteVm See getter.
    */
   @optional
   @versionClass(version12.class)
   void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm);

   /**
    * Indicates whether vStorageObject can be moved to different
    * datastore or not.
    * 
    * @deprecated
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isRelocationDisabled();

   /**
    * Indicates whether vStorageObject can be moved to different
    * datastore or not.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   Boolean getRelocationDisabled();

   /**
    * Indicates whether vStorageObject can be moved to different
    * datastore or not.
    * 
    * @param relocationDisabled See getter.
    */
   @optional
   @versionClass(version12.class)
   void setRelocationDisabled(Boolean relocationDisabled);

   /**
    * Whether VirtualDisks of the virtualStorageObject can be
    * supported by native snapshots.
    * 
    * @deprecated
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isNativeSnapshotSupported();

   /**
    * Whether VirtualDisks of the virtualStorageObject can be
    * supported by native snapshots.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   Boolean getNativeSnapshotSupported();

   /**
    * Whether VirtualDisks of the virtualStorageObject can be
    * supported by native snapshots.
    * 
    * @param nativeSnapshotSupported See getter.
    */
   @optional
   @versionClass(version12.class)
   void setNativeSnapshotSupported(Boolean nativeSnapshotSupported);

   /**
    * Whether VirtualDisks of the virtualStorageObject have
    * changedBlockTracking enabled.
    * 
    * @deprecated
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isChangedBlockTrackingEnabled();

   /**
    * Whether VirtualDisks of the virtualStorageObject have
    * changedBlockTracking enabled.
    * 
    * @return See description.
    */
   @optional
   @versionClass(version12.class)
   Boolean getChangedBlockTrackingEnabled();

   /**
    * Whether VirtualDisks of the virtualStorageObject have
    * changedBlockTracking enabled.
    * 
    * @param changedBlockTrackingEnabled See getter.
    */
   @optional
   @versionClass(version12.class)
   void setChangedBlockTrackingEnabled(Boolean changedBlockTrackingEnabled);

   /**
    * Persistent media backing of VStorageObject.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   BackingInfo getBacking();

   /**
    * Persistent media backing of VStorageObject.
    * 
    * @param backing See getter.
    */
   @versionClass(version11.class)
   void setBacking(BackingInfo backing);

   /**
    * Metadata with VStorageObject.
    * 
    * @return See description.
    */
   @map
   @optional
   @versionClass(v7_0_2_0.class)
   KeyValue[] getMetadata();

   /**
    * Metadata with VStorageObject.
    * 
    * @param metadata See getter.
    */
   @map
   @optional
   @versionClass(v7_0_2_0.class)
   void setMetadata(KeyValue[] metadata);

   /**
    * Vslm Vclock info associated with VStorageObject.
    * 
    * @return See description.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   VClockInfo getVclock();

   /**
    * Vslm Vclock info associated with VStorageObject.
    * 
    * @param vclock See getter.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   void setVclock(VClockInfo vclock);

   // Optional and tagged with version12, so it is null when unset. It is annotated @map like
   // getMetadata, but it is typed as a plain String array rather than KeyValue pairs.
   @map
   @optional
   @versionClass(version12.class)
   String[] getIofilter();

   // Must keep the same annotations as getIofilter so that getter and setter map to one property.
   @map
   @optional
   @versionClass(version12.class)
   void setIofilter(String[] iofilter);

   // getBacking is typed as this base interface, which only carries the datastore. To read a file
   // path, provisioning type or LUN, callers must check which subtype they received:
   // FileBackingInfo, DiskFileBackingInfo or RawDiskMappingBackingInfo. The datastore is not
   // optional, so every backing names one.
   @versionClass(version11.class)
   @wsdlName("BaseConfigInfoBackingInfo")
   @data
   @propertyOrder("datastore")
   public interface BackingInfo extends DynamicData {

      /**
       * Member of a set of data stores on which this object resides.
       * 
       * @return See description.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      ManagedObjectReference getDatastore();

      /**
       * Member of a set of data stores on which this object resides.
       * 
       * @param datastore See getter.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      void setDatastore(ManagedObjectReference datastore);

   }

   // Backing stored as a file on the datastore. The parent links form a snapshot chain that ends
   // at the first backing whose parent is null, so code walking the chain stops on null. The
   // optional deltaSizeInMB is only meaningful for a delta disk. An absent virtualDiskFormat is to
   // be read as native512, not as unknown.
   @versionClass(version11.class)
   @wsdlName("BaseConfigInfoFileBackingInfo")
   @data
   @propertyOrder({ "filePath", "backingObjectId", "parent", "deltaSizeInMB",
         "virtualDiskFormat", "keyId" })
   public interface FileBackingInfo extends BackingInfo {

      /**
       * Full file path of the backing file.
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getFilePath();

      /**
       * Full file path of the backing file.
       * 
       * @param filePath See getter.
       */
      @versionClass(version11.class)
      void setFilePath(String filePath);

      /**
       * Backing object Id (e.g Id of VmdkBacking) for the persistent
       * disk.
       * 
       * @return See description.
       */
      @optional
      @versionClass(version11.class)
      String getBackingObjectId();

      /**
       * Backing object Id (e.g Id of VmdkBacking) for the persistent
       * disk.
       * 
       * @param backingObjectId See getter.
       */
      @optional
      @versionClass(version11.class)
      void setBackingObjectId(String backingObjectId);

      /**
       * Parent of this backing file, in snapshot chains.
       * 
       * @return See description.
       */
      @optional
      @versionClass(version11.class)
      BaseConfigInfo.FileBackingInfo getParent();

      /**
       * Parent of this backing file, in snapshot chains.
       * 
       * @param parent See getter.
       */
      @optional
      @versionClass(version11.class)
      void setParent(BaseConfigInfo.FileBackingInfo parent);

      /**
       * Size in Mb of the delta file, if this is a delta disk.
       * 
       * @return See description.
       */
      @optional
      @versionClass(version11.class)
      Long getDeltaSizeInMB();

      /**
       * Size in Mb of the delta file, if this is a delta disk.
       * 
       * @param deltaSizeInMB See getter.
       */
      @optional
      @versionClass(version11.class)
      void setDeltaSizeInMB(Long deltaSizeInMB);

      /**
       * For virtual disk objects, this property represents the disk
       * format type. Current possible values are unknown, native512,
       * native4k, 512emulation, seSparse. "native512" represents a
       * native 512 disk format, where Virtual Disk Manager API
       * performs all metadata operations in 512-bytes increments.
       * "native4k" represents a 4K native disk format, where Virtual
       * Disk Manager API performs all metadata operations in 4KiB
       * increments. "512emulation" represents a 512-bytes sector
       * disk format over a 4KiB-sector device. "seSparse" represents
       * disk which supports sparse disk feature and supports more than
       * 2TB disk size. In the absence of this field, native512 is
       * assumed
       * 
       * @return See description.
       */
      @optional
      @versionClass(fourKnStorageSupport.class)
      String getVirtualDiskFormat();

      /**
       * For virtual disk objects, this property represents the disk
       * format type. Current possible values are unknown, native512,
       * native4k, 512emulation, seSparse. "native512" represents a
       * native 512 disk format, where Virtual Disk Manager API
       * performs all metadata operations in 512-bytes increments.
       * "native4k" represents a 4K native disk format, where Virtual
       * Disk Manager API performs all metadata operations in 4KiB
       * increments. "512emulation" represents a 512-bytes sector
       * disk format over a 4KiB-sector device. "seSparse" represents
       * disk which supports sparse disk feature and supports more than
       * 2TB disk size. In the absence of this field, native512 is
       * assumed
       * 
       * @param virtualDiskFormat See getter.
       */
      @optional
      @versionClass(fourKnStorageSupport.class)
      void setVirtualDiskFormat(String virtualDiskFormat);

      // Optional, and tagged with v7_0, later than the rest of this interface, so it is null when
      // unset.
      @optional
      @versionClass(v7_0.class)
      CryptoKeyId getKeyId();

      // Keep the annotations in step with getKeyId.
      @optional
      @versionClass(v7_0.class)
      void setKeyId(CryptoKeyId keyId);

   }

   // File backing that adds a provisioning type. Here provisioningType is not optional, unlike
   // CreateSpec.DiskFileBackingSpec, where it may be left null.
   @versionClass(version11.class)
   @wsdlName("BaseConfigInfoDiskFileBackingInfo")
   @data
   @propertyOrder("provisioningType")
   public interface DiskFileBackingInfo extends BaseConfigInfo.FileBackingInfo {

      /**
       * Provisioning type of the persistent disk (e.g lazy zero, thin
       * etc).
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getProvisioningType();

      /**
       * Provisioning type of the persistent disk (e.g lazy zero, thin
       * etc).
       * 
       * @param provisioningType See getter.
       */
      @versionClass(version11.class)
      void setProvisioningType(String provisioningType);

      /**
       * The names of these constants are the strings that provisioningType carries, since that
       * field is typed String rather than this enum. Renaming a constant breaks matching against
       * those strings.
       */
      @versionClass(version11.class)
      @wsdlName("BaseConfigInfoDiskFileBackingInfoProvisioningType")
      public enum ProvisioningType {
         thin,
         eagerZeroedThick,
         lazyZeroedThick,
      }

   }

   // File backing for a raw disk mapping. Both of its properties are required. compatibilityMode
   // is a String with no enum; its stated values are virtualMode and physicalMode.
   @versionClass(version11.class)
   @wsdlName("BaseConfigInfoRawDiskMappingBackingInfo")
   @data
   @propertyOrder({ "lunUuid", "compatibilityMode" })
   public interface RawDiskMappingBackingInfo extends
         BaseConfigInfo.FileBackingInfo {

      /**
       * String identifying the LUN which hosts the RawDiskMapping
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getLunUuid();

      /**
       * String identifying the LUN which hosts the RawDiskMapping
       * 
       * @param lunUuid See getter.
       */
      @versionClass(version11.class)
      void setLunUuid(String lunUuid);

      /**
       * Supported values: - virtualMode - physicalMode
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getCompatibilityMode();

      /**
       * Supported values: - virtualMode - physicalMode
       * 
       * @param compatibilityMode See getter.
       */
      @versionClass(version11.class)
      void setCompatibilityMode(String compatibilityMode);

   }

}
