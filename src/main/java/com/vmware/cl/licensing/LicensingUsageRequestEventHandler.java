/*
 * Answers licensing usage requests. For an event whose type equals the usage-request topic name,
 * it asks CatalogDao whether external subscriptions and external publishing exist, then reports
 * each to LicenseManager as 0 or 1. It ignores events of any other type.
 */
package com.vmware.cl.licensing;

import com.vmware.cl.dao.CatalogDao;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventHandler;
import com.vmware.vcloud.common.event.EventHandlerException;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.licensing.LicensableFeature;
import com.vmware.vcloud.licensing.LicenseManager;

import org.springframework.beans.factory.annotation.Autowired;

public class LicensingUsageRequestEventHandler implements EventHandler {

    @Autowired
    private LicenseManager licenseManager;

    @Autowired
    private CatalogDao catalogDao;

    @Override
    public void handleEvent(Event event) throws EventHandlerException {
        String eventType = event.getType();
        if (eventType.equals(EventTopic.LICENSING_REQUEST_USAGE_EVENT.getTopicName())) {
            // The Boolean is unboxed by the if, so the DAO must return a non-null value.
            Boolean isSubscribed = catalogDao.isSubscribedToExternalLibaries();
            long subscribingToRemoteSites = 0;
            if (isSubscribed) {
                subscribingToRemoteSites = 1;
            }
            Boolean isPublished = catalogDao.isPublishedExternally();
            long publishingToRemoteSites = 0;
            if (isPublished) {
                publishingToRemoteSites = 1;
            }
            // Usage is reported as a flag rather than a count: for example, subscribed but not
            // published reports 1 for subscribing and 0 for publishing.
            licenseManager.refreshLicensingUsage(LicensableFeature.SUBSCRIBING_TO_REMOTE_SITES,
                    subscribingToRemoteSites);
            licenseManager.refreshLicensingUsage(LicensableFeature.PUBLISHING_TO_REMOTE_SITES,
                    publishingToRemoteSites);
        }

    }

}
