package com.vmware.vcloud.statsfeeder;

import static org.junit.Assert.assertEquals;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.vcloud.common.cell.configuration.ConfigurationScope;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vim.binding.impl.vim.AboutInfoImpl;
import com.vmware.vim.binding.impl.vim.ElementDescriptionImpl;
import com.vmware.vim.binding.impl.vim.PerformanceManager_Impl;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vmodl.DynamicPropertyImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.server.LoopbackServer;

import java.io.File;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The cell launches the stats feeder with the hypervisor manager of its settings (a stand-in on loopback):
 * it signs in and reads the configured counters of the hypervisor manager's VMs.
 */
public class StatsFeederApplicationTest {

   private static final String[] KEYS = { "statsfeeder.vc.url", "statsfeeder.vc.username", "statsfeeder.vc.password",
                                          "statsfeeder.vc.id", "statsfeeder.counters" };
   private static final ManagedObjectReference PERF_MANAGER = new ManagedObjectReference("PerformanceManager", "PerfMgr");
   private static final ManagedObjectReference ROOT = new ManagedObjectReference("Folder", "group-d1");
   private static final ManagedObjectReference VM = new ManagedObjectReference("VirtualMachine", "vm-42");

   private final LoopbackServer server = new LoopbackServer();
   private final BlockingQueue<String> logins = new ArrayBlockingQueue<String>(10);
   private final BlockingQueue<PerformanceManager.QuerySpec> queries = new ArrayBlockingQueue<PerformanceManager.QuerySpec>(10);
   private final CellRuntime cell = new CellRuntime();
   private ConfigurationService settings;
   private boolean addedKey;

   @Before
   public void configure() throws Exception {
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      AboutInfoImpl about = new AboutInfoImpl();
      about.setInstanceUuid("4f2d8a0e-vc");
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setAbout(about);
      content.setSessionManager(new ManagedObjectReference("SessionManager", "SessionManager"));
      content.setPropertyCollector(new ManagedObjectReference("PropertyCollector", "propertyCollector"));
      content.setPerfManager(PERF_MANAGER);
      content.setRootFolder(ROOT);
      server.register(new ManagedObjectReference("ServiceInstance", "ServiceInstance"), new ServiceInstanceServer(content));
      server.register(content.getSessionManager(), new SessionManagerServer(logins));
      server.register(content.getPropertyCollector(), new PropertyCollectorServer());
      server.register(PERF_MANAGER, new PerformanceManagerServer(queries));

      File etc = new File(System.getProperty("cell.home", "target/cell"), "etc");
      etc.mkdirs();
      settings = new ConfigurationService(new File(etc, "local.properties"), new File(etc, "global.properties"));
      if (settings.getString(EncryptionManager.KEY_PROPERTY) == null) {
         settings.setProperty(EncryptionManager.KEY_PROPERTY, Base64.getEncoder().encodeToString(new byte[16]),
                              ConfigurationScope.GLOBAL);
         addedKey = true;
      }
      EncryptionManager.configure(new PropertiesConfiguration(new File(etc, "global.properties")));
      set("statsfeeder.vc.url", server.start().toString());
      set("statsfeeder.vc.username", "metrics");
      set("statsfeeder.vc.password", EncryptionManager.getDefaultEncrypter().Encrypt("secret"));
      set("statsfeeder.vc.id", "urn:uuid:0c5c3f54-8a6e-4b7c-9f0e-2d1f6f4a9b10");
      set("statsfeeder.counters", "cpu.usage.average,mem.unknown.latest");
   }

   private void set(String key, String value) {
      settings.setProperty(key, value, ConfigurationScope.GLOBAL);
   }

   @After
   public void restore() {
      cell.stop();
      server.stop();
      for (String key : KEYS) {
         settings.clearProperty(key, ConfigurationScope.GLOBAL);
      }
      if (addedKey) {
         settings.clearProperty(EncryptionManager.KEY_PROPERTY, ConfigurationScope.GLOBAL);
      }
   }

