package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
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
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The PerformanceManager provides methods for querying performance statistics
 * and performance counters.
 */
@fullyQualifiedVmodlName("vim.PerformanceManager")
@managed
@versionClass(version1.class)
@wsdlName("PerformanceManager")
public interface PerformanceManager extends ManagedObject {
   /**
    * PerfFormat defines performance query output format.
    */
   @versionClass(version1.class)
   @wsdlName("PerfFormat")
   public enum Format {
      /**
       * Normal performance query output
       */
      normal,

      /**
       * CSV performance query output
       */
      csv
   }

   /**
    * Get the performance description.
    */
   @name("description")
   PerformanceDescription getDescription();

   /**
    * Get the performance description.
    */
   @readonly
   @name("description")
   @privilege("System.View")
   @versionClass(version1.class)
   void getDescription(
         final Future<PerformanceDescription> _context);

   /**
    * Retrieve information about all active performance collection intervals.
    */
   @name("historicalInterval")
   HistoricalInterval[] getHistoricalInterval();

   /**
    * Retrieve information about all active performance collection intervals.
    */
   @readonly
   @name("historicalInterval")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   void getHistoricalInterval(
         @optional final Future<HistoricalInterval[]> _context);

   /**
    * Retrieve information about all registered performance counters.
    */
   @name("perfCounter")
   CounterInfo[] getPerfCounter();

   /**
    * Retrieve information about all registered performance counters.
    */
   @readonly
   @name("perfCounter")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   void getPerfCounter(
         @optional final Future<CounterInfo[]> _context);

   /**
    * Summary information about the performance provider of the given entity.
    */
   @wsdlName("QueryPerfProviderSummary")
   ProviderSummary queryProviderSummary(
         ManagedObjectReference entity);

   /**
    * Summary information about the performance provider of the given entity.
    */
   @versionClass(version1.class)
   @wsdlName("QueryPerfProviderSummary")
   @privilege("System.View")
   void queryProviderSummary(
         @name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") final ManagedObjectReference entity, 
         final Future<ProviderSummary> _context);

   /**
    * Given an entity, a timeframe, and an interval ID, retrieve all available
    * metric IDs for it.
    */
   @wsdlName("QueryAvailablePerfMetric")
   @optional
   MetricId[] queryAvailableMetric(
         final ManagedObjectReference entity,
         final Calendar beginTime, 
         final Calendar endTime, 
         final Integer intervalId);

   /**
    * Given an entity, a timeframe, and an interval ID, retrieve all available
    * metric IDs for it.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAvailablePerfMetric")
   @privilege("System.View")
   @list
   void queryAvailableMetric(
         @name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") final ManagedObjectReference entity, 
         @name("beginTime") @versionClass(version1.class) @optional final Calendar beginTime, 
         @name("endTime") @versionClass(version1.class) @optional final Calendar endTime, 
         @name("intervalId") @versionClass(version1.class) @optional final Integer intervalId, 
         @optional @list final Future<MetricId[]> _context);

   /**
    * Given a list of counter ids, return the counter info for these counters.
    */
   @wsdlName("QueryPerfCounter")
   @optional
   CounterInfo[] queryCounter(
         int[] counterId);

   /**
    * Given a list of counter ids, return the counter info for these counters.
    */
   @versionClass(version1.class)
   @wsdlName("QueryPerfCounter")
   @privilege("System.View")
   @map
   void queryCounter(
         @name("counterId") @versionClass(version1.class) @map int[] counterId, 
         @optional @map final Future<CounterInfo[]> _context);

   /**
    * Given a performance level, return the performance counters of that level.
    */
   @wsdlName("QueryPerfCounterByLevel")
   CounterInfo[] queryCounterByLevel(
         int level);

   /**
    * Given a performance level, return the performance counters of that level.
    */
   @versionClass(version2.class)
   @wsdlName("QueryPerfCounterByLevel")
   @privilege("System.View")
   @map
   void queryCounterByLevel(
         @name("level") @versionClass(version2.class) int level, 
         @map final Future<CounterInfo[]> _context);

   /**
    * Given an array of QuerySpec data objects, return performance statistics as
    * specified by the querySpec.
    */
   @wsdlName("QueryPerf")
   @optional
   EntityMetricBase[] queryStats(
         QuerySpec[] querySpec);

