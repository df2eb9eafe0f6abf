/*
 * Wraps one performance counter's samples for a managed object: counter info, metric id, sample
 * interval, and parallel lists of timestamp and value strings. Callers read the counter name, unit
 * key and instance from the vSphere objects. They walk the samples through getMetrics, which pairs
 * the two lists by position. The lists are kept as passed in, so the set reflects later changes to
 * them.
 */
package com.vmware.vcloud.statsfeeder.cassandra;

import com.vmware.vim.binding.vim.PerformanceManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PerfMetricSet {

   private final PerformanceManager.CounterInfo pci;
   private final PerformanceManager.MetricId perfMetricId;
   private final List<String> dates;
   private final List<String> values;
   private final int interval;
   private final String moref;

   /**
    * Constructor
    * 
    * @param moref of the VM
    * @param counterInfo PerformanceManager.CounterInfo of the stats
    * @param perfMetricId PerformanceManager.MetricId of the perf metric
    * @param interval Interval of time between samples
    * @param dates List with the dates the values were retrieved on
    * @param values List with the values
    */
   public PerfMetricSet(String moref, PerformanceManager.CounterInfo counterInfo,
         PerformanceManager.MetricId perfMetricId, int interval, List<String> dates, List<String> values) {
      this.pci = counterInfo;
      this.perfMetricId = perfMetricId;
      this.dates = dates;
      this.values = values;
      this.interval = interval;
      this.moref = moref;
   }

   public String getCounterName() {
      // Joins the group key, the name key and the rollup enum name with dots, so group "cpu", name
      // "usage" and rollup R give "cpu.usage.R".
      return String.format("%s.%s.%s", pci.getGroupInfo().getKey(), pci.getNameInfo().getKey(), pci.getRollupType()
            .name());
   }

   public String getMoRef() {
      return moref;
   }

   public String getStatType() {
      // Returns the counter's unit key; the receiver compares it to "percent" to choose scaling.
      return pci.getUnitInfo().getKey();
   }

   public Collection<String> getTimestamps() {
      return dates;
   }

   public Collection<String> getValues() {
      return values;
   }

   public int size() {
      // Counts timestamps only; the values list is expected to be at least as long.
      return dates.size();
   }

   public class PerfMetric {

      private String timestamp;
      private String value;

      PerfMetric(String timestamp, String value) {
         this.timestamp = timestamp;
         this.value = value;
      }

      public String getTimestamp() {
         return timestamp;
      }

      public String getValue() {
         return value;
      }

   }

   /**
    * Each call returns a fresh iterator over both lists. hasNext checks only the dates, so a
    * values list shorter than the dates makes next throw NoSuchElementException, and any extra
    * values are ignored.
    */
   public Iterator<PerfMetric> getMetrics() {
      return new Iterator<PerfMetric>() {
         private Iterator<String> iterD = dates.listIterator();
         private Iterator<String> iterV = values.listIterator();

         @Override
         public boolean hasNext() {
            return iterD.hasNext();
         }

         @Override
         public PerfMetric next() {
            return new PerfMetric(iterD.next(), iterV.next());
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   public int getInterval() {
      return interval;
   }

   public String getInstanceId() {
      return perfMetricId.getInstance();
   }

   /**
    * Returns the same value as getMoRef: the moref passed to the constructor.
    */
   public String getId() {
      return moref;
   }

   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();

      sb.append("==============================================\n");
      sb.append("PerfMetricSet - ").append("\n");

      sb.append("----------------- Details -------------------\n");
      sb.append("Mo-Ref: ").append(getMoRef()).append("\n");
      sb.append("Counter: ").append(getCounterName()).append("\n");
      sb.append("Interval: ").append(getInterval()).append("\n");

      sb.append("----------------- Values --------------------\n");
      int i = 0;
      // Pairs each date with the value at the same index, which needs the same length rule as
      // getMetrics.
      for (String date : dates) {
         sb.append(date).append(" : ").append(values.get(i++)).append("\n");
      }

      return sb.toString();
   }

}
