/*
 * Mirrors the vCenter inventory in a static map from managed object reference to parsed property
 * set, and republishes it through ViInventoryBridge. connect builds a dedicated property collector
 * whose filter covers a fixed table of types and property paths. getUpdates calls waitForUpdatesEx
 * with the last version token and applies enter, modify and leave updates to the map. waitOnce
 * then sends every object, the relationship tree and the pending deletions over the bridge while
 * holding the bridge lock. Connection-listener callbacks bump a counter that makes connect rebuild
 * the filter and flag the map for clearing.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.MissingObject;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.TraversalSpec;
import com.vmware.vshield.vsm.exceptions.StaleObjectStateException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.inventory.sync.InventorySyncEventPublisher;
import com.vmware.vshield.vsm.inventorysync.common.Ewma;
import com.vmware.vshield.vsm.inventorysync.common.Tracer;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.SuppressFBWarnings;
import com.vmware.vshield.vsm.vcbackoffconfig.service.VcBackOffConfigService;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.NotConnectedException;
import com.vmware.vshield.vsm.vcserver.UnknownVcServerException;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.persistence.OptimisticLockException;

import org.hibernate.StaleStateException;
import org.hibernate.exception.LockAcquisitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.stereotype.Component;

/**
 * Spring creates this bean, auto-starts it in phase 1, and the constructor records the instance as
 * the static singleton that getInstance returns.
 */
@Component
public class ViInventory implements SmartLifecycle {
    private static final Logger logger = Logger.getLogger();
    /**
     * Tracer keyed by the fully qualified class name; most progress and error messages go through
     * it, while logger is used for the parameterised messages.
     */
    final   static Tracer log = new Tracer("com.vmware.vshield.vsm.inventorysync.ViInventory");
    /**
     * Defaults to 5000 ms and can be overridden by the vfc.viinventory.waitConnectBackoffMs system
     * property. getUpdates sleeps this long after a failed connect. disconnect sleeps twice as
     * long (10 s by default) when closing the VC connection throws.
     */
    private static final long vcWaitConnectFailureBackoffTimeMillis = Long
            .getLong("vfc.viinventory.waitConnectBackoffMs", (long)5 * 1000);

    /**
     * Tag passed as the first argument to most Tracer calls, so log lines from this class share
     * one source name.
     */
    private static final String classname = "ViInventory";

    /**
     * Stable name for the table used for serialized VC inventory.
     */
    protected static final String VC_INVENTORY_SERIALIZED_TABLE = "VC_INVENTORY_SERIALIZED";

    /**
     * The number of times we'll try to resolve links between VI managed objects
     * before calling an impasse and pleading for a fresh VC Inventory.
     */
    private static final int maxUnresolveMors = Integer.getInteger(
            "vfc.viinventory.maxResolveMors", 30);

    /**
     * The number of milliseconds we'll fast poll for inventory changes after
     * successfully syncing inventory.
     */
    private static final int maxTimeToWaitForUpdatesMillis = Integer
            .getInteger("vfc.viinventory.maxTimeToWaitForUpdates", 60 * 1000);

    /**
     * The number of milliseconds we'll sleep between attempts to get a VC
     * default connection.
     */
    private static final long vcCheckDefaultConnTimeMillis = Long.getLong(
            "vfc.viinventory.checkMs", (long)15 * 1000);

    /**
     * Serves two roles: it is the seed value (5) fed into ewma after a reset, and it is the pause
     * in seconds (5000 ms) that getWaitTimeMillis returns when back-off is on and the average wait
     * is short.
     */
    private static final int maxWaitTimeSecs = Integer.getInteger(
            "vfc.viinventory.maxWaitTimeSecs", 5);

    /** initialized to 1 seconds */
    private static final long vimoPropertiesSleepTime = Long.getLong(
            "vfc.viinventory.msToSleepAtVimoWait", (long)1 * 1000);

    /** Initialized to 2 minutes (120 seconds) */
    private static final long vimoPropertiesWaitTime = Long.getLong(
            "vfc.viinventory.msToWaitForVimo", (long)2 * 60 * 1000);

    private static final boolean forceWaitForUpdates = Boolean.getBoolean("vfc.viinventory.forceWaitForUpdates");
    private static final boolean forceWaitForUpdatesChunking = Boolean.getBoolean("vfc.viinventory.forceWaitForUpdatesChunking");

    private static final int maxVimosForSerialization = Integer.getInteger("vfc.viinventory.maxVimosForSerialization", 1000);

    /* number of attempts at the bridge update before giving up. Default 5 times */
    private  static final int maxBridgeRetries = Integer.getInteger("vfc.viinventory.maxBridgeRetries", 5);

    /**
     * Set if MORefs need to be resolved again.
     */
    private volatile boolean needResolveMorefs;

    /**
     * Set if we just got a set of property collector updates and there were no
     * truncated updates. Otherwise false. This is used in conjunction with
     * needResolveMorefs.
     */
    private volatile boolean lastReadWasComplete;

    /**
     * A state variable for how many times we've been unable to resolve
     * references between VI managed objects.
     */
    private int unresolvedMORCount;

    /**
     * State variable about whether the VIMO changes we've gotten since last we
     * checked may affect the IP lists.
     */
    private boolean vimoChangesForIpLists;

    /** Properties that are gathered for each object as it comes into the VIMO map. */
    private static HashMap<String, String[]> h_properties_to_get_vi25 = null;

    /** Properties that are gathered for each object as it comes into the VIMO map. */
    private static HashMap<String, String[]> h_properties_to_get_vi4 = null;

    /**
     * The inventory. This maps VI managed object reference to the property set
     * for that object.
     */
    private static volatile HashMap<ManagedObjectReference, ViManagedObjectProps> currentPropsMap = new HashMap<ManagedObjectReference, ViManagedObjectProps>();

    /** This is the iteration that the property was processed */
    private static volatile long propertiesIteration = 1;

    /**
     * References whose leave updates arrived since the last completed bridge batch. It is filled
     * in processUpdates, drained by processDeletions, cleared only after publishEndUpdates
     * succeeds, and also cleared on a state reset.
     */
    private static volatile Set<ManagedObjectReference> deletedObjects = new HashSet<ManagedObjectReference>();
    /** The main root folder. */
    private ManagedObjectReference _rootFolder;

    /** cached root folder name */
    private volatile static String cached_rootFolderName = null;

    /** true if we've made a full pass resolving MOrefs and building references. */
    private volatile boolean inventoryUpdateComplete = false;

    /** Set to true if we need to delete our state and resync with VC. */
    private volatile boolean needToResetOurState = true;

    /**
     * Written by the constructor, so it holds the most recently constructed instance; getInstance
     * returns null if no instance has been built yet.
     */
    private static ViInventory _singleton = null;

