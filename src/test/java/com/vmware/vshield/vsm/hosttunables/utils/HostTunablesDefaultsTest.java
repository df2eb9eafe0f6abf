/*
 * Installs an empty application context and reads each system host tunable's default into a map
 * keyed by name. It then checks the defaults against each other and against the per-name checks of
 * HostTunablesUtil.
 */
package com.vmware.vshield.vsm.hosttunables.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.commons.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.hosttunables.model.SystemHostTunable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The system host tunables come from classpath:hostTunables.json, read through the application
 * context: their defaults, and the checks a new value must pass.
 */
public class HostTunablesDefaultsTest {

    @Test
    public void defaultsAndChecksComeFromTheJsonFile() {
        GenericApplicationContext context = new GenericApplicationContext();
        context.refresh();
        // HostTunablesUtil reads its JSON through the context stored here, so this must come
        // before the first HostTunablesUtil call.
        new ApplicationContextProvider().setApplicationContext(context);

        Map<String, Integer> defaults = new HashMap<String, Integer>();
        for (SystemHostTunable tunable : HostTunablesUtil.getSystemHostTunables()) {
            // Integer.valueOf throws on a value that is not a whole number, so a non-numeric
            // default fails the test here.
            defaults.put(tunable.getName(), Integer.valueOf(tunable.getValue()));
        }
        assertEquals(HostTunablesUtil.getSystemHostTunablesNames().size(), defaults.size());
        // The defaults pass the rule the service applies to every update: probe < preempt < expire.
        assertTrue(defaults.get("vdrARPProbeIntvl") < defaults.get("vdrARPPreemptTime"));
        assertTrue(defaults.get("vdrARPPreemptTime") < defaults.get("vdrARPExpireTime"));

        assertTrue(HostTunablesUtil.isValidHostTunable("vdrARPExpireTime", "300"));
        // 300 passes, while -5, 3601 and text that is not a number all fail, so the expire time's
        // upper limit lies below 3601.
        assertFalse(HostTunablesUtil.isValidHostTunable("vdrARPExpireTime", "-5"));
        assertFalse(HostTunablesUtil.isValidHostTunable("vdrARPExpireTime", "3601"));
        assertFalse(HostTunablesUtil.isValidHostTunable("vdrARPExpireTime", "soon"));
        assertFalse(HostTunablesUtil.isValidHostTunable("noSuchTunable", "1"));
        assertTrue(HostTunablesUtil.isValidHostTunableName("vdrARPProbeIntvl"));
        context.close();
    }
}
