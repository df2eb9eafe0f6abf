package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type provides support
 * for external providers of cluster metrics
 * and statistics.
 */
@managed
@internal
@wsdlName("ExternalStatsManager")
@versionClass(version11.class)
@fullyQualifiedVmodlName("vim.ExternalStatsManager")
public interface ExternalStatsManager extends ManagedObject {

   /**
    * Information about an external stats provider.
    */
   @internal
   @data
   @wsdlName("ExternalStatsManagerProviderInfo")
   @versionClass(version11.class)
   @propertyOrder({"id", "metadata"})
   public static interface ProviderInfo extends DynamicData {

      // The id is what registration keys on. Registering a second provider with the same id fails
      // with AlreadyExists unless force is true.
      @versionClass(version11.class)
      String getId();

      @versionClass(version11.class)
      void setId(String id);

      // An opaque string. Nothing here gives it a structure.
      @versionClass(version11.class)
      String getMetadata();

      @versionClass(version11.class)
      void setMetadata(String metadata);
   }

   /**
    * The metric types supported by the stats
    * manager.
    */
   @internal
   @wsdlName("ExternalStatsManagerMetricType")
   @versionClass(version11.class)
   public enum MetricType {

      /**
       * CPU active, in percent.
       */
      CpuActivePct,

      /**
       * Non-zero active memory, in mebibytes.
       */
      MemoryNonZeroActiveMb,
   }


   /**
    * A pair of duration-value.
    */
   @internal
   @data
   @wsdlName("ExternalStatsManagerTimeValuePair")
   @versionClass(version11.class)
   @propertyOrder({"duration", "value"})
   public interface TimeValuePair extends DynamicData {

      /**
       * Duration for this value.
       */
      @versionClass(version11.class)
      long getDuration();

      // Setters on these data types only hold the value. They validate nothing.
      @versionClass(version11.class)
      void setDuration(long duration);

      /**
       * Value for the metric during the duration.
       */
      @versionClass(version11.class)
      long getValue();

      @versionClass(version11.class)
      void setValue(long value);
   }

   /**
    * A map of metric values of one metric type.
    */
   @internal
   @data
   @wsdlName("ExternalStatsManagerMetricValueMap")
   @versionClass(version11.class)
   @propertyOrder({"metricType", "startTimeMs", "statValues"})
   public static interface MetricValueMap extends DynamicData {

      /**
       * Metric type
       */
      @versionClass(version11.class)
      String getMetricType();

      // Typed as String, not MetricType, so nothing here checks the value against the enum.
      @versionClass(version11.class)
      void setMetricType(String metricType);

      /**
       * Start time for this MetricValueMap.
       */
      @versionClass(version11.class)
      long getStartTimeMs();

      // Paired with the durations in statValues.
      @versionClass(version11.class)
      void setStartTimeMs(long startTimeMs);

      /**
       * Metric values, each entry specifies a duration of time
       * and the stats value for it.
       */
      @optional
      @list
      @versionClass(version11.class)
      TimeValuePair[] getStatValues();

      // May be null, as the optional mark allows.
      @optional
      @list
      @versionClass(version11.class)
      void setStatValues(TimeValuePair[] statValues);
   }

   /**
    * An update for a single managed entity.
    */
   @internal
   @data
   @wsdlName("ExternalStatsManagerStatsUpdate")
   @versionClass(version11.class)
   @propertyOrder({"entity", "statsData"})
   public static interface StatsUpdate extends DynamicData {

      // Must reference a ManagedEntity, per the managedObjectType mark.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      ManagedObjectReference getEntity();

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      void setEntity(ManagedObjectReference entity);

      /**
       * Stats data for this managed entity.
       * Each element specifies metric type, and a list of values
       * for this metric type.
       */
      @optional
      @list
      @versionClass(version11.class)
      MetricValueMap[] getStatsData();

      // May be null. Each element carries one metric type and its values.
      @optional
      @list
      @versionClass(version11.class)
      void setStatsData(MetricValueMap[] statsData);
   }

