/*
 * Exercises ProfileBindingManager on its own, with no collaborators injected. One test binds one
 * profile to two dvpgs and then removes the profile. The other asks which dvpgs a binding of a
 * profile would affect when the second argument is null. Each test builds its own manager, so no
 * index state carries over between them.
 */
package com.vmware.vshield.vsm.si.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The in-memory dvpg/profile index of ProfileBindingManager.
 */
public class ProfileBindingManagerTest {

    @Test
    public void removingAProfileBoundToTwoDvpgsUnbindsBoth() {
        ProfileBindingManager manager = new ProfileBindingManager();
        // Both dvpgs share one profile, so the removal has to clear both entries and not only the
        // one added last.
        manager.addDvpgProfile("dvportgroup-1", "serviceprofile-1");
        manager.addDvpgProfile("dvportgroup-2", "serviceprofile-1");

        manager.onProfileRemove("serviceprofile-1");

        // The profile's dvpg lookup and the overall set of bound dvpgs must both be empty
        // afterwards.
        assertTrue(manager.getDvpgBoundToProfile("serviceprofile-1").isEmpty());
        assertTrue(manager.getBoundDvpgs().isEmpty());
    }

    @Test
    public void firstBindingOfAnUnboundProfileAffectsItsDvpg() {
        ProfileBindingManager manager = new ProfileBindingManager();
        ServiceProfileBinding binding = new ServiceProfileBinding();
        binding.setDistributedVirtualPortGroups(new HashSet<String>(Collections.singleton("dvportgroup-1")));
        Set<String> dvpgAffected = new HashSet<String>();

        // The method fills the sets the caller passes in rather than returning a result, so
        // dvpgAffected is read after the call; the last two sets are new and are not checked.
        manager.calculateAffectedDvPgsAndVnics("serviceprofile-1", null, binding, dvpgAffected,
                new HashSet<String>(), new HashSet<String>());

        // The only dvpg named by the binding, dvportgroup-1, is reported as affected.
        assertEquals(Collections.singleton("dvportgroup-1"), dvpgAffected);
    }
}
