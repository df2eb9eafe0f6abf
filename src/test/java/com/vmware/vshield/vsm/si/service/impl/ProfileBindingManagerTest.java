package com.vmware.vshield.vsm.si.service.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The in-memory dvpg/profile index of ProfileBindingManager.
 */
public class ProfileBindingManagerTest {

    @Test
    public void removingAProfileBoundToTwoDvpgsUnbindsBoth() {
        ProfileBindingManager manager = new ProfileBindingManager();
        manager.addDvpgProfile("dvportgroup-1", "serviceprofile-1");
        manager.addDvpgProfile("dvportgroup-2", "serviceprofile-1");

        manager.onProfileRemove("serviceprofile-1");

        assertTrue(manager.getDvpgBoundToProfile("serviceprofile-1").isEmpty());
        assertTrue(manager.getBoundDvpgs().isEmpty());
    }
}
