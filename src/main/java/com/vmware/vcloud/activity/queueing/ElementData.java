/*
 * Getter-only view of one queued activity record; getClaimedAt returns a boxed Long, unlike the
 * primitive getEnqueuedAt.
 */
package com.vmware.vcloud.activity.queueing;

import java.net.URI;

public interface ElementData {

   public URI getId();

   public String getActivityName();

   public URI getClientURI();

   public String getFrameworkToken();

   public boolean isRunning();

   public long getEnqueuedAt();

   public Long getClaimedAt();

}
