/*
 * Defines four data records used by ExternalStatsManager, three of which nest into a statistics
 * payload. A StatsUpdate names one managed object reference and carries an array of
 * MetricValueMap. Each MetricValueMap names a metric type and a start time and carries an array of
 * TimeValuePair, and each pair holds a duration and a value. ProviderInfoImpl stands apart with an
 * id and a metadata string. All four are mutable beans over DynamicDataImpl, and their toString
 * methods print nested records through each element's own toString, so a StatsUpdate prints its
 * maps and, within them, their pairs.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExternalStatsManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ExternalStatsManager_Impl {
   /**
    * A single sample whose duration and value are raw longs, with no unit conversion or validation
    * done here. Both default to zero under the no-argument constructor.
    */
   public static class TimeValuePairImpl extends DynamicDataImpl implements ExternalStatsManager.TimeValuePair
   {
      private static final long serialVersionUID = 1L;
      public TimeValuePairImpl() {}
      public TimeValuePairImpl(long duration, long value) {
         this.duration = duration;
         this.value = value;
      }
      private long duration;
      public long getDuration() {
         return this.duration;
      }
      public void setDuration(long duration) {
         this.duration = duration;
      }
      private long value;
      public long getValue() {
         return this.value;
      }
      public void setValue(long value) {
         this.value = value;
      }

      /**
       * Prints both numbers as decimal longs, so new TimeValuePairImpl(60, 5) yields the lines
       * duration = 60, and value = 5 between the dynamic fields and the closing brace.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.TimeValuePair) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("duration = ").append(getDuration()).append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
   /**
    * Groups the samples for one metric type. startTimeMs is a plain long, and nothing in this
    * class ties it to the durations held in statValues.
    */
   public static class MetricValueMapImpl extends DynamicDataImpl implements ExternalStatsManager.MetricValueMap
   {
      private static final long serialVersionUID = 1L;
      public MetricValueMapImpl() {}
      public MetricValueMapImpl(String metricType, long startTimeMs, ExternalStatsManager.TimeValuePair[] statValues) {
         this.metricType = metricType;
         this.startTimeMs = startTimeMs;
         // Keeps the caller's array itself rather than a copy, so writes to that array after
         // construction show through getStatValues and in toString.
         this.statValues = statValues;
      }
      private String metricType;
      public String getMetricType() {
         return this.metricType;
      }
      public void setMetricType(String metricType) {
         this.metricType = metricType;
      }
      private long startTimeMs;
      public long getStartTimeMs() {
         return this.startTimeMs;
      }
      public void setStartTimeMs(long startTimeMs) {
         this.startTimeMs = startTimeMs;
      }
      /**
       * May be null or empty, and toString distinguishes the two: null prints the word null, while
       * an empty array prints an empty bracket pair across two lines.
       */
      private ExternalStatsManager.TimeValuePair[] statValues;
      public ExternalStatsManager.TimeValuePair[] getStatValues() {
         return this.statValues;
      }
      public void setStatValues(ExternalStatsManager.TimeValuePair[] statValues) {
         this.statValues = statValues;
      }

      /**
       * The starting capacity is 200 rather than 160 because this text includes a nested list of
       * pairs. The builder still grows past that as needed.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.MetricValueMap) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("metricType = ").append(getMetricType()).append(",\n");
         objString.append("   ").append("startTimeMs = ").append(getStartTimeMs()).append(",\n");
         objString.append("   ").append("statValues = ");
         if (getStatValues() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.TimeValuePair) [\n");
            for (int i = 0; i < getStatValues().length; ++i) {
               // String concatenation calls each pair's own toString, and a null slot prints as
               // null, before the text passes through StringUtil.indent like every list element in
               // these records.
               objString.append("      ").append(StringUtil.indent("" + getStatValues()[i], true));
               if (i < getStatValues().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // statValues is the last field, so no comma follows it, unlike the field lines before it.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
   /**
    * Top-level update holding one entity reference and the metric maps reported for it. Either may
    * be null, and toString handles each case separately.
    */
   public static class StatsUpdateImpl extends DynamicDataImpl implements ExternalStatsManager.StatsUpdate
   {
      private static final long serialVersionUID = 1L;
      public StatsUpdateImpl() {}
      /**
       * Both arguments are stored as given, with no null check. The statsData array is kept by
       * reference, so later changes to it are visible through this object.
       */
      public StatsUpdateImpl(ManagedObjectReference entity, ExternalStatsManager.MetricValueMap[] statsData) {
         this.entity = entity;
         this.statsData = statsData;
      }
      private ManagedObjectReference entity;
      public ManagedObjectReference getEntity() {
         return this.entity;
      }
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      private ExternalStatsManager.MetricValueMap[] statsData;
      public ExternalStatsManager.MetricValueMap[] getStatsData() {
         return this.statsData;
      }
      public void setStatsData(ExternalStatsManager.MetricValueMap[] statsData) {
         this.statsData = statsData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.StatsUpdate) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         // The entity is a single reference rather than an array, so it is passed to indent with
         // false and written directly after entity = instead of inside a bracketed list.
         if (getEntity() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getEntity(), false));
         }

         objString.append(",\n");
         objString.append("   ").append("statsData = ");
         if (getStatsData() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.MetricValueMap) [\n");
            for (int i = 0; i < getStatsData().length; ++i) {
               // Each MetricValueMap prints its own full block, including its statValues list, so
               // the output nests three levels deep: update, then maps, then pairs.
               objString.append("      ").append(StringUtil.indent("" + getStatsData()[i], true));
               if (i < getStatsData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
   /**
    * Provider description made of two free-form strings. metadata is stored and printed as is,
    * without parsing.
    */
   public static class ProviderInfoImpl extends DynamicDataImpl implements ExternalStatsManager.ProviderInfo
   {
      private static final long serialVersionUID = 1L;
      public ProviderInfoImpl() {}
      public ProviderInfoImpl(String id, String metadata) {
         this.id = id;
         this.metadata = metadata;
      }
      private String id;
      public String getId() {
         return this.id;
      }
      public void setId(String id) {
         this.id = id;
      }
      private String metadata;
      public String getMetadata() {
         return this.metadata;
      }
      public void setMetadata(String metadata) {
         this.metadata = metadata;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ProviderInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null id or metadata prints as the word null, because StringBuilder.append renders
         // null references that way.
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("metadata = ").append(getMetadata()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

}
