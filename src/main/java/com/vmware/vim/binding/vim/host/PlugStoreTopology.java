package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The information about the host's storage objects that are claimed by
 * plug-in modules.
 *
 * This data object consists of following type of objects
 *
 * Host Bus Adapter (Adapter),
 * Path,
 * Target,
 * Devices,
 * Plug-ins.
 *
 * They are logically connected using link keys. These
 * links allow the user to get related objects.
 */
@versionClass(version5.class)
@wsdlName("HostPlugStoreTopology")
@data
@propertyOrder(
    {
        "adapter",
        "path",
        "target",
        "device",
        "plugin"
    }
)
public interface PlugStoreTopology  extends com.vmware.vim.binding.vmodl.DynamicData {
    /**
     * List of Host Bus Adapters.
     */
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    Adapter[] getAdapter();
    // These five arrays are linkable, and link-annotated strings in the element types hold their
    // keys. A key should occur only once per array so that each link resolves to one object.
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    void setAdapter(Adapter[] adapter);
    /**
     * List of Paths.
     */
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    Path[] getPath();
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    void setPath(Path[] path);
    /**
     * List of Targets.
     */
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    Target[] getTarget();
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    void setTarget(Target[] target);
    /**
     * List of Devices.
     */
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    Device[] getDevice();
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    void setDevice(Device[] device);
    /**
     * List of Plugins.
     */
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    Plugin[] getPlugin();
    @linkable
    @map
    @optional
    @versionClass(version5.class)
    void setPlugin(Plugin[] plugin);
    /**
     * The Adapter data type represents a 1-1 map between HostBusAdapter and
     * a PlugStoreTopology.Adapter object.
     */
    @versionClass(version5.class)
    @wsdlName("HostPlugStoreTopologyAdapter")
    @data
    @propertyOrder(
        {
            "key",
            "adapter",
            "path"
        }
    )
    public interface Adapter  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Key of this data object.
         */
        @versionClass(version5.class)
        String getKey();
        // This key is what Path.adapter holds.
        @versionClass(version5.class)
        void setKey(String key);
        /**
         * Identifying the host bus adapter.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version5.class)
        String getAdapter();
        // Per its linkType, this is the key of a HostBusAdapter outside this topology, not of an
        // Adapter entry.
        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version5.class)
        void setAdapter(String adapter);
        /**
         * Paths that the host could use to discover and access the
         * storage devices via adapter.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        String[] getPath();
        // Keys of entries in this topology's path array.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        void setPath(String[] path);
    }


    /**
     * This data type provides detailed information about a path.
     * The path's Name is constructed from the adapter, channel, target,
     * and LUN numbers, e.g. vmhba1:C0:T0:L0
     */
    @versionClass(version5.class)
    @wsdlName("HostPlugStoreTopologyPath")
    @data
    @propertyOrder(
        {
            "key",
            "name",
            "channelNumber",
            "targetNumber",
            "lunNumber",
            "adapter",
            "target",
            "device"
        }
    )
    public interface Path  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Identifying the host storage path.
         */
        @versionClass(version5.class)
        String getKey();
        // Referenced by Adapter.path, Device.path and Plugin.claimedPath. Changing it breaks those
        // links.
        @versionClass(version5.class)
        void setKey(String key);
        /**
         * The name of the path.
         */
        @versionClass(version5.class)
        String getName();
        // Built from adapter, channel, target and LUN. "vmhba1:C0:T0:L0" is channel 0, target 0,
        // LUN 0.
        @versionClass(version5.class)
        void setName(String name);
        /**
         * The SCSI channel number. Unknown is -1.
         */
        @optional
        @versionClass(version5.class)
        Integer getChannelNumber();
        // Both -1 (unknown) and null (unset) mean no number. Check for both before comparing or
        // computing with it.
        @optional
        @versionClass(version5.class)
        void setChannelNumber(Integer channelNumber);
        /**
         * The target number (within that channel). Unknown is -1.
         */
        @optional
        @versionClass(version5.class)
        Integer getTargetNumber();
        // Same -1/null rule as channelNumber.
        @optional
        @versionClass(version5.class)
        void setTargetNumber(Integer targetNumber);
        /**
         * The LUN number (within that target). Unknown is -1.
         */
        @optional
        @versionClass(version5.class)
        Integer getLunNumber();
        // Same -1/null rule as channelNumber.
        @optional
        @versionClass(version5.class)
        void setLunNumber(Integer lunNumber);
        /**
         * Identifying the host storage adapter.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Adapter")
        @optional
        @versionClass(version5.class)
        String getAdapter();
        // Key of an Adapter entry in this topology. The HostBusAdapter is reached through that
        // entry's adapter field.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Adapter")
        @optional
        @versionClass(version5.class)
        void setAdapter(String adapter);
        /**
         * Identifying the host storage target.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Target")
        @optional
        @versionClass(version5.class)
        String getTarget();
        // Key of an entry in this topology's target array.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Target")
        @optional
        @versionClass(version5.class)
        void setTarget(String target);
        /**
         * Identifying the host storage device.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
        @optional
        @versionClass(version5.class)
        String getDevice();
        // Key of an entry in this topology's device array.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
        @optional
        @versionClass(version5.class)
        void setDevice(String device);
    }


    /**
     * The Device data type represents a 1-1 map between the
     * ScsiLun object and a Device object.
     */
    @versionClass(version5.class)
    @wsdlName("HostPlugStoreTopologyDevice")
    @data
    @propertyOrder(
        {
            "key",
            "lun",
            "path"
        }
    )
    public interface Device  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Identifying the storage device.
         */
        @versionClass(version5.class)
        String getKey();
        // Referenced by Path.device and Plugin.device.
        @versionClass(version5.class)
        void setKey(String key);
        /**
         * The SCSI LUN that the host uses to identify the device.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version5.class)
        String getLun();
        // Per its linkType, this is the key of a ScsiLun outside this topology.
        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version5.class)
        void setLun(String lun);
        /**
         * Paths that the host could use to discover and access the device.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        String[] getPath();
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        void setPath(String[] path);
    }


    /**
     * The Plugin data type provides details about various plugins
     * on an ESX host that claim paths.
     */
    @versionClass(version5.class)
    @wsdlName("HostPlugStoreTopologyPlugin")
    @data
    @propertyOrder(
        {
            "key",
            "name",
            "device",
            "claimedPath"
        }
    )
    public interface Plugin  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Identifying the host plugin.
         */
        @versionClass(version5.class)
        String getKey();
        @versionClass(version5.class)
        void setKey(String key);
        /**
         * Name of the plugin.
         */
        @versionClass(version5.class)
        String getName();
        // A display name. Links use key, not this.
        @versionClass(version5.class)
        void setName(String name);
        /**
         * Devices that the plugin claims access paths.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
        @map
        @optional
        @versionClass(version5.class)
        String[] getDevice();
        // Keys of entries in this topology's device array.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Device")
        @map
        @optional
        @versionClass(version5.class)
        void setDevice(String[] device);
        /**
         * Paths that the plugin claims access to storage devices.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        String[] getClaimedPath();
        // Keys of entries in this topology's path array.
        @link
        @linkType("com.vmware.vim.binding.vim.host.PlugStoreTopology$Path")
        @map
        @optional
        @versionClass(version5.class)
        void setClaimedPath(String[] claimedPath);
    }


    /**
     * The Target data type maps a 1-1 map between HostScsiTopologyTarget and a
     * PlugStoreTopology.Target object.
     */
    @versionClass(version5.class)
    @wsdlName("HostPlugStoreTopologyTarget")
    @data
    @propertyOrder(
        {
            "key",
            "transport"
        }
    )
    public interface Target  extends com.vmware.vim.binding.vmodl.DynamicData {
        /**
         * Identifying the host storage target.
         */
        @versionClass(version5.class)
        String getKey();
        // Referenced by Path.target.
        @versionClass(version5.class)
        void setKey(String key);
        /**
         * Transport protocol specific information.
         */
        @optional
        @versionClass(version5.class)
        TargetTransport getTransport();
        // Null when no transport details are reported.
        @optional
        @versionClass(version5.class)
        void setTransport(TargetTransport transport);
    }

}
