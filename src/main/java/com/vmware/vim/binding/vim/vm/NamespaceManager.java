/*
 * Declares the remote interface for named namespaces attached to a virtual machine, with the data
 * types its calls send and receive. Each namespace holds key/value entries and two event streams,
 * one toward the guest and one from it. Every operation comes in two overloads: one passes its
 * outcome to a trailing Future and returns nothing, and the other blocks and returns the result or
 * throws the faults in its throws clause. A caller creates a namespace from a CreateSpec, then
 * writes entries with updateData, reads them with retrieveData, exchanges events with
 * sendEventToGuest and fetchEventsFromGuest, and removes it with deleteNamespace or
 * deleteAllNamespaces.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NamespaceFull;
import com.vmware.vim.binding.vim.fault.NamespaceLimitReached;
import com.vmware.vim.binding.vim.fault.NamespaceWriteProtected;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Every operation's first argument is a ManagedObjectReference constrained to a VirtualMachine,
 * and that argument carries the privilege the call needs. Create, update and both deletes need
 * Namespace.Management; query and list need Namespace.Query; the two event calls need
 * Namespace.Event; updateData needs Namespace.ModifyContent; retrieveData needs
 * Namespace.ReadContent. The whole interface and all its members are tagged internal and belong to
 * the version8 version class.
 */
