package com.vmware.vcloud.common.activity;

import java.net.URI;

/**
 * A persisted activity found by a search: the class of the activity and the URI its client gave
 * it.
 */
public interface ActivityEntry {

   String getActivityName();

   URI getClientURI();
}
