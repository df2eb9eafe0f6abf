/*
 * Builds a ControllerServiceUtils that reads 6.4.1-2000 as the latest build from a temporary
 * properties file. It lists the test's own controllers through a DAO stub. The test then checks
 * getControllerMajorityVersion as controllers are added.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.utils;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The controller cluster's effective version: the latest build (from the controller properties
 * file) only with a strict majority of the controllers, else the first older version.
 */
public class ControllerServiceUtilsTest {

    /**
     * The DAO stub returns this same list on each call, so added controllers count at once.
     */
    private final List<Controller> controllers = new ArrayList<Controller>();
    private ControllerServiceUtils utils;

    @Before
    public void setUp() throws Exception {
        File props = File.createTempFile("controller", ".properties");
        props.deleteOnExit();
        try (FileWriter w = new FileWriter(props)) {
            w.write("controller.buildNumber=6.4.1-2000\n");
        }
        utils = new ControllerServiceUtils();
        set("controllerPropertiesFile", props.getPath());
        set("controllerDao", new ControllerDao() {
            @Override
            public List<Controller> getAllControllers() {
                return controllers;
            }
        });
        // Runs after the path and the DAO are set.
        utils.initControllerProperties();
    }

    private void set(String field, Object value) throws Exception {
        Field f = ControllerServiceUtils.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(utils, value);
    }

    private void controller(String version) {
        Controller c = new Controller();
        c.setVersionNumber(version);
        controllers.add(c);
    }

    @Test
    public void latestBuildWinsOnlyWithAStrictMajorityElseTheFirstOlderVersion() {
        controller("6.4.1-2000");
        controller("6.3.0-1000");
        controller("6.4.1-2000");
        // Two of three controllers run 6.4.1-2000, a strict majority, so it wins.
        assertEquals("6.4.1-2000", utils.getControllerMajorityVersion());

        controller("6.2.0-900");
        // Now two of four run it, only half, so the latest build loses. 6.3.0-1000 is both the
        // first older version in list order and the newer of the two older ones.
        assertEquals("6.3.0-1000", utils.getControllerMajorityVersion());
    }
}
