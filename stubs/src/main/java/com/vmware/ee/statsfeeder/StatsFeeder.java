// Stand-in for the stats feeder library (outside code): reads the performance counters of the
// configured entities of a hypervisor manager and hands them to the receivers. On start it
// connects and reads the manager's counter table; then every frequency seconds it lists each
// entity's objects through the property collector, from the root folder down the folders,
// datacenters' VM folders and vApps (a container entity stands for the objects of its child type
// in the whole inventory, another entity for the objects of its type with its name), and queries
// each one's counters of each stat list (its counter names as group.name.rollup, its instance,
// interval and maximum sample count), in CSV form when the entity asks for it, one object a task on
// the configured threads, and gives each counter's samples to the entity's receiver as a
// PerfMetricSet.
package com.vmware.ee.statsfeeder;

import com.vmware.ee.common.VimConnection;
import com.vmware.ee.statsfeeder.config.Configuration;
import com.vmware.ee.statsfeeder.ds.Entity;
import com.vmware.vcloud.statsfeeder.cassandra.PerfMetricSet;
import com.vmware.vcloud.statsfeeder.cassandra.StatList;
import com.vmware.vim.binding.impl.vim.PerformanceManager_Impl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.time.FastDateFormat;

public class StatsFeeder {

   private static final Logger LOG = Logger.getLogger(StatsFeeder.class.getName());
   private static final FastDateFormat TIMESTAMP = FastDateFormat.getInstance("yyyy-MM-dd'T'HH:mm:ss'Z'",
         TimeZone.getTimeZone("UTC"));

   private final ExecutionContext context;
   private final Map<String, StatsListReceiver> receivers = new HashMap<String, StatsListReceiver>();
   private final Map<String, PerformanceManager.CounterInfo> countersByName = new HashMap<String, PerformanceManager.CounterInfo>();
   private final Map<Integer, PerformanceManager.CounterInfo> countersByKey = new HashMap<Integer, PerformanceManager.CounterInfo>();
   private ScheduledExecutorService scheduler;
   private ExecutorService workers;

   StatsFeeder(ExecutionContext context) {
      this.context = context;
   }

   public synchronized void start() throws Exception {
      Configuration config = context.getConfiguration();
      for (ReceiverDefinition definition : config.getReceivers()) {
         StatsListReceiver receiver = definition.getStatsListReceiver();
         if (receiver == null) {
            receiver = (StatsListReceiver) Class
                  .forName(definition.getClassName(), true, Thread.currentThread().getContextClassLoader())
                  .getConstructor(Properties.class).newInstance(definition.getProperties());
         }
         if (receiver instanceof StatsExecutionContextAware) {
            ((StatsExecutionContextAware) receiver).setExecutionContext(context);
         }
         receivers.put(definition.getName(), receiver);
      }

      VimConnection connection = context.connect();
      for (Object counters : retrieve(connection, connection.getContent().getPerfManager(), false, "PerformanceManager",
            "perfCounter").values()) {
         for (PerformanceManager.CounterInfo counter : (PerformanceManager.CounterInfo[]) counters) {
            countersByName.put(counterName(counter), counter);
            countersByKey.put(counter.getKey(), counter);
         }
      }

      workers = Executors.newFixedThreadPool(Math.max(1, config.getThreadCount()));
      scheduler = Executors.newSingleThreadScheduledExecutor();
      scheduler.scheduleAtFixedRate(this::collect, 0, Math.max(1, config.getFrequency()), TimeUnit.SECONDS);
   }

   public synchronized void stop() {
      if (scheduler != null) {
         scheduler.shutdownNow();
         workers.shutdownNow();
      }
      context.disconnect();
   }

   private void collect() {
      VimConnection connection = context.getConnection();
      for (Entity entity : context.getConfiguration().getEntityConfig().getEntities()) {
         String type = entity.isContainer() ? entity.getChildFilter() : entity.getType();
         try {
            for (Map.Entry<ManagedObjectReference, Object> object : retrieve(connection,
                  connection.getContent().getRootFolder(), true, type, "name").entrySet()) {
               if (entity.isContainer() || entity.getName().equals(object.getValue())) {
                  workers.submit(() -> read(connection, entity, object.getKey()));
               }
            }
         } catch (Exception e) {
            LOG.log(Level.WARNING, "Listing the " + type + " objects of " + entity.getName() + " failed", e);
         }
      }
   }

   private void read(VimConnection connection, Entity entity, ManagedObjectReference object) {
      StatsListReceiver receiver = receivers.get(entity.getReceiver());
      PerformanceManager perfManager = connection.getStub(PerformanceManager.class, connection.getContent().getPerfManager());
      try {
         for (StatList statList : entity.getStatLists()) {
            List<PerformanceManager.MetricId> metricIds = new ArrayList<PerformanceManager.MetricId>();
            for (String name : statList.getStatList()) {
               PerformanceManager.CounterInfo counter = countersByName.get(name);
               if (counter != null) {
                  metricIds.add(new PerformanceManager_Impl.MetricIdImpl(counter.getKey(), statList.getInstance()));
               }
            }
            if (metricIds.isEmpty()) {
               continue;
            }
            PerformanceManager.QuerySpec spec = new PerformanceManager_Impl.QuerySpecImpl();
            spec.setEntity(object);
            spec.setMetricId(metricIds.toArray(new PerformanceManager.MetricId[0]));
            spec.setIntervalId(statList.getIntervalId());
            spec.setMaxSample(statList.getMaxSamples());
            spec.setFormat(entity.isCSV() ? "csv" : "normal");
            PerformanceManager.EntityMetricBase[] results = perfManager.queryStats(new PerformanceManager.QuerySpec[] { spec });
            for (PerformanceManager.EntityMetricBase result : results == null ? new PerformanceManager.EntityMetricBase[0] : results) {
               for (PerfMetricSet set : toSets(result, statList.getIntervalId())) {
                  receiver.receiveStats(entity.getName(), set);
               }
            }
         }
      } catch (Exception e) {
         LOG.log(Level.WARNING, "Reading the counters of " + object.getValue() + " failed", e);
      }
   }

