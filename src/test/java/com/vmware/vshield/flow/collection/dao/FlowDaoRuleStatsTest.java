/*
 * Runs FlowDao against a PostgreSQL test database whose tables Hibernate creates from the scanned
 * flow entities. A static set-up builds the entity manager factory once, gives the DAO a shared
 * entity manager and wraps every DAO call in a TransactionTemplate, so each call runs inside a
 * transaction on the same entity manager. Rows are scoped to two test vnic ids, which are cleared
 * before the first test and after the last one.
 */
package com.vmware.vshield.flow.collection.dao;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.flow.collection.model.ActiveFlow;
import com.vmware.vshield.flow.collection.model.AllowedFlow;
import com.vmware.vshield.flow.collection.model.AbstractFlow;
import com.vmware.vshield.flow.collection.model.BlockedFlow;
import com.vmware.vshield.flow.collection.model.FlowVnicInfo;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.flow.monitoring.service.impl.ProtocolPorts;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Flow records from the hosts, stored as completed (allowed, blocked) and active flows on
 * PostgreSQL, are summed into the flow statistics of their rule: bytes and packets of both
 * directions, over completed and active flows, counting only the rule's flows that overlap the
 * asked time window; flows of other rules or outside the window are left out.
 */
public class FlowDaoRuleStatsTest {

    /**
     * Only flows of these vnic ids are deleted in set-up and clean-up, so rows of other test
     * classes (which use other vnic ids) are left alone.
     */
    private static final List<String> VNICS = Arrays.asList("flowtest-vnic-1", "flowtest-vnic-2");

    private static LocalContainerEntityManagerFactoryBean factory;
    private static FlowDao dao;
    private static TransactionTemplate tx;

    @BeforeClass
    public static void database() throws Exception {
        factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(new DriverManagerDataSource("jdbc:postgresql://localhost:5432/vsm_test",
                "vcloud", "vcloud"));
        // With hbm2ddl.auto set to update, building the factory creates or alters the tables of
        // the entities in this package.
        factory.setPackagesToScan("com.vmware.vshield.flow.collection.model");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Map<String, Object> properties = new HashMap<>();
        properties.put("hibernate.dialect", "org.hibernate.dialect.PostgreSQL10Dialect");
        properties.put("hibernate.hbm2ddl.auto", "update");
        // Turns off Hibernate's validation of named queries while the factory starts.
        properties.put("hibernate.query.startup_check", "false");
        factory.setJpaPropertyMap(properties);
        // afterPropertiesSet builds the factory; getObject is only usable after it.
        factory.afterPropertiesSet();
        EntityManagerFactory emf = factory.getObject();

        dao = new FlowDao();
        Field em = FlowDao.class.getDeclaredField("em");
        em.setAccessible(true);
        // The shared entity manager binds to the transaction that the JpaTransactionManager on the
        // same factory opens, so DAO calls must run inside tx.execute.
        em.set(dao, SharedEntityManagerCreator.createSharedEntityManager(emf));
        tx = new TransactionTemplate(new JpaTransactionManager(emf));
        // Clears rows left by an earlier run, so the sums below count only this run's flows.
        tx.execute(status -> dao.deleteAllFlows(VNICS));
    }

    @AfterClass
    public static void close() {
        // factory is assigned first in set-up, so this guard skips clean-up only when set-up never
        // ran.
        if (factory != null) {
            tx.execute(status -> dao.deleteAllFlows(VNICS));
            factory.destroy();
        }
    }

    /**
     * Builds one record with a fixed TCP 5-tuple to port 443; only vnic, rule, start and end times
     * (seconds) and the four counters vary between calls.
     */
    private static NetxMessage.FlowRecord record(String vnic, long ruleId, long start, long end,
            long inBytes, long outBytes, long inPkts, long outPkts) {
        return NetxMessage.FlowRecord.newBuilder().setVnicId(vnic)
                .setDirection(NetxMessage.FlowRecord.SessionDirection.VNIC_AS_SOURCE)
                .setEtherType(0x0800).setSource("10.0.0.1").setSourcePort(40000).setDest("10.0.0.2")
                .setDestPort(443).setProtocol(6).setRuleId(ruleId).setSessions(1)
                .setStartTime(start).setEndTime(end).setInBytes(inBytes).setOutBytes(outBytes)
                .setInPkts(inPkts).setOutPkts(outPkts).build();
    }

