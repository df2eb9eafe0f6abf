package com.vmware.vcloud.common.activity;

import java.util.Collection;

/**
 * Finds persisted activities.
 */
public interface ActivitySearchService {

   /**
    * The activities still recorded by the framework with the given prefix in the cell run named by
    * the cell token: the ones that run did not complete.
    */
   Collection<ActivityEntry> findActivitiesToResume(String frameworkToken, String cellToken);
}
