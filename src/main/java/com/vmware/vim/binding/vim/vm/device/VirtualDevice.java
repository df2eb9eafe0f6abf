package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.VirtualTopo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDevice data object represents a virtual device, such as a floppy
 * drive or parallel port.
 */
@data
@wsdlName("VirtualDevice")
@propertyOrder({ "key", "deviceInfo", "backing", "connectable", "slotInfo", "controllerKey", "unitNumber",
                "numaNode" })
@versionClass(version1.class)
public interface VirtualDevice extends DynamicData {
    /**
     * Key uniquely identifies the virtual device among all of the devices
     * associated with a VirtualMachine. The special value negative one -1 is
     * reserved for referring to a device that has not yet been created. The
     * key  value becomes a valid value after the device has been created as
     * part of a VirtualMachineConfigSpec that is part of a task.
     * 
     * <p>The key is specified optionally when adding devices to a virtual
     * machine.</p>
     */
    @versionClass(version1.class)
    public int getKey();

    /**
     * Key uniquely identifies the virtual device among all of the devices
     * associated with a VirtualMachine. The special value negative one -1 is
     * reserved for referring to a device that has not yet been created. The
     * key  value becomes a valid value after the device has been created as
     * part of a VirtualMachineConfigSpec that is part of a task.
     * 
     * <p>The key is specified optionally when adding devices to a virtual
     * machine.</p>
     */
    @versionClass(version1.class)
    public void setKey(int key);

    /**
     * Description for use in graphical clients.
     */
    @optional
    @versionClass(version1.class)
    @localizable
    public Description getDeviceInfo();

    /**
     * Description for use in graphical clients.
     */
    @optional
    @versionClass(version1.class)
    @localizable
    public void setDeviceInfo(Description deviceInfo);

    /**
     * The backing is the data object that represents the hardware property
     * of the virtual device, for example the file that backs a virtual disk.
     */
    @optional
    @versionClass(version1.class)
    public BackingInfo getBacking();

    /**
     * The backing is the data object that represents the hardware property
     * of the virtual device, for example the file that backs a virtual disk.
     */
    @optional
    @versionClass(version1.class)
    public void setBacking(BackingInfo backing);

    /**
     * The connectable property provides details about the current state
     * of the virtual device. The virtual machine's configuration defines
     * the default state for the device. In the Connectable data object, the
     * startConnected, allowGuestControl, connected, and status fields represent
     * the current state of the device.
     */
    @optional
    @versionClass(version1.class)
    public ConnectInfo getConnectable();

    /**
     * The connectable property provides details about the current state
     * of the virtual device. The virtual machine's configuration defines
     * the default state for the device. In the Connectable data object, the
     * startConnected, allowGuestControl, connected, and status fields represent
     * the current state of the device.
     */
    @optional
    @versionClass(version1.class)
    public void setConnectable(ConnectInfo connectable);

    /**
     * Bus slot information specifying the type of virtual bus slot the device
     * occupies.
     */
    @optional
    @versionClass(version8.class)
    public BusSlotInfo getSlotInfo();

    /**
     * Bus slot information specifying the type of virtual bus slot the device
     * occupies.
     */
    @optional
    @versionClass(version8.class)
    public void setSlotInfo(BusSlotInfo slotInfo);

    /**
     * Key of the virtual controller device (if any).
     * 
     * <p>For virtual controller devices, this field is unspecified. For 
     * dependent devices, this field refers to the controller's key value.</p>
     */
    @optional
    @versionClass(version1.class)
    public Integer getControllerKey();

    /**
     * Key of the virtual controller device (if any).
     * 
     * <p>For virtual controller devices, this field is unspecified. For 
     * dependent devices, this field refers to the controller's key value.</p>
     */
    @optional
    @versionClass(version1.class)
    public void setControllerKey(Integer controllerKey);

    /**
     * Unit number for a dependent device.
     * 
     * <p>For virtual controllers, this field is unspecified.</p>
     */
    @optional
    @versionClass(version1.class)
    public Integer getUnitNumber();

