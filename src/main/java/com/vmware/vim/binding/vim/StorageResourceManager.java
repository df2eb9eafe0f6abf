/*
 * Declares the remote interface of a managed object that configures datastore I/O resource
 * management and drives Storage DRS on storage pods, together with the data types those calls
 * exchange. Every operation is declared as a pair of overloads with the same wsdlName. One passes
 * its outcome to a trailing Future, and the other returns it directly and throws the faults that
 * the first lists in @faults. Operations tagged @task return a reference to a Task object instead
 * of their outcome. Nested data interfaces carry inputs and results as optional or required
 * properties, each tagged with the version class that introduced it.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.fault.IORMNotSupportedHostOnDatastore;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankResult;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankSpec;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementResult;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementSpec;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.StorageResourceManager")
@managed
@versionClass(version6.class)
@wsdlName("StorageResourceManager")
public interface StorageResourceManager
extends ManagedObject {
    /**
     * Asynchronous form of the I/O resource management update for one datastore. The
     * Datastore.Config privilege is attached to the datastore parameter, not to the method. The
     * Future receives a reference to a Task, not the finished configuration.
     */
    @versionClass(version6.class)
    @wsdlName("ConfigureDatastoreIORM_Task")
    @task
    @faults({"IORMNotSupportedHostOnDatastore", "InaccessibleDatastore"})
    public void ConfigureDatastoreIORM(@name("datastore") @versionClass(version6.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.Config") ManagedObjectReference datastore, @name("spec") @versionClass(version6.class) IORMConfigSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    @wsdlName("ConfigureDatastoreIORM_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference ConfigureDatastoreIORM(ManagedObjectReference datastore, IORMConfigSpec spec) throws IORMNotSupportedHostOnDatastore, InaccessibleDatastore;

    /**
     * Internal variant of the same update without the task wrapper. The Future carries Void, the
     * privilege sits on the method rather than on the datastore parameter, and the fault list is
     * identical to ConfigureDatastoreIORM.
     */
    @versionClass(version6.class)
    @wsdlName("ConfigureDatastoreIORMOnHost")
    @privilege("Datastore.Config")
    @internal
    @faults({"IORMNotSupportedHostOnDatastore", "InaccessibleDatastore"})
    public void ConfigureDatastoreIORMOnHost(@name("datastore") @versionClass(version6.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @name("spec") @versionClass(version6.class) IORMConfigSpec spec, Future<Void> result);

    /**
     * Returns nothing on success, so a caller sees only a normal return or one of the two declared
     * faults.
     */
    @wsdlName("ConfigureDatastoreIORMOnHost")
    public void ConfigureDatastoreIORMOnHost(ManagedObjectReference datastore, IORMConfigSpec spec) throws IORMNotSupportedHostOnDatastore, InaccessibleDatastore;

    /**
     * Returns an IORMConfigOption for a given HostSystem rather than a datastore. It declares no
     * faults, unlike the configure calls that take an IORMConfigSpec.
     */
    @versionClass(version6.class)
    @wsdlName("QueryIORMConfigOption")
    @privilege("Datastore.Config")
    public void QueryIORMConfigOption(@name("host") @versionClass(version6.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host, Future<IORMConfigOption> result);

    @wsdlName("QueryIORMConfigOption")
    public IORMConfigOption QueryIORMConfigOption(ManagedObjectReference host);

    /**
     * Internal read of the IORMDeviceModel for one datastore, tagged version8 like the performance
     * summary query. NotFound is its single declared fault.
     */
    @versionClass(version8.class)
    @wsdlName("GetStorageIORMDeviceModel")
    @privilege("Datastore.Config")
    @internal
    @faults("NotFound")
    public void GetStorageIORMDeviceModel(@name("datastore") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, Future<IORMDeviceModel> result);

    /**
     * Returns the model or throws NotFound. The model's two doubles are primitives, so a returned
     * model holds a value for both.
     */
    @wsdlName("GetStorageIORMDeviceModel")
    public IORMDeviceModel GetStorageIORMDeviceModel(ManagedObjectReference datastore) throws NotFound;

    @versionClass(version8.class)
    @wsdlName("QueryDatastorePerformanceSummary")
    @privilege("System.View")
    @list
    @faults("NotFound")
    public void queryDatastorePerformanceSummary(@name("datastore") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore, @optional @list Future<StoragePerformanceSummary[]> result);

    @wsdlName("QueryDatastorePerformanceSummary")
    @optional
    public StoragePerformanceSummary[] queryDatastorePerformanceSummary(ManagedObjectReference datastore) throws NotFound;

    @versionClass(version7.class)
    @wsdlName("ApplyStorageDrsRecommendationToPod_Task")
    @privilege("System.View")
    @task
    public void applyRecommendationToPod(@name("pod") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") ManagedObjectReference pod, @name("key") @versionClass(version7.class) String key, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Declares no checked faults; the returned reference names a Task.
     */
    @wsdlName("ApplyStorageDrsRecommendationToPod_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyRecommendationToPod(ManagedObjectReference pod, String key);

    @versionClass(version7.class)
    @wsdlName("ApplyStorageDrsRecommendation_Task")
    @privilege("System.View")
    @task
    public void applyRecommendation(@name("key") @versionClass(version7.class) @map String[] key, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Blocking form returning the Task reference. It declares no faults, unlike
     * refreshRecommendationsForPod.
     */
    @wsdlName("ApplyStorageDrsRecommendation_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyRecommendation(String[] key);

    @versionClass(version7.class)
    @wsdlName("CancelStorageDrsRecommendation")
    @privilege("System.View")
    public void cancelRecommendation(@name("key") @versionClass(version7.class) @map String[] key, Future<Void> result);

    /**
     * Blocking form; it returns nothing and declares no faults.
     */
    @wsdlName("CancelStorageDrsRecommendation")
    public void cancelRecommendation(String[] key);

    /**
     * Refreshes recommendations for one pod without a task and without declared faults.
     * refreshRecommendationsForPod is the version12, task-based variant that can raise
     * InvalidArgument.
     */
    @versionClass(version7.class)
    @wsdlName("RefreshStorageDrsRecommendation")
    @privilege("System.View")
    public void refreshRecommendation(@name("pod") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") ManagedObjectReference pod, Future<Void> result);

    @wsdlName("RefreshStorageDrsRecommendation")
    public void refreshRecommendation(ManagedObjectReference pod);

    @versionClass(version12.class)
    @wsdlName("RefreshStorageDrsRecommendationsForPod_Task")
    @privilege("System.View")
    @task
    @faults("InvalidArgument")
    public void refreshRecommendationsForPod(@name("pod") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") ManagedObjectReference pod, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Throws InvalidArgument on the blocking path and otherwise returns a Task reference.
     */
    @wsdlName("RefreshStorageDrsRecommendationsForPod_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference refreshRecommendationsForPod(ManagedObjectReference pod) throws InvalidArgument;

    /**
     * Takes a storageDrs ConfigSpec for a pod, with StoragePod.Config attached to the pod
     * parameter. modify is a primitive boolean, so every call passes an explicit true or false.
     */
    @versionClass(version7.class)
    @wsdlName("ConfigureStorageDrsForPod_Task")
    @task
    public void configureStorageDrsForPod(@name("pod") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") @privilege("StoragePod.Config") ManagedObjectReference pod, @name("spec") @versionClass(version7.class) ConfigSpec spec, @name("modify") @versionClass(version7.class) boolean modify, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Blocking form returning the Task reference; it declares no faults.
     */
    @wsdlName("ConfigureStorageDrsForPod_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference configureStorageDrsForPod(ManagedObjectReference pod, ConfigSpec spec, boolean modify);

    @versionClass(version12.class)
    @wsdlName("ValidateStoragePodConfig")
    @privilege("System.View")
    public void validateStoragePodConfig(@name("pod") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") ManagedObjectReference pod, @name("spec") @versionClass(version12.class) ConfigSpec spec, @optional Future<Exception> result);

    /**
     * Blocking form. It returns the Exception object instead of throwing it, so callers test the
     * return value, which may be null, instead of catching.
     */
    @wsdlName("ValidateStoragePodConfig")
    @optional
    public Exception validateStoragePodConfig(ManagedObjectReference pod, ConfigSpec spec);

    /**
     * Takes only a StoragePlacementSpec and returns a StoragePlacementResult. No pod, datastore or
     * fault appears in the signature, so the spec is the sole input.
     */
    @versionClass(version7.class)
    @wsdlName("RecommendDatastores")
    @privilege("System.View")
    public void recommendDatastores(@name("storageSpec") @versionClass(version7.class) StoragePlacementSpec storageSpec, Future<StoragePlacementResult> result);

    /**
     * Blocking form; it declares no faults.
     */
    @wsdlName("RecommendDatastores")
    public StoragePlacementResult recommendDatastores(StoragePlacementSpec storageSpec);

    @versionClass(version10.class)
    @wsdlName("RankForPlacement")
    @privilege("System.View")
    @internal
    @map
    @faults({"InvalidArgument", "NotFound"})
    public void rankForPlacement(@name("spec") @versionClass(version10.class) PlacementRankSpec spec, @optional @map Future<PlacementRankResult[]> result);

    @wsdlName("RankForPlacement")
    @optional
    public PlacementRankResult[] rankForPlacement(PlacementRankSpec spec) throws InvalidArgument, NotFound;

    @versionClass(version10.class)
    @wsdlName("QueryStorageStatisticsByProfile")
    @privilege("System.View")
    @internal
    @list
    @faults("NotFound")
    public void queryStorageStatisticsByProfile(@name("clusters") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @map ManagedObjectReference[] clusters, @list Future<StorageProfileStatistics[]> result);

    /**
     * Blocking form; it throws NotFound.
     */
    @wsdlName("QueryStorageStatisticsByProfile")
    public StorageProfileStatistics[] queryStorageStatisticsByProfile(ManagedObjectReference[] clusters) throws NotFound;

    @versionClass(version6.class)
    @wsdlName("StorageIOAllocationInfo")
    @data
    @propertyOrder({"limit", "shares", "reservation"})
    public static interface IOAllocationInfo
    extends DynamicData {
        // limit is a boxed Long, so an unset limit is null rather than a sentinel number.
        @optional
        @versionClass(version6.class)
        public Long getLimit();

        @optional
        @versionClass(version6.class)
        public void setLimit(Long limit);

        @optional
        @versionClass(version6.class)
        public SharesInfo getShares();

        @optional
        @versionClass(version6.class)
        public void setShares(SharesInfo shares);

        // reservation is an Integer, narrower than the Long limit above, and only this property
        // carries the version9 tag.
        @optional
        @versionClass(version9.class)
        public Integer getReservation();

        @optional
        @versionClass(version9.class)
        public void setReservation(Integer reservation);
    }

    @versionClass(version6.class)
    @wsdlName("StorageIOAllocationOption")
    @data
    @propertyOrder({"limitOption", "sharesOption"})
    public static interface IOAllocationOption
    extends DynamicData {
        @versionClass(version6.class)
        public LongOption getLimitOption();

        @versionClass(version6.class)
        public void setLimitOption(LongOption limitOption);

        @versionClass(version6.class)
        public SharesOption getSharesOption();

        @versionClass(version6.class)
        public void setSharesOption(SharesOption sharesOption);
    }

    /**
     * The two constants of the congestion threshold mode. IORMConfigInfo and IORMConfigSpec hold
     * the mode as a String, so nothing in their types restricts it to these constants.
     */
    @versionClass(version8.class)
    @wsdlName("StorageIORMThresholdMode")
    public static enum CongestionThresholdMode {
        automatic,
        manual;

    }

    /**
     * Reported I/O resource management state. propertyOrder names the same eight properties as the
     * accessors below, in the same order.
     */
    @versionClass(version6.class)
    @wsdlName("StorageIORMInfo")
    @data
    @propertyOrder({"enabled", "congestionThresholdMode", "congestionThreshold", "percentOfPeakThroughput", "statsCollectionEnabled", "reservationEnabled", "statsAggregationDisabled", "reservableIopsThreshold"})
    public static interface IORMConfigInfo
    extends DynamicData {
        // enabled is a primitive boolean and not @optional, so this type always holds a value.
        // IORMConfigSpec declares the same property as an optional Boolean.
        @versionClass(version6.class)
        public boolean isEnabled();

        @versionClass(version6.class)
        public void setEnabled(boolean enabled);

        // The mode is a String, tagged version8 and @optional; it is not typed as
        // CongestionThresholdMode.
        @optional
        @versionClass(version8.class)
        public String getCongestionThresholdMode();

        @optional
        @versionClass(version8.class)
        public void setCongestionThresholdMode(String congestionThresholdMode);

        // congestionThreshold is a required primitive int here but a nullable Integer in
        // IORMConfigSpec.
        @versionClass(version6.class)
        public int getCongestionThreshold();

        @versionClass(version6.class)
        public void setCongestionThreshold(int congestionThreshold);

        // An Integer marked @optional, so it may be null; it is tagged version8, like the
        // threshold mode.
        @optional
        @versionClass(version8.class)
        public Integer getPercentOfPeakThroughput();

        @optional
        @versionClass(version8.class)
        public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput);

        // Both the is-form and the get-form for statsCollectionEnabled carry @Deprecated here,
        // while in IORMConfigSpec only the is-form does.
        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isStatsCollectionEnabled();

        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean getStatsCollectionEnabled();

        @optional
        @Deprecated
        @versionClass(version7.class)
        public void setStatsCollectionEnabled(Boolean statsCollectionEnabled);

        // For reservationEnabled only the is-form is @Deprecated; getReservationEnabled is the
        // accessor without that mark.
        @optional
        @Deprecated
        @versionClass(version10.class)
        public Boolean isReservationEnabled();

        @optional
        @versionClass(version10.class)
        public Boolean getReservationEnabled();

        @optional
        @versionClass(version10.class)
        public void setReservationEnabled(Boolean reservationEnabled);

        // Same pattern: isStatsAggregationDisabled is @Deprecated and getStatsAggregationDisabled
        // is not.
        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isStatsAggregationDisabled();

        @optional
        @versionClass(version7.class)
        public Boolean getStatsAggregationDisabled();

        @optional
        @versionClass(version7.class)
        public void setStatsAggregationDisabled(Boolean statsAggregationDisabled);

        // An Integer tagged version10, alongside reservationEnabled. It is @optional, so it can be
        // null.
        @optional
        @versionClass(version10.class)
        public Integer getReservableIopsThreshold();

        @optional
        @versionClass(version10.class)
        public void setReservableIopsThreshold(Integer reservableIopsThreshold);
    }

    @versionClass(version6.class)
    @wsdlName("StorageIORMConfigSpec")
    @data
    @propertyOrder({"enabled", "congestionThresholdMode", "congestionThreshold", "percentOfPeakThroughput", "statsCollectionEnabled", "reservationEnabled", "statsAggregationDisabled", "reservableIopsThreshold"})
    public static interface IORMConfigSpec
    extends DynamicData {
        // isEnabled is @Deprecated; getEnabled reads the Boolean enabled property without that
        // mark.
        @optional
        @Deprecated
        @versionClass(version6.class)
        public Boolean isEnabled();

        @optional
        @versionClass(version6.class)
        public Boolean getEnabled();

        @optional
        @versionClass(version6.class)
        public void setEnabled(Boolean enabled);

        @optional
        @versionClass(version8.class)
        public String getCongestionThresholdMode();

        @optional
        @versionClass(version8.class)
        public void setCongestionThresholdMode(String congestionThresholdMode);

        // An Integer rather than an int, so a spec can leave the threshold null, unlike
        // IORMConfigInfo.
        @optional
        @versionClass(version6.class)
        public Integer getCongestionThreshold();

        @optional
        @versionClass(version6.class)
        public void setCongestionThreshold(Integer congestionThreshold);

        @optional
        @versionClass(version8.class)
        public Integer getPercentOfPeakThroughput();

        @optional
        @versionClass(version8.class)
        public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput);

        // In this type only the is-form of statsCollectionEnabled is @Deprecated.
        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isStatsCollectionEnabled();

        @optional
        @versionClass(version7.class)
        public Boolean getStatsCollectionEnabled();

        @optional
        @versionClass(version7.class)
        public void setStatsCollectionEnabled(Boolean statsCollectionEnabled);

        @optional
        @Deprecated
        @versionClass(version10.class)
        public Boolean isReservationEnabled();

        @optional
        @versionClass(version10.class)
        public Boolean getReservationEnabled();

        @optional
        @versionClass(version10.class)
        public void setReservationEnabled(Boolean reservationEnabled);

        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isStatsAggregationDisabled();

        @optional
        @versionClass(version7.class)
        public Boolean getStatsAggregationDisabled();

        @optional
        @versionClass(version7.class)
        public void setStatsAggregationDisabled(Boolean statsAggregationDisabled);

        @optional
        @versionClass(version10.class)
        public Integer getReservableIopsThreshold();

        @optional
        @versionClass(version10.class)
        public void setReservableIopsThreshold(Integer reservableIopsThreshold);
    }

    @versionClass(version6.class)
    @wsdlName("StorageIORMConfigOption")
    @data
    @propertyOrder({"enabledOption", "congestionThresholdOption", "statsCollectionEnabledOption", "reservationEnabledOption"})
    public static interface IORMConfigOption
    extends DynamicData {
        @versionClass(version6.class)
        public BoolOption getEnabledOption();

        @versionClass(version6.class)
        public void setEnabledOption(BoolOption enabledOption);

        // An IntOption for the congestion threshold, matching the int or Integer type of that
        // property in the info and spec types.
        @versionClass(version6.class)
        public IntOption getCongestionThresholdOption();

        @versionClass(version6.class)
        public void setCongestionThresholdOption(IntOption congestionThresholdOption);

        @optional
        @versionClass(version7.class)
        public BoolOption getStatsCollectionEnabledOption();

        @optional
        @versionClass(version7.class)
        public void setStatsCollectionEnabledOption(BoolOption statsCollectionEnabledOption);

        @optional
        @versionClass(version10.class)
        public BoolOption getReservationEnabledOption();

        @optional
        @versionClass(version10.class)
        public void setReservationEnabledOption(BoolOption reservationEnabledOption);
    }

    /**
     * Internal data returned by GetStorageIORMDeviceModel. It holds two primitive doubles, lqSlope
     * and lqIntercept, and both are required.
     */
    @internal
    @versionClass(version8.class)
    @wsdlName("StorageIORMDeviceModel")
    @data
    @propertyOrder({"lqSlope", "lqIntercept"})
    public static interface IORMDeviceModel
    extends DynamicData {
        @versionClass(version8.class)
        public double getLqSlope();

        @versionClass(version8.class)
        public void setLqSlope(double lqSlope);

        @versionClass(version8.class)
        public double getLqIntercept();

        @versionClass(version8.class)
        public void setLqIntercept(double lqIntercept);
    }

    /**
     * Element type of the list returned by queryDatastorePerformanceSummary. interval and
     * siocActivityDuration are required ints, and every other property is an array.
     */
    @versionClass(version8.class)
    @wsdlName("StoragePerformanceSummary")
    @data
    @propertyOrder({"interval", "percentile", "datastoreReadLatency", "datastoreWriteLatency", "datastoreVmLatency", "datastoreReadIops", "datastoreWriteIops", "siocActivityDuration"})
    public static interface StoragePerformanceSummary
    extends DynamicData {
        @versionClass(version8.class)
        public int getInterval();

        @versionClass(version8.class)
        public void setInterval(int interval);

        // percentile is an int array tagged @map, whereas the five measurement arrays below are
        // double arrays tagged @list.
        @map
        @versionClass(version8.class)
        public int[] getPercentile();

        @map
        @versionClass(version8.class)
        public void setPercentile(int[] percentile);

        @list
        @versionClass(version8.class)
        public double[] getDatastoreReadLatency();

        @list
        @versionClass(version8.class)
        public void setDatastoreReadLatency(double[] datastoreReadLatency);

        @list
        @versionClass(version8.class)
        public double[] getDatastoreWriteLatency();

        @list
        @versionClass(version8.class)
        public void setDatastoreWriteLatency(double[] datastoreWriteLatency);

        @list
        @versionClass(version8.class)
        public double[] getDatastoreVmLatency();

        @list
        @versionClass(version8.class)
        public void setDatastoreVmLatency(double[] datastoreVmLatency);

        @list
        @versionClass(version8.class)
        public double[] getDatastoreReadIops();

        @list
        @versionClass(version8.class)
        public void setDatastoreReadIops(double[] datastoreReadIops);

        @list
        @versionClass(version8.class)
        public double[] getDatastoreWriteIops();

        @list
        @versionClass(version8.class)
        public void setDatastoreWriteIops(double[] datastoreWriteIops);

        // siocActivityDuration is a primitive int, so it holds a value even when the arrays are
        // empty.
        @versionClass(version8.class)
        public int getSiocActivityDuration();

        @versionClass(version8.class)
        public void setSiocActivityDuration(int siocActivityDuration);
    }

    /**
     * Combines a required ConfigInfo with optional recommendation, fault and action-history
     * arrays.
     */
    @versionClass(version7.class)
    @wsdlName("PodStorageDrsEntry")
    @data
    @propertyOrder({"storageDrsConfig", "recommendation", "drsFault", "actionHistory"})
    public static interface PodStorageDrsEntry
    extends DynamicData {
        @versionClass(version7.class)
        public ConfigInfo getStorageDrsConfig();

        @versionClass(version7.class)
        public void setStorageDrsConfig(ConfigInfo storageDrsConfig);

        // recommendation is tagged @map and @optional, so it may be null. drsFault and
        // actionHistory are tagged @list instead.
        @map
        @optional
        @versionClass(version7.class)
        public Recommendation[] getRecommendation();

        @map
        @optional
        @versionClass(version7.class)
        public void setRecommendation(Recommendation[] recommendation);

        @list
        @optional
        @versionClass(version7.class)
        public DrsFaults[] getDrsFault();

        @list
        @optional
        @versionClass(version7.class)
        public void setDrsFault(DrsFaults[] drsFault);

        @list
        @optional
        @versionClass(version7.class)
        public ActionHistory[] getActionHistory();

        @list
        @optional
        @versionClass(version7.class)
        public void setActionHistory(ActionHistory[] actionHistory);
    }

    /**
     * Returned by queryStorageStatisticsByProfile. It holds a String profileId and two primitive
     * long sizes, all required.
     */
    @versionClass(version10.class)
    @wsdlName("StorageResourceManagerStorageProfileStatistics")
    @data
    @propertyOrder({"profileId", "totalSpaceMB", "usedSpaceMB"})
    public static interface StorageProfileStatistics
    extends DynamicData {
        @versionClass(version10.class)
        public String getProfileId();

        @versionClass(version10.class)
        public void setProfileId(String profileId);

        // The sizes are primitive longs, so this type cannot tell absent data apart from zero.
        @versionClass(version10.class)
        public long getTotalSpaceMB();

        @versionClass(version10.class)
        public void setTotalSpaceMB(long totalSpaceMB);

        @versionClass(version10.class)
        public long getUsedSpaceMB();

        @versionClass(version10.class)
        public void setUsedSpaceMB(long usedSpaceMB);
    }
}