    @Test
    public void ruleStatisticsSumTheRulesFlowsInTheWindow() {
        List<String> noApps = Collections.emptyList();
        // window 1000..2000 s, asked in milliseconds
        tx.execute(status -> {
            // Traced against the window of 1000 to 2000 s for rule 4242: the 1100..1200 flow
            // counts, the rule 4243 flow does not, and the 500..900 flow ends before the window.
            dao.addAllowedFlows(Arrays.asList(
                    new AllowedFlow(record(VNICS.get(0), 4242, 1100, 1200, 100, 200, 1, 2), noApps),
                    // another rule
                    new AllowedFlow(record(VNICS.get(0), 4243, 1100, 1200, 7, 7, 7, 7), noApps),
                    // ended before the window
                    new AllowedFlow(record(VNICS.get(1), 4242, 500, 900, 9, 9, 9, 9), noApps)));
            // This blocked flow runs 1500..2500 and overlaps the window's end, so it still counts.
            dao.addBlockedFlows(Collections.singletonList(
                    new BlockedFlow(record(VNICS.get(1), 4242, 1500, 2500, 10, 20, 1, 1), noApps)));
            // The active flow 1900..3000 also overlaps the window and adds its counters.
            return dao.addActiveFlows(Collections.singletonList(
                    new ActiveFlow(record(VNICS.get(0), 4242, 1900, 3000, 1000, 2000, 3, 4), noApps)));
        });

        // The window 1,000,000..2,000,000 ms is the same 1000..2000 s span as the records.
        RuleFlowStats stats = tx.execute(status -> dao.getFlowStatsForRule(4242, 1000000L, 2000000L));

        // 100 + 200 + 10 + 20 + 1000 + 2000 = 3330 bytes, and below 1 + 2 + 1 + 1 + 3 + 4 = 12
        // packets, from the three flows of rule 4242 that overlap the window.
        assertEquals(100 + 200 + 10 + 20 + 1000 + 2000, stats.getBytes());
        assertEquals(1 + 2 + 1 + 1 + 3 + 4, stats.getPackets());
    }

    @Test
    public void blockedFlowsOfAServiceAreReadBack() {
        List<String> noApps = Collections.emptyList();
        // window 5000..6000 s, apart from the other test's flows
        tx.execute(status -> dao.addBlockedFlows(Collections.singletonList(
                new BlockedFlow(record(VNICS.get(1), 4250, 5100, 5200, 10, 20, 1, 1), noApps))));
        // Filter for TCP (protocol 6) port 443, which the record's destination port and protocol
        // match.
        ProtocolPorts https = new ProtocolPorts();
        https.setProtocol(6);
        https.addPort(443);

        // The 5000..6000 s window leaves out the blocked flow at 1500..2500 of the other test,
        // since JUnit runs the tests in no set order.
        Collection<AbstractFlow> flows = tx.execute(status ->
                dao.getBlockedFlows(VNICS, 5000000L, 6000000L, https, 0, 0));

        // Exactly one flow, the 5100..5200 one of rule 4250, lies in the window.
        assertEquals(1, flows.size());
        assertEquals(4250L, flows.iterator().next().getRuleId());
    }

    @Test
    public void vnicInfoIsFoundByItsVnicId() {
        FlowVnicInfo found = tx.execute(status -> {
            // The vnic info rows are rolled back when the transaction ends, so they never remain
            // in the database; the lookup still sees them inside the same transaction.
            status.setRollbackOnly();
            for (String vnic : VNICS) {
                FlowVnicInfo info = new FlowVnicInfo();
                info.setVnicUuid(vnic);
                info.setVmName("vm of " + vnic);
                dao.addVnic(info);
            }
            return dao.getVnicInfo(VNICS.get(1));
        });

        assertEquals("vm of " + VNICS.get(1), found.getVmName());
    }
}