    /**
     * Source of the VC connection; both connect and the helper thread read from it, and
     * registerWithDefaultVcConn hooks its lifecycle events.
     */
    @Autowired
    private DefaultVcConnection defaultVcConn;
    /**
     * Changed only through setConnChanged, which the connection-listener callbacks and
     * cleanupBeforeDisconnect call.
     */
    private volatile boolean isConnected = false;
    /**
     * Incremented once for every real flip of isConnected, so a drop followed by a reconnect
     * leaves it two higher; connect compares it with vcConnNum to notice that its filter belongs
     * to an older session.
     */
    private AtomicInteger connChangedNum = new AtomicInteger(0);
    /**
     * Value of connChangedNum captured when connect last started building a filter.
     */
    private int vcConnNum= 0;
    private final Random rand = new Random();

    /**
     * Daemon helper that polls defaultVcConn until a connection can be obtained, logs the API
     * version and build, and then exits; its fields only hold what the last successful attempt
     * read.
     */
    private class VCDefaultConnectThread extends Thread {
        private VcConnection vcConn;
        private String vcVersion;
        private String vcBuild;

        /**
         * Marked as a daemon so a thread that never connects does not keep the JVM alive at
         * shutdown.
         */
        VCDefaultConnectThread() {
            setName("VCDefaultConnectThread");
            setDaemon(true);
        }

        @Override
        public void run() {
            String className ="VCDefaultConnectThread";
            String methodName="run";

            // When no VC server address is configured, no attempt is made and the loop goes
            // straight to the 15 s default sleep.
            while (true) {
                if (defaultVcConn.isVcServerAddressConfigured())
                    try {
                        vcConn = defaultVcConn.getVcConnection();
                        vcVersion = vcConn.getApiVersion();
                        vcBuild = vcConn.getVcBuild();
                        logger.info(className, new Object[]{methodName, "have connection to VC, api version:{} , build :{} ", vcVersion, vcBuild});
                        // Returning after the first success ends the thread; later reconnects are
                        // left to connect and the listener callbacks.
                        return;
                    } catch (RuntimeException e) {
                        log.debug(e.getMessage()+" Exception occurred while getting VC connection for ViInventory");
                    }
                try {
                    Thread.sleep(vcCheckDefaultConnTimeMillis);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the current sleep short; the loop keeps polling, so
                    // interrupting this thread does not stop it.
                    ;
                }
            }
        }
    }

    ViInventory() {
        _singleton = this;
    }

    /**
     * Synchronized; every call rebuilds the static property tables through init_properties before
     * returning the singleton. This is the only shown path that sets h_properties_to_get, which
     * filter creation requires.
     */
    public static synchronized ViInventory getInstance() {
        init_properties();
        return _singleton;
    }

    /**
     * Becomes true once connect has read a non-null root folder reference from the service
     * instance content.
     */
    public boolean isInventoryInitialized() {
        if (_rootFolder == null)
            return false;
        else
            return true;
    }

    /**
     * Set to true after the first batch that waitOnce publishes without error; no shown code sets
     * it back to false.
     */
    public boolean isCacheInitialized() {
        return inventoryUpdateComplete;
    }

    /**
     * Fast path: the existing filter is reused only while the connection is up and no connect or
     * disconnect event has happened since it was built. Otherwise a new collector and filter are
     * created, and the state is flagged for reset. A new filter with an empty version token
     * delivers every object as an enter update, and processUpdates throws on an enter for an
     * object that is already in the map. Returns false after disconnecting on any failure.
     */
    @SuppressWarnings("unchecked")
    private boolean connect() throws Exception{
        if (isConnected && (connChangedNum.get() == vcConnNum)) {
            return true;
        }

        try {
            VcConnection vcConn = defaultVcConn.getVcConnection();
            // The counter is captured before the filter is built, so an event that fires during
            // the build still forces another rebuild on the next call.
            vcConnNum = connChangedNum.get();
            setNeedToResetOurState(true);

            ServiceInstanceContent serviceInstanceContent = vcConn.getServiceInstanceContent();
            _rootFolder = serviceInstanceContent.getRootFolder();
            if(_rootFolder == null)
                log.info("connect", "rootFolder", "NULL");
            // Requires h_properties_to_get to have been filled by init_properties; it creates a
            // fresh property collector and replaces filterSpecMor.
            createFilterForWait(vcConn);
            return true;
        }
        catch (Exception e) {
            log.warning(classname, "connect", "Inventory cannot connect to VC because:"+e.getMessage());
            log.debug(classname, "", e);
            // An unknown VC server gets only the short warning above; every other failure also has
            // its full stack trace written at info level.
            if(!(e instanceof UnknownVcServerException)) {
                StringWriter writer = new  StringWriter();
                PrintWriter pw = new  PrintWriter(writer);
                e.printStackTrace(pw);
                log.info(classname, "connect", "Inventory cannot connect to VC because:"+writer.toString());
            }
            // Dropping the VC connection here also sets needToResetOurState, so the next
            // successful connect starts from an empty map.
            disconnect();
        }

        return false;
    }

    /**
     * Clears everything derived from the old filter. The empty lastVersion makes the next
     * waitForUpdatesEx return the full initial data set, and the map and deletion set are emptied
     * so those enter updates do not collide with stale entries. ewma is seeded with
     * maxWaitTimeSecs (5), the unresolved counter restarts at zero, and the bridge is put back
     * into its start state.
     */
    private void resetOurState() {
        ewma.reset();
        ewma.update(maxWaitTimeSecs);
        unresolvedMORCount = 0;
        lastVersion = "";
        currentPropsMap.clear();
        deletedObjects.clear();
        ViInventoryBridge.setStartState();
    }

    /**
     * Returns a pause only when the back-off service exists and reports back-off enabled, and the
     * average wait is 2 s or less. For example, an average of 1 gives 5000 ms, while an average of
     * 3, or a missing service, gives 0. The average is built from wait times rounded to whole
     * seconds in getUpdates.
     */
    private long getWaitTimeMillis() {
        boolean enabled = false;
        if (vcBackOffConfigService != null)
            enabled = vcBackOffConfigService.isBackOffEnabled();

        if (enabled) {
            // Calculate how long to wait between getting updates.
            int avg = ewma.getAverage();
            if (avg <= 2) {
                return (maxWaitTimeSecs * 1000);
            }
        }

        return 0;
    }

    /**
     * Plain accessors for the volatile flag that getUpdates checks before every wait.
     */
    private void setNeedToResetOurState(boolean f) {
        this.needToResetOurState = f;
    }

    private boolean getNeedToResetOurState() {
        return this.needToResetOurState;
    }

    /**
     * The counter moves only on a real transition. For example, a handleConnectComplete while
     * already connected leaves connChangedNum unchanged, so connect keeps its current filter.
     */
    private void setConnChanged(boolean connected) {
        if (isConnected != connected) {
            connChangedNum.incrementAndGet();
        }
        isConnected = connected;
        log.info("isConnected: "+isConnected + " connChangedNum: "+connChangedNum);
    }