   /**
    * Given an array of QuerySpec data objects, return performance statistics as
    * specified by the querySpec.
    */
   @versionClass(version1.class)
   @wsdlName("QueryPerf")
   @privilege("System.View")
   @list
   void queryStats(
         @name("querySpec") @versionClass(version1.class) @list QuerySpec[] querySpec, 
         @optional @list final Future<EntityMetricBase[]> _context);

   /**
    * Given a querySpec, return performance statistics for the entity and its
    * child entities.
    */
   @wsdlName("QueryPerfComposite")
   CompositeEntityMetric queryCompositeStats(
         QuerySpec querySpec);

   /**
    * Given a querySpec, return performance statistics for the entity and its
    * child entities.
    */
   @versionClass(version1.class)
   @wsdlName("QueryPerfComposite")
   @privilege("System.View")
   void queryCompositeStats(
         @name("querySpec") @versionClass(version1.class) QuerySpec querySpec, 
         final Future<CompositeEntityMetric> _context);

   /**
    * Given an array of QuerySpec data objects, return the summarized performance
    * statistics as specified by the querySpec.
    */
   @wsdlName("SummarizeStats")
   @optional
   EntityMetricCSV[] summarizeStats(
         QuerySpec[] querySpec);

   /**
    * Given an array of QuerySpec data objects, return the summarized performance
    * statistics as specified by the querySpec.
    */
   @versionClass(version1.class)
   @wsdlName("SummarizeStats")
   @privilege("System.View")
   @internal
   @list
   void summarizeStats(
         @name("querySpec") @versionClass(version1.class) @list QuerySpec[] querySpec, 
         @optional @list final Future<EntityMetricCSV[]> _context);

   /**
    * Create a new historical interval.
    */
   @wsdlName("CreatePerfInterval")
   @Deprecated
   void createHistoricalInterval(
         HistoricalInterval intervalId);

   /**
    * Create a new historical interval.
    */
   @versionClass(version1.class)
   @wsdlName("CreatePerfInterval")
   @privilege("Performance.ModifyIntervals")
   @Deprecated
   void createHistoricalInterval(
         @name("intervalId") @versionClass(version1.class) HistoricalInterval intervalId, 
         final Future<Void> _context);

   /**
    * Remove an existing historical interval by its sampling period.
    */
   @wsdlName("RemovePerfInterval")
   @Deprecated
   void removeHistoricalInterval(
         final int samplePeriod);

   /**
    * Remove an existing historical interval by its sampling period.
    */
   @versionClass(version1.class)
   @wsdlName("RemovePerfInterval")
   @privilege("Performance.ModifyIntervals")
   @Deprecated
   void removeHistoricalInterval(
         @name("samplePeriod") @versionClass(version1.class) final int samplePeriod, 
         final Future<Void> _context);

   /**
    * Update an existing historical interval.
    */
   @wsdlName("UpdatePerfInterval")
   void updateHistoricalInterval(
         HistoricalInterval interval);

   /**
    * Update an existing historical interval.
    */
   @versionClass(version1.class)
   @wsdlName("UpdatePerfInterval")
   @privilege("Performance.ModifyIntervals")
   void updateHistoricalInterval(
         @name("interval") @versionClass(version1.class) HistoricalInterval interval, 
         final Future<Void> _context);

   /**
    * Update the level mapping of performance counters.
    */
   @wsdlName("UpdateCounterLevelMapping")
   void updateCounterLevelMapping(
         final CounterLevelMapping[] counterLevelMap);

   /**
    * Update the level mapping of performance counters.
    */
   @versionClass(version6.class)
   @wsdlName("UpdateCounterLevelMapping")
   @privilege("Performance.ModifyIntervals")
   void updateCounterLevelMapping(
         @name("counterLevelMap") @versionClass(version6.class) @list final CounterLevelMapping[] counterLevelMap, 
         final Future<Void> _context);

   /**
    * Reset the level mapping of performance counters to the default levels.
    */
   @wsdlName("ResetCounterLevelMapping")
   void resetCounterLevelMapping(
         final int[] counters);

   /**
    * Reset the level mapping of performance counters to the default levels.
    */
   @versionClass(version6.class)
   @wsdlName("ResetCounterLevelMapping")
   @privilege("Performance.ModifyIntervals")
   void resetCounterLevelMapping(
         @name("counters") @versionClass(version6.class) @map final int[] counters, 
         final Future<Void> _context);

