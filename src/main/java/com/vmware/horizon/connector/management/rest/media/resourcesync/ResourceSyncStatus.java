/*
 * Carries a profile's sync status as a single string in a media body.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ResourceSyncStatus extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.profile.sync.status+json";

  /**
   * The value is not checked by the constructor or the setter; the no-arg constructor leaves it
   * null.
   */
  private String syncStatus;

  public ResourceSyncStatus() {
    super();
  }

  public ResourceSyncStatus(String syncStatus) {
    this.syncStatus = syncStatus;
  }

  public String getSyncStatus() {
    return syncStatus;
  }

  public void setSyncStatus(String syncStatus) {
    this.syncStatus = syncStatus;
  }
}
