/*
 * Models a host configuration record as plain mutable data: an enabled flag, a host reference, and
 * four nested records for cluster, storage, network and fault-domain details, each backed by a
 * static nested class declared here. Every class offers an empty constructor and one that sets all
 * its fields at once. Setters and getters store and hand back references with no checks or
 * copying. Each toString writes a labelled, brace-delimited block, and the outer one embeds each
 * nested record's own toString output through StringUtil.indent, so a full record prints as one
 * nested tree.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigInfoImpl
   extends DynamicDataImpl
   implements ConfigInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null; each getter returns null until its setter or the other constructor
    * supplies a value.
    */
   public ConfigInfoImpl()
   {
   }

   /**
    * Assigns all six fields in one step from the arguments as given. Any of them may be null and
    * nothing is validated or copied, so the caller's nested objects become shared with this
    * record.
    */
   public ConfigInfoImpl(Boolean enabled,
                         ManagedObjectReference hostSystem,
                         ClusterInfo clusterInfo,
                         StorageInfo storageInfo,
                         NetworkInfo networkInfo,
                         FaultDomainInfo faultDomainInfo)
   {
      this.enabled = enabled;
      this.hostSystem = hostSystem;
      this.clusterInfo = clusterInfo;
      this.storageInfo = storageInfo;
      this.networkInfo = networkInfo;
      this.faultDomainInfo = faultDomainInfo;
   }


   /**
    * Storage part of the record: two nullable Boolean switches and two arrays, diskMapping and
    * diskMapInfo, kept as independent properties; nothing here keeps the two arrays' lengths or
    * contents in step.
    */
   public static class StorageInfoImpl
      extends DynamicDataImpl
      implements StorageInfo
   {
      private static final long serialVersionUID = 1L;

      public StorageInfoImpl()
      {
      }

      /**
       * Stores both array arguments by reference, so later writes into the caller's arrays show up
       * through getDiskMapping, getDiskMapInfo and toString.
       */
      public StorageInfoImpl(Boolean autoClaimStorage,
                             DiskMapping[] diskMapping,
                             DiskMapInfo[] diskMapInfo,
                             Boolean checksumEnabled)
      {
         this.autoClaimStorage = autoClaimStorage;
         this.diskMapping = diskMapping;
         this.diskMapInfo = diskMapInfo;
         this.checksumEnabled = checksumEnabled;
      }

      /**
       * Returns the boxed field, possibly null; unboxing the result into a primitive boolean
       * without a null check throws NullPointerException.
       */
      public Boolean isAutoClaimStorage()
      {
         return autoClaimStorage;
      }

      /**
       * Reads the same field as isAutoClaimStorage, so both accessor names always return identical
       * values.
       */
      public Boolean getAutoClaimStorage()
      {
         return autoClaimStorage;
      }

      public void setAutoClaimStorage(Boolean autoClaimStorage)
      {
         this.autoClaimStorage = autoClaimStorage;
      }

      public DiskMapping[] getDiskMapping()
      {
         return diskMapping;
      }

      public void setDiskMapping(DiskMapping[] diskMapping)
      {
         this.diskMapping = diskMapping;
      }

      public DiskMapInfo[] getDiskMapInfo()
      {
         return diskMapInfo;
      }

      public void setDiskMapInfo(DiskMapInfo[] diskMapInfo)
      {
         this.diskMapInfo = diskMapInfo;
      }

      /**
       * Like isAutoClaimStorage, this may return null, and getChecksumEnabled below reads the same
       * field.
       */
      public Boolean isChecksumEnabled()
      {
         return checksumEnabled;
      }

      public Boolean getChecksumEnabled()
      {
         return checksumEnabled;
      }

      public void setChecksumEnabled(Boolean checksumEnabled)
      {
         this.checksumEnabled = checksumEnabled;
      }

      @SuppressWarnings("nls")
      public String toString()
      {
         // Builds a multi-line description: a header with the type label, then one property per
         // line indented by three spaces and separated by ",\n", closed by "\n}". The 240 is only
         // the builder's starting capacity; it grows as needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vsan.host.StorageInfo) {\n");
         // properties from superclass
         objString.append("   ");
         objString.append("dynamicType = ");
         // dynamicType and dynamicProperty come from DynamicDataImpl and are printed first in
         // every toString in these classes.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints the word null. A non-null one prints a bracketed
         // list even when empty, which gives the header line followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line, indented six spaces. The comma is added only
            // while i is below length - 1, so with three elements commas follow indexes 0 and 1
            // and none follows index 2.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text null rather than
               // throwing. The element's toString output is passed through StringUtil.indent with
               // flag true, as in every array loop in these files.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         objString.append("autoClaimStorage = ");
         // A null Boolean is appended as null by StringBuilder.append(Object), so an unset flag
         // prints without error.
         objString.append(isAutoClaimStorage());
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskMapping = ");
         // diskMapping and diskMapInfo follow the same null-or-list pattern as dynamicProperty,
         // each with its own element type label.
         if (getDiskMapping() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.host.DiskMapping) [\n");
            for (int i = 0; i < getDiskMapping().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDiskMapping()[i], true));
               if (i < getDiskMapping().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         objString.append("diskMapInfo = ");
         if (getDiskMapInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.host.DiskMapInfo) [\n");
            for (int i = 0; i < getDiskMapInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDiskMapInfo()[i], true));
               if (i < getDiskMapInfo().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         objString.append("checksumEnabled = ");
         objString.append(isChecksumEnabled());
         // The final property ends with "\n}" instead of ",\n", so the block never carries a
         // trailing comma; adding a property after this one means changing this line to ",\n".
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * All four fields start null and are replaced whole by the setters.
       */
      private Boolean autoClaimStorage;
      private DiskMapping[] diskMapping;
      private DiskMapInfo[] diskMapInfo;
      private Boolean checksumEnabled;
   }

   /**
    * Cluster part of the record: two strings, uuid and nodeUuid, stored without any format check,
    * so any text, including null or empty, is accepted.
    */
   public static class ClusterInfoImpl
      extends DynamicDataImpl
      implements ClusterInfo
   {
      private static final long serialVersionUID = 1L;

      public ClusterInfoImpl()
      {
      }

      public ClusterInfoImpl(String uuid,
                             String nodeUuid)
      {
         this.uuid = uuid;
         this.nodeUuid = nodeUuid;
      }

      public String getUuid()
      {
         return uuid;
      }

      public void setUuid(String uuid)
      {
         this.uuid = uuid;
      }

      public String getNodeUuid()
      {
         return nodeUuid;
      }

      public void setNodeUuid(String nodeUuid)
      {
         this.nodeUuid = nodeUuid;
      }

      @SuppressWarnings("nls")
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsan.host.ClusterInfo) {\n");
         // properties from superclass
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         objString.append("uuid = ");
         // Null strings print as null through StringBuilder.append(String).
         objString.append(getUuid());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nodeUuid = ");
         objString.append(getNodeUuid());
         objString.append("\n}");
         return objString.toString();
      }

      private String uuid;
      private String nodeUuid;
   }

   /**
    * Network part of the record: a single nullable array of PortConfig entries.
    */
   public static class NetworkInfoImpl
      extends DynamicDataImpl
      implements NetworkInfo
   {
      private static final long serialVersionUID = 1L;

      public NetworkInfoImpl()
      {
      }

      /**
       * Keeps the caller's array reference rather than a copy.
       */
      public NetworkInfoImpl(PortConfig[] port)
      {
         this.port = port;
      }

      /**
       * One network port entry pairing an IpConfig object with a device string; either may be
       * null.
       */
      public static class PortConfigImpl
         extends DynamicDataImpl
         implements PortConfig
      {
         private static final long serialVersionUID = 1L;

         public PortConfigImpl()
         {
         }

         public PortConfigImpl(IpConfig ipConfig,
                               String device)
         {
            this.ipConfig = ipConfig;
            this.device = device;
         }

         public IpConfig getIpConfig()
         {
            return ipConfig;
         }

         public void setIpConfig(IpConfig ipConfig)
         {
            this.ipConfig = ipConfig;
         }

         public String getDevice()
         {
            return device;
         }

         public void setDevice(String device)
         {
            this.device = device;
         }

         @SuppressWarnings("nls")
         public String toString()
         {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vsan.host.PortConfig) {\n");
            // properties from superclass
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }            objString.append(",\n");
            objString.append("   ");
            objString.append("ipConfig = ");
            // A single nested object, unlike an array element, is printed inline after "ipConfig =
            // " and passed to StringUtil.indent with flag false; null prints as the word null.
            if (getIpConfig() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getIpConfig(), false));
            }            objString.append(",\n");
            objString.append("   ");
            objString.append("device = ");
            objString.append(getDevice());
            objString.append("\n}");
            return objString.toString();
         }

         private IpConfig ipConfig;
         private String device;
      }

      /**
       * Returns the stored array itself, so writing into it changes this object's contents.
       */
      public PortConfig[] getPort()
      {
         return port;
      }

      public void setPort(PortConfig[] port)
      {
         this.port = port;
      }

      @SuppressWarnings("nls")
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vsan.host.NetworkInfo) {\n");
         // properties from superclass
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         // port is the last property, so after the list, or after null, the block closes directly
         // with "\n}" and no comma.
         objString.append("port = ");
         if (getPort() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.host.PortConfig) [\n");
            for (int i = 0; i < getPort().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getPort()[i], true));
               if (i < getPort().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append("\n}");
         return objString.toString();
      }

      private PortConfig[] port;
   }

   /**
    * Fault domain part of the record: only a name string, nullable and unchecked.
    */
   public static class FaultDomainInfoImpl
      extends DynamicDataImpl
      implements FaultDomainInfo
   {
      private static final long serialVersionUID = 1L;

      public FaultDomainInfoImpl()
      {
      }

      public FaultDomainInfoImpl(String name)
      {
         this.name = name;
      }

      public String getName()
      {
         return name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      @SuppressWarnings("nls")
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vsan.host.FaultDomainInfo) {\n");
         // properties from superclass
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append("\n}");
         return objString.toString();
      }

      private String name;
   }

   /**
    * Both isEnabled and getEnabled return the same boxed field, which is null until set.
    */
   public Boolean isEnabled()
   {
      return enabled;
   }

   public Boolean getEnabled()
   {
      return enabled;
   }

   public void setEnabled(Boolean enabled)
   {
      this.enabled = enabled;
   }

   /**
    * Managed object reference stored and returned as is; toString prints it through its own
    * toString.
    */
   public ManagedObjectReference getHostSystem()
   {
      return hostSystem;
   }

   public void setHostSystem(ManagedObjectReference hostSystem)
   {
      this.hostSystem = hostSystem;
   }

   public ClusterInfo getClusterInfo()
   {
      return clusterInfo;
   }

   public void setClusterInfo(ClusterInfo clusterInfo)
   {
      this.clusterInfo = clusterInfo;
   }

   public StorageInfo getStorageInfo()
   {
      return storageInfo;
   }

   public void setStorageInfo(StorageInfo storageInfo)
   {
      this.storageInfo = storageInfo;
   }

   public NetworkInfo getNetworkInfo()
   {
      return networkInfo;
   }

   public void setNetworkInfo(NetworkInfo networkInfo)
   {
      this.networkInfo = networkInfo;
   }

   public FaultDomainInfo getFaultDomainInfo()
   {
      return faultDomainInfo;
   }

   public void setFaultDomainInfo(FaultDomainInfo faultDomainInfo)
   {
      this.faultDomainInfo = faultDomainInfo;
   }

   @SuppressWarnings("nls")
   public String toString()
   {
      // Prints the whole record: the two DynamicDataImpl properties, then enabled, then each
      // nested reference. A set nested record contributes its complete labelled block after its
      // property name, so the result is a tree of blocks.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.ConfigInfo) {\n");
      // properties from superclass
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // enabled is read through isEnabled, so a null value prints as null.
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostSystem = ");
      // Each of the five reference properties from here on checks for null first and prints the
      // word null. Otherwise it embeds the value's toString through StringUtil.indent with flag
      // false.
      if (getHostSystem() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostSystem(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterInfo = ");
      if (getClusterInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getClusterInfo(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("storageInfo = ");
      if (getStorageInfo() == null) {
         objString.append("null");
      } else {
         // When storageInfo is a StorageInfoImpl, its embedded block itself holds the diskMapping
         // and diskMapInfo lists, so nesting reaches three levels: this record, the storage block,
         // and each array element.
         objString.append(StringUtil.indent("" + getStorageInfo(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("networkInfo = ");
      if (getNetworkInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkInfo(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("faultDomainInfo = ");
      if (getFaultDomainInfo() == null) {
         objString.append("null");
      } else {
         // faultDomainInfo is last, so it is followed by "\n}" rather than a comma.
         objString.append(StringUtil.indent("" + getFaultDomainInfo(), false));
      }      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Fields of the outer record, all null until set. Each nested one may hold any implementation
    * of its interface, not only the classes declared above.
    */
   private Boolean enabled;
   private ManagedObjectReference hostSystem;
   private ClusterInfo clusterInfo;
   private StorageInfo storageInfo;
   private NetworkInfo networkInfo;
   private FaultDomainInfo faultDomainInfo;

}
