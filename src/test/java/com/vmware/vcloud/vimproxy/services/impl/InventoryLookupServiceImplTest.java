/*
 * Starts the cell runtime context once and inserts a chain of linked rows: an organization, a
 * provider VDC, an org VDC, a vApp, a stored VM keyed by hypervisor manager id and moref, and a
 * vApp VM pointing at that stored VM. InventoryLookupServiceImpl must map the manager id and moref
 * pair to the vApp VM id, and return null when either part differs. A child context loaded from
 * the stats feeder persistence XML then supplies VmMonitoringCacheDao. The cache entry that DAO
 * loads for the vApp VM must carry the vApp, VDC and organization ids that were inserted.
 */
package com.vmware.vcloud.vimproxy.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vmware.vcloud.cassandra.dao.VmMonitoringCacheDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;

import java.util.UUID;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The stats feeder's VM lookup: a hypervisor manager's VM is the vApp VM whose stored VM it is, and
 * that vApp VM's vApp, VDC and organization are read for its samples.
 */
public class InventoryLookupServiceImplTest {

    /**
     * Shared by the class's test and closed after it.
     */
    private static GenericXmlApplicationContext root;

    @BeforeClass
    public static void startCell() {
        root = new GenericXmlApplicationContext();
        AnnotationConfigUtils.registerAnnotationConfigProcessors(root);
        root.load("classpath:/META-INF/spring/cell-runtime-context.xml");
        root.refresh();
    }

    @AfterClass
    public static void stopCell() {
        root.close();
    }

    @Test
    public void findsTheVappVmOfAHypervisorManagersVmAndItsOwners() {
        // Random ids keep rows from earlier runs against the same database from colliding.
        UUID org = UUID.randomUUID(), pvdc = UUID.randomUUID(), vdc = UUID.randomUUID(), vapp = UUID.randomUUID();
        UUID vm = UUID.randomUUID(), vappVm = UUID.randomUUID(), vc = UUID.randomUUID();
        JdbcTemplate jdbc = new JdbcTemplate(root.getBean(DataSource.class));
        jdbc.update("insert into organization (org_id, is_enabled, name) values (?, true, ?)", org, "org-" + org);
        jdbc.update("insert into provider_vdc (id, is_enabled, name, creationstatus) values (?, true, 'pvdc', 'READY')", pvdc);
        // This org_prov_vdc row is the VDC. It ties the organization to the provider VDC, and its
        // id is the one the cache entry must report.
        jdbc.update("insert into org_prov_vdc (id, allocationmodeltype, creationstatus, enabled, fastprovisioningenabled,"
                + " memorycloneenabled, name, nicquota, overprovfactor, overprovfactorcpu, provisionednetworkquota,"
                + " thinprovision, vmquota, org_id, prov_vdc_id) values (?, 1, 'READY', true, false, false, 'vdc', 0, 1, 1, 0,"
                + " false, 0, ?, ?)", vdc, org, pvdc);
        jdbc.update("insert into vapp (id, name, org_id, org_vdc_id, autonature, configurationtype, fencemustbe,"
                + " honorbootorder, isautodeletenotified, isautoundeploynotified, isdeployed, isenabled, isgeneratedbymove,"
                + " ismanifestrequired, maintenancemode, sharedcount) values (?, 'vapp', ?, ?, false, 0, false, false, false,"
                + " false, true, true, false, false, false, 0)", vapp, org, vdc);
        // The hypervisor manager id together with the moref 'vm-10' is the key the lookup matches
        // on.
        jdbc.update("insert into vm (id, vc_id, moref) values (?, ?, 'vm-10')", vm, vc);
        // svmid points the vApp VM at the stored VM row, which is the link getVcdVmId follows.
        jdbc.update("insert into vapp_vm (id, name, vapp_id, svmid, bootaction, bootdelay, bootorder, checkpostgcstatus,"
                + " computepolicycompliant, computepolicyimmutable, isguestcustomizationenabled, needscustomization,"
                + " stopaction, stopdelay, vmsizingpolicyimmutable) values (?, 'web-01', ?, ?, 0, 0, 0, false, true, false,"
                + " false, false, 0, 0, false)", vappVm, vapp, vm);

        // Instantiates the service and autowires it from the root's beans without registering it
        // as a bean.
        InventoryLookupServiceImpl lookup = root.getAutowireCapableBeanFactory().createBean(InventoryLookupServiceImpl.class);
        assertEquals(BaseObjectId.from(vappVm), lookup.getVcdVmId(BaseObjectId.from(vc), "vm-10"));
        // Same manager, different moref: no match.
        assertNull(lookup.getVcdVmId(BaseObjectId.from(vc), "vm-11"));
        // Same moref under another manager: no match, so both parts of the key count.
        assertNull(lookup.getVcdVmId(BaseObjectId.from(UUID.randomUUID()), "vm-10"));

        GenericXmlApplicationContext persistence = new GenericXmlApplicationContext();
        // The root is set as parent so that the DAO beans can use its DataSource.
        persistence.setParent(root);
        persistence.load("classpath:/META-INF/spring/statsfeeder-persistence-context.xml");
        persistence.refresh();
        VmmCacheEntry entry = persistence.getBean(VmMonitoringCacheDao.class).loadFromDb(BaseObjectId.from(vappVm));
        // The context is closed before the assertions, so the entry's fields are read after the
        // DAO's context is gone.
        persistence.close();
        assertEquals(BaseObjectId.from(vapp), entry.getVappId());
        assertEquals(BaseObjectId.from(vdc), entry.getVdcId());
        assertEquals(BaseObjectId.from(org), entry.getOrgId());
    }
}
