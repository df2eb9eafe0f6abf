/*
 * Mutable data holders for the PerformanceManager interfaces, with no behaviour beyond storing and
 * returning fields; none of them overrides toString or checks its input. The types nest by
 * reference: QuerySpecImpl carries an array of MetricId, EntityMetricImpl carries arrays of
 * SampleInfo and MetricSeries, and each MetricSeries carries a MetricId. Two small bases share
 * fields: MetricSeriesImpl gives id to IntSeriesImpl and MetricSeriesCSVImpl, and
 * EntityMetricBaseImpl gives entity to EntityMetricImpl and EntityMetricCSVImpl. Every class has a
 * public no-argument constructor, so objects are built empty and filled by setters in any order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Calendar;

public class PerformanceManager_Impl {

   /**
    * Only key is a primitive here, so a new instance reports key 0 while every other getter
    * returns null until it is set.
    */
   public static class CounterInfoImpl extends DynamicDataImpl implements PerformanceManager.CounterInfo {
      /**
       * Fixed serialization version used by every class in these files; changing it makes streams
       * written with the old value fail to deserialize with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private int key;

      private ElementDescription nameInfo;

      private ElementDescription groupInfo;

      private ElementDescription unitInfo;

      private PerformanceManager.CounterInfo.RollupType rollupType;

      private PerformanceManager.CounterInfo.StatsType statsType;

      /**
       * Boxed so that null can mean not set; unboxing a null level into an int throws
       * NullPointerException.
       */
      private Integer level;

      private Integer perDeviceLevel;

      private int[] associatedCounterId;

      /**
       * Empty constructor; all nine fields keep their defaults.
       */
      public CounterInfoImpl() {
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public ElementDescription getNameInfo() {
         return this.nameInfo;
      }

      public void setNameInfo(ElementDescription nameInfo) {
         this.nameInfo = nameInfo;
      }

      public ElementDescription getGroupInfo() {
         return this.groupInfo;
      }

      public void setGroupInfo(ElementDescription groupInfo) {
         this.groupInfo = groupInfo;
      }

      public ElementDescription getUnitInfo() {
         return this.unitInfo;
      }

      public void setUnitInfo(ElementDescription unitInfo) {
         this.unitInfo = unitInfo;
      }

      public PerformanceManager.CounterInfo.RollupType getRollupType() {
         return this.rollupType;
      }

      public void setRollupType(PerformanceManager.CounterInfo.RollupType rollupType) {
         this.rollupType = rollupType;
      }

      public PerformanceManager.CounterInfo.StatsType getStatsType() {
         return this.statsType;
      }

      public void setStatsType(PerformanceManager.CounterInfo.StatsType statsType) {
         this.statsType = statsType;
      }

      public Integer getLevel() {
         return this.level;
      }

      public void setLevel(Integer level) {
         this.level = level;
      }

      public Integer getPerDeviceLevel() {
         return this.perDeviceLevel;
      }

      public void setPerDeviceLevel(Integer perDeviceLevel) {
         this.perDeviceLevel = perDeviceLevel;
      }

      public int[] getAssociatedCounterId() {
         return this.associatedCounterId;
      }

      /**
       * Keeps the caller's array itself rather than a copy, so later writes to that array show
       * through getAssociatedCounterId.
       */
      public void setAssociatedCounterId(int[] associatedCounterId) {
         this.associatedCounterId = associatedCounterId;
      }
   }

   /**
    * Pairs an int counterId with an instance String; the no-argument constructor leaves counterId
    * 0 and instance null.
    */
   public static class MetricIdImpl extends DynamicDataImpl implements PerformanceManager.MetricId {
      private static final long serialVersionUID = 1L;

      private int counterId;

      private String instance;

      public MetricIdImpl() {
      }

      /**
       * Fills both fields at once; instance is stored as given, null included.
       */
      public MetricIdImpl(
            int counterId,
            String instance) {
         this.counterId = counterId;
         this.instance = instance;
      }

      public int getCounterId() {
         return this.counterId;
      }

      public void setCounterId(int counterId) {
         this.counterId = counterId;
      }

      public String getInstance() {
         return this.instance;
      }

      public void setInstance(String instance) {
         this.instance = instance;
      }
   }

   /**
    * All fields are object types, so a new QuerySpecImpl has every property null; startTime,
    * endTime, maxSample and intervalId can thus stay unset.
    */
   public static class QuerySpecImpl extends DynamicDataImpl implements PerformanceManager.QuerySpec {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private Calendar startTime;

      private Calendar endTime;

      private Integer maxSample;

      /**
       * Elements are typed by the MetricId interface, so MetricIdImpl or any other implementation
       * may be stored.
       */
      private PerformanceManager.MetricId[] metricId;

      private Integer intervalId;

      private String format;

      public QuerySpecImpl() {
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public Calendar getStartTime() {
         return this.startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public Calendar getEndTime() {
         return this.endTime;
      }

      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      public Integer getMaxSample() {
         return this.maxSample;
      }

      public void setMaxSample(Integer maxSample) {
         this.maxSample = maxSample;
      }

      public PerformanceManager.MetricId[] getMetricId() {
         return this.metricId;
      }

      /**
       * Stores the array reference; replacing an element of that array later changes what
       * getMetricId returns.
       */
      public void setMetricId(PerformanceManager.MetricId[] metricId) {
         this.metricId = metricId;
      }

      public Integer getIntervalId() {
         return this.intervalId;
      }

      public void setIntervalId(Integer intervalId) {
         this.intervalId = intervalId;
      }

      public String getFormat() {
         return this.format;
      }

      public void setFormat(String format) {
         this.format = format;
      }
   }

   public static class SampleInfoImpl extends DynamicDataImpl implements PerformanceManager.SampleInfo {
      private static final long serialVersionUID = 1L;

      private Calendar timestamp;

      /**
       * Primitive, so an unset interval reads as 0.
       */
      private int interval;

      public SampleInfoImpl() {
      }

      public Calendar getTimestamp() {
         return this.timestamp;
      }

      public void setTimestamp(Calendar timestamp) {
         this.timestamp = timestamp;
      }

      public int getInterval() {
         return this.interval;
      }

      public void setInterval(int interval) {
         this.interval = interval;
      }
   }

   /**
    * Base for IntSeriesImpl and MetricSeriesCSVImpl, which inherit id and each add their own value
    * field of a different type.
    */
   public static class MetricSeriesImpl extends DynamicDataImpl implements PerformanceManager.MetricSeries {
      private static final long serialVersionUID = 1L;

      private PerformanceManager.MetricId id;

      public MetricSeriesImpl() {
      }

      public PerformanceManager.MetricId getId() {
         return this.id;
      }

      public void setId(PerformanceManager.MetricId id) {
         this.id = id;
      }
   }

   /**
    * Adds a long array value on top of the inherited id.
    */
   public static class IntSeriesImpl extends MetricSeriesImpl implements PerformanceManager.IntSeries {
      private static final long serialVersionUID = 1L;

      private long[] value;

      public IntSeriesImpl() {
      }

      public long[] getValue() {
         return this.value;
      }

      public void setValue(long[] value) {
         this.value = value;
      }
   }

   /**
    * Same inherited id as IntSeriesImpl, but value is a single String, so the two series kinds are
    * not interchangeable through getValue.
    */
   public static class MetricSeriesCSVImpl extends MetricSeriesImpl implements PerformanceManager.MetricSeriesCSV {
      private static final long serialVersionUID = 1L;

      private String value;

      public MetricSeriesCSVImpl() {
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String value) {
         this.value = value;
      }
   }

   /**
    * Holds only entity; EntityMetricImpl and EntityMetricCSVImpl extend it and declare separate
    * value fields because their element types differ.
    */
   public static class EntityMetricBaseImpl extends DynamicDataImpl implements PerformanceManager.EntityMetricBase {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      public EntityMetricBaseImpl() {
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
   }

   public static class EntityMetricImpl extends EntityMetricBaseImpl implements PerformanceManager.EntityMetric {
      private static final long serialVersionUID = 1L;

      private PerformanceManager.SampleInfo[] sampleInfo;

      /**
       * Typed by the MetricSeries interface, so the array may mix IntSeriesImpl,
       * MetricSeriesCSVImpl or other implementations.
       */
      private PerformanceManager.MetricSeries[] value;

      public EntityMetricImpl() {
      }

      public PerformanceManager.SampleInfo[] getSampleInfo() {
         return this.sampleInfo;
      }

      /**
       * Stored independently of value; no length relation between the two arrays is checked here.
       */
      public void setSampleInfo(PerformanceManager.SampleInfo[] sampleInfo) {
         this.sampleInfo = sampleInfo;
      }

      public PerformanceManager.MetricSeries[] getValue() {
         return this.value;
      }

      public void setValue(PerformanceManager.MetricSeries[] value) {
         this.value = value;
      }
   }

   public static class EntityMetricCSVImpl extends EntityMetricBaseImpl implements PerformanceManager.EntityMetricCSV {
      private static final long serialVersionUID = 1L;

      /**
       * A String in place of the SampleInfo array used by EntityMetricImpl; its content is not
       * parsed or checked here.
       */
      private String sampleInfoCSV;

      private PerformanceManager.MetricSeriesCSV[] value;

      public EntityMetricCSVImpl() {
      }

      public String getSampleInfoCSV() {
         return this.sampleInfoCSV;
      }

      public void setSampleInfoCSV(String sampleInfoCSV) {
         this.sampleInfoCSV = sampleInfoCSV;
      }

      public PerformanceManager.MetricSeriesCSV[] getValue() {
         return this.value;
      }

      public void setValue(PerformanceManager.MetricSeriesCSV[] value) {
         this.value = value;
      }
   }
}
