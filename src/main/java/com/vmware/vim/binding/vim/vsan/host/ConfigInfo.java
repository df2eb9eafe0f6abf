/*
 * Gathers a host's configuration into one record: an enabled flag, a reference to the host object,
 * and nested ClusterInfo, StorageInfo, NetworkInfo and FaultDomainInfo parts, with every top-level
 * property marked @optional. StorageInfo keeps an older DiskMapping array beside a newer
 * DiskMapInfo array, where each element wraps a mapping with a mounted flag. NetworkInfo holds
 * PortConfig entries that pair a device name with an IpConfig. Members tagged version10, such as
 * faultDomainInfo and diskMapInfo, sit beside version9 members, and all of them are marked
 * @optional.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostConfigInfo")
@data
@propertyOrder({"enabled", "hostSystem", "clusterInfo", "storageInfo", "networkInfo", "faultDomainInfo"})
public interface ConfigInfo extends DynamicData {
    // This is a deprecated duplicate of getEnabled under the is- prefix.
    @optional
    @versionClass(version9.class)
    @Deprecated Boolean   isEnabled();

    @optional
    @versionClass(version9.class)   Boolean               getEnabled();
    @optional
    @versionClass(version9.class)   void                  setEnabled(Boolean             enabled);
    // The field is a generic ManagedObjectReference, and only the @managedObjectType annotation
    // names HostSystem as its target type; the Java type itself does not enforce that.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)   ManagedObjectReference   getHostSystem();
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)   void                     setHostSystem(ManagedObjectReference   hostSystem);
    @optional
    @versionClass(version9.class)   ClusterInfo           getClusterInfo();
    @optional
    @versionClass(version9.class)   void                  setClusterInfo(ClusterInfo           clusterInfo);
    @optional
    @versionClass(version9.class)   StorageInfo           getStorageInfo();
    @optional
    @versionClass(version9.class)   void                  setStorageInfo(StorageInfo           storageInfo);
    @optional
    @versionClass(version9.class)   NetworkInfo           getNetworkInfo();
    @optional
    @versionClass(version9.class)   void                  setNetworkInfo(NetworkInfo           networkInfo);
    // faultDomainInfo carries version10 while the enclosing type carries version9.
    @optional
    @versionClass(version10.class)   FaultDomainInfo      getFaultDomainInfo();
    @optional
    @versionClass(version10.class)   void                 setFaultDomainInfo(FaultDomainInfo      faultDomainInfo);

    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoStorageInfo")
    @data
    @propertyOrder({"autoClaimStorage", "diskMapping", "diskMapInfo", "checksumEnabled"})
    public interface StorageInfo extends DynamicData {
        // autoClaimStorage is deprecated as a whole, across all three of its accessors.
        @optional
        @versionClass(version9.class)
        @Deprecated Boolean    isAutoClaimStorage();

        @optional
        @versionClass(version9.class)
        @Deprecated Boolean    getAutoClaimStorage();
        @optional
        @versionClass(version9.class)
        @Deprecated void       setAutoClaimStorage(Boolean    autoClaimStorage);
        // diskMapInfo below holds the same DiskMapping inside each DiskMapInfo, together with a
        // primitive mounted flag, and only this older array is @Deprecated.
        @list
        @optional
        @versionClass(version9.class)
        @Deprecated DiskMapping[]   getDiskMapping();
        @list
        @optional
        @versionClass(version9.class)
        @Deprecated void           setDiskMapping(DiskMapping[]   diskMapping);
        @list
        @optional
        @versionClass(version10.class)   DiskMapInfo[]   getDiskMapInfo();
        @list
        @optional
        @versionClass(version10.class)   void            setDiskMapInfo(DiskMapInfo[]   diskMapInfo);
        // Every checksumEnabled accessor here is @Deprecated, whereas the cluster-level
        // HostDefaultInfo keeps a non-deprecated getter and setter under the same name.
        @optional
        @versionClass(version10.class)
        @Deprecated Boolean    isChecksumEnabled();

        @optional
        @versionClass(version10.class)
        @Deprecated Boolean    getChecksumEnabled();
        @optional
        @versionClass(version10.class)
        @Deprecated void       setChecksumEnabled(Boolean    checksumEnabled);

    }

    // ClusterInfo holds the same uuid and nodeUuid pair that ClusterStatus reports, both as
    // optional Strings.
    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoClusterInfo")
    @data
    @propertyOrder({"uuid", "nodeUuid"})
    public interface ClusterInfo extends DynamicData {
        @optional
        @versionClass(version9.class)   String   getUuid();
        @optional
        @versionClass(version9.class)   void     setUuid(String   uuid);
        @optional
        @versionClass(version9.class)   String   getNodeUuid();
        @optional
        @versionClass(version9.class)   void     setNodeUuid(String   nodeUuid);

    }

    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoNetworkInfo")
    @data
    @propertyOrder("port")
    public interface NetworkInfo extends DynamicData {
        @list
        @optional
        @versionClass(version9.class)   PortConfig[]   getPort();
        @list
        @optional
        @versionClass(version9.class)   void           setPort(PortConfig[]   port);

        @versionClass(version9.class)
        @wsdlName("VsanHostConfigInfoNetworkInfoPortConfig")
        @data
        @propertyOrder({"ipConfig", "device"})
        public interface PortConfig extends DynamicData {
            @optional
            @versionClass(version9.class)   IpConfig   getIpConfig();
            @optional
            @versionClass(version9.class)   void       setIpConfig(IpConfig   ipConfig);
            @versionClass(version9.class)   String     getDevice();
            @versionClass(version9.class)   void       setDevice(String     device);

        }

    }

    // FaultDomainInfo holds one name String that is not marked @optional, and its wsdlName drops
    // the ConfigInfo prefix that the other nested types use.
    @versionClass(version10.class)
    @wsdlName("VsanHostFaultDomainInfo")
    @data
    @propertyOrder({"name"})
    public interface FaultDomainInfo extends DynamicData {
        @versionClass(version10.class)   String   getName();
        @versionClass(version10.class)   void     setName(String   name);

    }

}