    /**
     * Runs from the handleBeforeDisconnect callback. It first cancels any blocked
     * waitForUpdatesEx, which makes getUpdates see RequestCanceled, and then destroys the filter
     * and the collector. Each step has its own try so one failure does not skip the rest. Finally
     * it marks the session as disconnected, which bumps connChangedNum.
     */
    private void cleanupBeforeDisconnect() {
        final String methodName = "cancelUpdate";
        log.info(classname, methodName, "cancelUpdate");

        try {
            if (propertyCollector != null) {
                propertyCollector.cancelWaitForUpdates();
            }
        }
        catch (Exception err) {
            log.info(classname, methodName, "propertyCollector cancelWaitForUpdates failed: "+err.getMessage());
        }
        try {
            if (propertyCollectorFilter != null) {
                propertyCollectorFilter.destroy();
                propertyCollectorFilter = null;
            }
        }
        catch (Exception err) {
            log.info(classname, methodName, "propertyCollectorFilter destory failed: "+err.getMessage());
        }
        try {
            if (propertyCollector != null) {
                propertyCollector.destroy();
                propertyCollector = null;
            }
        }
        catch (Exception err) {
            log.info(classname, methodName, "propertyCollector destory failed: "+err.getMessage());
        }

        // With no current filter reference, updates that still arrive for the destroyed filter
        // fail the equality check in processUpdates and are skipped.
        filterSpecMor =null;  //reset filter MOR
        setConnChanged(false);
    }

    /**
     * Synchronized, and on a failed VC disconnect it sleeps twice
     * vcWaitConnectFailureBackoffTimeMillis while holding the monitor. Whether or not the
     * disconnect worked, the state is flagged for reset so the map is rebuilt after reconnecting.
     */
    @SuppressFBWarnings(value = "SWL_SLEEP_WITH_LOCK_HELD",
    justification = "risky to fix, and disconnect is unusual/rare event")
    private synchronized void disconnect() {
        final String methodName = "disconnect";

        log.info(classname, methodName, "Disconnected from VC:");
        try {
            defaultVcConn.disconnect();
        }
        catch (RuntimeException err) {
            log.info(classname, methodName, "Disconnected from VC:"+err.getMessage());
            try {
                Thread.sleep(2 * vcWaitConnectFailureBackoffTimeMillis);
            } catch (InterruptedException e) {
                log.info(classname, methodName, "sleep failed: "+e.getMessage());
            }
        }

        setNeedToResetOurState(true);
    }

    /**
     * Here we gather (via a property collector) all the properties needed to
     * build the inventory data.
     */
    private static void init_properties() {
        // Builds two per-type tables of property paths: a base table, and a copy that also asks
        // for Datacenter.networkFolder, which becomes the active h_properties_to_get. Any
        // Throwable is only logged, which can leave the tables partly built.
        try {
            h_properties_to_get_vi25 = new HashMap<String, String[]>();

            // Each key is a managed object type name and each value is the list of property paths
            // requested for that type; the trailing commas in these array initialisers are legal
            // Java.
            h_properties_to_get_vi25.put("Folder", new String[]
                                                                                   {
                    "childEntity",
                    "name",
                    "parent",
                    "childType",
                                                                                   });

            h_properties_to_get_vi25.put("Datacenter", new String[]
                                                                                          {
                    "name",
                    "parent",
                    "hostFolder",
                    "vmFolder",
                    "datastore",
                                                                                          });

            h_properties_to_get_vi25.put("ComputeResource", new String[]
                                                                                                  {
                    "host",
                    "name",
                    "parent",
                    "network",
                    "resourcePool",
                                                                                                  });

            h_properties_to_get_vi25.put("ClusterComputeResource", new String[]
                                                                                                            {
                    "host",
                    "name",
                    "parent",
                    "network",
                    "resourcePool",
                                                                                                            });

            // Dotted paths such as hardware.systemInfo.uuid ask the collector for a nested member
            // rather than the whole property object.
            h_properties_to_get_vi25.put("HostSystem", new String[]
                                                                                               {
                    "config.network",
                    "name",
                    "parent",
                    "vm",
                    "runtime",
                    "datastore",
                    "summary.config.sslThumbprint",
                    "hardware.cpuInfo",
                    "hardware.systemInfo.uuid",
                    "summary.config.product.version",
                    "summary.config.product.apiVersion",
                                                                                               });

            h_properties_to_get_vi25.put("ResourcePool", new String[]
                                                                                                 {
                    "name",
                    "parent",
                    "resourcePool",
                    "vm",
                                                                                                 });
            // The extraConfig["..."] entries select single keyed elements of the extraConfig
            // array, and product[0].name selects the first vApp product's name.
            h_properties_to_get_vi25.put("VirtualMachine", new String[]
                                                                                                   {
                    "config.uuid",
                    "config.instanceUuid",
                    "config.template",
                    "config.datastoreUrl",
                    "config.hardware.device",
                    "config.extraConfig[\"vshield.vmtype\"]",
                    "config.extraConfig[\"vshield.vmversion\"]",
                    "config.extraConfig[\"vshield.vmbuild\"]",
                    "config.files",
                    "resourcePool",

                    "customValue", /* retrieving custom values for VM properties */

                              "name",
                              "parent",
                              "runtime.host",
                              "runtime.powerState",
                              "guest.net",
                              "guest.ipAddress",
                              "guest.hostName",
                              "guest.guestFullName",
                              "guest.toolsRunningStatus",
                              "summary.guest.ipAddress",
                              "datastore",
                              "config.vAppConfig.product[0].name",
                              "config.ftInfo",
                                                                                                   });

            h_properties_to_get_vi25.put("Datastore", new String[]
                                                                                              {
                    "name",
                    "parent",
                                                                                              });

            // These network types use names from ViManagedObjectType, so the keys match the type
            // strings that createVimoPropsObject compares against.
            h_properties_to_get_vi25.put(ViManagedObjectType.NETWORK.getName(), new String[]
                                                                                            {
                    "name",
                    "parent",
                    "host",
                                                                                            });

            h_properties_to_get_vi25.put(ViManagedObjectType.OPAQUE_NETWORK.getName(), new String[]
                                                                                                  {
                    "name",
                    "parent",
                    "host",
                                                                                                  });

            h_properties_to_get_vi25.put(ViManagedObjectType.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getName(), new String[]
                                                                                                                      {
                    "name",
                    "parent",
                    "summary",
                    "config",
                    "portgroup",
                                                                                                                      });

            h_properties_to_get_vi25.put(ViManagedObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP.getName(), new String[]
                                                                                                                    {
                    "name",
                    "parent",
                    "host",
                    "config",
                    "key"
                                                                                                                    });

            h_properties_to_get_vi25.put("VirtualApp", new String[]
                                                                                                {
                    "name",
                    "parent",
                    "parentFolder",
                    "resourcePool",
                    "vm"
                                                                                                });

            // The HashMap copy shares the base table's arrays, but addProperty stores a new array
            // for Datacenter, so the base table keeps its original five Datacenter paths.
            h_properties_to_get_vi4 = new  HashMap<String, String[]>(h_properties_to_get_vi25);
            addProperty(h_properties_to_get_vi4, "Datacenter", "networkFolder");

            // Requested through a separate PropertySpec that createFilterForWait adds, since
            // LicenseManager is not a key of the type table.
            licenseMgrPropsToGet = new String[]{"licenses"};

            // The same table supplies both the ContainerView type list and the per-type
            // PropertySpecs, so a type added here is both watched and read.
            h_properties_to_get = h_properties_to_get_vi4;

        } catch (Throwable t) {
            log.error(classname, "init_properties", t);
        }
    }

