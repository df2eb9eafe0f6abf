/*
 * Feeds one batch of host flow records through FlowMonitorDataService into a PostgreSQL test
 * database, then reads the stored completed flow and the rule's statistics back through FlowDao.
 * Hibernate creates the tables from the scanned entities before vsm/schema.sql adds the SQL
 * functions the storing path calls. The service's DAO shares the test's entity manager, and writes
 * run in TransactionTemplate transactions so their rows are committed before they are read. Rows
 * are scoped to one vnic id, cleared before and after the class.
 */
package com.vmware.vshield.flow.collection.messaging;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.flow.collection.dao.FlowDao;
import com.vmware.vshield.flow.collection.model.CompletedFlow;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecord.RecordType;

import java.lang.reflect.Field;
import java.util.Collections;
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
 * Flow records from a host, stored on PostgreSQL through the SQL functions of vsm/schema.sql
 * (add_flows, add_active_flows): two records of one completed flow are summed into one row of flow
 * statistics, which the rule's statistics then read together with the active flow.
 */
public class FlowMonitorDataServiceTest {

    /**
     * A vnic id of its own, so cleanup here and in other flow tests never removes the other's
     * rows.
     */
    private static final List<String> VNICS = Collections.singletonList("flowtest-vnic-3");

    private static LocalContainerEntityManagerFactoryBean factory;
    private static EntityManager em;
    private static FlowDao dao;
    private static TransactionTemplate tx;

    @BeforeClass
    public static void database() throws Exception {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(
                "jdbc:postgresql://localhost:5432/vsm_test", "vcloud", "vcloud");
        factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan("com.vmware.vshield.flow.collection.model");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Map<String, Object> properties = new HashMap<>();
        properties.put("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect");
        properties.put("hibernate.hbm2ddl.auto", "update");
        properties.put("hibernate.query.startup_check", "false");
        factory.setJpaPropertyMap(properties);
        // Building the factory creates the tables, which the script's functions need, so this must
        // come before the script runs.
        factory.afterPropertiesSet();
        EntityManagerFactory emf = factory.getObject();
        // the SQL functions, as the manager makes them at its start once the tables stand
        ResourceDatabasePopulator schema = new ResourceDatabasePopulator(new ClassPathResource("vsm/schema.sql"));
        // The script is split only at this marker, not at each semicolon.
        schema.setSeparator("^^^ END OF SCRIPT ^^^");
        schema.execute(dataSource);

        em = SharedEntityManagerCreator.createSharedEntityManager(emf);
        dao = new FlowDao();
        Field field = FlowDao.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(dao, em);
        tx = new TransactionTemplate(new JpaTransactionManager(emf));
        // Clears rows of an earlier run, so the single-row check below holds.
        tx.execute(status -> dao.deleteAllFlows(VNICS));
    }

    @AfterClass
    public static void close() {
        if (factory != null) {
            tx.execute(status -> dao.deleteAllFlows(VNICS));
            factory.destroy();
        }
    }

    /**
     * Every record has the same vnic, TCP 5-tuple and rule 4244; rule 4244 keeps these statistics
     * apart from the other class, which uses the same time window.
     */
    private static NetxMessage.FlowRecord record(RecordType type, long start, long end,
            long inBytes, long outBytes, long inPkts, long outPkts) {
        return NetxMessage.FlowRecord.newBuilder().setRecType(type).setVnicId(VNICS.get(0))
                .setDirection(NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE)
                .setEtherType(0x0800).setSource("10.0.0.1").setSourcePort(40000).setDest("10.0.0.2")
                .setDestPort(443).setProtocol(6).setRuleId(4244).setSessions(1)
                .setStartTime(start).setEndTime(end).setInBytes(inBytes).setOutBytes(outBytes)
                .setInPkts(inPkts).setOutPkts(outPkts).build();
    }

    @Test
    public void recordsOfOneFlowAreSummedIntoOneRow() {
        FlowMonitorDataService service = new FlowMonitorDataService();
        // The DAO is set directly on the field, sharing the test's entity manager.
        service.flowDao = dao;
        // Two completed records of one flow (1100..1200 and 1150..1500) and one active record
        // (1900..3000).
        NetxMessage.FlowRecords records = NetxMessage.FlowRecords.newBuilder()
                .addRecords(record(RecordType.INACTIVE_FLOW, 1100, 1200, 100, 200, 1, 2))
                .addRecords(record(RecordType.INACTIVE_FLOW, 1150, 1500, 300, 50, 3, 1))
                .addRecords(record(RecordType.ACTIVE_FLOW, 1900, 3000, 1000, 2000, 3, 4)).build();

        // The whole batch is stored in one transaction, and the call is expected to return 1.
        assertEquals(1L, (long) tx.execute(status -> service.addFlowRecords(records)));

        // This query runs outside any transaction, so it sees only what the transaction above
        // committed.
        List<CompletedFlow> flows = em.createQuery("select f from CompletedFlow f where f.vnicUuid in (:v)",
                CompletedFlow.class).setParameter("v", VNICS).getResultList();
        assertEquals(1, flows.size());
        // The two completed records become one row: 2 sessions, 400 source bytes, 250 destination
        // bytes, from the earliest start 1100 to the latest end 1500.
        assertEquals(2, flows.get(0).getSessions());
        assertEquals(100 + 300, flows.get(0).getSourceBytes());
        assertEquals(200 + 50, flows.get(0).getDestBytes());
        assertEquals(1100, flows.get(0).getStartTime());
        assertEquals(1500, flows.get(0).getEndTime());

        // The window 1,000,000..2,000,000 ms is 1000..2000 s, which both the completed row
        // (1100..1500) and the active flow (1900..3000) overlap.
        RuleFlowStats stats = tx.execute(status -> dao.getFlowStatsForRule(4244, 1000000L, 2000000L));
        // 100 + 200 + 300 + 50 + 1000 + 2000 = 3650 bytes, and below 1 + 2 + 3 + 1 + 3 + 4 = 14
        // packets, so the summed row keeps every counter of both records.
        assertEquals(100 + 200 + 300 + 50 + 1000 + 2000, stats.getBytes());
        assertEquals(1 + 2 + 3 + 1 + 3 + 4, stats.getPackets());
    }
}