   private List<PerfMetricSet> toSets(PerformanceManager.EntityMetricBase result, int interval) {
      List<PerfMetricSet> sets = new ArrayList<PerfMetricSet>();
      String moref = result.getEntity().getValue();
      if (result instanceof PerformanceManager.EntityMetricCSV) {
         PerformanceManager.EntityMetricCSV csv = (PerformanceManager.EntityMetricCSV) result;
         List<String> dates = new ArrayList<String>();
         String[] sampleInfo = csv.getSampleInfoCSV() == null || csv.getSampleInfoCSV().isEmpty() ? new String[0]
               : csv.getSampleInfoCSV().split(",");
         // Pairs of interval and timestamp
         for (int i = 1; i < sampleInfo.length; i += 2) {
            dates.add(sampleInfo[i]);
         }
         for (PerformanceManager.MetricSeriesCSV series : csv.getValue() == null ? new PerformanceManager.MetricSeriesCSV[0] : csv.getValue()) {
            List<String> values = series.getValue() == null || series.getValue().isEmpty() ? new ArrayList<String>()
                  : new ArrayList<String>(Arrays.asList(series.getValue().split(",")));
            add(sets, moref, series.getId(), interval, dates, values);
         }
      } else if (result instanceof PerformanceManager.EntityMetric) {
         PerformanceManager.EntityMetric metric = (PerformanceManager.EntityMetric) result;
         List<String> dates = new ArrayList<String>();
         for (PerformanceManager.SampleInfo sample : metric.getSampleInfo() == null ? new PerformanceManager.SampleInfo[0] : metric.getSampleInfo()) {
            Calendar timestamp = sample.getTimestamp();
            dates.add(TIMESTAMP.format(timestamp));
         }
         for (PerformanceManager.MetricSeries series : metric.getValue() == null ? new PerformanceManager.MetricSeries[0] : metric.getValue()) {
            List<String> values = new ArrayList<String>();
            if (series instanceof PerformanceManager.IntSeries && ((PerformanceManager.IntSeries) series).getValue() != null) {
               for (long value : ((PerformanceManager.IntSeries) series).getValue()) {
                  values.add(String.valueOf(value));
               }
            }
            add(sets, moref, series.getId(), interval, dates, values);
         }
      }
      return sets;
   }

   private void add(List<PerfMetricSet> sets, String moref, PerformanceManager.MetricId id, int interval,
                    List<String> dates, List<String> values) {
      PerformanceManager.CounterInfo counter = countersByKey.get(id.getCounterId());
      if (counter != null) {
         sets.add(new PerfMetricSet(moref, counter, id, interval, dates, values));
      }
   }

   private static String counterName(PerformanceManager.CounterInfo counter) {
      return counter.getGroupInfo().getKey() + "." + counter.getNameInfo().getKey() + "." + counter.getRollupType().name();
   }

   /**
    * The values of one property of the objects of a type: the object itself, or (inventory) the
    * objects under it, down the folders, the datacenters' VM folders and the vApps.
    */
   private static Map<ManagedObjectReference, Object> retrieve(VimConnection connection, ManagedObjectReference from,
                                                               boolean inventory, String type, String property) throws Exception {
      PropertyCollector.SelectionSpec[] selectSet = new PropertyCollector.SelectionSpec[0];
      if (inventory) {
         PropertyCollector.SelectionSpec[] toFolder = { new PropertyCollector_Impl.SelectionSpecImpl("folder") };
         selectSet = new PropertyCollector.SelectionSpec[] {
            new PropertyCollector_Impl.TraversalSpecImpl("folder", new TypeNameImpl("Folder"), "childEntity", Boolean.FALSE,
                  new PropertyCollector.SelectionSpec[] { toFolder[0], new PropertyCollector_Impl.SelectionSpecImpl("datacenter"),
                     new PropertyCollector_Impl.SelectionSpecImpl("vapp") }),
            new PropertyCollector_Impl.TraversalSpecImpl("datacenter", new TypeNameImpl("Datacenter"), "vmFolder", Boolean.FALSE,
                  toFolder),
            new PropertyCollector_Impl.TraversalSpecImpl("vapp", new TypeNameImpl("VirtualApp"), "vm", Boolean.FALSE, null) };
      }
      PropertyCollector.FilterSpec filter = new PropertyCollector_Impl.FilterSpecImpl(
            new PropertyCollector.PropertySpec[] { new PropertyCollector_Impl.PropertySpecImpl(new TypeNameImpl(type),
                  Boolean.FALSE, new String[] { property }) },
            new PropertyCollector.ObjectSpec[] { new PropertyCollector_Impl.ObjectSpecImpl(from, inventory, selectSet) });
      PropertyCollector collector = connection.getStub(PropertyCollector.class, connection.getContent().getPropertyCollector());
      PropertyCollector.RetrieveResult result = collector.retrievePropertiesEx(new PropertyCollector.FilterSpec[] { filter },
            new PropertyCollector_Impl.RetrieveOptionsImpl());
      Map<ManagedObjectReference, Object> values = new LinkedHashMap<ManagedObjectReference, Object>();
      if (result != null && result.getObjects() != null) {
         for (PropertyCollector.ObjectContent object : result.getObjects()) {
            for (DynamicProperty value : object.getPropSet() == null ? new DynamicProperty[0] : object.getPropSet()) {
               values.put(object.getObj(), value.getVal());
            }
         }
      }
      return values;
   }
}
