/*
 * Runs ResourceManager against a real PostgreSQL database. Each test gets a freshly created
 * schema, tables from a classpath script, and a Spring context holding the manager and its DAOs
 * over one shared connection. Ranges are inserted through RangeDao, and each allocation runs in
 * its own transaction through a TransactionTemplate. The tests cover three cases. Segment ids are
 * handed out in order, refused when the range is used up, and reused once released. Multicast
 * addresses are handed out again once their range is used up. An explicit segment id is refused a
 * second time.
 */
package com.vmware.vshield.vsm.vdn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDefDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Segment ID and multicast address allocation of the logical switching id manager, on the tables
 * xvs_resource_def, xvs_range and xvs_resource in a schema of its own of the PostgreSQL test
 * database (test.db.url, test.db.user, test.db.password).
 */
public class ResourceManagerTest {

    /**
     * Dropped and created again in setUp, and dropped again in tearDown.
     */
    private static final String SCHEMA = "vdn_resource_test";

    private SingleConnectionDataSource dataSource;
    private AnnotationConfigApplicationContext context;
    private ResourceManager resourceManager;
    private TransactionTemplate tx;

    @Before
    public void setUp() throws Exception {
        // With suppressClose true, callers cannot close the one connection. The search path set
        // below therefore holds for the script, the DAOs and the transactions.
        dataSource = new SingleConnectionDataSource(
                System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/vcloud_test"),
                System.getProperty("test.db.user", "vcloud"), System.getProperty("test.db.password", "vcloud"), true);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Cascade also removes anything left in the schema by a run that never reached tearDown.
        jdbc.execute("drop schema if exists " + SCHEMA + " cascade");
        jdbc.execute("create schema " + SCHEMA);
        // The search path is per session; it reaches everything here only because all of it uses
        // this connection.
        jdbc.execute("set search_path to " + SCHEMA);
        ScriptUtils.executeSqlScript(dataSource.getConnection(), new ClassPathResource("vdn/xvs-resource-tables.sql"));

        context = new AnnotationConfigApplicationContext();
        // Singletons are registered before refresh, so the registered beans can be injected with
        // them.
        context.getBeanFactory().registerSingleton("dataSource", dataSource);
        // The allocation errors take their text from the manager's message bundle.
        context.getBeanFactory().registerSingleton("messageSource", new ReloadableResourceBundleMessageSource());
        context.getBeanFactory().registerSingleton("configProperties", new Properties());
        context.register(LocaleUtils.class, ResourceManager.class, ResourceDao.class, ResourceDefDao.class,
                RangeDao.class);
        context.refresh();
        resourceManager = context.getBean(ResourceManager.class);
        // Built on the same data source, so its transactions run on the same connection.
        tx = new TransactionTemplate(new DataSourceTransactionManager(dataSource));
    }

    @After
    public void tearDown() {
        if (context != null) {
            context.close();
        }
        new JdbcTemplate(dataSource).execute("drop schema if exists " + SCHEMA + " cascade");
        // Closes the shared connection; setUp opens a new one for the next test.
        dataSource.destroy();
    }

    private int addRange(String resName, long begin, long end) {
        RangeModel range = new RangeModel(begin, end);
        range.setResType(resourceManager.getResTypeByName(resName));
        range.setName(resName + " pool");
        // Returns what insert gives back, which the tests use as the range id.
        return context.getBean(RangeDao.class).insert(range);
    }

    private ResourceModel nextSegmentId() {
        // Each call commits its allocation on return, before the next one starts.
        return tx.execute(new TransactionCallback<ResourceModel>() {
            @Override
            public ResourceModel doInTransaction(org.springframework.transaction.TransactionStatus status) {
                return resourceManager.getNextSegmentId();
            }
        });
    }

    @Test
    public void segmentIdsComeInOrderFromTheRangeAndAFreedIdIsGivenOutAgain() {
        addRange("vdn_id", 5000, 5002);

        List<Long> ids = new ArrayList<Long>();
        ResourceModel first = nextSegmentId();
        ids.add(first.getResValue());
        ids.add(nextSegmentId().getResValue());
        ids.add(nextSegmentId().getResValue());
        // Both ends of the range are given out: 5000, 5001 and 5002.
        assertEquals("[5000, 5001, 5002]", ids.toString());

        try {
            nextSegmentId();
            fail("a full segment pool must not hand out an id twice");
        } catch (XvsException expected) {
            // every id of the range is in use
        }

        // Released by the resource's id, not by its value; 5000 is then the lowest free id again.
        resourceManager.releaseResource(first.getId());
        assertEquals(5000L, nextSegmentId().getResValue());
    }

    @Test
    public void multicastAddressesAreSharedOnceThePoolIsFull() {
        addRange("multicast_addr", 3758096640L, 3758096641L);
        List<Long> values = new ArrayList<Long>();
        for (int i = 0; i < 3; i++) {
            values.add(tx.execute(new TransactionCallback<ResourceModel>() {
                @Override
                public ResourceModel doInTransaction(org.springframework.transaction.TransactionStatus status) {
                    return resourceManager.getNextMulticastAddress();
                }
            }).getResValue());
        }
        // The range holds two values, so the third request gets the first value again instead of
        // failing.
        assertEquals("[3758096640, 3758096641, 3758096640]", values.toString());
    }

    @Test
    public void anExplicitSegmentIdInUseCannotBeClaimedAgain() {
        int rangeId = addRange("vdn_id", 7000, 7999);
        resourceManager.createOrUpdateVdnSegmentIdResource(7500, rangeId, false);
        try {
            // The same value in the same range is refused the second time.
            resourceManager.createOrUpdateVdnSegmentIdResource(7500, rangeId, false);
            fail("segment ids are never shared");
        } catch (XvsException expected) {
            // the id is already referenced
        }
    }
}