   /**
    * Retrieve information on all existing performance counters.
    */
   @wsdlName("QueryPerfCounterInt")
   @optional
   CounterInfoInt[] queryPerfCounterInt();

   /**
    * Retrieve information on all existing performance counters.
    */
   @versionClass(version7.class)
   @wsdlName("QueryPerfCounterInt")
   @privilege("System.View")
   @internal
   @list
   void queryPerfCounterInt(
         @optional @list final Future<CounterInfoInt[]> _context);

   /**
    * Enable performance counters from the list passed in.
    */
   @wsdlName("PerfEnableStat")
   void enableStat(
         final int[] counterId);

   /**
    * Enable performance counters from the list passed in.
    */
   @versionClass(version7.class)
   @wsdlName("PerfEnableStat")
   @privilege("Performance.ModifyIntervals")
   @internal
   void enableStat(
         @name("counterId") @versionClass(version7.class) @map final int[] counterId, 
         final Future<Void> _context);

   /**
    * Disable performance counters from the list passed in.
    */
   @wsdlName("PerfDisableStat")
   void disableStat(
         final int[] counterId);

   /**
    * Disable performance counters from the list passed in.
    */
   @versionClass(version7.class)
   @wsdlName("PerfDisableStat")
   @privilege("Performance.ModifyIntervals")
   @internal
   void disableStat(
         @name("counterId") @versionClass(version7.class) @map final int[] counterId, 
         final Future<Void> _context);

   /**
    * Summary information about the performance provider of an entity.
    */
   @versionClass(version1.class)
   @wsdlName("PerfProviderSummary")
   @data
   @propertyOrder({"entity", "currentSupported", "summarySupported", "refreshRate"})
   public interface ProviderSummary extends DynamicData {
      /**
       * Entity for which the provider summary returns
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      ManagedObjectReference getEntity();

      /**
       * Entity for which the provider summary returns
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      void setEntity(ManagedObjectReference entity);

      /**
       * If true, then the provider supports current performance query
       */
      @versionClass(version1.class)
      boolean isCurrentSupported();

      /**
       * If true, then the provider supports current performance query
       */
      @versionClass(version1.class)
      void setCurrentSupported(boolean currentSupported);

      /**
       * If true, then the provider supports summary performance query
       */
      @versionClass(version1.class)
      boolean isSummarySupported();

      /**
       * If true, then the provider supports summary performance query
       */
      @versionClass(version1.class)
      void setSummarySupported(boolean summarySupported);

      /**
       * Refresh rate of the provider
       */
      @optional
      @versionClass(version1.class)
      Integer getRefreshRate();

      /**
       * Refresh rate of the provider
       */
      @optional
      @versionClass(version1.class)
      void setRefreshRate(Integer refreshRate);
   }

   /**
    * Describes a performance counter.
    */
   @versionClass(version1.class)
   @wsdlName("PerfCounterInfo")
   @data
   @propertyOrder({"key", "nameInfo", "groupInfo", "unitInfo", "rollupType", "statsType", "level", "perDeviceLevel",
         "associatedCounterId"})
   public interface CounterInfo extends DynamicData {
      /**
       * counter key
       */
      @versionClass(version1.class)
      int getKey();

      /**
       * counter key
       */
      @versionClass(version1.class)
      void setKey(int key);

      /**
       * metric name information
       */
      @versionClass(version1.class)
      @localizable
      ElementDescription getNameInfo();

      /**
       * metric name information
       */
      @versionClass(version1.class)
      @localizable
      void setNameInfo(ElementDescription nameInfo);

      /**
       * metric group name information
       */
      @versionClass(version1.class)
      @localizable
      ElementDescription getGroupInfo();

      /**
       * metric group name information
       */
      @versionClass(version1.class)
      @localizable
      void setGroupInfo(ElementDescription groupInfo);

      /**
       * metric unit name information
       */
      @versionClass(version1.class)
      @localizable
      ElementDescription getUnitInfo();

      /**
       * metric unit name information
       */
      @versionClass(version1.class)
      @localizable
      void setUnitInfo(ElementDescription unitInfo);

      /**
       * rollup information
       */
      @versionClass(version1.class)
      RollupType getRollupType();

      /**
       * rollup information
       */
      @versionClass(version1.class)
      void setRollupType(RollupType rollupType);

      /**
       * stats type information
       */
      @versionClass(version1.class)
      StatsType getStatsType();