   /**
    * Registers the provider for external stats.
    *
    * @param provider the provider to register
    * @param force if true, then the call overwrites an existing provider
    *        with same Id.
    * @throws AlreadyExists
    */
   @wsdlName("RegisterStatsProvider")
   @privilege("ExternalStatsProvider.Register")
   @internal
   @faults("AlreadyExists")
   @versionClass(version11.class)
   void registerProvider(
      @name("provider")
      @versionClass(version11.class)
      ProviderInfo provider,
      @optional
      @name("force")
      @versionClass(version11.class)
      Boolean force,
      Future<Void> result
   );

   /**
    * force is a boxed Boolean and may be null. Only true is documented to overwrite an existing
    * provider with the same id.
    */
   @wsdlName("RegisterStatsProvider")
   void registerProvider(ProviderInfo provider, Boolean force) throws AlreadyExists;

   /**
    * Unregisters the provider for external stats.
    *
    * @param providerId id of the provider to unregister
    * @throws NotFound
    */
   @wsdlName("UnregisterStatsProvider")
   @privilege("ExternalStatsProvider.Unregister")
   @internal
   @faults("NotFound")
   @versionClass(version11.class)
   void unregisterProvider(
      @name("providerId")
      @versionClass(version11.class)
      String providerId,
      Future<Void> result
   );

   /**
    * Throws NotFound when no provider with this id is registered.
    */
   @wsdlName("UnregisterStatsProvider")
   void unregisterProvider(String providerId) throws NotFound;

   /**
    * Returns true if the provider with given id is registered with
    * this stats manager.
    *
    * @param providerId provider id
    * @return true if the provider is registered.
    */
   @wsdlName("IsRegistered")
   @privilege("System.View")
   @internal
   @versionClass(version11.class)
   void isRegistered(
      @name("providerId")
      @versionClass(version11.class)
      String providerId,
      Future<Boolean> result
   );

   /**
    * Returns a primitive boolean, while the asynchronous form yields a Boolean through its Future.
    */
   @wsdlName("IsRegistered")
   boolean isRegistered(String providerId);

   /**
    * Returns the set of providers currently registered with the vCenter.
    *
    * @return the set of providers currently registered with the vCenter.
    */
   @list
   @wsdlName("GetRegisteredProviders")
   @privilege("System.View")
   @internal
   @versionClass(version11.class)
   void getRegisteredProviders(
      @optional
      @list
      Future<ProviderInfo[]> result
   );

   /**
    * May return null, as the optional mark allows. Callers must not assume an empty array.
    */
   @optional
   @wsdlName("GetRegisteredProviders")
   ProviderInfo[] getRegisteredProviders();

   /**
    * Returns the set of current clusters against which VC queues a stats request.
    *
    * @return the set of current clusters against which VC queues a stats request.
    */
   @map
   @wsdlName("GetEnabledClusters")
   @privilege("System.View")
   @internal
   @versionClass(version11.class)
   void getEnabledClusters(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
      Future<ManagedObjectReference[]> result
   );

   /**
    * Each reference is a ClusterComputeResource. The result may be null.
    */
   @optional
   @wsdlName("GetEnabledClusters")
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference[] getEnabledClusters();

   /**
    * Updates the external stats data for the specified cluster.
    *
    * @param providerId id of the provider of the stats
    * @param cluster managed object reference of the subject cluster
    * @param stats ExternalStatsManagerStatsUpdate instances, one for each
    *              entity for which the stats should be updated.
    * @throws NotFound
    */
   @wsdlName("UpdateStats")
   @privilege("ExternalStatsProvider.Update")
   @internal
   @faults("NotFound")
   @versionClass(version11.class)
   void updateStats(
      @name("providerId")
      @versionClass(version11.class)
      String providerId,
      @name("cluster")
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(version11.class)
      ManagedObjectReference cluster,
      @optional
      @list
      @name("stats")
      @versionClass(version11.class)
      StatsUpdate[] stats,
      Future<Void> result
   );

   /**
    * stats may be null. Otherwise pass one StatsUpdate per entity. Throws NotFound as declared on
    * the asynchronous form.
    */
   @wsdlName("UpdateStats")
   void updateStats(String providerId, ManagedObjectReference cluster, StatsUpdate[] stats) throws NotFound;
}