    /**
     * Zero-length array used only to give toArray its element type; toArray allocates a correctly
     * sized array itself.
     */
    private final static String[] template = new String[0];
    /**
     * Copies the type's array into a growable list, appends the path, and stores a new array. If
     * morType has no entry, Arrays.asList receives null and throws NullPointerException, which
     * init_properties catches and logs.
     */
    private static void addProperty(Map<String, String[]> map, String morType, String property) {
        String[] arr = map.get(morType);
        List<String> list = Arrays.asList(arr);
        ArrayList<String> newlist = new ArrayList<String>(list);
        newlist.add(property);
        arr = newlist.toArray(template);
        map.put(morType, arr);
    }

    /**
     * Reference of the filter currently owned by this class; processUpdates ignores filter updates
     * that carry any other reference.
     */
    ManagedObjectReference filterSpecMor = null;
    ManagedObjectReference rootContainerView = null;

    /**
     * Version token from the last UpdateSet; the empty string asks the collector for the complete
     * current state.
     */
    String lastVersion = "";

    /**
     * Serialises createFilterForWait so two builds cannot interleave their collector and filter
     * fields.
     */
    Object filterLock = new Object();

    /**
     * Object spec for the root folder itself, not skipped. When traversal is wanted, the selection
     * specs come from traversalSpecUtil and decide which objects are reached from the root.
     */
    private ObjectSpec getRootObjectSpec(boolean forTraversalSpec, VcConnection vcConn) {
        ObjectSpec osRoot = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl();
        ManagedObjectReference rootMor = vcConn.getRootFolderMor();
        osRoot.setObj(rootMor);
        osRoot.setSkip(Boolean.FALSE);

        if (forTraversalSpec) {
            // Add the selection specs for traversal
            osRoot.setSelectSet(traversalSpecUtil.getSelectionSpecForTraversal());
        }
        return osRoot;
    }

    /**
     * Creates a recursive ContainerView rooted at the root folder that holds every type in
     * h_properties_to_get. The traversal spec follows the view's view property from the view to
     * each contained object. A new view is created each time a filter is built.
     */
    private ObjectSpec getContainerViewObjectSpec(VcConnection vcConn) {
        // Create a traversal spec to select all objects in the view from the view traversal
        TraversalSpec tspec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.TraversalSpecImpl("viewToObject", new TypeNameImpl("ContainerView"), "view", Boolean.valueOf(false), null);
        ManagedObjectReference rootMor = vcConn.getRootFolderMor();
        ViewManager viewMgr = vcConn.getViewManager();
        String [] type = h_properties_to_get.keySet().toArray(new String[0]);
        TypeName[] typeArray = new TypeName[type.length];

        for (int i = 0; i < type.length; i++) {
            typeArray[i] = new TypeNameImpl(type[i]);
        }
        // The third argument requests a recursive view, so objects in nested folders are included
        // and not only the root's direct children.
        ManagedObjectReference containerMor = viewMgr.createContainerView(rootMor, typeArray, true);

        // Create an object spec to start traversal from the container view
        ObjectSpec os = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl();
        os.setObj(containerMor);
        os.setSkip (false);
        os.setSelectSet(new SelectionSpec[] {tspec});
        return os;
    }
    /**
     * Reads the feature.traversalspec.enabled toggle; if reading it throws, the result stays false
     * and the container-view mode is used.
     */
    private boolean isTraversalSpecEnabled() {
        boolean status = false;
        try {
            status = featureToggleService.getFeatureStatus("feature.traversalspec.enabled");
        }
        catch (Exception ex) {
            logger.error("Error while getting feature status for TraversalSpecEnabled : {}",
                    new Object[]{ex.getMessage()});
        }
        return status;
    }
    /**
     * Always watches the license manager. It then either adds a root-folder spec with the
     * traversal selection set, or adds the container view plus a bare root-folder spec. The root
     * folder is added separately in that mode because a container view lists the objects under its
     * container, not the container itself, and publishRelationships starts its walk from the root
     * folder's entry.
     */
    private ObjectSpec[] getObjectSpecs(VcConnection vcConn) {
        List<ObjectSpec> objectSpecList = new ArrayList<ObjectSpec>();

        // Get all changes to  License Mgr
        ObjectSpec osLicense = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl();
        osLicense.setObj(vcConn.getServiceInstanceContent().getLicenseManager());
        osLicense.setSkip(Boolean.FALSE);
        objectSpecList.add(osLicense);

        boolean isTraversalSpecEnabled = isTraversalSpecEnabled();
        logger.info("TraversalSpec enable : {}",new Object[]{isTraversalSpecEnabled});;
        if (isTraversalSpecEnabled)
        {
            objectSpecList.add(getRootObjectSpec(isTraversalSpecEnabled, vcConn));
        }
        else
        {
            // Get changes from view container
            objectSpecList.add(getContainerViewObjectSpec(vcConn));

            // Also get changes from the rootFolder object
            objectSpecList.add(getRootObjectSpec(false, vcConn));
        }

        ObjectSpec[] objectSpecs = new ObjectSpec[objectSpecList.size()];
        objectSpecList.toArray(objectSpecs);
        logger.info("ObjectSpecs : {}",new Object[]{objectSpecList});;
        return objectSpecs;
    }

    /**
     * Created in createFilterForWait and destroyed in cleanupBeforeDisconnect; getUpdates waits on
     * and cancels through propertyCollector.
     */
    PropertyCollector.Filter propertyCollectorFilter = null;
    PropertyCollector propertyCollector = null;

    /**
     * Builds one PropertySpec per type with all set to false and the table's explicit paths, plus
     * one PropertySpec for the license manager. It combines them with the object specs into a
     * FilterSpec. The filter is created on a new collector from createPropertyCollector, so waits
     * and cancels here only touch this inventory's collector. The returned filter reference is
     * wrapped in a stub so it can be destroyed later.
     */
    @SuppressWarnings("unchecked")
    private void createFilterForWait(VcConnection vcConn) throws Exception{
        synchronized (filterLock) {
            List<PropertySpec> psList = new ArrayList<PropertySpec>(h_properties_to_get.size());
            for (Map.Entry<String, String[]> entry : h_properties_to_get.entrySet()) {
                PropertySpec ps = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl();
                ps.setAll(false);
                ps.setType(new TypeNameImpl(entry.getKey()));
                ps.setPathSet(entry.getValue());
                psList.add(ps);
            }
            PropertySpec ps = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl();
            ps.setAll(false);
            ps.setType(new TypeNameImpl(ViManagedObjectType.LICENSE_MANAGER.getName()));
            ps.setPathSet(licenseMgrPropsToGet );
            psList.add(ps);

            FilterSpec pfs = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.FilterSpecImpl();
         // Set PropertySpecs.
            pfs.setPropSet(psList.toArray(new PropertySpec[]{}));

            // Set ObjectSpecs.
            pfs.setObjectSet(getObjectSpecs(vcConn));

            propertyCollector = vcConn.createPropertyCollector();
            filterSpecMor = propertyCollector.createFilter(pfs, false);

            propertyCollectorFilter =
                vcConn.getVimClient().createStub(
                        PropertyCollector.Filter.class,
                        filterSpecMor);
        }
    }