      /**
       * stats type information
       */
      @versionClass(version1.class)
      void setStatsType(StatsType statsType);

      /**
       * Level of the Performance Counter
       */
      @optional
      @versionClass(version2.class)
      Integer getLevel();

      /**
       * Level of the Performance Counter
       */
      @optional
      @versionClass(version2.class)
      void setLevel(Integer level);

      /**
       * Per device Level of the Performance Counter
       */
      @optional
      @versionClass(version6.class)
      Integer getPerDeviceLevel();

      /**
       * Per device Level of the Performance Counter
       */
      @optional
      @versionClass(version6.class)
      void setPerDeviceLevel(Integer perDeviceLevel);

      /**
       * Ids of associated counters
       */
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      int[] getAssociatedCounterId();

      /**
       * Ids of associated counters
       */
      @map
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setAssociatedCounterId(int[] associatedCounterId);

      /**
       * Units used for performance counter values.
       */
      @versionClass(version1.class)
      @wsdlName("PerformanceManagerUnit")
      public enum Unit {
         /**
          * percentage value
          */
         percent,

         /**
          * number of kilobytes
          */
         kiloBytes,

         /**
          * number of megabytes
          */
         megaBytes,

         /**
          * number of megahertz
          */
         megaHertz,

         /**
          * a scalar number
          */
         number,

         /**
          * microseconds
          */
         microsecond,

         /**
          * milliseconds
          */
         millisecond,

         /**
          * seconds
          */
         second,

         /**
          * kilobytes per second
          */
         kiloBytesPerSecond,

         /**
          * megabytes per second
          */
         megaBytesPerSecond,

         /**
          * Power in watts. This constant sits between megaBytesPerSecond and joule. Inserting a
          * constant above it or reordering the enum shifts the ordinal() of every later constant,
          * and so changes the order compareTo reports.
          */
         watt,

         /**
          * Energy in joules. Like watt, it has no doc comment of its own. The constants after it
          * (teraBytes, celsius) keep their ordinal positions only while nothing is inserted before
          * them.
          */
         joule,

         /**
          * number of terabytes
          */
         teraBytes,

         /**
          * temperature in Celsius
          */
         celsius
      }

      /**
       * Rollup type of a performance counter.
       */
      @versionClass(version1.class)
      @wsdlName("PerfSummaryType")
      public enum RollupType {
         /**
          * average of the data over the specified examination period
          */
         average,

         /**
          * maximum value of the data over the specified examination period
          */
         maximum,

         /**
          * minimum value of the data over the specified examination period
          */
         minimum,

         /**
          * latest value of the data over the specified examination period
          */
         latest,

         /**
          * summation of the data over the specified examination period
          */
         summation,

         /**
          * no rollup
          */
         none
      }

      /**
       * Statistics type of a performance counter.
       */
      @versionClass(version1.class)
      @wsdlName("PerfStatsType")
      public enum StatsType {
         /**
          * an absolute value
          */
         absolute,

         /**
          * a difference to the previous value
          */
         delta,

         /**
          * a difference divided by the time interval
          */
         rate
      }
   }

   /**
    * Extends CounterInfo with the enabled and enabledByDefault flags.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("PerfCounterInfoInt")
   @data
   @propertyOrder({"enabledByDefault", "enabled"})
   public interface CounterInfoInt extends CounterInfo {
      /**
       * Flag is set if the counter is enabled by default.
       */
      @versionClass(version7.class)
      boolean isEnabledByDefault();

      /**
       * Flag is set if the counter is enabled by default.
       */
      @versionClass(version7.class)
      void setEnabledByDefault(boolean enabledByDefault);

      /**
       * Flag is set if the counter is enabled.
       */
      @versionClass(version7.class)
      boolean isEnabled();

