/*
 * Builds two Spring contexts once for the class: the cell runtime root, and a module child that
 * loads the fabric foundation's contexts and this module's contexts. The test seeds the rows a VDC
 * depends on straight through JDBC, then drives VdcFactory through creation, disabling, enabling,
 * a delete refused while the VDC is enabled, and a final delete. Each step runs through call, and
 * asynchronous steps return futures that are awaited for up to 30 seconds each. Reading state in a
 * later, separate call shows what was actually committed.
 */
package com.vmware.vcloud.valc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.system.SystemConstants;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.net.URI;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A VDC with a storage class of its provider VDC is created, disabled, enabled and deleted through
 * the vApp lifecycle's VDC factory, as its module context makes it, on the tests' PostgreSQL
 * database; each call in a conversation of its own, as a request has.
 */
public class VdcFactoryTest {

    /**
     * The system organization is the parent in the org_member row. It is inserted only if it is
     * not already there.
     */
    private static final UUID SYS_ORG = SystemConstants.SYS_ORG_ID.getId();

    private static GenericXmlApplicationContext root;
    private static GenericXmlApplicationContext module;

    @BeforeClass
    public static void startModules() {
        // The root must be refreshed before the module names it as parent, so that module beans
        // can resolve root beans such as the DataSource.
        root = new GenericXmlApplicationContext();
        // Without these processors, a GenericXmlApplicationContext does not act on annotations
        // such as @Autowired on the beans it loads.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
        module = new GenericXmlApplicationContext();
        module.setParent(root);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(module);
        // Both sets of definitions are loaded before the single refresh at the end.
        module.load(new com.vmware.vcloud.fabric.foundation.ModuleContext().contexts());
        module.load(new ModuleContext().contexts());
        module.refresh();
    }

