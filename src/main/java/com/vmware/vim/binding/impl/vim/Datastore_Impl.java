/*
 * Defines six data carriers for datastores: a summary, detailed info, capability flags, a host
 * mount entry, an old mount path paired with a datastore reference, and a source/target container
 * pair with a key-value mapping. Each is a static nested class that extends DynamicDataImpl and
 * implements the matching Datastore interface. An object is built either with its all-field
 * constructor or with the empty constructor followed by setters. Values are stored exactly as
 * given, without checks or copies. Every toString prints the inherited dynamicType and
 * dynamicProperty first, then the class's own fields in declaration order, reading through the
 * getters.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Has no members of its own and only groups the six static nested classes, which are reached as
 * Datastore_Impl.SummaryImpl and so on.
 */
public class Datastore_Impl {

   /**
    * Mixes primitive and boxed fields. capacity, freeSpace and accessible can never be null and
    * default to 0 and false. uncommitted and multipleHostAccess can be null, and toString prints
    * that as null.
    */
   public static class SummaryImpl extends DynamicDataImpl implements Datastore.Summary {
      /**
       * Fixed id checked by Java serialization on read. Streams written under 1L stop loading if
       * it changes.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference datastore;

      private String name;

      private String url;

      private long capacity;

      private long freeSpace;

      /**
       * Boxed Long, so getUncommitted can return null. Assigning that null to a long unboxes it
       * and throws NullPointerException.
       */
      private Long uncommitted;

      /**
       * Primitive boolean, so an object created empty reports false here rather than null. Only
       * isAccessible reads it; there is no get-form accessor.
       */
      private boolean accessible;

      private Boolean multipleHostAccess;

      private String type;

      private String maintenanceMode;

      /**
       * Fields stay at Java defaults: null for the references, 0 for capacity and freeSpace, false
       * for accessible.
       */
      public SummaryImpl() {
      }

