/*
 * Tests the upgrade plan service inside a Spring context assembled from the real service, query,
 * bundle, executor and progress-collector classes, an in-memory Product, and a dummy plugin
 * registered under the bean name CLUSTER. Before each test, a plan for the CLUSTER component with
 * groups A, B and C is created with progress collectors; each group holds one unit. After each
 * test the context is closed, so no plan carries over. The tests reorder groups, mark the upgrade
 * in progress and report unit outcomes, then check the live plan, the persisted plan and the
 * component status.
 */
package com.vmware.nsx.management.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vmware.nsx.management.common.IdentifierFactoryImpl;
import com.vmware.nsx.management.upgrade.exceptions.CannotModifyUpgradePlanException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeAlreadyStartedException;
import com.vmware.nsx.management.upgrade.executionengine.ExecutionMonitorServiceImpl;
import com.vmware.nsx.management.upgrade.executionengine.PausableTaskExecutorFactory;
import com.vmware.nsx.management.upgrade.executionengine.WorkItemGenerator;
import com.vmware.nsx.management.upgrade.facade.UpgradeCoordinatorFacadeImpl;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.monitor.impl.ComponentProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.ReferencedProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.plugin.dummy.DummyUpgradePlugin;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.pluginframework.UCProductInterface;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsx.management.upgrade.service.impl.UpgradeBundleServiceImpl;
import com.vmware.nsx.management.upgrade.service.impl.UpgradeNodeQueryServiceImpl;
import com.vmware.nsx.management.upgrade.service.impl.UpgradePlanServiceImpl;
import com.vmware.nsx.management.upgrade.service.impl.UpgradeQueryServiceImpl;
import com.vmware.nsx.management.upgrade.utils.RemotingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dozer.DozerBeanMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

/**
 * The upgrade coordinator keeps a component's groups in the order the user gives, and refuses to
 * change the plan of the component it is upgrading.
 */
public class UpgradePlanGroupOrderTest {

    /**
     * A new context is built in setUp and closed in tearDown for every test.
     */
    private AnnotationConfigApplicationContext context;
    /**
     * Fetched from the context in setUp, and already holding the A, B, C plan when a test starts.
     */
    private UpgradePlanService planService;

    /** The product, holding the saved plan in memory, with the cluster component alone. */
    public static class Product implements UCProductInterface {
        /**
         * The last string passed to persistPlan, null until a plan is saved; it lives only in this
         * bean, one per context.
         */
        private String plan;

        public void persistPlan(String upgradePlan) {
            plan = upgradePlan;
        }

        public String getPlan() {
            return plan;
        }

        /**
         * CLUSTER alone, matching the single plugin bean name and the component plan that planOf
         * builds.
         */
        public String[] getComponentTypes() {
            return new String[] { "CLUSTER" };
        }

        public String getCurrentSystemVersion() {
            return "6.4.0";
        }

        /**
         * Returns null rather than an empty array.
         */
        public String[] getNubKeys() {
            return null;
        }

        public String getVersionKey() {
            return "NSX_VERSION";
        }
    }

    /**
     * Extra beans the registered classes need: an empty upgrade context map, a Dozer mapper loaded
     * from a mapping file on the classpath, and a work item generator.
     */
    public static class Beans {
        @Bean
        public Map<String, UpgradeContext> upgradeContextMap() {
            return new HashMap<String, UpgradeContext>();
        }

        @Bean
        public DozerBeanMapper mapper() {
            return new DozerBeanMapper(Arrays.asList("dozer/upgrade-coordinator-mapping.xml"));
        }

        @Bean
        public WorkItemGenerator workItemGenerator() {
            return new WorkItemGenerator();
        }
    }

    @Before
    public void setUp() {
        context = new AnnotationConfigApplicationContext();
        // The real implementations are registered by class, so Spring constructs and wires them on
        // refresh.
        context.register(Beans.class, Product.class, PluginManager.class, UpgradePlanServiceImpl.class,
                UpgradeQueryServiceImpl.class, UpgradeBundleServiceImpl.class, UpgradeNodeQueryServiceImpl.class,
                ExecutionMonitorServiceImpl.class, PausableTaskExecutorFactory.class, RemotingUtils.class,
                IdentifierFactoryImpl.class, ComponentProgressCollectorImpl.class,
                ReferencedProgressCollectorImpl.class, UpgradeUnitProgressCollectorImpl.class);
        // Plugins are found by bean name, which is the component type they upgrade.
        context.registerBean("CLUSTER", DummyUpgradePlugin.class);
        context.refresh();
        planService = context.getBean(UpgradePlanService.class);
        // Every test starts from the group order A, B, C.
        planService.createUpgradePlanWithProgressCollectors(planOf("A", "B", "C"));
    }

    @After
    public void tearDown() {
        context.close();
    }

