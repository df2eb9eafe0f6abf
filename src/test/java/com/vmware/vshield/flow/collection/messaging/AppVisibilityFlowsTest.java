/*
 * Runs AppVisibilityFlowDao against a PostgreSQL test database through a whole
 * application-visibility session: records are added as JSON, counted while the session runs, moved
 * on stop, then merged into processed flows. Hibernate first creates the tables of both scanned
 * model packages, and only then is vsm/schema.sql run to add the SQL functions the DAO calls.
 * Every DAO call runs in its own TransactionTemplate transaction on a shared entity manager, and
 * all rows belong to one session id that is cleared before and after the class.
 */
package com.vmware.vshield.flow.collection.messaging;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityFlowDao;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityJson;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord.RecordType;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Application visibility flow records of one session, stored on PostgreSQL through
 * AppVisibilityFlowDao and the SQL functions of vsm/schema.sql: shown while the session runs, kept
 * when it stops, and consolidated for its analysis (records of one flow summed into one processed
 * flow, the blocked one kept apart).
 */
public class AppVisibilityFlowsTest {

    /**
     * Session id that scopes every stored row; removeFlowRecords deletes by it in set-up and
     * clean-up.
     */
    private static final long SESSION = 990014L;

    private static LocalContainerEntityManagerFactoryBean factory;
    private static AppVisibilityFlowDao dao;
    private static TransactionTemplate tx;

    @BeforeClass
    public static void database() throws Exception {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(
                "jdbc:postgresql://localhost:5432/vsm_test", "vcloud", "vcloud");
        factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan("com.vmware.vshield.flow.appvisibility.model",
                "com.vmware.vshield.flow.collection.model");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Map<String, Object> properties = new HashMap<>();
        properties.put("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect");
        properties.put("hibernate.hbm2ddl.auto", "update");
        properties.put("hibernate.query.startup_check", "false");
        factory.setJpaPropertyMap(properties);
        // The factory must be built before the script runs, since building it creates the tables
        // the script's functions use.
        factory.afterPropertiesSet();
        EntityManagerFactory emf = factory.getObject();
        // the SQL functions, as the manager makes them at its start once the tables stand
        ResourceDatabasePopulator schema = new ResourceDatabasePopulator(new ClassPathResource("vsm/schema.sql"));
        // With this marker as the separator, the script is split only where the marker appears
        // rather than at each semicolon.
        schema.setSeparator("^^^ END OF SCRIPT ^^^");
        schema.execute(dataSource);

        EntityManager em = SharedEntityManagerCreator.createSharedEntityManager(emf);
        dao = new AppVisibilityFlowDao();
        Field field = AppVisibilityFlowDao.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(dao, em);
        tx = new TransactionTemplate(new JpaTransactionManager(emf));
        // Removes records of this session left by an earlier run, so the counts below start from
        // zero.
        tx.execute(status -> dao.removeFlowRecords(SESSION));
    }

    @AfterClass
    public static void close() {
        if (factory != null) {
            tx.execute(status -> dao.removeFlowRecords(SESSION));
            factory.destroy();
        }
    }

    private static AppVisibilityJson record(RecordType type, String dest, int destPort, int sourcePort,
            long start, long end, long inBytes, long outBytes) {
        return new AppVisibilityJson(NetxMessage.FlowRecord.newBuilder().setRecType(type)
                .setVnicId("appvis-test-vnic").setDirection(NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE)
                .setEtherType(0x0800).setSource("10.0.14.1").setSourcePort(sourcePort).setDest(dest)
                .setDestPort(destPort).setProtocol(6).setRuleId(1014).setSessions(1)
                .setStartTime(start).setEndTime(end).setInBytes(inBytes).setOutBytes(outBytes)
                .setInPkts(1).setOutPkts(1).build(), SESSION, ":7:");
    }

    @Test
    public void flowsOfASessionAreStoredKeptAndConsolidated() {
        AppVisibilityDataService service = new AppVisibilityDataService();
        // Two allowed records of one flow that differ only in source port (40000 and 40001), plus
        // one rejected record to the same destination.
        String completed = service.toJsonString(Arrays.asList(
                record(RecordType.INACTIVE_FLOW, "10.0.14.2", 443, 40000, 1100, 1200, 100, 200),
                record(RecordType.INACTIVE_FLOW, "10.0.14.2", 443, 40001, 1150, 1500, 300, 50),
                record(RecordType.REJECT_FLOW, "10.0.14.2", 443, 40002, 1600, 1600, 0, 0)));
        String active = service.toJsonString(Collections.singletonList(
                record(RecordType.ACTIVE_FLOW, "10.0.14.3", 22, 40003, 1900, 3000, 1000, 2000)));

        // The completed batch stores its three records and the active batch its one, four in all.
        assertEquals(3L, (long) tx.execute(status -> dao.addAllowedAndBlockedAppVisibilityFlowsAsJson(completed)));
        assertEquals(1L, (long) tx.execute(status -> dao.addActiveAppVisibilityFlowsAsJson(active)));
        // The refresh runs before the count, which expects all four records of the running
        // session.
        tx.execute(status -> dao.refreshAppVisibilityFlowsMV());
        // a running session shows its allowed, blocked and active flows
        assertEquals(4L, (long) tx.execute(status -> dao.getFlowsCount(SESSION)));

        // Stopping the session at 200000 reports four records; afterwards the running count is 0
        // and the completed count is 4, so the records have moved rather than been lost.
        assertEquals(4L, (long) tx.execute(status -> dao.stopAppVisibilityFlowCollection(SESSION, 200000L)));
        assertEquals(0L, (long) tx.execute(status -> dao.getFlowsCount(SESSION)));
        assertEquals(4L, (long) tx.execute(status -> dao.getCompletedFlowsCount(SESSION)));

        // Merging gives three processed flows: the two allowed records become one, the rejected
        // one stays apart, and the active one stands alone.
        assertEquals(3L, (long) tx.execute(status -> dao.populateProcessedFlows(SESSION,
                Collections.singletonList("10.0.14.1"))));
        List<AppVisibilityProcessedFlow> flows = tx.execute(status -> dao.getAllProcessedFlows(SESSION));
        // Sorted by start time because no row order is assumed: allowed from 1100, blocked at
        // 1600, active from 1900.
        flows.sort(Comparator.comparing(AppVisibilityProcessedFlow::getStartTime));
        assertEquals(3, flows.size());
        AppVisibilityProcessedFlow allowed = flows.get(0);
        assertEquals("ALLOWED", allowed.getAction());
        assertEquals("OUT", allowed.getDirection());
        // The merged allowed flow counts 2 sessions, source bytes 100 + 300 = 400 from the
        // in-counters, destination bytes 200 + 50 = 250 from the out-counters, and spans the
        // earliest start 1100 to the latest end 1500.
        assertEquals(2, allowed.getSessions());
        assertEquals(100 + 300, allowed.getSourceBytes());
        assertEquals(200 + 50, allowed.getDestBytes());
        assertEquals(1100, allowed.getStartTime());
        assertEquals(1500, allowed.getEndTime());
        assertEquals("BLOCKED", flows.get(1).getAction());
        // The active record keeps its own destination and its in-bytes of 1000 as source bytes.
        assertEquals("10.0.14.3", flows.get(2).getDest());
        assertEquals(1000, flows.get(2).getSourceBytes());
    }
}