      /**
       * Flag is set if the counter is enabled.
       */
      @versionClass(version7.class)
      void setEnabled(boolean enabled);
   }

   /**
    * A MetricId identifies a counter and an instance within it.
    */
   @versionClass(version1.class)
   @wsdlName("PerfMetricId")
   @data
   @propertyOrder({"counterId", "instance"})
   public interface MetricId extends DynamicData {
      /**
       * Key of the counter.
       */
      @versionClass(version1.class)
      int getCounterId();

      /**
       * Key of the counter.
       */
      @versionClass(version1.class)
      void setCounterId(int counterId);

      /**
       * An identifier for a particular instance within a counter
       */
      @versionClass(version1.class)
      String getInstance();

      /**
       * An identifier for a particular instance within a counter
       */
      @versionClass(version1.class)
      void setInstance(String instance);
   }

   /**
    * Query performance data
    */
   @versionClass(version1.class)
   @wsdlName("PerfQuerySpec")
   @data
   @propertyOrder({"entity", "startTime", "endTime", "maxSample", "metricId", "intervalId", "format"})
   public interface QuerySpec extends DynamicData {
      /**
       * The entity for which to retrieve performance data.
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      ManagedObjectReference getEntity();

      /**
       * The entity for which to retrieve performance data.
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      void setEntity(ManagedObjectReference entity);

      /**
       * The requested start time for which to receive performance data.
       */
      @optional
      @versionClass(version1.class)
      Calendar getStartTime();

      /**
       * The requested start time for which to receive performance data.
       */
      @optional
      @versionClass(version1.class)
      void setStartTime(Calendar startTime);

      /**
       * The requested end time for which to receive performance data.
       */
      @optional
      @versionClass(version1.class)
      Calendar getEndTime();

      /**
       * The requested end time for which to receive performance data.
       */
      @optional
      @versionClass(version1.class)
      void setEndTime(Calendar endTime);

      /**
       * The maximum number of samples to receive.
       */
      @optional
      @versionClass(version1.class)
      Integer getMaxSample();

      /**
       * The maximum number of samples to receive.
       */
      @optional
      @versionClass(version1.class)
      void setMaxSample(Integer maxSample);

      /**
       * The list of metric identifiers to retrieve.
       */
      @list
      @optional
      @versionClass(version1.class)
      MetricId[] getMetricId();

      /**
       * The list of metric identifiers to retrieve.
       */
      @list
      @optional
      @versionClass(version1.class)
      void setMetricId(MetricId[] metricId);

      /**
       * The interval for which to receive metrics.
       */
      @optional
      @versionClass(version1.class)
      Integer getIntervalId();

      /**
       * The interval for which to receive metrics.
       */
      @optional
      @versionClass(version1.class)
      void setIntervalId(Integer intervalId);

      /**
       * Format of the return value, see Format.
       */
      @optional
      @versionClass(version1.class)
      String getFormat();

      /**
       * Format of the return value, see Format.
       */
      @optional
      @versionClass(version1.class)
      void setFormat(String format);
   }

   /**
    * Sampling time and interval of a sample.
    */
   @versionClass(version1.class)
   @wsdlName("PerfSampleInfo")
   @data
   @propertyOrder({"timestamp", "interval"})
   public interface SampleInfo extends DynamicData {
      /**
       * Sampling time
       */
      @versionClass(version1.class)
      Calendar getTimestamp();

      /**
       * Sampling time
       */
      @versionClass(version1.class)
      void setTimestamp(Calendar timestamp);

      /**
       * Sampling Interval
       */
      @versionClass(version1.class)
      int getInterval();

      /**
       * Sampling Interval
       */
      @versionClass(version1.class)
      void setInterval(int interval);
   }

   /**
    * Base class for the time series of performance metric data.
    */
   @versionClass(version1.class)
   @wsdlName("PerfMetricSeries")
   @data
   @propertyOrder("id")
   public interface MetricSeries extends DynamicData {
      /**
       * The metric Id of the series
       */
      @versionClass(version1.class)
      MetricId getId();

      /**
       * The metric Id of the series
       */
      @versionClass(version1.class)
      void setId(MetricId id);
   }

   /**
    * Time series of integer metric values.
    */
   @versionClass(version1.class)
   @wsdlName("PerfMetricIntSeries")
   @data
   @propertyOrder("value")
   public interface IntSeries extends MetricSeries {
      /**
       * The values of the series.
       */
      @list
      @optional
      @versionClass(version1.class)
      long[] getValue();

      /**
       * The values of the series.
       */
      @list
      @optional
      @versionClass(version1.class)
      void setValue(long[] value);
   }

   /**
    * Time series of metric values in CSV format.
    */
   @versionClass(version1.class)
   @wsdlName("PerfMetricSeriesCSV")
   @data
   @propertyOrder("value")
   public interface MetricSeriesCSV extends MetricSeries {
      /**
       * A CSV string containing multiple values that were obtained.
       */
      @optional
      @versionClass(version1.class)
      String getValue();

      /**
       * A CSV string containing multiple values that were obtained.
       */
      @optional
      @versionClass(version1.class)
      void setValue(String value);
   }

   /**
    * Base class for performance data of an entity.
    */
   @versionClass(version1.class)
   @wsdlName("PerfEntityMetricBase")
   @data
   @propertyOrder("entity")
   public interface EntityMetricBase extends DynamicData {
      /**
       * The entity the performance data belongs to
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      ManagedObjectReference getEntity();

      /**
       * The entity the performance data belongs to
       */
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @versionClass(version1.class)
      void setEntity(ManagedObjectReference entity);
   }

   /**
    * Performance data of an entity in array format.
    */
   @versionClass(version1.class)
   @wsdlName("PerfEntityMetric")
   @data
   @propertyOrder({"sampleInfo", "value"})
   public interface EntityMetric extends EntityMetricBase {
      /**
       * Describes information about time series data
       */
      @list
      @optional
      @versionClass(version1.class)
      SampleInfo[] getSampleInfo();

      /**
       * Describes information about time series data
       */
      @list
      @optional
      @versionClass(version1.class)
      void setSampleInfo(SampleInfo[] sampleInfo);

      /**
       * The time-series data
       */
      @list
      @optional
      @versionClass(version1.class)
      MetricSeries[] getValue();

      /**
       * The time-series data
       */
      @list
      @optional
      @versionClass(version1.class)
      void setValue(MetricSeries[] value);
   }

   /**
    * Performance data of an entity in CSV format.
    */
   @versionClass(version1.class)
   @wsdlName("PerfEntityMetricCSV")
   @data
   @propertyOrder({"sampleInfoCSV", "value"})
   public interface EntityMetricCSV extends EntityMetricBase {
      /**
       * Sample information of the time series data in CSV format.
       */
      @versionClass(version1.class)
      String getSampleInfoCSV();

      /**
       * Sample information of the time series data in CSV format.
       */
      @versionClass(version1.class)
      void setSampleInfoCSV(String sampleInfoCSV);

      /**
       * A time sequence of data metrics
       */
      @list
      @optional
      @versionClass(version1.class)
      MetricSeriesCSV[] getValue();

      /**
       * A time sequence of data metrics
       */
      @list
      @optional
      @versionClass(version1.class)
      void setValue(MetricSeriesCSV[] value);
   }

   /**
    * Performance data of a composite entity and its child entities.
    */
   @versionClass(version1.class)
   @wsdlName("PerfCompositeMetric")
   @data
   @propertyOrder({"entity", "childEntity"})
   public interface CompositeEntityMetric extends DynamicData {
      /**
       * Contains metrics about the composite entity.
       */
      @optional
      @versionClass(version1.class)
      EntityMetricBase getEntity();

      /**
       * Contains metrics about the composite entity.
       */
      @optional
      @versionClass(version1.class)
      void setEntity(EntityMetricBase entity);

      /**
       * An array of metric data for each of the child entities
       */
      @list
      @optional
      @versionClass(version1.class)
      EntityMetricBase[] getChildEntity();

      /**
       * An array of metric data for each of the child entities
       */
      @list
      @optional
      @versionClass(version1.class)
      void setChildEntity(EntityMetricBase[] childEntity);
   }

   /**
    * The counter level mapping for performance counters.
    */
   @versionClass(version6.class)
   @wsdlName("PerformanceManagerCounterLevelMapping")
   @data
   @propertyOrder({"counterId", "aggregateLevel", "perDeviceLevel"})
   public interface CounterLevelMapping extends DynamicData {
      /**
       * Key of the counter
       */
      @versionClass(version6.class)
      int getCounterId();

      /**
       * Key of the counter
       */
      @versionClass(version6.class)
      void setCounterId(int counterId);

      /**
       * The aggregate level
       */
      @optional
      @versionClass(version6.class)
      Integer getAggregateLevel();

      /**
       * The aggregate level
       */
      @optional
      @versionClass(version6.class)
      void setAggregateLevel(Integer aggregateLevel);

      /**
       * The per device level
       */
      @optional
      @versionClass(version6.class)
      Integer getPerDeviceLevel();

      /**
       * The per device level
       */
      @optional
      @versionClass(version6.class)
      void setPerDeviceLevel(Integer perDeviceLevel);
   }
}
