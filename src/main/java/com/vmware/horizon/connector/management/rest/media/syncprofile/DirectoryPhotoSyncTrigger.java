/*
 * Request body for starting a photo sync, carrying one flag, ignoreSafeguards, set by the
 * constructor or the setter.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectoryPhotoSyncTrigger extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.photosync.sync+json";

  /**
   * Defaults to false when the private no-arg constructor is used.
   */
  private boolean ignoreSafeguards;

  public boolean isIgnoreSafeguards() {
    return ignoreSafeguards;
  }

  public void setIgnoreSafeguards(boolean ignoreSafeguards) {
    this.ignoreSafeguards = ignoreSafeguards;
  }

  /**
   * Private, so outside code must pass the flag explicitly through the public constructor.
   */
  private DirectoryPhotoSyncTrigger() {}

  public DirectoryPhotoSyncTrigger(boolean ignoreSafeguards) {
    this.ignoreSafeguards = ignoreSafeguards;
  }
}