    /**
     * Unit number for a dependent device.
     * 
     * <p>For virtual controllers, this field is unspecified.</p>
     */
    @optional
    @versionClass(version1.class)
    public void setUnitNumber(Integer unitNumber);

    /**
     * Integer value that indicates the (virtual or pseudo virtual) NUMA node 
     * to which the related virtual device belongs.
     */
    @optional
    @versionClass(VirtualTopo.class)
    public Integer getNumaNode();

    /**
     * Integer value that indicates the (virtual or pseudo virtual) NUMA node 
     * to which the related virtual device belongs.
     */
    @optional
    @versionClass(VirtualTopo.class)
    public void setNumaNode(Integer numaNode);

    /**
     * Base class describing a device's backing. This will not be used directly,
     * rather subclasses of this will be used.
     */
    @wsdlName("VirtualDeviceBackingInfo")
    @data
    @versionClass(version1.class)
    public static interface BackingInfo extends DynamicData {
    }


    /**
     * Backing information for a device backed by a file.
     */
    @wsdlName("VirtualDeviceFileBackingInfo")
    @data
    @propertyOrder({ "fileName", "datastore", "backingObjectId" })
    @versionClass(version1.class)
    public static interface FileBackingInfo extends BackingInfo {
        /**
         * Path name of the file that backs the device.
         */
        @versionClass(version1.class)
        public String getFileName();

        /**
         * Path name of the file that backs the device.
         */
        @versionClass(version1.class)
        public void setFileName(String fileName);

        /**
         * The datastore on which the file is stored.
         */
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version1.class)
        public ManagedObjectReference getDatastore();

        /**
         * The datastore on which the file is stored.
         */
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(version1.class)
        public void setDatastore(ManagedObjectReference datastore);

        /**
         * Identifier of the backing object.
         */
        @optional
        @versionClass(version9.class)
        public String getBackingObjectId();

