/*
 * Declares a managed-object interface that reads one snapshot of a host's NVDIMM state and starts
 * tasks that create or delete namespaces, together with the data types and value lists those calls
 * use. Each remote operation appears twice. One form blocks and returns a value or a Task
 * reference, declaring its faults in a throws clause. The other returns void and takes a Future
 * callback; it carries the version, privilege and @faults annotations, and shares the same WSDL or
 * property name. Data flows outward from getNvdimmSystemInfo as an NvdimmSystemInfo that gathers
 * Summary, DimmInfo (with HealthInfo and RegionInfo), InterleaveSetInfo, Guid, NamespaceInfo and
 * NamespaceDetails records, while create and delete take NamespaceCreateSpec,
 * PMemNamespaceCreateSpec or NamespaceDeleteSpec. State and type fields are plain Strings whose
 * legal values are the nested enum constant names.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface carries the full vmodl name and the WSDL name HostNvdimmSystem, while each nested
 * data type has its own Nvdimm-prefixed WSDL name, so the Java nesting and the wire names differ.
 */
@fullyQualifiedVmodlName("vim.host.NvdimmSystem")
@managed
@wsdlName("HostNvdimmSystem")
@versionClass(version12.class)
public interface NvdimmSystem
    extends ManagedObject {

    @name("nvdimmSystemInfo")
    NvdimmSystemInfo getNvdimmSystemInfo();

    /**
     * Asynchronous form of the same read: it returns void, and the NvdimmSystemInfo is passed
     * through the supplied Future<NvdimmSystemInfo> parameter rather than as a return value.
     */
    @name("nvdimmSystemInfo")
    @readonly
    @privilege("Host.Config.Nvdimm")
    @versionClass(version12.class)
    void getNvdimmSystemInfo(
            Future<NvdimmSystemInfo> _returnval);

    @wsdlName("CreateNvdimmNamespace_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @Deprecated
    ManagedObjectReference createNamespace(
            NamespaceCreateSpec createSpec) throws InvalidHostState, AlreadyExists, HostConfigFault;

    @versionClass(version12.class)
    @wsdlName("CreateNvdimmNamespace_Task")
    @Deprecated
    @task
    @privilege("Host.Config.Nvdimm")
    @faults({"InvalidHostState",
        "AlreadyExists",
        "HostConfigFault",})
    void createNamespace(
        @name("createSpec")
        @versionClass(version12.class)
        NamespaceCreateSpec createSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
                _returnval);

    /**
     * Blocking create that takes PMemNamespaceCreateSpec, which describes the namespace by a
     * single size and an interleave set ID rather than block size and block count; it declares the
     * same faults as createNamespace and also returns a Task reference.
     */
    @wsdlName("CreateNvdimmPMemNamespace_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference createPMemNamespace(
            PMemNamespaceCreateSpec createSpec) throws InvalidHostState, AlreadyExists, HostConfigFault;

    /**
     * Marked version13, unlike the version12 read, create and delete operations in this interface.
     */
    @versionClass(version13.class)
    @wsdlName("CreateNvdimmPMemNamespace_Task")
    @task
    @privilege("Host.Config.Nvdimm")
    @faults({"InvalidHostState",
        "AlreadyExists",
        "HostConfigFault",})
    void createPMemNamespace(
        @name("createSpec")
        @versionClass(version13.class)
        PMemNamespaceCreateSpec createSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
                _returnval);

    /**
     * Deletes according to a NamespaceDeleteSpec, whose only property is a uuid string; unlike the
     * create calls it declares NotFound where they declare AlreadyExists.
     */
    @wsdlName("DeleteNvdimmNamespace_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteNamespace(
            NamespaceDeleteSpec deleteSpec) throws NotFound, InvalidHostState, HostConfigFault;

    @versionClass(version12.class)
    @wsdlName("DeleteNvdimmNamespace_Task")
    @task
    @privilege("Host.Config.Nvdimm")
    @faults({"NotFound",
        "InvalidHostState",
        "HostConfigFault",})
    void deleteNamespace(
        @name("deleteSpec")
        @versionClass(version12.class)
        NamespaceDeleteSpec deleteSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
                _returnval);

    /**
     * Takes no argument, so the caller passes no uuid or spec; the result is again a Task
     * reference, and the faults match deleteNamespace.
     */
    @wsdlName("DeleteNvdimmBlockNamespaces_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteBlockNamespaces() throws NotFound, InvalidHostState, HostConfigFault;

    @versionClass(version12.class)
    @wsdlName("DeleteNvdimmBlockNamespaces_Task")
    @task
    @privilege("Host.Config.Nvdimm")
    @faults({"NotFound",
        "InvalidHostState",
        "HostConfigFault",})
    void deleteBlockNamespaces(
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            Future<ManagedObjectReference>
                _returnval);

    /**
     * List of legal values for {@linkplain version12 RegionInfo.rangeType}.
     */
    @wsdlName("NvdimmRangeType")
    @versionClass(version12.class)
    enum RangeType {
        /**
         * These constant names are the values allowed in the String rangeType properties of
         * RegionInfo and InterleaveSetInfo; because those properties are Strings, the Java type
         * does not restrict them to this list, and code matches a value by comparing it with a
         * constant's name().
         */
        volatileRange,
        persistentRange,
        controlRange,
        blockRange,
        volatileVirtualDiskRange,
        volatileVirtualCDRange,
        persistentVirtualDiskRange,
        persistentVirtualCDRange,
    }
    /**
     * List of legal values for {@linkplain version12 NamespaceInfo.type}
     * or {@linkplain version12 NamespaceCreateSpec.type}.
     */
    @wsdlName("NvdimmNamespaceType")
    @versionClass(version12.class)
    enum NamespaceType {

        /**
         * NamespaceInfo.getType() and NamespaceCreateSpec.setType() both use Strings, so read or
         * fill them with blockNamespace.name() or persistentNamespace.name().
         */
        blockNamespace,
        persistentNamespace,
    }

    /**
     * Health data for one DIMM, reached through DimmInfo.getHealthInfo(); the DIMM figures are
     * required primitive ints, while the three es values are boxed Integers marked optional, so
     * only those three can come back null.
     */
    @data
    @wsdlName("NvdimmHealthInfo")
    @versionClass(version12.class)
    @propertyOrder({
        "healthStatus",
        "healthInformation",
        "stateFlagInfo",
        "dimmTemperature",
        "dimmTemperatureThreshold",
        "spareBlocksPercentage",
        "spareBlockThreshold",
        "dimmLifespanPercentage",
        "esTemperature",
        "esTemperatureThreshold",
        "esLifespanPercentage",
    })
    public interface HealthInfo
        extends DynamicData {

        @localizable
        @versionClass(version12.class)
        String getHealthStatus();
        @localizable
        @versionClass(version12.class)
        void setHealthStatus(String newhealthStatus);

        @localizable
        @versionClass(version12.class)
        String getHealthInformation();
        @localizable
        @versionClass(version12.class)
        void setHealthInformation(String newhealthInformation);

        // Optional String array annotated @map rather than @list, so it may be null; its legal
        // entries are the StateFlag constant names declared at the end of this type.
        @optional
        @map
        @versionClass(version12.class)
        String[] getStateFlagInfo();
        @optional
        @map
        @versionClass(version12.class)
        void setStateFlagInfo(String[] newstateFlagInfo);

        // Required and primitive, so unlike esTemperature it is never null, and comparing it with
        // getDimmTemperatureThreshold() needs no null check.
        @versionClass(version12.class)
        int getDimmTemperature();
        @versionClass(version12.class)
        void setDimmTemperature(int newdimmTemperature);

        @versionClass(version12.class)
        int getDimmTemperatureThreshold();
        @versionClass(version12.class)
        void setDimmTemperatureThreshold(int newdimmTemperatureThreshold);

        // Pairs with spareBlockThreshold below; note the singular Block in the threshold's name,
        // which must match its propertyOrder string exactly.
        @versionClass(version12.class)
        int getSpareBlocksPercentage();
        @versionClass(version12.class)
        void setSpareBlocksPercentage(int newspareBlocksPercentage);

        @versionClass(version12.class)
        int getSpareBlockThreshold();
        @versionClass(version12.class)
        void setSpareBlockThreshold(int newspareBlockThreshold);

        @versionClass(version12.class)
        int getDimmLifespanPercentage();
        @versionClass(version12.class)
        void setDimmLifespanPercentage(int newdimmLifespanPercentage);

        // Boxed and optional: assigning a null result to an int throws NullPointerException on
        // unboxing, so test for null first; the same holds for esTemperatureThreshold and
        // esLifespanPercentage.
        @optional
        @versionClass(version12.class)
        Integer getEsTemperature();
        @optional
        @versionClass(version12.class)
        void setEsTemperature(Integer newesTemperature);

        @optional
        @versionClass(version12.class)
        Integer getEsTemperatureThreshold();
        @optional
        @versionClass(version12.class)
        void setEsTemperatureThreshold(Integer newesTemperatureThreshold);

        @optional
        @versionClass(version12.class)
        Integer getEsLifespanPercentage();
        @optional
        @versionClass(version12.class)
        void setEsLifespanPercentage(Integer newesLifespanPercentage);

        /**
         * List of legal values for {@linkplain version12 NvdimmHealthInfo.stateFlagInfo}.
         */
        @wsdlName("NvdimmNvdimmHealthInfoState")
        @versionClass(version12.class)
        enum StateFlag {
            /**
             * Legal strings for each entry of stateFlagInfo; compare an entry with normal.name()
             * or error.name().
             */
            normal,
            error,
        }
    }

    /**
     * One address range of a DIMM, listed in DimmInfo.getRegionInfo(); rangeType holds a RangeType
     * constant name as a String, and every property here is required.
     */
    @data
    @wsdlName("NvdimmRegionInfo")
    @versionClass(version12.class)
    @propertyOrder({
        "regionId",
        "setId",
        "rangeType",
        "startAddr",
        "size",
        "offset",
    })
    public interface RegionInfo
        extends DynamicData {

        @versionClass(version12.class)
        int getRegionId();
        @versionClass(version12.class)
        void setRegionId(int newregionId);

        // setId is a data property whose name begins with set, so getSetId() reads it and
        // setSetId(int) writes it; do not mistake it for a setter prefix when mapping property
        // names.
        @versionClass(version12.class)
        int getSetId();
        @versionClass(version12.class)
        void setSetId(int newsetId);

        @versionClass(version12.class)
        String getRangeType();
        @versionClass(version12.class)
        void setRangeType(String newrangeType);

        // startAddr, size and offset are required primitive longs, so none of them can be null.
        @versionClass(version12.class)
        long getStartAddr();
        @versionClass(version12.class)
        void setStartAddr(long newstartAddr);

        @versionClass(version12.class)
        long getSize();
        @versionClass(version12.class)
        void setSize(long newsize);

        @versionClass(version12.class)
        long getOffset();
        @versionClass(version12.class)
        void setOffset(long newoffset);
    }

    /**
     * Aggregate figures returned as the optional summary of NvdimmSystemInfo; every property here
     * is required, with counts as ints, capacities as longs and healthStatus as a String.
     */
    @data
    @wsdlName("NvdimmSummary")
    @versionClass(version12.class)
    @propertyOrder({
        "numDimms",
        "healthStatus",
        "totalCapacity",
        "persistentCapacity",
        "blockCapacity",
        "availableCapacity",
        "numInterleavesets",
        "numNamespaces",
    })
    public interface Summary
        extends DynamicData {

        @versionClass(version12.class)
        int getNumDimms();
        @versionClass(version12.class)
        void setNumDimms(int newnumDimms);

        @localizable
        @versionClass(version12.class)
        String getHealthStatus();
        @localizable
        @versionClass(version12.class)
        void setHealthStatus(String newhealthStatus);

        // totalCapacity, persistentCapacity, blockCapacity and availableCapacity are primitive
        // longs, so none can be null.
        @versionClass(version12.class)
        long getTotalCapacity();
        @versionClass(version12.class)
        void setTotalCapacity(long newtotalCapacity);

        @versionClass(version12.class)
        long getPersistentCapacity();
        @versionClass(version12.class)
        void setPersistentCapacity(long newpersistentCapacity);

        @versionClass(version12.class)
        long getBlockCapacity();
        @versionClass(version12.class)
        void setBlockCapacity(long newblockCapacity);

        @versionClass(version12.class)
        long getAvailableCapacity();
        @versionClass(version12.class)
        void setAvailableCapacity(long newavailableCapacity);

        // Spelled numInterleavesets with lowercase sets, which must match the propertyOrder entry
        // exactly when the name is used as a string.
        @versionClass(version12.class)
        int getNumInterleavesets();
        @versionClass(version12.class)
        void setNumInterleavesets(int newnumInterleavesets);

        @versionClass(version12.class)
        int getNumNamespaces();
        @versionClass(version12.class)
        void setNumNamespaces(int newnumNamespaces);
    }

    @data
    @wsdlName("NvdimmDimmInfo")
    @versionClass(version12.class)
    @propertyOrder({
        "dimmHandle",
        "healthInfo",
        "totalCapacity",
        "persistentCapacity",
        "availablePersistentCapacity",
        "volatileCapacity",
        "availableVolatileCapacity",
        "blockCapacity",
        "regionInfo",
        "representationString",
    })
    public interface DimmInfo
        extends DynamicData {

        @versionClass(version12.class)
        int getDimmHandle();
        @versionClass(version12.class)
        void setDimmHandle(int newdimmHandle);

        @versionClass(version12.class)
        HealthInfo getHealthInfo();
        @versionClass(version12.class)
        void setHealthInfo(HealthInfo newhealthInfo);

        // Capacities here are per DIMM and are further split into available persistent and
        // available volatile amounts; all of them are required longs.
        @versionClass(version12.class)
        long getTotalCapacity();
        @versionClass(version12.class)
        void setTotalCapacity(long newtotalCapacity);

        @versionClass(version12.class)
        long getPersistentCapacity();
        @versionClass(version12.class)
        void setPersistentCapacity(long newpersistentCapacity);

        @versionClass(version12.class)
        long getAvailablePersistentCapacity();
        @versionClass(version12.class)
        void setAvailablePersistentCapacity(long newavailablePersistentCapacity);

        @versionClass(version12.class)
        long getVolatileCapacity();
        @versionClass(version12.class)
        void setVolatileCapacity(long newvolatileCapacity);

        @versionClass(version12.class)
        long getAvailableVolatileCapacity();
        @versionClass(version12.class)
        void setAvailableVolatileCapacity(long newavailableVolatileCapacity);

        @versionClass(version12.class)
        long getBlockCapacity();
        @versionClass(version12.class)
        void setBlockCapacity(long newblockCapacity);

        // Optional array, so it may be null; iterate only after a null check.
        @optional
        @list
        @versionClass(version12.class)
        RegionInfo[] getRegionInfo();
        @optional
        @list
        @versionClass(version12.class)
        void setRegionInfo(RegionInfo[] newregionInfo);

        @versionClass(version12.class)
        String getRepresentationString();
        @versionClass(version12.class)
        void setRepresentationString(String newrepresentationString);
    }

    /**
     * One interleave set, listed in NvdimmSystemInfo.getISetInfo(); state holds an
     * InterleaveSetState name and rangeType a RangeType name, both as Strings.
     */
    @data
    @wsdlName("NvdimmInterleaveSetInfo")
    @versionClass(version12.class)
    @propertyOrder({
        "setId",
        "rangeType",
        "baseAddress",
        "size",
        "availableSize",
        "deviceList",
        "state",
    })
    public interface InterleaveSetInfo
        extends DynamicData {

        // As in RegionInfo, getSetId and setSetId access the property named setId.
        @versionClass(version12.class)
        int getSetId();
        @versionClass(version12.class)
        void setSetId(int newsetId);

        @versionClass(version12.class)
        String getRangeType();
        @versionClass(version12.class)
        void setRangeType(String newrangeType);

        // baseAddress, size and availableSize are required primitive longs.
        @versionClass(version12.class)
        long getBaseAddress();
        @versionClass(version12.class)
        void setBaseAddress(long newbaseAddress);

        @versionClass(version12.class)
        long getSize();
        @versionClass(version12.class)
        void setSize(long newsize);

        @versionClass(version12.class)
        long getAvailableSize();
        @versionClass(version12.class)
        void setAvailableSize(long newavailableSize);

        // Optional int array annotated @map, so it may be null.
        @optional
        @map
        @versionClass(version12.class)
        int[] getDeviceList();
        @optional
        @map
        @versionClass(version12.class)
        void setDeviceList(int[] newdeviceList);

        @versionClass(version12.class)
        String getState();
        @versionClass(version12.class)
        void setState(String newstate);

        /**
         * List of legal values for {@linkplain version12 InterleaveSetInfo.state}.
         */
        @wsdlName("NvdimmInterleaveSetState")
        @versionClass(version12.class)
        enum InterleaveSetState {
            /**
             * A caller compares getState() with active.name() or invalid.name(); any other string
             * matches neither constant.
             */
            invalid,
            active,
        }
    }

    /**
     * Wraps a single uuid String; NvdimmSystemInfo.getNamespace() returns an array of these, and
     * NamespaceDeleteSpec also carries a uuid string.
     */
    @data
    @wsdlName("NvdimmGuid")
    @versionClass(version12.class)
    @propertyOrder({
        "uuid",
    })
    public interface Guid
        extends DynamicData {

        @versionClass(version12.class)
        String getUuid();
        @versionClass(version12.class)
        void setUuid(String newuuid);
    }

    /**
     * Deprecated per-namespace record, and each of its accessors is deprecated too; it describes
     * size by blockSize and blockCount and placement by locationID, whereas NamespaceDetails uses
     * a single size and interleavesetID.
     */
    @data
    @wsdlName("NvdimmNamespaceInfo")
    @Deprecated
    @versionClass(version12.class)
    @propertyOrder({
        "uuid",
        "friendlyName",
        "blockSize",
        "blockCount",
        "type",
        "namespaceHealthStatus",
        "locationID",
        "state",
    })
    public interface NamespaceInfo
        extends DynamicData {

        @Deprecated
        @versionClass(version12.class)
        String getUuid();
        @Deprecated
        @versionClass(version12.class)
        void setUuid(String newuuid);

        @Deprecated
        @versionClass(version12.class)
        String getFriendlyName();
        @Deprecated
        @versionClass(version12.class)
        void setFriendlyName(String newfriendlyName);

        @Deprecated
        @versionClass(version12.class)
        long getBlockSize();
        @Deprecated
        @versionClass(version12.class)
        void setBlockSize(long newblockSize);

        @Deprecated
        @versionClass(version12.class)
        long getBlockCount();
        @Deprecated
        @versionClass(version12.class)
        void setBlockCount(long newblockCount);

        @Deprecated
        @versionClass(version12.class)
        String getType();
        @Deprecated
        @versionClass(version12.class)
        void setType(String newtype);

        @Deprecated
        @versionClass(version12.class)
        String getNamespaceHealthStatus();
        @Deprecated
        @versionClass(version12.class)
        void setNamespaceHealthStatus(String newnamespaceHealthStatus);

        @Deprecated
        @versionClass(version12.class)
        int getLocationID();
        @Deprecated
        @versionClass(version12.class)
        void setLocationID(int newlocationID);

        @Deprecated
        @versionClass(version12.class)
        String getState();
        @Deprecated
        @versionClass(version12.class)
        void setState(String newstate);

        /**
         * List of legal values for {@linkplain version12 NamespaceInfo.namespaceHealthStatus}.
         */
        @wsdlName("NvdimmNamespaceHealthStatus")
        @versionClass(version12.class)
        enum NamespaceHealthStatus {
            normal,
            missing,
            labelMissing,
            interleaveBroken,
            labelInconsistent,
            /**
             * bttCorrupt and badBlockSize exist only in this list, not in
             * NamespaceDetails.NamespaceHealthStatus, so code converting between the two lists
             * needs a case for them.
             */
            bttCorrupt,
            badBlockSize,
        }

        /**
         * List of legal values for {@linkplain version12 NamespaceInfo.state}.
         */
        @wsdlName("NvdimmNamespaceState")
        @versionClass(version12.class)
        enum NamespaceState {
            /**
             * Same three names as NamespaceDetails.NamespaceState, but a separate enum with its
             * own WSDL name, NvdimmNamespaceState.
             */
            invalid,
            notInUse,
            inUse,
        }
    }

    /**
     * Version13 namespace record with no deprecated members, returned in
     * NvdimmSystemInfo.getNsDetails(); every property is required.
     */
    @data
    @wsdlName("NvdimmNamespaceDetails")
    @versionClass(version13.class)
    @propertyOrder({
        "uuid",
        "friendlyName",
        "size",
        "type",
        "namespaceHealthStatus",
        "interleavesetID",
        "state",
    })
    public interface NamespaceDetails
        extends DynamicData {

        @versionClass(version13.class)
        String getUuid();
        @versionClass(version13.class)
        void setUuid(String newuuid);

        @versionClass(version13.class)
        String getFriendlyName();
        @versionClass(version13.class)
        void setFriendlyName(String newfriendlyName);

        @versionClass(version13.class)
        long getSize();
        @versionClass(version13.class)
        void setSize(long newsize);

        @versionClass(version13.class)
        String getType();
        @versionClass(version13.class)
        void setType(String newtype);

        @versionClass(version13.class)
        String getNamespaceHealthStatus();
        @versionClass(version13.class)
        void setNamespaceHealthStatus(String newnamespaceHealthStatus);

        // Spelled interleavesetID, as in PMemNamespaceCreateSpec; being an int, it cannot be
        // absent the way an optional boxed value can.
        @versionClass(version13.class)
        int getInterleavesetID();
        @versionClass(version13.class)
        void setInterleavesetID(int newinterleavesetID);

        @versionClass(version13.class)
        String getState();
        @versionClass(version13.class)
        void setState(String newstate);

        /**
         * List of legal values for {@linkplain version13 NamespaceDetails.namespaceHealthStatus}.
         */
        @wsdlName("NvdimmNamespaceDetailsHealthStatus")
        @versionClass(version13.class)
        enum NamespaceHealthStatus {
            /**
             * Shares the simple name NamespaceHealthStatus with the enum in NamespaceInfo; the two
             * are told apart by their enclosing type and by their WSDL names.
             */
            normal,
            missing,
            labelMissing,
            interleaveBroken,
            labelInconsistent,
        }

        /**
         * List of legal values for {@linkplain version13 NamespaceDetails.state}.
         */
        @wsdlName("NvdimmNamespaceDetailsState")
        @versionClass(version13.class)
        enum NamespaceState {
            invalid,
            notInUse,
            inUse,
        }
    }

    @data
    @wsdlName("NvdimmNamespaceCreateSpec")
    @Deprecated
    @versionClass(version12.class)
    @propertyOrder({
        "friendlyName",
        "blockSize",
        "blockCount",
        "type",
        "locationID",
    })
    public interface NamespaceCreateSpec
        extends DynamicData {

        @optional
        @Deprecated
        @versionClass(version12.class)
        String getFriendlyName();
        @optional
        @Deprecated
        @versionClass(version12.class)
        void setFriendlyName(String newfriendlyName);

        @Deprecated
        @versionClass(version12.class)
        long getBlockSize();
        @Deprecated
        @versionClass(version12.class)
        void setBlockSize(long newblockSize);

        @Deprecated
        @versionClass(version12.class)
        long getBlockCount();
        @Deprecated
        @versionClass(version12.class)
        void setBlockCount(long newblockCount);

        // Holds a NamespaceType constant name, for example
        // NamespaceType.persistentNamespace.name().
        @Deprecated
        @versionClass(version12.class)
        String getType();
        @Deprecated
        @versionClass(version12.class)
        void setType(String newtype);

        @Deprecated
        @versionClass(version12.class)
        int getLocationID();
        @Deprecated
        @versionClass(version12.class)
        void setLocationID(int newlocationID);
    }

    /**
     * Input to createPMemNamespace; size and interleavesetID are required, and friendlyName is the
     * only optional property, so it alone may be left null.
     */
    @data
    @wsdlName("NvdimmPMemNamespaceCreateSpec")
    @versionClass(version13.class)
    @propertyOrder({
        "friendlyName",
        "size",
        "interleavesetID",
    })
    public interface PMemNamespaceCreateSpec
        extends DynamicData {

        @optional
        @versionClass(version13.class)
        String getFriendlyName();
        @optional
        @versionClass(version13.class)
        void setFriendlyName(String newfriendlyName);

        @versionClass(version13.class)
        long getSize();
        @versionClass(version13.class)
        void setSize(long newsize);

        @versionClass(version13.class)
        int getInterleavesetID();
        @versionClass(version13.class)
        void setInterleavesetID(int newinterleavesetID);
    }

    /**
     * Input to deleteNamespace; its single required uuid string is the same kind of value that
     * Guid.getUuid() returns.
     */
    @data
    @wsdlName("NvdimmNamespaceDeleteSpec")
    @versionClass(version12.class)
    @propertyOrder({
        "uuid",
    })
    public interface NamespaceDeleteSpec
        extends DynamicData {

        @versionClass(version12.class)
        String getUuid();
        @versionClass(version12.class)
        void setUuid(String newuuid);
    }

    /**
     * Snapshot returned by getNvdimmSystemInfo; every property is optional, so any getter here may
     * return null and each result needs a null check before use.
     */
    @data
    @wsdlName("NvdimmSystemInfo")
    @versionClass(version12.class)
    @propertyOrder({
        "summary",
        "dimms",
        "dimmInfo",
        "interleaveSet",
        "iSetInfo",
        "namespace",
        "nsInfo",
        "nsDetails",
    })
    public interface NvdimmSystemInfo
        extends DynamicData {

        @optional
        @versionClass(version12.class)
        Summary getSummary();
        @optional
        @versionClass(version12.class)
        void setSummary(Summary newsummary);

        // dimms and interleaveSet are optional int arrays annotated @map, while dimmInfo,
        // iSetInfo, namespace, nsInfo and nsDetails are object arrays annotated @list.
        @optional
        @map
        @versionClass(version12.class)
        int[] getDimms();
        @optional
        @map
        @versionClass(version12.class)
        void setDimms(int[] newdimms);

        @optional
        @list
        @versionClass(version12.class)
        DimmInfo[] getDimmInfo();
        @optional
        @list
        @versionClass(version12.class)
        void setDimmInfo(DimmInfo[] newdimmInfo);

        @optional
        @map
        @versionClass(version12.class)
        int[] getInterleaveSet();
        @optional
        @map
        @versionClass(version12.class)
        void setInterleaveSet(int[] newinterleaveSet);

        // The property is iSetInfo, and its accessors are getISetInfo and setISetInfo with a
        // capital I; keep that spelling when renaming or matching property strings.
        @optional
        @list
        @versionClass(version12.class)
        InterleaveSetInfo[] getISetInfo();
        @optional
        @list
        @versionClass(version12.class)
        void setISetInfo(InterleaveSetInfo[] newiSetInfo);

        @optional
        @list
        @versionClass(version12.class)
        Guid[] getNamespace();
        @optional
        @list
        @versionClass(version12.class)
        void setNamespace(Guid[] newnamespace);

        // nsInfo is deprecated and version12, while nsDetails below is version13, so a reader may
        // find either, both or neither filled in.
        @optional
        @Deprecated
        @list
        @versionClass(version12.class)
        NamespaceInfo[] getNsInfo();
        @optional
        @Deprecated
        @list
        @versionClass(version12.class)
        void setNsInfo(NamespaceInfo[] newnsInfo);

        // The only version13 property of this snapshot; all the others carry version12.
        @optional
        @list
        @versionClass(version13.class)
        NamespaceDetails[] getNsDetails();
        @optional
        @list
        @versionClass(version13.class)
        void setNsDetails(NamespaceDetails[] newnsDetails);
    }
}