@fullyQualifiedVmodlName("vim.vm.NamespaceManager")
@managed
@versionClass(value={version8.class})
@internal
@wsdlName("VirtualMachineNamespaceManager")
public interface NamespaceManager
extends ManagedObject {
    // Future-based form of createNamespace: it returns nothing and passes completion, or one of
    // the four faults listed in the faults annotation, to future. The new namespace's name, sizes
    // and access mode all come from spec.
    @versionClass(value={version8.class})
    @wsdlName(value="CreateNamespace")
    @internal
    @faults(value={"AlreadyExists", "InvalidName", "LimitExceeded", "NamespaceLimitReached"})
    public void createNamespace(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Management") ManagedObjectReference vm, @name(value="spec") @versionClass(value={version8.class}) CreateSpec spec, Future<Void> future);

    // Blocking form of the call above; it throws the same four faults that the Future form lists
    // by name.
    @wsdlName(value="CreateNamespace")
    public void createNamespace(ManagedObjectReference vm, CreateSpec spec)
    throws AlreadyExists,
    InvalidName,
    LimitExceeded,
    NamespaceLimitReached;

    // Takes the namespace only by its name string, not by a spec. InvalidName and NotFound are the
    // only faults listed.
    @versionClass(value={version8.class})
    @wsdlName(value="DeleteNamespace")
    @internal
    @faults(value={"InvalidName", "NotFound"})
    public void deleteNamespace(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Management") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, Future<Void> future);

    // Blocking form of deleteNamespace, throwing InvalidName or NotFound.
    @wsdlName(value="DeleteNamespace")
    public void deleteNamespace(ManagedObjectReference vm, String name)
    throws InvalidName,
    NotFound;

    // Takes no namespace name and lists no faults, unlike every other operation here; its Future
    // carries no value.
    @versionClass(value={version8.class})
    @wsdlName(value="DeleteAllNamespaces")
    @internal
    public void deleteAllNamespaces(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Management") ManagedObjectReference vm, Future<Void> future);

    // Blocking form of deleteAllNamespaces; its signature declares no checked exceptions.
    @wsdlName(value="DeleteAllNamespaces")
    public void deleteAllNamespaces(ManagedObjectReference vm);

    // Has no separate name parameter, so the namespace to change is named only inside spec, which
    // is the same CreateSpec type used for creation. Its fault list has NotFound where
    // createNamespace has AlreadyExists, and it omits NamespaceLimitReached.
    @versionClass(value={version8.class})
    @wsdlName(value="UpdateNamespace")
    @internal
    @faults(value={"InvalidName", "LimitExceeded", "NotFound"})
    public void updateNamespace(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Management") ManagedObjectReference vm, @name(value="spec") @versionClass(value={version8.class}) CreateSpec spec, Future<Void> future);

    // Blocking form of updateNamespace, throwing InvalidName, LimitExceeded or NotFound.
    @wsdlName(value="UpdateNamespace")
    public void updateNamespace(ManagedObjectReference vm, CreateSpec spec)
    throws InvalidName,
    LimitExceeded,
    NotFound;

    // Delivers a NamespaceInfo for the named namespace through future and needs only the Query
    // privilege, not Management.
    @versionClass(value={version8.class})
    @wsdlName(value="QueryNamespace")
    @internal
    @faults(value={"InvalidName", "NotFound"})
    public void queryNamespace(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Query") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, Future<NamespaceInfo> future);

    // Blocking form of queryNamespace; it returns the NamespaceInfo directly.
    @wsdlName(value="QueryNamespace")
    public NamespaceInfo queryNamespace(ManagedObjectReference vm, String name)
    throws InvalidName,
    NotFound;

    // Its Future yields an array of namespace names, and that Future is marked both optional and
    // map; it lists no faults.
    @versionClass(value={version8.class})
    @wsdlName(value="ListNamespaces")
    @internal
    @map
    public void listNamespaces(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Query") ManagedObjectReference vm, @optional @map Future<String[]> future);

    // Blocking form of listNamespaces; unlike the other results here, the returned array is marked
    // optional.
    @wsdlName(value="ListNamespaces")
    @optional
    public String[] listNamespaces(ManagedObjectReference vm);

    // Sends the event named by eventId to the namespace called name; the Java parameter is eventId
    // but its wire name is eventID. The Future carries a Boolean, and InvalidState joins the name
    // faults.
    @versionClass(value={version8.class})
    @wsdlName(value="SendEventToGuest")
    @internal
    @faults(value={"InvalidName", "InvalidState", "NotFound"})
    public void sendEventToGuest(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Event") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, @name(value="eventID") @versionClass(value={version8.class}) String eventId, Future<Boolean> future);

    // Blocking form of sendEventToGuest; it returns a primitive boolean and throws InvalidName,
    // InvalidState or NotFound.
    @wsdlName(value="SendEventToGuest")
    public boolean sendEventToGuest(ManagedObjectReference vm, String name, String eventId)
    throws InvalidName,
    InvalidState,
    NotFound;

    // Delivers an EventList for the named namespace through future; it can report the same three
    // faults as sendEventToGuest.
    @versionClass(value={version8.class})
    @wsdlName(value="FetchEventsFromGuest")
    @internal
    @faults(value={"InvalidName", "InvalidState", "NotFound"})
    public void fetchEventsFromGuest(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.Event") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, Future<EventList> future);

    // Blocking form of fetchEventsFromGuest; it returns the EventList directly.
    @wsdlName(value="FetchEventsFromGuest")
    public EventList fetchEventsFromGuest(ManagedObjectReference vm, String name)
    throws InvalidName,
    InvalidState,
    NotFound;

    // Applies the DataSpec entries in request to the named namespace; request is marked optional
    // and map. It lists five faults, the most of any call, adding ConcurrentAccess, NamespaceFull
    // and NamespaceWriteProtected to the name faults.
    @versionClass(value={version8.class})
    @wsdlName(value="UpdateData")
    @internal
    @faults(value={"ConcurrentAccess", "InvalidName", "NamespaceFull", "NamespaceWriteProtected", "NotFound"})
    public void updateData(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.ModifyContent") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, @name(value="request") @versionClass(value={version8.class}) @optional @map DataSpec[] request, Future<Void> future);

    // Blocking form of updateData, throwing any of the five faults listed above.
    @wsdlName(value="UpdateData")
    public void updateData(ManagedObjectReference vm, String name, DataSpec[] request)
    throws ConcurrentAccess,
    InvalidName,
    NamespaceFull,
    NamespaceWriteProtected,
    NotFound;

    // Reads entries from the named namespace and delivers a QueryResult through future. Both keys
    // and nextQuery are marked optional, and keys is also marked map.
    @versionClass(value={version8.class})
    @wsdlName(value="RetrieveData")
    @internal
    @faults(value={"InvalidName", "NotFound"})
    public void retrieveData(@name(value="vm") @versionClass(value={version8.class}) @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege(value="VirtualMachine.Namespace.ReadContent") ManagedObjectReference vm, @name(value="name") @versionClass(value={version8.class}) String name, @name(value="keys") @versionClass(value={version8.class}) @optional @map String[] keys, @name(value="nextQuery") @versionClass(value={version8.class}) @optional String nextQuery, Future<QueryResult> future);

    // Blocking form of retrieveData; the QueryResult it returns has an optional nextQuery string
    // of the same type as the nextQuery parameter.
    @wsdlName(value="RetrieveData")
    public QueryResult retrieveData(ManagedObjectReference vm, String name, String[] keys, String nextQuery)
    throws InvalidName,
    NotFound;

    // Two independent write flags, one for the guest and one for the vmodl side. Both are
    // primitive booleans, so neither can be left null. CreateSpec and NamespaceInfo both carry
    // one.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerAccessMode")
    @internal
    @propertyOrder(value={"guestWriteable", "vmodlWriteable"})
    public static interface AccessMode
    extends DynamicData {
        @versionClass(value={version8.class})
        public boolean isGuestWriteable();

        @versionClass(value={version8.class})
        public void setGuestWriteable(boolean guestWriteable);

        @versionClass(value={version8.class})
        public boolean isVmodlWriteable();

        @versionClass(value={version8.class})
        public void setVmodlWriteable(boolean vmodlWriteable);
    }

    // Request body for both createNamespace and updateNamespace: a namespace name, three long size
    // limits and an AccessMode. The limits are primitive longs, so none of them can be null the
    // way an optional boxed property can.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerCreateSpec")
    @internal
    @propertyOrder(value={"namespace", "maxSizeEventsToGuest", "maxSizeEventsFromGuest", "maxSizeData", "accessMode"})
    public static interface CreateSpec
    extends DynamicData {
        @versionClass(value={version8.class})
        public String getNamespace();

        @versionClass(value={version8.class})
        public void setNamespace(String namespace);

        // Limit for events sent to the guest; NamespaceInfo reports the same quantity as
        // eventsToGuest.
        @versionClass(value={version8.class})
        public long getMaxSizeEventsToGuest();

        @versionClass(value={version8.class})
        public void setMaxSizeEventsToGuest(long maxSizeEventsToGuest);

        // Limit for events coming from the guest; NamespaceInfo reports it as eventsFromGuest.
        @versionClass(value={version8.class})
        public long getMaxSizeEventsFromGuest();

        @versionClass(value={version8.class})
        public void setMaxSizeEventsFromGuest(long maxSizeEventsFromGuest);

        // Limit for the key/value data; NamespaceInfo reports it as data.
        @versionClass(value={version8.class})
        public long getMaxSizeData();

        @versionClass(value={version8.class})
        public void setMaxSizeData(long maxSizeData);

        @versionClass(value={version8.class})
        public AccessMode getAccessMode();

        @versionClass(value={version8.class})
        public void setAccessMode(AccessMode accessMode);
    }

    // Result of queryNamespace. It mirrors CreateSpec property for property, except that each of
    // the three long limits becomes a NamespaceAllocation holding both a limit and an allocated
    // amount.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerNamespaceInfo")
    @internal
    @propertyOrder(value={"namespace", "eventsToGuest", "eventsFromGuest", "data", "accessMode"})
    public static interface NamespaceInfo
    extends DynamicData {
        @versionClass(value={version8.class})
        public String getNamespace();

        @versionClass(value={version8.class})
        public void setNamespace(String namespace);

        @versionClass(value={version8.class})
        public NamespaceAllocation getEventsToGuest();

        @versionClass(value={version8.class})
        public void setEventsToGuest(NamespaceAllocation eventsToGuest);

        @versionClass(value={version8.class})
        public NamespaceAllocation getEventsFromGuest();

        @versionClass(value={version8.class})
        public void setEventsFromGuest(NamespaceAllocation eventsFromGuest);

        @versionClass(value={version8.class})
        public NamespaceAllocation getData();

        @versionClass(value={version8.class})
        public void setData(NamespaceAllocation data);

        @versionClass(value={version8.class})
        public AccessMode getAccessMode();

        @versionClass(value={version8.class})
        public void setAccessMode(AccessMode accessMode);

        // Pairs a limit with the amount allocated against it, both as primitive longs;
        // NamespaceInfo holds three of these, one per size.
        @versionClass(value={version8.class})
        @data
        @wsdlName(value="VirtualMachineNamespaceManagerNamespaceInfoNamespaceAllocation")
        @internal
        @propertyOrder(value={"limit", "allocated"})
        public static interface NamespaceAllocation
        extends DynamicData {
            @versionClass(value={version8.class})
            public long getLimit();

            @versionClass(value={version8.class})
            public void setLimit(long limit);

            @versionClass(value={version8.class})
            public long getAllocated();

            @versionClass(value={version8.class})
            public void setAllocated(long allocated);
        }
    }

    // Result of fetchEventsFromGuest: an optional map-tagged array of event strings plus an
    // eventsDropped flag. The flag is a primitive boolean, so it is present even when events is
    // absent.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerEventList")
    @internal
    @propertyOrder(value={"events", "eventsDropped"})
    public static interface EventList
    extends DynamicData {
        @map
        @optional
        @versionClass(value={version8.class})
        public String[] getEvents();

        @map
        @optional
        @versionClass(value={version8.class})
        public void setEvents(String[] events);

        @versionClass(value={version8.class})
        public boolean isEventsDropped();

        @versionClass(value={version8.class})
        public void setEventsDropped(boolean eventsDropped);
    }

    // One entry in an updateData request: an op code, a required key, and an optional value and
    // oldValue.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerDataSpec")
    @internal
    @propertyOrder(value={"opCode", "key", "value", "oldValue"})
    public static interface DataSpec
    extends DynamicData {
        @versionClass(value={version8.class})
        public OpCode getOpCode();

        @versionClass(value={version8.class})
        public void setOpCode(OpCode opCode);

        @versionClass(value={version8.class})
        public String getKey();

        @versionClass(value={version8.class})
        public void setKey(String key);

        @optional
        @versionClass(value={version8.class})
        public String getValue();

        @optional
        @versionClass(value={version8.class})
        public void setValue(String value);

        @optional
        @versionClass(value={version8.class})
        public String getOldValue();

        @optional
        @versionClass(value={version8.class})
        public void setOldValue(String oldValue);

        // The two op codes a DataSpec can carry, under their own WSDL name.
        @versionClass(value={version8.class})
        @wsdlName(value="VirtualMachineNamespaceManagerDataSpecOpCode")
        @internal
        public static enum OpCode {
            updateAlways,
            updateIfEqual;

        }
    }

    // One key and its optional value, as returned in a QueryResult.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerDataInfo")
    @internal
    @propertyOrder(value={"key", "value"})
    public static interface DataInfo
    extends DynamicData {
        @versionClass(value={version8.class})
        public String getKey();

        @versionClass(value={version8.class})
        public void setKey(String key);

        @optional
        @versionClass(value={version8.class})
        public String getValue();

        @optional
        @versionClass(value={version8.class})
        public void setValue(String value);
    }

    // Result of retrieveData: an optional map-tagged array of DataInfo entries and an optional
    // nextQuery string.
    @versionClass(value={version8.class})
    @data
    @wsdlName(value="VirtualMachineNamespaceManagerQueryResult")
    @internal
    @propertyOrder(value={"dataInfo", "nextQuery"})
    public static interface QueryResult
    extends DynamicData {
        @map
        @optional
        @versionClass(value={version8.class})
        public DataInfo[] getDataInfo();

        @map
        @optional
        @versionClass(value={version8.class})
        public void setDataInfo(DataInfo[] dataInfo);

        @optional
        @versionClass(value={version8.class})
        public String getNextQuery();

        @optional
        @versionClass(value={version8.class})
        public void setNextQuery(String nextQuery);
    }
}
