package com.vmware.vcloud.statsfeeder;

import com.vmware.cell.runtime.CellBundle;
import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.statsfeeder.cassandra.StatList;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stats feeder cell application factory. The application is hosted in a bundle of its own (it
 * reads its bundle context at start) and launched with the arguments of its context's
 * {@code applicationArgs}: the hypervisor manager it feeds from and the counters it reads of its
 * VMs, from the cell's settings {@code statsfeeder.*} (see {@link #launchArguments}).
 */
@ManagedCellApplicationFactory(id = "com.vmware.vcloud.statsfeeder.statsFeederApplication",
                               name = "StatsFeeder Cell Application",
                               description = "Feeds the performance counters of a hypervisor manager's VMs to the metrics repository.",
                               dependencies = "com.vmware.vcloud.common.core.cellApplication",
                               contexts = "classpath:/META-INF/spring/statsfeeder-application-context.xml")
public class StatsFeederApplicationFactory extends AbstractCellApplicationFactory<StatsFeederApplication> {

   public static final String BUNDLE = "com.vmware.vcloud.statsfeeder-application";

   public StatsFeederApplicationFactory() throws ReflectiveOperationException {
      super(CellBundle.host(StatsFeederApplication.class, BUNDLE));
   }

   /**
    * The application's arguments: the hypervisor manager at {@code statsfeeder.vc.url} (none when
    * unset), signed in as {@code statsfeeder.vc.username} / {@code statsfeeder.vc.password}
    * (encrypted as the cell's passwords are), its id in the cloud {@code statsfeeder.vc.id}; every
    * {@code statsfeeder.frequency.seconds} (300 by default) the counters
    * {@code statsfeeder.counters} (comma separated, group.name.rollup) of all instances of each
    * VM, at the real-time interval, go to Cassandra.
    */
   public static StatsFeederApplication.ApplicationConfig launchArguments(ConfigurationService configurationService) {
      StatsFeederApplication.ApplicationConfig config = new StatsFeederApplication.ApplicationConfig(
            configurationService.getInteger("statsfeeder.frequency.seconds", 300));
      config.setVirtualCenterUrl(configurationService.getString("statsfeeder.vc.url"));
      config.setVirtualCenterUsername(configurationService.getString("statsfeeder.vc.username"));
      config.setVirtualCenterPassword(configurationService.getDecryptedString("statsfeeder.vc.password"));
      String vcId = configurationService.getString("statsfeeder.vc.id");
      config.setVcId(vcId == null ? null : BaseObjectId.from(vcId));
      config.setMode(VmMonitoringConstants.VmMonitoringMode.CASSANDRA);

      StatList statList = new StatList(0, StatsFeederApplication.INTERVAL_ID, "*");
      for (String counter : configurationService.getString("statsfeeder.counters", "").split(",")) {
         if (!counter.trim().isEmpty()) {
            statList.getStatList().add(counter.trim());
         }
      }
      Map<String, Collection<StatList>> statsLists = new HashMap<String, Collection<StatList>>();
      statsLists.put(StatsFeederApplication.CHILD_FILTER, Collections.singletonList(statList));
      config.setStatsLists(statsLists);
      return config;
   }
}