    @AfterClass
    public static void stopModules() {
        // The null checks cover a startModules that failed partway. The child module is closed
        // before its parent root.
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    /**
     * Runs the work in a new isolated conversation from the root's ConversationFactoryInterface
     * and returns its result, so every lookup below reads fresh state.
     */
    private static <T> T call(RunnableContext<T> work) {
        return root.getBean(ConversationFactoryInterface.class).executeIsolated(work);
    }

    @Test
    public void createsDisablesEnablesAndDeletesAVdcWithAStorageClass() throws Exception {
        // Random ids keep repeated runs against the same database from colliding on keys.
        UUID org = UUID.randomUUID(), vc = UUID.randomUUID(), pvdc = UUID.randomUUID(), gold = UUID.randomUUID();
        JdbcTemplate jdbc = new JdbcTemplate(root.getBean(DataSource.class));
        jdbc.update("insert into organization (org_id, is_enabled, name) values (?, true, ?)", org, "org-" + org);
        jdbc.update("insert into organization (org_id, is_enabled, name) select ?, true, 'System' where not exists"
                + " (select 1 from organization where org_id = ?)", SYS_ORG, SYS_ORG);
        // Makes the new organization a member of the system organization.
        jdbc.update("insert into org_member (org_member_id, member_id, member_name, member_type, org_id, is_enabled)"
                + " values (?, ?, 'org', 1, ?, true)", UUID.randomUUID(), org, SYS_ORG);
        jdbc.update("insert into virtual_center (id, name) values (?, 'vc')", vc);
        jdbc.update("insert into provider_vdc (id, is_enabled, name, creationstatus, vc_id) values (?, true, 'pvdc',"
                + " 'READY', ?)", pvdc, vc);
        // Two provider VDC logical resources are inserted: the 'gold' storage class, whose id the
        // VDC config refers to, and a compute hub set. Each has a random fabric object id.
        jdbc.update("insert into logical_resource (lr_class, id, name, fabricobjectid, prov_vdc_id) values"
                + " ('StorageClassProviderVdcLogicalResourceModel', ?, 'gold', ?, ?), ('ComputeHubSetProviderVdcLogicalResourceModel',"
                + " ?, 'hubs', ?, ?)", gold, UUID.randomUUID(), pvdc, UUID.randomUUID(), UUID.randomUUID(), pvdc);

        VdcConfig config = new VdcConfig();
        config.setName("vdc-" + org);
        config.setAllocationModel(AllocationModel.ALLOCATION_VAPP);
        config.setProviderVdc(BaseObjectId.from(pvdc).toURI());
        config.setOrganization(BaseObjectId.from(org).toURI());
        config.setEnabled(true);
        // A first argument of 0 is the allocation that ALLOCATION_VAPP accepts and reports as no
        // limit, as AllocationModelTest shows.
        config.setCpuCapacityMhz(new ResourceCapacityConfig(0L, 2000L));
        config.setMemoryCapacityMb(new ResourceCapacityConfig(0L, 4096L));
        config.setResourceGuaranteed(0.2);
        config.setResourceGuaranteedCpu(0.2);
        StorageClassConfig storageClass = new StorageClassConfig();
        storageClass.setName("gold");
        // Must name the 'gold' row inserted above, or the storage class has nothing to bind to.
        storageClass.setProviderLogicalResource(BaseObjectId.from(gold).toURI());
        storageClass.setLimit(0L);
        storageClass.setEnabled(true);
        storageClass.setDefault(true);
        config.setStorageClasses(List.of(storageClass));
        ComputeConfig compute = new ComputeConfig();
        compute.setName(config.getName());
        compute.setDefault(true);
        compute.setEnabled(true);
        config.setCompute(compute);

        VdcFactory factory = module.getBean(VdcFactory.class);
        // Only this VDC id is reused across the calls; the first argument of every operation is a
        // new random URI.
        URI id = CloudURI.from(UUID.randomUUID());
        // Create runs twice for the same id, with the last argument true and then false. Each
        // future's get rethrows a failure as an ExecutionException, which fails the test.
        call(() -> factory.create(CloudURI.from(UUID.randomUUID()), id, config, true)).get(30, TimeUnit.SECONDS);
        call(() -> factory.create(CloudURI.from(UUID.randomUUID()), id, config, false)).get(30, TimeUnit.SECONDS);
        assertEquals(ResourceCreationStatus.READY, call(() -> factory.lookup(id).getCreationStatus()));
        // Exactly one storage class, the 'gold' one, must be attached after creation.
        assertEquals(1, (int) call(() -> factory.lookup(id).getStorageClasses().size()));

        call(() -> factory.lookup(id).disable(CloudURI.from(UUID.randomUUID()))).get(30, TimeUnit.SECONDS);
        assertFalse(call(() -> factory.lookup(id).isEnabled()));
        call(() -> factory.lookup(id).enable(CloudURI.from(UUID.randomUUID()))).get(30, TimeUnit.SECONDS);
        assertTrue(call(() -> factory.lookup(id).isEnabled()));
        // Deleting an enabled VDC must fail. The refusal arrives through the future as an
        // ExecutionException, not from the delete call itself.
        try {
            call(() -> factory.lookup(id).delete(CloudURI.from(UUID.randomUUID()), false, false)).get(30, TimeUnit.SECONDS);
            fail("an enabled VDC was deleted");
        } catch (ExecutionException refused) {
        }
        // The refused delete must leave the status and the storage class untouched.
        assertEquals(ResourceCreationStatus.READY, call(() -> factory.lookup(id).getCreationStatus()));
        assertEquals(1, (int) call(() -> factory.lookup(id).getStorageClasses().size()));

        // Disabling first is what lets the following delete succeed.
        call(() -> factory.lookup(id).disable(CloudURI.from(UUID.randomUUID()))).get(30, TimeUnit.SECONDS);
        call(() -> factory.lookup(id).delete(CloudURI.from(UUID.randomUUID()), false, false)).get(30, TimeUnit.SECONDS);
        try {
            // The lookup itself must throw ObjectNotFoundException, and call has to let it through
            // as it is for the catch to match.
            call(() -> factory.lookup(id));
            fail("the VDC is still there");
        } catch (ObjectNotFoundException expected) {
        }
    }
}
