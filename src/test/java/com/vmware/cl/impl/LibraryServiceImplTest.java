/*
 * Checks that LibraryServiceImpl hands back the subscription refresh interval given to
 * updateLibrarySettings, using a service created with new.
 */
package com.vmware.cl.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.api.presentation.entity.system.LibrarySettings;

import java.util.Date;

import org.junit.Test;

public class LibraryServiceImplTest {

    @Test
    public void librarySettingsReadBackTheRefreshIntervalInHours() {
        final LibrarySettings settings = new LibrarySettings();
        // The defaults of the stored settings, so other tests see them unchanged.
        settings.setSyncStartDate(new Date(0));
        // The stop date is 24 hours after the epoch: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        settings.setSyncStopDate(new Date(24L * 60 * 60 * 1000));
        settings.setSubscriptionRefreshInterval(24);
        // The service is built with new and not taken from a Spring context, so nothing is
        // injected into it.
        final LibraryServiceImpl service = new LibraryServiceImpl();

        service.updateLibrarySettings(settings);

        // The value 24 set above must come back unchanged.
        assertEquals(24, service.getLibrarySettings().getSubscriptionRefreshInterval());
    }
}
