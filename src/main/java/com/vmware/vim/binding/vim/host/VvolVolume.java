package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.VasaStorageArray;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4;
import com.vmware.vim.binding.vim.version.version10;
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
 * <code>com.vmware.vim.binding.vim.host.VvolVolume</code> 数据对象 (DO)。
 *
 */
@wsdlName("HostVvolVolume")
@versionClass(version10.class)
@data
@propertyOrder( { "scId", "hostPE", "vasaProviderInfo", "storageArray", "protocolEndpointType" })
public interface VvolVolume extends FileSystemVolume {
    
    /**
     * @return <code>VvolVolume.scId</code> 属性。
     */
    @versionClass(version10.class)
    String getScId();
    
    /**
     * 设置 <code>scId</code> 属性的属性值。
     *
     * @param scId 属性的新属性值。
     */
    @versionClass(version10.class)
    void setScId(String scId);
    
    /**
     * @return <code>VvolVolume.hostPE</code> 属性。
     */
    @map
    @optional
    @versionClass(version10.class)
    HostProtocolEndpoint[] getHostPE();
    
    /**
     * 设置 <code>hostPE</code> 属性的属性值。
     *
     * @param hostPE 属性的新属性值。
     */
    @map
    @optional
    @versionClass(version10.class)
    void setHostPE(HostProtocolEndpoint[] hostPE);
    
    /**
     * @return <code>VvolVolume.vasaProviderInfo</code> 属性。
     */
    @list
    @optional
    @versionClass(version10.class)
    VimVasaProviderInfo[] getVasaProviderInfo();
    
    /**
     * 设置 <code>vasaProviderInfo</code> 属性的属性值。
     *
     * @param vasaProviderInfo 属性的新属性值。
     */
    @list
    @optional
    @versionClass(version10.class)
    void setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo);
    
    /**
     * @return <code>VvolVolume.storageArray</code> 属性。
     */
    @list
    @optional
    @versionClass(version10.class)
    VasaStorageArray[] getStorageArray();
    
    /**
     * 设置 <code>storageArray</code> 属性的属性值。
     *
     * @param storageArray 属性的新属性值。
     */
    @list
    @optional
    @versionClass(version10.class)
    void setStorageArray(VasaStorageArray[] storageArray);
    
     /**
     * @return <code>protocolEndpointType</code> 属性。
     */
    @optional
    @versionClass(NVMeVVols3_VASA4.class)
    String getProtocolEndpointType();
   
    /**
     * 设置 <code>protocolEndpointType</code> 属性的属性值。
     * @param protocolEndpointType 属性的新属性值。
     */
    @optional
    @versionClass(NVMeVVols3_VASA4.class)
    void setProtocolEndpointType(String protocolEndpointType);
    /**
     * VvolVolume.Specification 数据对象 (DO)。
     *
     */
    @wsdlName("HostVvolVolumeSpecification")
    @versionClass(version10.class)
    @data
    @propertyOrder( { "maxSizeInMB", "volumeName", "vasaProviderInfo", "storageArray", "uuid" })
    public interface Specification extends DynamicData {
        
        /**
         * @return <code>Specification.maxSizeInMB</code> 属性。
         */
        @versionClass(version10.class)
        long getMaxSizeInMB();
        
        /**
         * 设置 <code>maxSizeInMB</code> 属性的属性值。
         *
         * @param maxSizeInMB 属性的新属性值。
         */
        @versionClass(version10.class)
        void setMaxSizeInMB(long maxSizeInMB);
        
        /**
         * @return <code>Specification.volumeName</code> 属性。
         */
        @versionClass(version10.class)
        String getVolumeName();
        
        /**
         * 设置 <code>volumeName</code> 属性的属性值。
         *
         * @param volumeName 属性的新属性值。
         */
        @versionClass(version10.class)
        void setVolumeName(String volumeName);
        
        /**
         * @return <code>Specification.vasaProviderInfo</code> 属性。
         */
        @list
        @optional
        @versionClass(version10.class)
        VimVasaProviderInfo[] getVasaProviderInfo();
        
        /**
         * 设置 <code>vasaProviderInfo</code> 属性的属性值。
         *
         * @param vasaProviderInfo 属性的新属性值。
         */
        @list
        @optional
        @versionClass(version10.class)
        void setVasaProviderInfo(VimVasaProviderInfo[] vasaProviderInfo);
        
        /**
         * @return <code>Specification.storageArray</code> 属性。
         */
        @list
        @optional
        @versionClass(version10.class)
        VasaStorageArray[] getStorageArray();
        
        /**
         * 设置 <code>storageArray</code> 属性的属性值。
         *
         * @param storageArray 属性的新属性值。
         */
        @list
        @optional
        @versionClass(version10.class)
        void setStorageArray(VasaStorageArray[] storageArray);
        
        /**
         * @return <code>Specification.uuid</code> 属性。
         */
        @versionClass(version10.class)
        String getUuid();
        
        /**
         * 设置 <code>uuid</code> 属性的属性值。
         *
         * @param uuid 属性的新属性值。
         */
        @versionClass(version10.class)
        void setUuid(String uuid);
    }
    
    /**
     * VvolVolume.HostProtocolEndpoint 数据对象 (DO)。
     */
    @wsdlName("VVolHostPE")
    @versionClass(version10.class)
    @data
    @propertyOrder( { "key", "protocolEndpoint" })
    public interface HostProtocolEndpoint extends DynamicData {
        
        /**
         * @return <code>HostProtocolEndpoint.key</code> 属性。
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        ManagedObjectReference getKey();
        
        /**
         * 设置 <code>key</code> 属性的属性值。
         *
         * @param key 属性的新属性值。
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        void setKey(ManagedObjectReference key);
        
        /**
         * @return <code>HostProtocolEndpoint.protocolEndpoint</code> 属性。
         */
        @list
        @versionClass(version10.class)
        ProtocolEndpoint[] getProtocolEndpoint();
        
        /**
         * 设置 <code>protocolEndpoint</code> 属性的属性值。
         *
         * @param protocolEndpoint 属性的新属性值。
         */
        @list
        @versionClass(version10.class)
        void setProtocolEndpoint(ProtocolEndpoint[] protocolEndpoint);
    }
}
