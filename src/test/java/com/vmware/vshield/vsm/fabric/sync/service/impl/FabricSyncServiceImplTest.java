/*
 * Runs FabricSyncServiceImpl.getConflicts with one EAM agency, no deployed services and a fabric
 * data store whose read returns null, and expects that agency reported as conflicting but not
 * restorable. The collaborators are dynamic proxies made by stub, each answering only the methods
 * this check needs and throwing UnsupportedOperationException for any other. inject writes them
 * into the service's private fields by reflection, and the agency's reference value agency-1 is
 * the id the result must list.
 */
package com.vmware.vshield.vsm.fabric.sync.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.sync.model.FabricConflictInfo;
import com.vmware.vshield.vsm.fabric.sync.service.FabricDataStore;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * Conflict check between the fabric and EAM while the fabric data store holds nothing yet. EAM,
 * the deployment units and the store are in-memory stand-ins.
 */
public class FabricSyncServiceImplTest {

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // The cast is unchecked, but the proxy implements only type, so callers receive a working
        // instance of it.
        return (T) Proxy.newProxyInstance(FabricSyncServiceImplTest.class.getClassLoader(), new Class<?>[] {type},
                handler);
    }

    private static void inject(Object target, String name, Object value) throws Exception {
        // The field is looked up on the runtime class of target, so it has to be declared on
        // FabricSyncServiceImpl itself rather than on a superclass.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void conflictWithEmptyStoreIsReportedNotRestorable() throws Exception {
        final Agency.ConfigInfo config = stub(Agency.ConfigInfo.class, (proxy, method, args) -> {
            if (method.getName().equals("getAgencyName")) {
                // The configuration is asked only for the agency name; every other getter throws.
                return "_NSX_12_ClusterA_svc";
            }
            throw new UnsupportedOperationException(method.getName());
        });
        final Agency agency = stub(Agency.class, (proxy, method, args) -> {
            if (method.getName().equals("_getRef")) {
                // The reference value agency-1 is the id expected later in the list of conflicting
                // agencies.
                return new ManagedObjectReference("Agency", "agency-1");
            }
            // Only getConfig without arguments is answered; a call with arguments falls through to
            // the exception.
            if (method.getName().equals("getConfig") && args == null) {
                return config;
            }
            throw new UnsupportedOperationException(method.getName());
        });
        EamService eamService = stub(EamService.class, (proxy, method, args) -> {
            if (method.getName().equals("getAllAgencies")) {
                // Both the full listing and the single lookup return the same one agency.
                return Collections.singletonList(agency);
            }
            if (method.getName().equals("getAgency")) {
                return agency;
            }
            throw new UnsupportedOperationException(method.getName());
        });
        DeploymentUnitService deploymentUnitService = stub(DeploymentUnitService.class, (proxy, method, args) -> {
            if (method.getName().equals("getAllDeployedServices")) {
                // With no deployed services, nothing on the fabric side corresponds to the agency.
                return new ArrayList<DeploymentUnit>();
            }
            throw new UnsupportedOperationException(method.getName());
        });
        // Nothing saved yet: read answers null.
        FabricDataStore store = stub(FabricDataStore.class, (proxy, method, args) -> {
            if (method.getName().equals("read")) {
                return null;
            }
            throw new UnsupportedOperationException(method.getName());
        });

        FabricSyncServiceImpl service = new FabricSyncServiceImpl();
        inject(service, "eamService", eamService);
        inject(service, "deploymentUnitService", deploymentUnitService);
        inject(service, "fabricDataStore", store);
        inject(service, "fabricUtils", new FabricUtils());

        FabricConflictInfo info = service.getConflicts();

        // The ids are copied into an ArrayList so that the comparison does not depend on the
        // collection type returned; a List equals singletonList when it holds the same single
        // element.
        assertEquals(Collections.singletonList("agency-1"), new ArrayList<String>(info.getConflictingEamAgencyIds()));
        // With nothing saved in the store, the agencies cannot be restored.
        assertFalse(info.isEamAgenciesRestorable());
    }
}
