package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Backend opaque data to be stored at some place, identified by a key.
 * @deprecated
 */
@internal
@versionClass(version7.class)
@wsdlName("DVSKeyedOpaqueData")
@Deprecated
@data
@propertyOrder({ "key", "opaqueData" })
public interface KeyedOpaqueData extends InheritablePolicy {
    // Required, unlike opaqueData, so an entry may carry a key with no data at all. The arrays of
    // this type in ConfigInfo and KeyedOpaqueDataList are marked @map, which makes this key the
    // identity of each entry within them. The whole type is deprecated along with every accessor.
    // It extends InheritablePolicy rather than DynamicData, so it also carries whatever that base
    // type defines.
    @versionClass(version7.class)
    @Deprecated
    public String getKey();

    /**
     * Setter for property: {@link #getKey}
     * 
     * @param key
     * @see #getKey
     */
    @versionClass(version7.class)
    @Deprecated
    public void setKey(String key);

    /**
     * The opaque data can be stored in any format but interpreted by the backend.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Binary getOpaqueData();

    /**
     * Setter for property: {@link #getOpaqueData}
     * 
     * @param opaqueData
     *           The opaque data can be stored in any format but interpreted by the backend.
     * @see #getOpaqueData
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public void setOpaqueData(Binary opaqueData);

    /**
     * Configuration info of the opaque data of a port or portgroup.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("DVSOpaqueDataConfigInfo")
    @data
    @propertyOrder({ "dvsUuid", "portKey", "portgroupKey", "host", "keyedOpaqueData" })
    interface ConfigInfo extends DynamicData {
        /**
         * UUID of the vNetwork distributed virtual switch.
         */
        @versionClass(version7.class)
        public String getDvsUuid();

        /**
         * Setter for property: {@link #getDvsUuid}
         * 
         * @param dvsUuid
         *           UUID of the vNetwork distributed virtual switch.
         * @see #getDvsUuid
         */
        @versionClass(version7.class)
        public void setDvsUuid(String dvsUuid);

        /**
         * Key of the DVS port.
         */
        @optional
        @versionClass(version7.class)
        public String getPortKey();

        /**
         * Setter for property: {@link #getPortKey}
         * 
         * @param portKey
         *           Key of the DVS port.
         * @see #getPortKey
         */
        @optional
        @versionClass(version7.class)
        public void setPortKey(String portKey);

        /**
         * Key of the dvportgroup.
         */
        @optional
        @versionClass(version7.class)
        public String getPortgroupKey();

        /**
         * Setter for property: {@link #getPortgroupKey}
         * 
         * @param portgroupKey
         *           Key of the dvportgroup.
         * @see #getPortgroupKey
         */
        @optional
        @versionClass(version7.class)
        public void setPortgroupKey(String portgroupKey);

        /**
         * Reference to the host system which hosts the targeted port.
         */
        @optional
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public ManagedObjectReference getHost();

        /**
         * Setter for property: {@link #getHost}
         * 
         * @param host
         *           Reference to the host system which hosts the targeted port.
         * @see #getHost
         */
        @optional
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        public void setHost(ManagedObjectReference host);

        /**
         * Keyed opaque data stored in no specific format and interpreted by the backend.
         */
        @map
        @versionClass(version7.class)
        public KeyedOpaqueData[] getKeyedOpaqueData();

        /**
         * Setter for property: {@link #getKeyedOpaqueData}
         * 
         * @param keyedOpaqueData
         *           Keyed opaque data stored in no specific format and interpreted by the backend.
         * @see #getKeyedOpaqueData
         */
        @map
        @versionClass(version7.class)
        public void setKeyedOpaqueData(KeyedOpaqueData[] keyedOpaqueData);
    } 

    /**
     * Config spec for keyed opaque data.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("DVSOpaqueDataConfigSpec")
    @data
    @propertyOrder({ "operation", "keyedOpaqueData" })
    interface ConfigSpec extends DynamicData {
        /**
         * Operation to be performed.
         */
        @versionClass(version7.class)
        public String getOperation();

        /**
         * Setter for property: {@link #getOperation}
         * 
         * @param operation
         *           Operation to be performed.
         * @see #getOperation
         */
        @versionClass(version7.class)
        public void setOperation(String operation);

        // A single entry, not an array: each ConfigSpec pairs one operation with one keyed item,
        // so editing several keys takes several specs. It is required, as is operation, which is a
        // plain String with no enum in this file limiting its values. ConfigInfo, by contrast,
        // returns all entries for a port or portgroup as a @map array.
        @versionClass(version7.class)
        public KeyedOpaqueData getKeyedOpaqueData();

        /**
         * Setter for property: {@link #getKeyedOpaqueData}
         * 
         * @param keyedOpaqueData
         * @see #getKeyedOpaqueData
         */
        @versionClass(version7.class)
        public void setKeyedOpaqueData(KeyedOpaqueData keyedOpaqueData);
    } 

    /**
     * A list of keyed opaque data.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("DVSKeyedOpaqueDataList")
    @data
    @propertyOrder("keyedOpaqueData")
    interface KeyedOpaqueDataList extends DynamicData {
        /**
         * List of data blobs stored as opaque data to be associated with keys.
         */
        @map
        @optional
        @versionClass(version7.class)
        public KeyedOpaqueData[] getKeyedOpaqueData();

        /**
         * Setter for property: {@link #getKeyedOpaqueData}
         * 
         * @param keyedOpaqueData
         *           List of data blobs stored as opaque data to be associated with keys.
         * @see #getKeyedOpaqueData
         */
        @map
        @optional
        @versionClass(version7.class)
        public void setKeyedOpaqueData(KeyedOpaqueData[] keyedOpaqueData);
    } 
}
