/*
 * Tests ControllerServiceImpl over a real ControllerServiceUtils. Its temporary properties file
 * gives 6.4.2-3000 as the latest build, and its DAO returns the test's own controller list, so a
 * test changes the cluster by editing that list. One test checks that
 * updateControllerVmInstanceUuidByVmId finds the controller and the VM by the VM id and stores the
 * VM's instance uuid. The other checks the version gates against three clusters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The cluster's version gates (6.2 and 6.4.2, the latter also FIPS compliance) follow the
 * effective version of the controllers, compared part by part.
 */
public class ControllerServiceImplTest {

    /**
     * Returned by the DAO stub on every call; tests append to it and clear it.
     */
    private final List<Controller> controllers = new ArrayList<Controller>();
    private final ControllerServiceImpl service = new ControllerServiceImpl();

    @Before
    public void setUp() throws Exception {
        File props = File.createTempFile("controller", ".properties");
        props.deleteOnExit();
        // The writer is closed before initControllerProperties reads the file.
        try (FileWriter w = new FileWriter(props)) {
            w.write("controller.buildNumber=6.4.2-3000\n");
        }
        ControllerServiceUtils utils = new ControllerServiceUtils();
        set(ControllerServiceUtils.class, utils, "controllerPropertiesFile", props.getPath());
        set(ControllerServiceUtils.class, utils, "controllerDao", new ControllerDao() {
            @Override
            public List<Controller> getAllControllers() {
                return controllers;
            }
        });
        // Reads the file now, after its path and the DAO are set.
        utils.initControllerProperties();
        set(ControllerServiceImpl.class, service, "controllerServiceUtils", utils);
    }

    private static void set(Class<?> type, Object target, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Appends to the list; a test that needs a new cluster clears it first.
     */
    private void controllers(String... versions) {
        for (String version : versions) {
            Controller c = new Controller();
            c.setVersionNumber(version);
            controllers.add(c);
        }
    }

    @Test
    public void theInstanceUuidOfTheControllersVmIsStoredByItsVmId() throws Exception {
        final Controller controller = new Controller();
        controller.setVmUUID("vm-42");
        set(ControllerServiceImpl.class, service, "controllerDao", new ControllerDao() {
            @Override
            public Controller getControllerByVmId(String vmId) {
                // Any other VM id finds no controller.
                return "vm-42".equals(vmId) ? controller : null;
            }

            @Override
            public Object updateController(Object c) {
                return c;
            }
        });
        // Every method of this proxy returns the same string, so whichever getter the service
        // reads yields the instance uuid.
        final VirtualMachine vm = (VirtualMachine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { VirtualMachine.class }, (p, m, a) -> "5003a1b2-instance");
        set(ControllerServiceImpl.class, service, "inventoryService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { InventoryService.class },
                (p, m, a) -> "vm-42".equals(a[0]) ? vm : null));

        service.updateControllerVmInstanceUuidByVmId("vm-42");

        assertEquals("vm-42", controller.getVmUuid());
        assertEquals("5003a1b2-instance", controller.getVmInstanceUuid());
    }

    @Test
    public void theGatesFollowTheEffectiveVersionComparedPartByPart() {
        // Two of three controllers run the latest build, a strict majority. The effective version
        // is therefore 6.4.2-3000, and all three gates hold.
        controllers("6.4.2-3000", "6.4.2-3000", "6.3.0-1000");
        assertTrue(service.isControlClusterVersion642AndAbove());
        assertTrue(service.isControlClusterFipsCompliant());
        assertTrue(service.isControlClusterVersion62AndAbove());

        controllers.clear();
        // Only one of three runs the latest build, so the effective version falls to 6.4.1-2000.
        // That is below 6.4.2 at its third part but not below 6.2.
        controllers("6.4.2-3000", "6.4.1-2000", "6.4.1-2000");
        assertFalse(service.isControlClusterVersion642AndAbove());
        assertTrue(service.isControlClusterVersion62AndAbove());

        controllers.clear();
        // 6.1.0 is below 6.2 at the second part, so both gates fail.
        controllers("6.1.0-500");
        assertFalse(service.isControlClusterVersion642AndAbove());
        assertFalse(service.isControlClusterVersion62AndAbove());
    }
}