   @Test
   public void readsTheConfiguredCountersOfTheVcentersVms() throws Exception {
      cell.start();

      assertEquals(LifecycleState.STARTED,
                   cell.getApplications().get("com.vmware.vcloud.statsfeeder.statsFeederApplication").getState());
      assertEquals("metrics/secret", logins.poll(10, TimeUnit.SECONDS));
      PerformanceManager.QuerySpec query = queries.poll(10, TimeUnit.SECONDS);
      assertEquals(VM, query.getEntity());
      assertEquals(1, query.getMetricId().length);
      assertEquals(6, query.getMetricId()[0].getCounterId());
      assertEquals("*", query.getMetricId()[0].getInstance());
      assertEquals(Integer.valueOf(StatsFeederApplication.INTERVAL_ID), query.getIntervalId());
      assertEquals(Integer.valueOf(300 / 20 + 15), query.getMaxSample());
      assertEquals("csv", query.getFormat());
   }

   public static class ServiceInstanceServer {
      private final ServiceInstanceContent content;

      ServiceInstanceServer(ServiceInstanceContent content) {
         this.content = content;
      }

      public ServiceInstanceContent retrieveContent() {
         return content;
      }
   }

   public static class SessionManagerServer {
      private final BlockingQueue<String> logins;

      SessionManagerServer(BlockingQueue<String> logins) {
         this.logins = logins;
      }

      public UserSession login(String userName, String password, String locale) {
         logins.add(userName + "/" + password);
         return null;
      }

      public void logout() {
      }
   }

   /** The counter table of the performance manager, and the VMs of the inventory. */
   public static class PropertyCollectorServer {
      public PropertyCollector.RetrieveResult retrievePropertiesEx(PropertyCollector.FilterSpec[] specSet,
                                                                   PropertyCollector.RetrieveOptions options) {
         ManagedObjectReference from = specSet[0].getObjectSet()[0].getObj();
         if (from.equals(PERF_MANAGER)) {
            PerformanceManager_Impl.CounterInfoImpl counter = new PerformanceManager_Impl.CounterInfoImpl();
            counter.setKey(6);
            counter.setGroupInfo(new ElementDescriptionImpl("CPU", "CPU", "cpu"));
            counter.setNameInfo(new ElementDescriptionImpl("Usage", "Usage", "usage"));
            counter.setUnitInfo(new ElementDescriptionImpl("Percentage", "Percentage", "percent"));
            counter.setRollupType(PerformanceManager.CounterInfo.RollupType.average);
            return result(PERF_MANAGER, "perfCounter", new PerformanceManager.CounterInfo[] { counter });
         }
         assertEquals(ROOT, from);
         assertEquals("VirtualMachine", specSet[0].getPropSet()[0].getType().toString());
         return result(VM, "name", "web-01");
      }

      private static PropertyCollector.RetrieveResult result(ManagedObjectReference obj, String name, Object val) {
         return new PropertyCollector_Impl.RetrieveResultImpl(new PropertyCollector.ObjectContent[] {
            new PropertyCollector_Impl.ObjectContentImpl(obj, new DynamicProperty[] { new DynamicPropertyImpl(name, val) }) });
      }
   }

   public static class PerformanceManagerServer {
      private final BlockingQueue<PerformanceManager.QuerySpec> queries;

      PerformanceManagerServer(BlockingQueue<PerformanceManager.QuerySpec> queries) {
         this.queries = queries;
      }

      public PerformanceManager.EntityMetricBase[] queryStats(PerformanceManager.QuerySpec[] querySpec) {
         queries.add(querySpec[0]);
         PerformanceManager_Impl.MetricSeriesCSVImpl series = new PerformanceManager_Impl.MetricSeriesCSVImpl();
         series.setId(querySpec[0].getMetricId()[0]);
         series.setValue("4567,1200");
         PerformanceManager_Impl.EntityMetricCSVImpl metric = new PerformanceManager_Impl.EntityMetricCSVImpl();
         metric.setEntity(querySpec[0].getEntity());
         metric.setSampleInfoCSV("20,2026-12-15T04:00:00Z,20,2026-12-15T04:00:20Z");
         metric.setValue(new PerformanceManager.MetricSeriesCSV[] { series });
         return new PerformanceManager.EntityMetricBase[] { metric };
      }
   }
}
