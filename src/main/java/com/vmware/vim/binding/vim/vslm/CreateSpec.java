package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Spec for creating an vStorage Object. User needs to specify:
 * Backing spec(DiskFileSpec) and name of this vStorage object.
 */
@versionClass(version11.class)
@wsdlName("VslmCreateSpec")
@data
@propertyOrder({ "name", "keepAfterDeleteVm", "backingSpec", "capacityInMB",
      "profile", "crypto", "metadata" })
public interface CreateSpec extends DynamicData {

   /**
    * Name of vStorageObject.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   String getName();

   /**
    * Name of vStorageObject.
    * 
    * @param name See getter.
    */
   @versionClass(version11.class)
   void setName(String name);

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
    * Backing for this vStorageObject i.e information about the
    * persistent media that backs virtual disk or virtual blockdevice
    * ar some other media appropriate for storing data. See volumeType
    * in vStorageObject.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   BackingSpec getBackingSpec();

   /**
    * Backing for this vStorageObject i.e information about the
    * persistent media that backs virtual disk or virtual blockdevice
    * ar some other media appropriate for storing data. See volumeType
    * in vStorageObject.
    * 
    * @param backingSpec See getter.
    */
   @versionClass(version11.class)
   void setBackingSpec(BackingSpec backingSpec);

   /**
    * Capacity in MB.
    * 
    * @return See description.
    */
   @versionClass(version11.class)
   long getCapacityInMB();

   /**
    * Capacity in MB.
    * 
    * @param capacityInMB See getter.
    */
   @versionClass(version11.class)
   void setCapacityInMB(long capacityInMB);

   /**
    * vCenter profiles of this vStorageObject.
    * 
    * @return See description.
    */
   @list
   @optional
   @versionClass(version12.class)
   ProfileSpec[] getProfile();

   /**
    * vCenter profiles of this vStorageObject.
    * 
    * @param profile See getter.
    */
   @list
   @optional
   @versionClass(version12.class)
   void setProfile(ProfileSpec[] profile);

   /**
    * Crypto information of this vStorageObject.
    * 
    * @return See description.
    */
   @optional
   @versionClass(v7_0.class)
   CryptoSpec getCrypto();

   /**
    * Crypto information of this vStorageObject.
    * 
    * @param crypto See getter.
    */
   @optional
   @versionClass(v7_0.class)
   void setCrypto(CryptoSpec crypto);

   /**
    * Metadata associated with vstorage object
    * 
    * @return See description.
    */
   @map
   @optional
   @versionClass(version14.class)
   KeyValue[] getMetadata();

   /**
    * Metadata associated with vstorage object
    * 
    * @param metadata See getter.
    */
   @map
   @optional
   @versionClass(version14.class)
   void setMetadata(KeyValue[] metadata);

   // getBackingSpec is typed as this base interface. Callers pass one of its subtypes:
   // DiskFileBackingSpec for a disk file or RawDiskMappingBackingSpec for a raw disk mapping. The
   // datastore is required. The optional path leaves directory choice to VirtualCenter when null.
   // An absent virtualDiskFormat means native512. Capacity in the enclosing spec is a primitive
   // long, so it always has a value and an unset field reads as zero.
   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecBackingSpec")
   @data
   @propertyOrder({ "datastore", "path", "virtualDiskFormat" })
   public interface BackingSpec extends DynamicData {

      /**
       * Datastore on which this object resides.
       * 
       * @return See description.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      ManagedObjectReference getDatastore();

      /**
       * Datastore on which this object resides.
       * 
       * @param datastore See getter.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      void setDatastore(ManagedObjectReference datastore);

      /**
       * The path of the root directory of vStorageObject. If not
       * specified, a random directory is created by VirtualCenter.
       * 
       * @return See description.
       */
      @optional
      @versionClass(version12.class)
      String getPath();

      /**
       * The path of the root directory of vStorageObject. If not
       * specified, a random directory is created by VirtualCenter.
       * 
       * @param path See getter.
       */
      @optional
      @versionClass(version12.class)
      void setPath(String path);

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

   }

   // Here provisioningType is optional and may be null, whereas BaseConfigInfo.DiskFileBackingInfo
   // always reports one. Its values are the names listed in
   // BaseConfigInfo.DiskFileBackingInfo.ProvisioningType: thin, lazyZeroedThick and
   // eagerZeroedThick. The field is a String, so those names must match exactly.
   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecDiskFileBackingSpec")
   @data
   @propertyOrder("provisioningType")
   public interface DiskFileBackingSpec extends CreateSpec.BackingSpec {

      /**
       * Provisioning type of VStorageObject Possible values: thin,
       * lazyZeroedThick, eagerZeroedThick. See Provisioning types for
       * descdription of thin, lazyZeroedThick, eagerZeroedThick
       * 
       * @return See description.
       */
      @optional
      @versionClass(version11.class)
      String getProvisioningType();

      /**
       * Provisioning type of VStorageObject Possible values: thin,
       * lazyZeroedThick, eagerZeroedThick. See Provisioning types for
       * descdription of thin, lazyZeroedThick, eagerZeroedThick
       * 
       * @param provisioningType See getter.
       */
      @optional
      @versionClass(version11.class)
      void setProvisioningType(String provisioningType);

   }

   // Spec for a raw disk mapping. Both lunUuid and compatibilityMode are required, with
   // compatibilityMode limited to virtualMode or physicalMode as a String. It mirrors
   // BaseConfigInfo.RawDiskMappingBackingInfo, so the two property orders should stay the same.
   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecRawDiskMappingBackingSpec")
   @data
   @propertyOrder({ "lunUuid", "compatibilityMode" })
   public interface RawDiskMappingBackingSpec extends CreateSpec.BackingSpec {

      /**
       * The LUN Uuid.
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getLunUuid();

      /**
       * The LUN Uuid.
       * 
       * @param lunUuid See getter.
       */
      @versionClass(version11.class)
      void setLunUuid(String lunUuid);

      /**
       * Supported values: - virtualMode - physicalMode.
       * 
       * @return See description.
       */
      @versionClass(version11.class)
      String getCompatibilityMode();

      /**
       * Supported values: - virtualMode - physicalMode.
       * 
       * @param compatibilityMode See getter.
       */
      @versionClass(version11.class)
      void setCompatibilityMode(String compatibilityMode);

   }

}