        /**
         * Identifier of the backing object.
         */
        @optional
        @versionClass(version9.class)
        public void setBackingObjectId(String backingObjectId);
    }


    /**
     * Backing information for a device identified by its device name.
     */
    @wsdlName("VirtualDeviceDeviceBackingInfo")
    @data
    @propertyOrder({ "deviceName", "useAutoDetect" })
    @versionClass(version1.class)
    public static interface DeviceBackingInfo extends BackingInfo {
        /**
         * For a host device, a server-generated string describing the device.
         * 
         * <p>For a client device, a user-specified arbitrary string.</p>
         */
        @versionClass(version1.class)
        public String getDeviceName();

        /**
         * For a host device, a server-generated string describing the device.
         * 
         * <p>For a client device, a user-specified arbitrary string.</p>
         */
        @versionClass(version1.class)
        public void setDeviceName(String deviceName);

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @Deprecated
        @versionClass(version2.class)
        public Boolean isUseAutoDetect();

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @versionClass(version2.class)
        public Boolean getUseAutoDetect();

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @versionClass(version2.class)
        public void setUseAutoDetect(Boolean useAutoDetect);
    }


    /**
     * Backing information for a remote device identified by its device name.
     */
    @wsdlName("VirtualDeviceRemoteDeviceBackingInfo")
    @data
    @propertyOrder({ "deviceName", "useAutoDetect" })
    @versionClass(version1.class)
    public static interface RemoteDeviceBackingInfo extends BackingInfo {
        /**
         * For a host device, a server-generated string describing the device.
         * 
         * <p>For a client device, a user-specified arbitrary string.</p>
         */
        @versionClass(version1.class)
        public String getDeviceName();

        /**
         * For a host device, a server-generated string describing the device.
         * 
         * <p>For a client device, a user-specified arbitrary string.</p>
         */
        @versionClass(version1.class)
        public void setDeviceName(String deviceName);

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @Deprecated
        @versionClass(version2.class)
        public Boolean isUseAutoDetect();

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @versionClass(version2.class)
        public Boolean getUseAutoDetect();

        /**
         * Whether to assign the device automatically. Other device fields are
         * then ignored.
         */
        @optional
        @versionClass(version2.class)
        public void setUseAutoDetect(Boolean useAutoDetect);
    }


    /**
     * The VirtualDevicePipeBackingInfo data object is the device backing
     * for a named pipe.
     */
    @wsdlName("VirtualDevicePipeBackingInfo")
    @data
    @propertyOrder("pipeName")
    @versionClass(version1.class)
    public static interface PipeBackingInfo extends BackingInfo {
        /**
         * Pathname of the pipe.
         */
        @versionClass(version1.class)
        public String getPipeName();

        /**
         * Pathname of the pipe.
         */
        @versionClass(version1.class)
        public void setPipeName(String pipeName);
    }


    /**
     * The VirtualDeviceURIBackingInfo data object is the device backing
     * for a network connection described by a URI.
     */
    @wsdlName("VirtualDeviceURIBackingInfo")
    @data
    @propertyOrder({ "serviceURI", "direction", "proxyURI" })
    @versionClass(version6.class)
    public static interface URIBackingInfo extends BackingInfo {
        /**
         * Describes the socket as a connection using a URI (Universal Resource 
         * Identifier).
         */
        @versionClass(version6.class)
        public String getServiceURI();

        /**
         * Describes the socket as a connection using a URI (Universal Resource 
         * Identifier).
         */
        @versionClass(version6.class)
        public void setServiceURI(String serviceURI);

        /**
         * Whether to accept only connections (server) destined for the host on 
         * which the virtual machine is running or initiates an outgoing connection
         * (client) destined for the host on which the virtual machine is running.
         */
        @versionClass(version6.class)
        public String getDirection();

        /**
         * Whether to accept only connections (server) destined for the host on 
         * which the virtual machine is running or initiates an outgoing connection
         * (client) destined for the host on which the virtual machine is running.
         */
        @versionClass(version6.class)
        public void setDirection(String direction);

        /**
         * Optional URI of a proxy through which the connection is made.
         */
        @optional
        @versionClass(version6.class)
        public String getProxyURI();

        /**
         * Optional URI of a proxy through which the connection is made.
         */
        @optional
        @versionClass(version6.class)
        public void setProxyURI(String proxyURI);
    }


    /**
     * The VirtualDeviceConnectInfo data object provides details about the
     * current state of the virtual device. The virtual machine's configuration
     * defines the default state for the device. In the Connectable data object,
     * the startConnected, allowGuestControl, connected, and status fields represent
     * the current state of the device.
     */
    @wsdlName("VirtualDeviceConnectInfo")
    @data
    @propertyOrder({ "migrateConnect", "startConnected", "allowGuestControl", "connected", "status" })
    @versionClass(version1.class)
    public static interface ConnectInfo extends DynamicData {
        /**
         * Specify the connection operation on the device when migrating
         * a powered-on virtual machine.
         *  See MigrateConnectOp.
         */
        @optional
        @versionClass(version12.class)
        public String getMigrateConnect();

        /**
         * Specify the connection operation on the device when migrating
         * a powered-on virtual machine.
         *  See MigrateConnectOp.
         */
        @optional
        @versionClass(version12.class)
        public void setMigrateConnect(String migrateConnect);

        /**
         * Flag to specify whether or not the device is connected when the virtual
         * machine starts.
         */
        @versionClass(version1.class)
        public boolean isStartConnected();

        /**
         * Flag to specify whether or not the device is connected when the virtual
         * machine starts.
         */
        @versionClass(version1.class)
        public void setStartConnected(boolean startConnected);

        /**
         * Flag to specify whether guest operating system can control the connected
         * status of the virtual device.
         */
        @versionClass(version1.class)
        public boolean isAllowGuestControl();

        /**
         * Flag to specify whether guest operating system can control the connected
         * status of the virtual device.
         */
        @versionClass(version1.class)
        public void setAllowGuestControl(boolean allowGuestControl);

        /**
         * Flag to indicate whether or not the device is connected.
         */
        @versionClass(version1.class)
        public boolean isConnected();

        /**
         * Flag to indicate whether or not the device is connected.
         */
        @versionClass(version1.class)
        public void setConnected(boolean connected);

        /**
         * Opaque string that may be provided by the underlying device, which could
         * be used to obtain more information about the current status of the device.
         *  See Status.
         */
        @optional
        @versionClass(version5.class)
        public String getStatus();

        /**
         * Opaque string that may be provided by the underlying device, which could
         * be used to obtain more information about the current status of the device.
         *  See Status.
         */
        @optional
        @versionClass(version5.class)
        public void setStatus(String status);

        /**
         * Possible status for a virtual device, Values are "ok", "recoverableError",
         * "unrecoverableError", "untried".
         */
        @wsdlName("VirtualDeviceConnectInfoStatus")
        @versionClass(version5.class)
        public enum Status {
            /**
             * Unlike most fields here, status is not typed as this enum. getStatus() returns a
             * plain String, so nothing at compile time limits it to these names. Converting it
             * with Status.valueOf throws IllegalArgumentException for any other text. It throws
             * NullPointerException when the optional status is absent. So test for null first, and
             * handle strings this enum does not list.
             */
            ok,
            /**
             * Each constant name is spelled exactly like a value listed in the enum comment.
             * name() and valueOf match case-sensitively, so keep "recoverableError" in this camel
             * case. Renaming it to an upper-case Java style would stop it matching the documented
             * value.
             */
            recoverableError,
            /**
             * Declaration order decides ordinal(), compareTo, and the iteration order of values()
             * and EnumSet. Inserting a constant above this one shifts its ordinal and the ordinal
             * of untried. Anything that stored or compared ordinals would then see different
             * numbers for the same status.
             */
            unrecoverableError,
            /**
             * This enum carries the same version5 class as the status field it describes. The
             * field and the set of values it may hold are tagged to the same version, so keep the
             * two annotations in step.
             */
            untried;
        }

        /**
         * Connection operation on the device when migrating a powered-on virtual
         * machine. Values are "connect", "disconnect", "unset".
         */
        @wsdlName("VirtualDeviceConnectInfoMigrateConnectOp")
        @versionClass(version12.class)
        public enum MigrateConnectOp {
            /**
             * migrateConnect is also a String rather than this enum, and it is optional. A
             * ConnectInfo can therefore hold null, one of these three names, or arbitrary text.
             * MigrateConnectOp.valueOf rejects arbitrary text with IllegalArgumentException and
             * null with NullPointerException.
             */
            connect,
            /**
             * The constant names are the exact lower-case strings listed in the enum comment. Keep
             * them lower-case so name() and valueOf still match those strings.
             */
            disconnect,
            /**
             * "unset" is a value of its own. A migrateConnect field left null and one set to the
             * string "unset" are different Java states, so code must handle both cases explicitly.
             * This enum and the migrateConnect field both carry version12.
             */
            unset;
        }

    }


    /**
     * Base type for the virtual bus slot a device occupies.
     */
    @wsdlName("VirtualDeviceBusSlotInfo")
    @data
    @versionClass(version8.class)
    public static interface BusSlotInfo extends DynamicData {
    }


    /**
     * Bus slot information for PCI device types.
     */
    @wsdlName("VirtualDevicePciBusSlotInfo")
    @data
    @propertyOrder("pciSlotNumber")
    @versionClass(version8.class)
    public static interface PciBusSlotInfo extends BusSlotInfo {
        /**
         * PCI slot number of a PCI device.
         */
        @versionClass(version8.class)
        public int getPciSlotNumber();

        /**
         * PCI slot number of a PCI device.
         */
        @versionClass(version8.class)
        public void setPciSlotNumber(int pciSlotNumber);

    }

}