    /**
     * Stores the current time in epoch milliseconds, as a decimal string, through vcCfgMgmtApi. A
     * failure is logged as a warning and does not stop the rest of waitOnce.
     */
    private void updateLastInventoryTime() {
        String inventoryUpdateTime = String.valueOf(new Date().getTime());
        final String methodName = "updateLastInventoryTime";
        try {
            log.debug(classname, methodName, "Updating inventoryUpdateTime : "+inventoryUpdateTime);
            vcCfgMgmtApi.setVMwareVirtualCenterconfig(inventoryUpdateTime);
        }
        catch(Exception e)
        {
            log.warning(classname, methodName, "Cannot update inventory time", e);
        }
    }

    /**
     * Create a ViManagedObjectProps object that corresponds to the passed in MOREF.
     * @param obj
     * @return ViManagedObjectProps
     */
    private ViManagedObjectProps createVimoPropsObject(ManagedObjectReference obj)
    {
        // Chooses the property-holder subclass from the reference's type string; any type not
        // listed gets the base ViManagedObjectProps. Creating a VirtualMachine, Datacenter,
        // ComputeResource, ClusterComputeResource, ResourcePool, VirtualApp or
        // DistributedVirtualPortgroup holder also sets vimoChangesForIpLists, while the other
        // types leave it alone.
        String objtype = obj.getType();
        String id = obj.getValue();

        if (objtype.equals(ViManagedObjectType.HOST_SYSTEM.getName())) {
            return new ViManagedHostSystemProps(id);
        } else if (objtype.equals(ViManagedObjectType.VIRTUAL_MACHINE.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedVirtualMachineProps(id);
        } else if (objtype.equals(ViManagedObjectType.DATACENTER.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedDataCenterProps(id);
        } else if (objtype.equals(ViManagedObjectType.COMPUTE_RESOURCE.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedComputeResourceProps(id);
        } else if (objtype.equals(ViManagedObjectType.CLUSTER_COMPUTE_RESOURCE.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedClusterComputeResourceProps(id);
        } else if (objtype.equals(ViManagedObjectType.RESOURCE_POOL.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedResourcePoolProps(id);
        } else if (objtype.equals(ViManagedObjectType.VIRTUAL_APP.getName())) {
            vimoChangesForIpLists = true;
            return new ViManagedVirtualAppProps(id);
        } else if (objtype.equals(ViManagedObjectType.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getName())) {
            return new ViVmwareDVSProps(id);
        } else if (objtype.equals(ViManagedObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP.getName())) {
            vimoChangesForIpLists = true;
            return new ViDistribVPortgroupProps(id);
        } else if (objtype.equals(ViManagedObjectType.DATASTORE.getName())) {
            return new ViManagedDatastoreProps(id);
        } else if (objtype.equals(ViManagedObjectType.FOLDER.getName())) {
            return new ViManagedFolderProps(id);
        } else if (objtype.equals(ViManagedObjectType.LICENSE_MANAGER.getName())) {
            return new ViManagedLicenseManagerProps(id);
        } else if (objtype.equals(ViManagedObjectType.NETWORK.getName())) {
            return new ViNetworkProps(id);
        } else if (objtype.equals(ViManagedObjectType.OPAQUE_NETWORK.getName())) {
            return new ViOpaqueNetworkProps(id);
        }

        return new ViManagedObjectProps(id);

    }

    /**
     * when an object is deleted, if it is one of the ones we care about,
     * we want to determine from it, whether or not any of the IP lists have changed
     *
     * @param obj
     */
    private void processDeletedObject(ManagedObjectReference obj)
    {
        // Sets vimoChangesForIpLists for the same seven types that set it on creation in
        // createVimoPropsObject; deletions of any other type leave the flag untouched.
        String objtype = obj.getType();

        if (objtype.equals(ViManagedObjectType.VIRTUAL_MACHINE.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.DATACENTER.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.COMPUTE_RESOURCE.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.CLUSTER_COMPUTE_RESOURCE.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.RESOURCE_POOL.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.VIRTUAL_APP.getName())) {
            vimoChangesForIpLists = true;
        } else if (objtype.equals(ViManagedObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP.getName())) {
            vimoChangesForIpLists = true;
        }
    }

    /**
     * Publication happens inside sendUpdates; this wrapper only times it, and any exception,
     * including UnresolvedMORsException, propagates to waitOnce.
     */
    private void attemptResolveMORefs() throws Exception {

        long startTime = System.currentTimeMillis();
        // Send the objects and their updates off to the bridge.
        sendUpdates();

        long processTime = System.currentTimeMillis() - startTime;
        log.debug("attemptResolveMORefs process time "+processTime);
    }

    /**
    * Visitor that publishes the relationships of the inventory tree nodes to the bridge.
    * A visitor returns itself if the subtree visit is to continue, and null if not.
    *
    */
   private static class PublishingVisitor extends VisitorBase {
       /**
        * Used to look up a datacenter's network and VM folders; walk itself resolves children
        * through the static currentPropsMap, which is the same map in the call from
        * publishRelationships.
        */
       private final Map<ManagedObjectReference, ViManagedObjectProps> currentPropsMap;
       /**
        * Counts defaultVisit calls, and publishRelationships reports it against the map size.
        */
       private int nodesPublished = 0; //for tracking purposes/testing

       PublishingVisitor(Map<ManagedObjectReference, ViManagedObjectProps> currentPropsMap) {
           this.currentPropsMap = currentPropsMap;
       }

       /**
        * Default here means we publish the node.
        */
       protected Visitable defaultVisit(ViManagedObjectProps node) {
           // Returning this tells walk to continue into the node's children.
           ViInventoryBridge.publishRelationships(node);
           nodesPublished++;
           return this;
       }

       /**
        * False only while the VM folder of a datacenter is being walked, and set back to true as
        * soon as that walk returns.
        */
       private boolean publishVms = true;

       @Override
       public Visitable visit(ViManagedDataCenterProps node) {
           defaultVisit(node); //publish the parent DC object
           //we have subtrees for networks and vms in this node's childen. Do them separately
           walk(currentPropsMap.get(node.getNetworkFolderMor()), this);

           publishVms = false;
           walk(currentPropsMap.get(node.getVmFolderMor()), this);
           publishVms = true;
           return this;
       }

       @Override
       public Visitable visit(ViManagedVirtualMachineProps node) {
           logger.debug("PublishingVisitor visit for node : {} with publishVMs : {} and node isTemplate : {}", 
                   new Object[]{node.getId(), publishVms, node.isTemplate()});

           if (publishVms) {
               defaultVisit(node); //publish this VM
           } else if (node.isTemplate()){
               defaultVisit(node); //publish this template
           }

           return this;
       }

       @Override
       public Visitable visit(ViManagedVirtualAppProps node) {
          if (publishVms) {
              defaultVisit(node);
          }
          return this;
      }

       public int getNodesPublished() {
           return nodesPublished;
       }
   }

   /**
    * Walk an inventory tree. Visitors, if they want to walk children, return themselves from the
    * visit(ViManagedObjectProps) call, and then we walk the children. On the way back out, we always
    * call leave on the visitor.
    */
   private static void walk(ViManagedObjectProps node, Visitable visitor) {
       // A null node, such as a child reference missing from the map or a root folder not yet
       // received, ends that branch silently. node.doVisit chooses the visitor overload for the
       // node's concrete type. A null result prunes the children, and leave is called for the node
       // in every case after its children. The recursion depth equals the depth of the inventory
       // tree.
       if (node == null) return;

       logger.debug("PublishingVisitor walk node : {} , visitor : {}",new Object[]{node.getId(), visitor.getClass().getName()});
       Visitable childVisitor = node.doVisit(visitor);

       if (childVisitor != null) {
           for (ManagedObjectReference child : node.getChildren()) {
               walk(currentPropsMap.get(child), childVisitor);
           }
       }
       visitor.leave(node);
   }

    /**
     * Publish VIMO relationship tree, starting from the root folder.
     */
    private void publishRelationships(Map<ManagedObjectReference, ViManagedObjectProps> currentPropsMap) {
        // The walk starts at the root folder's entry, so nothing is published before that entry
        // exists. The log compares published nodes with map size; for example, 120/150 means 30
        // map entries were skipped or not reached from the root.
        PublishingVisitor visitor = new PublishingVisitor(currentPropsMap);
        ViManagedObjectProps root = currentPropsMap.get(_rootFolder);
        walk(root, visitor);

        log.info(visitor.nodesPublished+"/"+currentPropsMap.size()+" objects published.");
    }

    /**
     * Per-batch tallies reset at the start of processUpdates and read by getUpdates to decide
     * whether the batch changed anything.
     */
    int totalObjs;
    int newObjs;
    int modifiedObjs;
    int removedObjs;

    /**
     * Applies one UpdateSet to the map. enter creates a typed holder, which must not already
     * exist, and parses its change set. modify parses changes into the existing holder, which must
     * exist. leave removes the entry, which must exist, and queues it for deletion publication.
     * Any mismatch throws OutOfSyncWithVCException, which propagates out of getUpdates'
     * processing; the general handler there disconnects, and that flags the state for reset.
     */
    private void processUpdates(PropertyCollector.FilterUpdate[] updates) throws Exception {
        totalObjs = 0;
        newObjs = 0;
        modifiedObjs = 0;
        removedObjs = 0;

        if (null != updates)
        {
            for (PropertyCollector.FilterUpdate filterUpdate : updates) {
                logger.debug("got prop collector update - filterUpdate.getFilter() {},\nthis.filterSpecMor:{}",
                        new Object[]{filterUpdate.getFilter(),filterSpecMor});
                // The assert only runs with assertions enabled; in normal runs the check below
                // skips an update from another filter with an info log.
                assert(filterUpdate.getFilter().equals(filterSpecMor));
                if (!filterUpdate.getFilter().equals(filterSpecMor)) {
                        logger.info("got prop collector update {}, but not for us:{}",
                            new Object[]{filterUpdate.getFilter(),filterSpecMor});
                   continue;
                              }
                ObjectUpdate [] objectUpdates = filterUpdate.getObjectSet();
                if (objectUpdates != null) {
                    for (ObjectUpdate objectUpdate : objectUpdates) {
                        ManagedObjectReference obj = objectUpdate.getObj();
                        PropertyCollector.ObjectUpdate.Kind updateKind = objectUpdate.getKind();
                        totalObjs++;

                        log.debug("updateKind " + updateKind.toString() + " obj " + obj.toString());

                        if (updateKind == PropertyCollector.ObjectUpdate.Kind.enter) {
                            if (null != currentPropsMap.get(obj)) {
                                throw new OutOfSyncWithVCException("Ut oh, VC created a new object, but we think we have it");
                            }
                            ViManagedObjectProps props = createVimoPropsObject(obj);

                            currentPropsMap.put(obj, props);

                            //set iteration to be iteration at which the obj was put into the map
                            PropertyCollector.Change [] changes = objectUpdate.getChangeSet();
                            // An enter without a change set still adds the object, but its
                            // iteration stays at whatever the new holder starts with.
                            if (changes != null) {

                                props.displayChanges(changes);

                                props.parseProperties(changes);

                                // Stamps the holder with the current batch number; getUpdates
                                // increments propertiesIteration after each complete batch with
                                // changes.
                                props.setIteration(propertiesIteration);
                            }

                            newObjs++;

                        } else if (updateKind == PropertyCollector.ObjectUpdate.Kind.modify) {
                            ViManagedObjectProps props = currentPropsMap.get(obj);
                            if (null == props) {
                                throw new OutOfSyncWithVCException("Ut oh, VC modified an existing object, but we don't have it");
                            }

                            PropertyCollector.Change [] changes = objectUpdate.getChangeSet();
                            if (changes != null) {

                                props.displayChanges(changes);

                                props.parseProperties(changes);

                                //set iteration to be iteration at which the obj was updated
                                props.setIteration(propertiesIteration);
                            }

                            modifiedObjs++;
                        } else if (updateKind == PropertyCollector.ObjectUpdate.Kind.leave) {
                            if (null == currentPropsMap.get(obj)) {
                                throw new OutOfSyncWithVCException("Ut oh, VC deleted an existing object, but we don't have it");
                            }
                            currentPropsMap.remove(obj);
                            //Determine if changes to IP lists were made
                            processDeletedObject(obj);

                            removedObjs++;
                            // Deleted references are kept until a bridge batch completes, so a
                            // deletion is not lost if publication fails before publishEndUpdates
                            // succeeds.
                            deletedObjects.add(obj);
                            log.debug("object deleted from inventory " + obj.getValue());
                        }
                    }
                }
                // Objects whose properties the collector could not read; they are only printed to
                // standard output with the fault text and are not added to the map.
                MissingObject [] missingObjects = filterUpdate.getMissingSet();
                if ((missingObjects != null) && (missingObjects.length != 0)) {
                    for (MissingObject missingObject : missingObjects) {
                        ManagedObjectReference obj = missingObject.getObj();
                        Exception fault = missingObject.getFault();

                        System.out.println(obj.getValue() + " id: " + obj + " " + fault.getLocalizedMessage());
                    }
                }
            }
        }

        infoPrint("Virtual Center: Updating Inventory. new:" +
                newObjs + " modified:" + modifiedObjs + " removed:" + removedObjs);
    }

    /**
     * Returns true only for a complete, untruncated batch that changed at least one object. A
     * failed connect sleeps 5 s by default and returns false. An optional back-off pause comes
     * next, then a pending reset is applied before waiting, so the initial enter updates of a new
     * filter land in an empty map. Each handled failure returns false, and the next call simply
     * tries again.
     */
    private boolean getUpdates() throws Exception
    {
        String methodName = "getUpdates";

        if(!connect())
        {
            try {
                Thread.sleep(vcWaitConnectFailureBackoffTimeMillis);
            } catch (InterruptedException e) {
            }
            return false;
        }

        long sleepTimeMillis = getWaitTimeMillis();
        if (sleepTimeMillis > 0) {
            log.debug(classname, methodName, "Going to wait for " + sleepTimeMillis + "ms.");
            Thread.sleep(sleepTimeMillis);
        }

        if (getNeedToResetOurState())
        {
            resetOurState();
            setNeedToResetOurState(false);
        }

        PropertyCollector.UpdateSet updates = null;

        try {
            long timeStartedWaitingForUpdates = System.currentTimeMillis();
            // Blocks until the collector has changes newer than lastVersion or the wait is
            // cancelled; the same two wait options are used for every call.
            updates = propertyCollector.waitForUpdatesEx(lastVersion, waitOptions);
            long timeWaiting = System.currentTimeMillis() - timeStartedWaitingForUpdates;

            // A null UpdateSet means the wait ended with nothing to report.
            if (updates == null)
                return false;
            // we are about to parse changes and populate
            // we have the potential of connection being lost
            // check it again
            if(!connect()) {
                logger.error("Issues in inventory connect - skipping object updates");
                return false;
            }

            // The version advances before processing, so a batch that throws partway through is
            // not requested again; recovery then goes through disconnect and a full reset.
            lastVersion = updates.getVersion();
            processUpdates(updates.getFilterSet());
            Boolean truncated = updates.getTruncated();
            // Changes from a truncated batch are already in the map, but nothing is published.
            // lastReadWasComplete is cleared, and the next wait continues from the new version to
            // fetch the rest.
            if ((truncated != null) && truncated) {
                lastReadWasComplete = false;
                log.debug(classname, methodName, "Truncated updates, last version:"+lastVersion);
                return false;
            }
            else if(newObjs + modifiedObjs + removedObjs == 0) {
                log.debug(classname, methodName, "No updates, last version:"+lastVersion);
                return false;
            }
            else {
                lastReadWasComplete = true;
                propertiesIteration++; //increment iteration number
                // The wait is rounded to whole seconds before it is averaged; for example, 1499 ms
                // gives (1499 + 500) / 1000 = 1, and 1500 ms gives 2.
                ewma.update((int)(timeWaiting + 500) / 1000);
                log.debug(classname, methodName, "Avg time waiting: "+ewma.getAverage()+" seconds.");
                log.debug(classname, methodName, "lastReadWasComplete, last version"+lastVersion+" propertiesIteration "+propertiesIteration);

                if (totalObjs == 0) {
                    log.debug(classname, methodName, "no changes, totalObjs == 0, skip");
                    return false;
                }
                else {
                    return true;
                }
            }
        }
        catch(RequestCanceled canceled) {
            log.info("Request cancelled -- continuing.");
        }
        catch (NotConnectedException nce) {
            setNeedToResetOurState(true);
        }
        catch (Exception e) {
            // A socket timeout is answered by cancelling the outstanding wait, which keeps the
            // collector; the connection is dropped only if the cancel itself fails. Any other
            // error disconnects, which also flags a reset.
            if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
                try {
                    propertyCollector.cancelWaitForUpdates();
                } catch (Exception e1) {
                    log.warning(classname, methodName, "Cannot cancel waitForUpdates"+e1);
                    log.debug(classname, methodName, e1);
                    disconnect();
                }
            } else {
                log.warning(classname, methodName, "We received error from VC, probably lost connection, will reconnect, err:"+e);
                log.info(classname, methodName, e);
                disconnect();
            }
        }

        return false;
    }

    /**
     * Gets one round of updates from VC and, if there are any, sends them over the bridge.
     *
     * @throws Exception
     */
    void waitOnce() throws Exception {
        // Performs one poll-and-publish round. A new fetch is skipped only when needResolveMorefs
        // is set and the last read was complete. On success the unresolved counter is cleared, the
        // cache is marked complete, the time is stored and a sync event is sent. Unresolved
        // references are counted, and by default the 30th consecutive failure flags a full reset.
        // Any other error disconnects.
        String methodName = "waitOnce";

        boolean gotUpdates = (needResolveMorefs && lastReadWasComplete) || getUpdates();
        if (!gotUpdates) return;

        try {
            // Cleared before publishing, so a retry through the shortcut happens only if something
            // sets the flag again.
            needResolveMorefs = false;
            attemptResolveMORefs();  // this runs relationships and tells the various consumers

            unresolvedMORCount = 0;
            log.info(classname, methodName, "Resolved, last version:"+lastVersion+" num vc objs:"+currentPropsMap.size());
            this.inventoryUpdateComplete = true;
            updateLastInventoryTime();

            //Send inventory sync event
            eventPublisher.publishSyncEvent();
        }

        catch (UnresolvedMORsException e) {
            unresolvedMORCount++;
            log.debug(classname, methodName, "UNResolved count:"+unresolvedMORCount);
            log.debug(classname, methodName, e);
            log.info(classname, methodName, "UNResolved, count:"+unresolvedMORCount+" reason:"+e.getMessage());
            // unresolvedMORCount is cleared only by a successful publish or by resetOurState, so
            // the count runs across consecutive failed rounds until one of those happens.
            if (unresolvedMORCount >= maxUnresolveMors) {
                log.warning(classname, methodName, "Too many unresolved MORs, dumping our state");
                setNeedToResetOurState(true);
            }
        }
        catch (Exception e) {
            log.error(classname, methodName, "Error resolving MORefs", e);
            disconnect();
        }
    }

    /**
     * This publishes the demise of deleted objects to the bridge.
     */
    private void processDeletions() {
        // Only the reference's value string is sent, since the type is not passed to the bridge.
        for (ManagedObjectReference obj : deletedObjects) {
            ViInventoryBridge.publishDeletion(obj.getValue());
        }
    }

    /**
     * Exception types treated as transient persistence conflicts, filled by an instance
     * initialiser on an anonymous HashSet subclass.
     */
    private final Set<Class<? extends Exception>> retryable = new HashSet<Class<? extends Exception>>() {
        private static final long serialVersionUID = 1L;
        {
            add(OptimisticLockException.class);
            add(StaleStateException.class);//presentation of StaleObjectStateException
            add(StaleObjectStateException.class);
            add(OptimisticLockingFailureException.class);
            add(HibernateOptimisticLockingFailureException.class);
            add(org.hibernate.StaleObjectStateException.class);
            add(LockAcquisitionException.class);

        }
    };
    /**
     * Matches on the exception's own class or any subclass of a listed type; a retryable exception
     * that arrives only as a cause of another exception is not matched.
     */
    private boolean isRetryable(Exception e) {
        for (Class<? extends Exception> class1 : retryable) {
            if (class1.isAssignableFrom(e.getClass())) return true;
        }
        return false;
    }

    /*
     * Sends the updates over the bridge, retrying on optimistic locking failures.
     */
    private void sendUpdates() throws Exception {
        // Holds the bridge lock around the whole publication and reruns sendUpdatesOverBridge at
        // once when a retryable exception occurs. With the default of 5, attempts 1 to 4 may
        // retry, and a failure on attempt 5 is rethrown. locked becomes true only after lock()
        // returns, so a failing lock() is never followed by unlock().
        boolean locked = false;
        ViInventoryBridge.lock();
        locked = true;
        int attempt = 1;

        try {
            while (true) {
                try {
                    sendUpdatesOverBridge();
                    return;
                } catch (Exception e) {
                    log.info(classname, "sendUpdates", "Caught " + e + " on attempt #"+attempt);

                    if (attempt < maxBridgeRetries && isRetryable(e)) {
                        attempt++;
                        continue;
                    }
                    throw e;
                }
            }
        } finally {
            if (locked) ViInventoryBridge.unlock();
        }
    }


    /**
     * Publishes every object in the map, not only those changed in this batch. Objects are
     * flushed, then relationships are published and flushed, and then deletions are published. Any
     * failure aborts the pending bridge updates, and publishEndUpdates is called in every case.
     * The caught exception, or a generic one, is thrown only when publishEndUpdates returns false.
     * When it returns true, the method ends normally and the deletion set is cleared.
     */
    private void sendUpdatesOverBridge() throws Exception {
        Exception exception = null;
        try {

            Set<Map.Entry<ManagedObjectReference, ViManagedObjectProps>> entrySet = currentPropsMap.entrySet();
            Iterator<Map.Entry<ManagedObjectReference, ViManagedObjectProps>> iterator = entrySet.iterator();
            while(iterator.hasNext()) {
                Map.Entry<ManagedObjectReference, ViManagedObjectProps> obj = iterator.next();
                ManagedObjectReference key = obj.getKey();
                ViManagedObjectProps props = obj.getValue();
                // Entries with a null holder are skipped rather than published.
                if (props != null)  {
                    ViInventoryBridge.publishObject(props);
                }
            }

            ViInventoryBridge.flush(); //flush updates
            log.debug("published objects");

            publishRelationships(currentPropsMap);
            log.debug("published relationships");
            ViInventoryBridge.flush(); //flush relationships

            processDeletions();
            log.debug("processed deletions");
        }
        catch (Exception e) {
            /*
             * One mess up say no to all.
             */
            ViInventoryBridge.abortUpdates();
            exception = e;
            log.error("abortedUpdates due to exception", e);
        }
        finally {
            if (!ViInventoryBridge.publishEndUpdates()) {
                if (exception != null) {
                    throw exception;
                }
                throw new Exception("Failure at ViInventoryBridge.publishEndUpdates().");
            }

            // Reached only when publishEndUpdates returned true; after a false result the throw
            // above leaves the deletions queued for the next attempt.
            deletedObjects.clear();

            log.info("cleared the deleted objects set");
        }
    }

   public static void debugPrint(String s)
   {
       log.debug(classname,"",s);
   }

    public static void infoPrint(String s) {
        log.info(classname,"",s);
    }

   /**
    * Repeats garbage collection while free memory keeps growing, printing totals each pass, and
    * returns the bytes still in use afterwards.
    */
   private static long printMemoryInfo() {
       Runtime rt = Runtime.getRuntime();
       long newFree = Runtime.getRuntime().freeMemory();
       while (true) {
           Runtime.getRuntime().gc();
           long oldFree = newFree;
           newFree = rt.freeMemory();
           System.out.println("\n\t*****TOTAL MEMORY: " + rt.totalMemory() + "\n\t******FREE MEMORY: " + rt.freeMemory() + "\n\t*******MAX MEMORY: " + rt.maxMemory());
           if (newFree > oldFree) continue;
           break;
       }
       System.out.println();
       return rt.totalMemory() - rt.freeMemory();
   }

   /**
    * Prints a one-line usage message and ends the JVM with exit status 1.
    */
   private static void printUsageAndExit() {
       System.out.println("Usage: ViInventory dc|vm|host");
       System.exit(1);
   }

    /**
     * This will be called to see if we've been paused or resumed at runtime
     */
    public boolean isRunning() {return false;}

    /**
     * Passed unchanged to every waitForUpdatesEx call in getUpdates; the two values are handed to
     * the WaitOptionsImpl constructor.
     */
    private PropertyCollector.WaitOptions waitOptions = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.WaitOptionsImpl(Integer.MAX_VALUE, 500);

    /**
     * Active type-to-paths table; it stays null until init_properties runs, which happens only
     * through getInstance.
     */
    private static HashMap<String, String[]> h_properties_to_get = null;
    private static String[] licenseMgrPropsToGet;

    private static final long vcPingIntervalMillis = Long.getLong("vfc.viinventory.vcPingIntervalMs", (long)15 * 1000);

    /**
     * Looked up from the application context in start instead of being injected; waitOnce uses it
     * after each successful publish.
     */
    private InventorySyncEventPublisher eventPublisher;

    @Autowired
    private VcBackOffConfigService vcBackOffConfigService;

    /**
     * Running average of update wait times in seconds; resetOurState resets it and seeds it with
     * 5, and getWaitTimeMillis reads it.
     */
    private final Ewma ewma = new Ewma(0.9);

    /**
     * Runs after injection and connects listener events to local state: a completed connect marks
     * the session connected, a disconnect marks it disconnected, and the before-disconnect event
     * cancels the wait and destroys the collector and filter.
     */
    @PostConstruct
    private void registerWithDefaultVcConn() {
        log.info(classname, "registerWithDefaultVcConn", "register listener");
        defaultVcConn.addVCConnectionLifecycleListener(new DefaultVcConnection.ConnectionLifecycleListener() {
            public void handleConnectComplete() throws Exception {
                log.info(this.toString(), classname, "have connection established");
                setConnChanged(true);
            }
            public void handleDisconnect() {
                log.info(this.toString(), "ViInentory", "have connection disconnected");
                setConnChanged(false);
            }
            public void handleBeforeDisconnect() {
                log.info(this.toString(), "ViInentory", "before connection disconnected");
                cleanupBeforeDisconnect();
            }
        });
    }

    @Override
    public void start(){
        log.info(classname, "start", "DEBUG");

        // Resolved here rather than injected, so the publisher must be available in the
        // application context by the time the container calls start.
        eventPublisher = ApplicationContextProvider.getApplicationContext()
                .getBean(InventorySyncEventPublisher.class);

        // Each call to start launches a new connect thread and a new ViInventoryThread.
        new VCDefaultConnectThread().start();

        ViInventoryThread viInventoryThread = new ViInventoryThread();
        viInventoryThread.start();
    }
    public void stop(){};
    /**
     * Spring starts lifecycle beans in ascending phase order, so this bean starts after those in
     * lower phases.
     */
    public int getPhase() {
        return 1;
    }
    @Override
    public boolean isAutoStartup() {
        return true;
    }
    @Override
    public void stop(Runnable callback) {
    }

    /**
     * Stores the last inventory update time for updateLastInventoryTime.
     */
    @Autowired
    private VcConfigMgmtAPI vcCfgMgmtApi;

    /**
     * Supplies the selection specs used when the root folder spec is built in traversal mode.
     */
    @Autowired
    private TraversalSpecUtil traversalSpecUtil;

    /**
     * Read for the feature.traversalspec.enabled toggle, which chooses between traversal mode and
     * container-view mode.
     */
    @Autowired
    private FeatureToggleService featureToggleService;

    private static final boolean DEBUG = false;



}