      /**
       * Ten positional parameters. name, url, type and maintenanceMode are all String, and
       * capacity and freeSpace are both long. Two same-typed arguments swapped in a call compile
       * and land in the wrong fields.
       */
      public SummaryImpl(
            ManagedObjectReference datastore,
            String name,
            String url,
            long capacity,
            long freeSpace,
            Long uncommitted,
            boolean accessible,
            Boolean multipleHostAccess,
            String type,
            String maintenanceMode) {
         this.datastore = datastore;
         this.name = name;
         this.url = url;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
         this.uncommitted = uncommitted;
         this.accessible = accessible;
         this.multipleHostAccess = multipleHostAccess;
         this.type = type;
         this.maintenanceMode = maintenanceMode;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public long getCapacity() {
         return this.capacity;
      }

      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      public long getFreeSpace() {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      public Long getUncommitted() {
         return this.uncommitted;
      }

      public void setUncommitted(Long uncommitted) {
         this.uncommitted = uncommitted;
      }

      public boolean isAccessible() {
         return this.accessible;
      }

      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }

      /**
       * Both accessors return the same Boolean field, including null. toString uses this is-form.
       */
      public Boolean isMultipleHostAccess() {
         return this.multipleHostAccess;
      }

      public Boolean getMultipleHostAccess() {
         return this.multipleHostAccess;
      }

      public void setMultipleHostAccess(Boolean multipleHostAccess) {
         this.multipleHostAccess = multipleHostAccess;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getMaintenanceMode() {
         return this.maintenanceMode;
      }

      public void setMaintenanceMode(String maintenanceMode) {
         this.maintenanceMode = maintenanceMode;
      }

      /**
       * Output has a header line, then three-space indented "name = value" lines joined by ",\n",
       * with no comma after the last line, then a closing brace.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.Summary) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints null. Otherwise a bracketed list follows. With one entry, index 0
         // already equals length - 1, so that entry gets no comma.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // String concatenation turns each entry into its toString text, or into null for a
               // null entry, before it is indented.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         // A reference field gets an explicit null check. StringUtil.indent is called only when a
         // reference is present.
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("url = ").append(getUrl());
         objString.append(",\n");
         objString.append("   ").append("capacity = ").append(getCapacity());
         objString.append(",\n");
         objString.append("   ").append("freeSpace = ").append(getFreeSpace());
         objString.append(",\n");
         // Appending a null Long through append(Object) writes null, so an unset value stays
         // distinguishable from 0 in the output.
         objString.append("   ").append("uncommitted = ").append(getUncommitted());
         objString.append(",\n");
         // A primitive, so this line always shows true or false.
         objString.append("   ").append("accessible = ").append(isAccessible());
         objString.append(",\n");
         objString.append("   ").append("multipleHostAccess = ").append(isMultipleHostAccess());
         objString.append(",\n");
         objString.append("   ").append("type = ").append(getType());
         objString.append(",\n");
         objString.append("   ").append("maintenanceMode = ").append(getMaintenanceMode());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * freeSpace and maxFileSize are primitive longs that default to 0. The other three numbers are
    * boxed and can be null. timestamp is a Calendar, and the remaining five fields are strings.
    */
   public static class InfoImpl extends DynamicDataImpl implements Datastore.Info {
      private static final long serialVersionUID = 1L;

      private String name;

      private String url;

      private long freeSpace;

      private long maxFileSize;

      private Long maxVirtualDiskCapacity;

      private Long maxMemoryFileSize;

      /**
       * Calendar is mutable and is stored and returned by reference. Changing the Calendar passed
       * in, or the one returned by getTimestamp, changes this object's timestamp too.
       */
      private Calendar timestamp;

      private String containerId;

      private String aliasOf;

      private String datastoreFormat;

      private Integer logicalSectorSize;

      private Integer physicalSectorSize;

      public InfoImpl() {
      }

      /**
       * Twelve positional parameters. maxVirtualDiskCapacity and maxMemoryFileSize are both Long,
       * logicalSectorSize and physicalSectorSize are both Integer, and five are String. Swapping
       * any same-typed pair compiles unnoticed.
       */
      public InfoImpl(
            String name,
            String url,
            long freeSpace,
            long maxFileSize,
            Long maxVirtualDiskCapacity,
            Long maxMemoryFileSize,
            Calendar timestamp,
            String containerId,
            String aliasOf,
            String datastoreFormat,
            Integer logicalSectorSize,
            Integer physicalSectorSize) {
         this.name = name;
         this.url = url;
         this.freeSpace = freeSpace;
         this.maxFileSize = maxFileSize;
         this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
         this.maxMemoryFileSize = maxMemoryFileSize;
         this.timestamp = timestamp;
         this.containerId = containerId;
         this.aliasOf = aliasOf;
         this.datastoreFormat = datastoreFormat;
         this.logicalSectorSize = logicalSectorSize;
         this.physicalSectorSize = physicalSectorSize;
      }

      /**
       * Like every getter in this file, this returns the field as stored. A null passed to the
       * setter or constructor comes back as null.
       */
      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public long getFreeSpace() {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      public long getMaxFileSize() {
         return this.maxFileSize;
      }

      public void setMaxFileSize(long maxFileSize) {
         this.maxFileSize = maxFileSize;
      }

      public Long getMaxVirtualDiskCapacity() {
         return this.maxVirtualDiskCapacity;
      }

      public void setMaxVirtualDiskCapacity(Long maxVirtualDiskCapacity) {
         this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      }

      public Long getMaxMemoryFileSize() {
         return this.maxMemoryFileSize;
      }

      public void setMaxMemoryFileSize(Long maxMemoryFileSize) {
         this.maxMemoryFileSize = maxMemoryFileSize;
      }

      public Calendar getTimestamp() {
         return this.timestamp;
      }

      public void setTimestamp(Calendar timestamp) {
         this.timestamp = timestamp;
      }

      public String getContainerId() {
         return this.containerId;
      }

      public void setContainerId(String containerId) {
         this.containerId = containerId;
      }

      public String getAliasOf() {
         return this.aliasOf;
      }

      public void setAliasOf(String aliasOf) {
         this.aliasOf = aliasOf;
      }

      public String getDatastoreFormat() {
         return this.datastoreFormat;
      }

      public void setDatastoreFormat(String datastoreFormat) {
         this.datastoreFormat = datastoreFormat;
      }

      public Integer getLogicalSectorSize() {
         return this.logicalSectorSize;
      }

      public void setLogicalSectorSize(Integer logicalSectorSize) {
         this.logicalSectorSize = logicalSectorSize;
      }

      public Integer getPhysicalSectorSize() {
         return this.physicalSectorSize;
      }

      public void setPhysicalSectorSize(Integer physicalSectorSize) {
         this.physicalSectorSize = physicalSectorSize;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Strings and boxed numbers are appended directly. A null value prints as the word null,
         // not as an empty string.
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("url = ").append(getUrl());
         objString.append(",\n");
         objString.append("   ").append("freeSpace = ").append(getFreeSpace());
         objString.append(",\n");
         objString.append("   ").append("maxFileSize = ").append(getMaxFileSize());
         objString.append(",\n");
         objString.append("   ").append("maxVirtualDiskCapacity = ").append(getMaxVirtualDiskCapacity());
         objString.append(",\n");
         objString.append("   ").append("maxMemoryFileSize = ").append(getMaxMemoryFileSize());
         objString.append(",\n");
         // The Calendar is appended through its own toString output, not as a formatted date. No
         // null check or StringUtil.indent is applied, so a null timestamp prints as null.
         objString.append("   ").append("timestamp = ").append(getTimestamp());
         objString.append(",\n");
         objString.append("   ").append("containerId = ").append(getContainerId());
         objString.append(",\n");
         objString.append("   ").append("aliasOf = ").append(getAliasOf());
         objString.append(",\n");
         objString.append("   ").append("datastoreFormat = ").append(getDatastoreFormat());
         objString.append(",\n");
         objString.append("   ").append("logicalSectorSize = ").append(getLogicalSectorSize());
         objString.append(",\n");
         objString.append("   ").append("physicalSectorSize = ").append(getPhysicalSectorSize());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds three primitive boolean flags that default to false, ten boxed Boolean flags, and one
    * Integer threshold; the boxed fields default to null.
    */
   public static class CapabilityImpl extends DynamicDataImpl implements Datastore.Capability {
      private static final long serialVersionUID = 1L;

      private boolean directoryHierarchySupported;

      private boolean rawDiskMappingsSupported;

      private boolean perFileThinProvisioningSupported;

      private Boolean storageIORMSupported;

      private Boolean nativeSnapshotSupported;

      private Boolean nativeSnapshotCopySupported;

      private Boolean topLevelDirectoryCreateSupported;

      private Boolean seSparseSupported;

      private Boolean vmfsSparseSupported;

      private Boolean vsanSparseSupported;

      private Boolean upitSupported;

      private Boolean vmdkExpandSupported;

      private Integer minimumCongestionThresholdInMs;

      private Boolean clusteredVmdkSupported;

      public CapabilityImpl() {
      }

      /**
       * Fourteen positional parameters. A Boolean variable holding null passed to one of the first
       * three primitive parameters is unboxed and throws NullPointerException. The ten adjacent
       * Boolean parameters can be swapped without a compile error.
       */
      public CapabilityImpl(
            boolean directoryHierarchySupported,
            boolean rawDiskMappingsSupported,
            boolean perFileThinProvisioningSupported,
            Boolean storageIORMSupported,
            Boolean nativeSnapshotSupported,
            Boolean nativeSnapshotCopySupported,
            Boolean topLevelDirectoryCreateSupported,
            Boolean seSparseSupported,
            Boolean vmfsSparseSupported,
            Boolean vsanSparseSupported,
            Boolean upitSupported,
            Boolean vmdkExpandSupported,
            Integer minimumCongestionThresholdInMs,
            Boolean clusteredVmdkSupported) {
         this.directoryHierarchySupported = directoryHierarchySupported;
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
         this.storageIORMSupported = storageIORMSupported;
         this.nativeSnapshotSupported = nativeSnapshotSupported;
         this.nativeSnapshotCopySupported = nativeSnapshotCopySupported;
         this.topLevelDirectoryCreateSupported = topLevelDirectoryCreateSupported;
         this.seSparseSupported = seSparseSupported;
         this.vmfsSparseSupported = vmfsSparseSupported;
         this.vsanSparseSupported = vsanSparseSupported;
         this.upitSupported = upitSupported;
         this.vmdkExpandSupported = vmdkExpandSupported;
         this.minimumCongestionThresholdInMs = minimumCongestionThresholdInMs;
         this.clusteredVmdkSupported = clusteredVmdkSupported;
      }

      /**
       * The three primitive flags expose only an is-form accessor returning boolean.
       */
      public boolean isDirectoryHierarchySupported() {
         return this.directoryHierarchySupported;
      }

      public void setDirectoryHierarchySupported(boolean directoryHierarchySupported) {
         this.directoryHierarchySupported = directoryHierarchySupported;
      }

      public boolean isRawDiskMappingsSupported() {
         return this.rawDiskMappingsSupported;
      }

      public void setRawDiskMappingsSupported(boolean rawDiskMappingsSupported) {
         this.rawDiskMappingsSupported = rawDiskMappingsSupported;
      }

      public boolean isPerFileThinProvisioningSupported() {
         return this.perFileThinProvisioningSupported;
      }

      public void setPerFileThinProvisioningSupported(boolean perFileThinProvisioningSupported) {
         this.perFileThinProvisioningSupported = perFileThinProvisioningSupported;
      }

      /**
       * Each boxed flag has isX and getX over the same field. The is-form returns Boolean, so
       * using it directly in an if condition unboxes it and throws NullPointerException when the
       * flag is null.
       */
      public Boolean isStorageIORMSupported() {
         return this.storageIORMSupported;
      }

      public Boolean getStorageIORMSupported() {
         return this.storageIORMSupported;
      }

      public void setStorageIORMSupported(Boolean storageIORMSupported) {
         this.storageIORMSupported = storageIORMSupported;
      }

      public Boolean isNativeSnapshotSupported() {
         return this.nativeSnapshotSupported;
      }

      public Boolean getNativeSnapshotSupported() {
         return this.nativeSnapshotSupported;
      }

      public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported) {
         this.nativeSnapshotSupported = nativeSnapshotSupported;
      }

      public Boolean isNativeSnapshotCopySupported() {
         return this.nativeSnapshotCopySupported;
      }

      public Boolean getNativeSnapshotCopySupported() {
         return this.nativeSnapshotCopySupported;
      }

      public void setNativeSnapshotCopySupported(Boolean nativeSnapshotCopySupported) {
         this.nativeSnapshotCopySupported = nativeSnapshotCopySupported;
      }

      public Boolean isTopLevelDirectoryCreateSupported() {
         return this.topLevelDirectoryCreateSupported;
      }

      public Boolean getTopLevelDirectoryCreateSupported() {
         return this.topLevelDirectoryCreateSupported;
      }

      public void setTopLevelDirectoryCreateSupported(Boolean topLevelDirectoryCreateSupported) {
         this.topLevelDirectoryCreateSupported = topLevelDirectoryCreateSupported;
      }

      public Boolean isSeSparseSupported() {
         return this.seSparseSupported;
      }

      public Boolean getSeSparseSupported() {
         return this.seSparseSupported;
      }

      public void setSeSparseSupported(Boolean seSparseSupported) {
         this.seSparseSupported = seSparseSupported;
      }

      public Boolean isVmfsSparseSupported() {
         return this.vmfsSparseSupported;
      }

      public Boolean getVmfsSparseSupported() {
         return this.vmfsSparseSupported;
      }

      public void setVmfsSparseSupported(Boolean vmfsSparseSupported) {
         this.vmfsSparseSupported = vmfsSparseSupported;
      }

      public Boolean isVsanSparseSupported() {
         return this.vsanSparseSupported;
      }

      public Boolean getVsanSparseSupported() {
         return this.vsanSparseSupported;
      }

      public void setVsanSparseSupported(Boolean vsanSparseSupported) {
         this.vsanSparseSupported = vsanSparseSupported;
      }

      public Boolean isUpitSupported() {
         return this.upitSupported;
      }

      public Boolean getUpitSupported() {
         return this.upitSupported;
      }

      public void setUpitSupported(Boolean upitSupported) {
         this.upitSupported = upitSupported;
      }

      public Boolean isVmdkExpandSupported() {
         return this.vmdkExpandSupported;
      }

      public Boolean getVmdkExpandSupported() {
         return this.vmdkExpandSupported;
      }

      public void setVmdkExpandSupported(Boolean vmdkExpandSupported) {
         this.vmdkExpandSupported = vmdkExpandSupported;
      }

      /**
       * The only non-flag field. It is read only through the get-form and may be null.
       */
      public Integer getMinimumCongestionThresholdInMs() {
         return this.minimumCongestionThresholdInMs;
      }

      public void setMinimumCongestionThresholdInMs(Integer minimumCongestionThresholdInMs) {
         this.minimumCongestionThresholdInMs = minimumCongestionThresholdInMs;
      }

      public Boolean isClusteredVmdkSupported() {
         return this.clusteredVmdkSupported;
      }

      public Boolean getClusteredVmdkSupported() {
         return this.clusteredVmdkSupported;
      }

      public void setClusteredVmdkSupported(Boolean clusteredVmdkSupported) {
         this.clusteredVmdkSupported = clusteredVmdkSupported;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.Capability) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // All flags print through their is-forms. Primitive flags show true or false; boxed flags
         // can also show null.
         objString.append("   ").append("directoryHierarchySupported = ").append(isDirectoryHierarchySupported());
         objString.append(",\n");
         objString.append("   ").append("rawDiskMappingsSupported = ").append(isRawDiskMappingsSupported());
         objString.append(",\n");
         objString.append("   ").append("perFileThinProvisioningSupported = ").append(isPerFileThinProvisioningSupported());
         objString.append(",\n");
         objString.append("   ").append("storageIORMSupported = ").append(isStorageIORMSupported());
         objString.append(",\n");
         objString.append("   ").append("nativeSnapshotSupported = ").append(isNativeSnapshotSupported());
         objString.append(",\n");
         objString.append("   ").append("nativeSnapshotCopySupported = ").append(isNativeSnapshotCopySupported());
         objString.append(",\n");
         objString.append("   ").append("topLevelDirectoryCreateSupported = ").append(isTopLevelDirectoryCreateSupported());
         objString.append(",\n");
         objString.append("   ").append("seSparseSupported = ").append(isSeSparseSupported());
         objString.append(",\n");
         objString.append("   ").append("vmfsSparseSupported = ").append(isVmfsSparseSupported());
         objString.append(",\n");
         objString.append("   ").append("vsanSparseSupported = ").append(isVsanSparseSupported());
         objString.append(",\n");
         objString.append("   ").append("upitSupported = ").append(isUpitSupported());
         objString.append(",\n");
         objString.append("   ").append("vmdkExpandSupported = ").append(isVmdkExpandSupported());
         objString.append(",\n");
         // The Integer is appended as an object, so a null threshold prints as null rather than 0.
         objString.append("   ").append("minimumCongestionThresholdInMs = ").append(getMinimumCongestionThresholdInMs());
         objString.append(",\n");
         objString.append("   ").append("clusteredVmdkSupported = ").append(isClusteredVmdkSupported());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a ManagedObjectReference key with a MountInfo. Both are object fields that stay null
    * until set.
    */
   public static class HostMountImpl extends DynamicDataImpl implements Datastore.HostMount {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;

      private MountInfo mountInfo;

      public HostMountImpl() {
      }

      public HostMountImpl(
            ManagedObjectReference key,
            MountInfo mountInfo) {
         // Both arguments are stored as passed, with no null check.
         this.key = key;
         this.mountInfo = mountInfo;
      }

      public ManagedObjectReference getKey() {
         return this.key;
      }

      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      public MountInfo getMountInfo() {
         return this.mountInfo;
      }

      public void setMountInfo(MountInfo mountInfo) {
         this.mountInfo = mountInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.HostMount) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // Each of the two fields gets its own null check. Only present values go through
         // StringUtil.indent.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("mountInfo = ");
         if (getMountInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMountInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds a path string and a datastore reference. In toString only the reference gets a null
    * check; the string is appended directly and prints null when unset.
    */
   public static class MountPathDatastorePairImpl extends DynamicDataImpl implements Datastore.MountPathDatastorePair {
      private static final long serialVersionUID = 1L;

      private String oldMountPath;

      private ManagedObjectReference datastore;

      public MountPathDatastorePairImpl() {
      }

      public MountPathDatastorePairImpl(
            String oldMountPath,
            ManagedObjectReference datastore) {
         this.oldMountPath = oldMountPath;
         this.datastore = datastore;
      }

      public String getOldMountPath() {
         return this.oldMountPath;
      }

      public void setOldMountPath(String oldMountPath) {
         this.oldMountPath = oldMountPath;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.MountPathDatastorePair) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The String is appended as is, so a path containing line breaks spreads over several
         // output lines without extra indentation.
         objString.append("   ").append("oldMountPath = ").append(getOldMountPath());
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds two container strings and an array of KeyValue entries.
    */
   public static class VVolContainerFailoverPairImpl extends DynamicDataImpl implements Datastore.VVolContainerFailoverPair {
      private static final long serialVersionUID = 1L;

      private String srcContainer;

      private String tgtContainer;

      private KeyValue[] vvolMapping;

      public VVolContainerFailoverPairImpl() {
      }

      public VVolContainerFailoverPairImpl(
            String srcContainer,
            String tgtContainer,
            KeyValue[] vvolMapping) {
         this.srcContainer = srcContainer;
         this.tgtContainer = tgtContainer;
         // The array is stored as passed, not copied. Later writes into the caller's array, or
         // into the array returned by getVvolMapping, change this object's mapping.
         this.vvolMapping = vvolMapping;
      }

      public String getSrcContainer() {
         return this.srcContainer;
      }

      public void setSrcContainer(String srcContainer) {
         this.srcContainer = srcContainer;
      }

      public String getTgtContainer() {
         return this.tgtContainer;
      }

      public void setTgtContainer(String tgtContainer) {
         this.tgtContainer = tgtContainer;
      }

      public KeyValue[] getVvolMapping() {
         return this.vvolMapping;
      }

      /**
       * Replaces the whole array reference. The previous array is left as it was.
       */
      public void setVvolMapping(KeyValue[] vvolMapping) {
         this.vvolMapping = vvolMapping;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Datastore.VVolContainerFailoverPair) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("srcContainer = ").append(getSrcContainer());
         objString.append(",\n");
         objString.append("   ").append("tgtContainer = ").append(getTgtContainer());
         objString.append(",\n");
         // Printed like the dynamic property list but with the header "(KeyValue) [". null prints
         // the word null, and an empty array prints the header followed directly by "   ]".
         objString.append("   ").append("vvolMapping = ");
         if (getVvolMapping() == null) {
            objString.append("null");
         } else {
            objString.append("(KeyValue) [\n");
            // Each entry's text passes through StringUtil.indent with true and gets six leading
            // spaces. For two entries, only index 0 is followed by a comma.
            for (int i = 0; i < getVvolMapping().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVvolMapping()[i], true));
               if (i < getVvolMapping().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma follows the array, since it is the last property. The brace closes the object
         // on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