    @Test
    public void aGroupMovesBeforeOrAfterItsMarkerAndTheOrderIsSaved() throws Exception {
        // Moves C before A: taking C out of [A, B, C] leaves [A, B], A sits at index 0, and
        // inserting there gives [C, A, B].
        planService.reorderGroup("C", true, "A");
        assertEquals(Arrays.asList("C", "A", "B"), groupIds(planService.getUpgradePlan()));

        // The marker is looked up once the moved group is out of the list.
        planService.reorderGroup("C", false, "B");
        // From [C, A, B], taking out C leaves [A, B]; B sits at index 1, and inserting after it,
        // at index 2, gives [A, B, C].
        assertEquals(Arrays.asList("A", "B", "C"), groupIds(planService.getUpgradePlan()));
        // The persisted copy, read back through Product's stored string, shows the reorder was
        // saved and not only held in memory.
        assertEquals(Arrays.asList("A", "B", "C"), groupIds(planService.getPersistedUpgradePlan()));
    }

    @Test
    public void thePlanOfTheComponentBeingUpgradedCannotBeChangedNorTheUpgradeStartedAgain() {
        // Both the overall upgrade status and the CLUSTER component status are set to IN_PROGRESS
        // before the reorder is tried.
        planService.setUpgradeStatus(UpgradeStatus.IN_PROGRESS, true);
        planService.setUpgradeStatus(UpgradeStatus.IN_PROGRESS, "CLUSTER");
        try {
            planService.reorderGroup("B", true, "A");
            fail("reordered the groups of the component being upgraded");
        } catch (CannotModifyUpgradePlanException expected) {
        }
        // The refused reorder leaves the order A, B, C unchanged.
        assertEquals(Arrays.asList("A", "B", "C"), groupIds(planService.getUpgradePlan()));

        // The facade is given only the plan service, and the in-progress status set above makes
        // startUpgrade throw.
        UpgradeCoordinatorFacadeImpl facade = new UpgradeCoordinatorFacadeImpl();
        facade.setUpgradePlanService(planService);
        try {
            facade.startUpgrade();
            fail("started an upgrade in progress");
        } catch (UpgradeAlreadyStartedException expected) {
        }
    }

    @Test
    public void aSelectedUnitThatFailedMakesTheComponentStatusFailed() {
        // In each group's single unit, B's unit reports a failure while A's and C's complete.
        for (Group group : planService.getUpgradePlan().getComponentPlan("CLUSTER").getGroups()) {
            UpgradeUnit unit = group.getUpgradeUnits().get(0);
            if ("B".equals(group.getId())) {
                unit.getProgressTracker().reportFailure("failed");
            } else {
                unit.getProgressTracker().setCompletion();
            }
        }

        UpgradeQueryService queryService = context.getBean(UpgradeQueryService.class);
        // With one unit failed and the others complete, the CLUSTER status queried with SELECTED
        // is FAILED.
        assertEquals(UpgradeStatus.FAILED, queryService.getComponentUpgradeStatus("CLUSTER", "SELECTED").getStatus());
    }

    /**
     * Builds a plan with one CLUSTER component plan, set to SERIAL. Each ID becomes a group of
     * that ID named "group <id>", set to PARALLEL, holding one CLUSTER unit "host-<id>". For
     * example, "A" gives group A with unit host-A.
     */
    private static UpgradePlan planOf(String... groupIds) {
        ComponentUpgradePlan componentPlan = new ComponentUpgradePlan();
        componentPlan.setComponentType("CLUSTER");
        componentPlan.setPlanSettings(new UpgradePlanSettings(UpgradeMethod.SERIAL));
        // An ArrayList rather than a fixed-size list, so groups can be added here and removed or
        // inserted later.
        componentPlan.setGroups(new ArrayList<Group>());
        for (String id : groupIds) {
            UpgradeUnit unit = new UpgradeUnit();
            unit.setId("host-" + id);
            unit.setType("CLUSTER");
            Group group = new Group();
            group.setId(id);
            group.setName("group " + id);
            group.setComponentType("CLUSTER");
            group.setUpgradeMethod(UpgradeMethod.PARALLEL);
            // The unit list is copied into an ArrayList, so it supports adding and removing.
            group.setUpgradeUnits(new ArrayList<UpgradeUnit>(Arrays.asList(unit)));
            componentPlan.getGroups().add(group);
        }
        UpgradePlan plan = new UpgradePlan();
        plan.addComponentPlan(componentPlan);
        return plan;
    }

    /**
     * Returns the group IDs of the CLUSTER component in plan order.
     */
    private static List<String> groupIds(UpgradePlan plan) {
        List<String> ids = new ArrayList<String>();
        for (Group group : plan.getComponentPlan("CLUSTER").getGroups()) {
            ids.add(group.getId());
        }
        return ids;
    }
}
