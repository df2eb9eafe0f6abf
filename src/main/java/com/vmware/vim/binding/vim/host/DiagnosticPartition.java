/*
 * Describes a host diagnostic partition and three nested types used to create one. CreateOption
 * pairs a storage type and a diagnostic type with a ScsiDisk. CreateSpec adds a ScsiDisk.Partition
 * id, a DiskPartitionInfo.Specification and an optional active flag. CreateDescription bundles a
 * DiskPartitionInfo.Layout and a disk UUID with a CreateSpec. The outer type, CreateOption and
 * CreateSpec each hold storageType and diagnosticType as Strings, and no accessor uses the
 * StorageType or DiagnosticType enum declared here as its type.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DiagnosticPartition</code> data object type describes a diagnostic
 * partition on a host.
 */
@versionClass(version1.class)
@wsdlName("HostDiagnosticPartition")
@data
@propertyOrder({
  "storageType",
  "diagnosticType",
  "slots",
  "id",
})
public interface DiagnosticPartition extends DynamicData {

   // A plain String, so nothing in this type limits it to the StorageType constants.
   @versionClass(version1.class)
   public String getStorageType();

   @versionClass(version1.class)
   public void setStorageType(String storageType);

   // To compare against a storageType string, use a constant's name(), such as
   // StorageType.directAttached.name(), instead of a hand-typed literal.
   @versionClass(version1.class)
   @wsdlName("DiagnosticPartitionStorageType")
   public enum StorageType {
      directAttached,
      networkAttached
   }

   @versionClass(version1.class)
   public String getDiagnosticType();

   @versionClass(version1.class)
   public void setDiagnosticType(String diagnosticType);

   @versionClass(version1.class)
   @wsdlName("DiagnosticPartitionType")
   public enum DiagnosticType {
      singleHost,

      /**
       * The partition can be used by another host in a cluster for
       * diagnostic info.
       */
      multiHost
   }

   // A primitive int, so an unset value reads as 0 rather than null; no range is declared for it.
   @versionClass(version1.class)
   public int getSlots();

   @versionClass(version1.class)
   public void setSlots(int slots);

   // Uses the same ScsiDisk.Partition type as CreateSpec.getId, so a partition's id can be passed
   // straight into a CreateSpec.
   @versionClass(version1.class)
   public ScsiDisk.Partition getId();

   @versionClass(version1.class)
   public void setId(ScsiDisk.Partition id);

   /**
    * <code>CreateOption</code> provides information required to create a diagnostic partition on the given
    * disk.
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateOption")
   @data
   @propertyOrder({
      "storageType",
      "diagnosticType",
      "disk",
   })
   public interface CreateOption extends DynamicData {

      // The same String pair as on the outer type and on CreateSpec, so these values can be copied
      // between them without conversion.
      @versionClass(version1.class)
      public String getStorageType();

      @versionClass(version1.class)
      public void setStorageType(String storageType);

      @versionClass(version1.class)
      public String getDiagnosticType();

      @versionClass(version1.class)
      public void setDiagnosticType(String diagnosticType);

      /**
       * Disk on which to create the diagnostic partition.
       */
      @versionClass(version1.class)
      public ScsiDisk getDisk();

      /**
       * Disk on which to create the diagnostic partition.
       */
      @versionClass(version1.class)
      public void setDisk(ScsiDisk disk);
   }

   /**
    * <code>CreateSpec</code> provides information on how to create a diagnostic partition on the host.
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateSpec")
   @data
   @propertyOrder({
      "storageType",
      "diagnosticType",
      "id",
      "partition",
      "active",
   })
   public interface CreateSpec extends DynamicData {

      @versionClass(version1.class)
      public String getStorageType();

      @versionClass(version1.class)
      public void setStorageType(String storageType);

      @versionClass(version1.class)
      public String getDiagnosticType();

      @versionClass(version1.class)
      public void setDiagnosticType(String diagnosticType);

      @versionClass(version1.class)
      public ScsiDisk.Partition getId();

      @versionClass(version1.class)
      public void setId(ScsiDisk.Partition id);

      // CreateDescription does not hold this specification directly; it reaches it only through
      // getSpec().getPartition().
      @versionClass(version1.class)
      public DiskPartitionInfo.Specification getPartition();

      @versionClass(version1.class)
      public void setPartition(DiskPartitionInfo.Specification partition);

      // Deprecated twin of getActive; active is the only @optional property anywhere in this file,
      // so its getters return a Boolean that may be null.
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isActive();

      // Returns null when active is unset, so if (spec.getActive()) throws NullPointerException on
      // unboxing; Boolean.TRUE.equals(spec.getActive()) avoids this.
      @optional
      @versionClass(version1.class)
      public Boolean getActive();

      @optional
      @versionClass(version1.class)
      public void setActive(Boolean active);
   }

   /**
    * <code>CreateDescription</code> contains the necessary information to create a diagnostic partition on
    * the host.
    */
   @versionClass(version1.class)
   @wsdlName("HostDiagnosticPartitionCreateDescription")
   @data
   @propertyOrder({
      "layout",
      "diskUuid",
      "spec",
   })
   public interface CreateDescription extends DynamicData {

      // layout and diskUuid sit beside spec rather than inside it, so passing on only getSpec()
      // drops them.
      @versionClass(version1.class)
      public DiskPartitionInfo.Layout getLayout();

      @versionClass(version1.class)
      public void setLayout(DiskPartitionInfo.Layout layout);

      @versionClass(version1.class)
      public String getDiskUuid();

      @versionClass(version1.class)
      public void setDiskUuid(String diskUuid);

      @versionClass(version1.class)
      public CreateSpec getSpec();

      @versionClass(version1.class)
      public void setSpec(CreateSpec spec);
   }
}
