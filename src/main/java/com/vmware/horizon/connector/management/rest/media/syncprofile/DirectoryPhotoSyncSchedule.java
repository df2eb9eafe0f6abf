/*
 * Wraps a PhotoSyncSchedule as a media body. The photo sync URI is kept as a named link inherited
 * from AbstractMediaType rather than as a field: the setter adds it and the getter reads it back
 * under the same relation name.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.syncprofile.PhotoSyncSchedule;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectoryPhotoSyncSchedule extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.photosync.schedule+json";
  @JsonUnwrapped private PhotoSyncSchedule photoSyncSchedule;

  /**
   * Relation name that ties setPhotoSyncUri and getPhotoSyncUri to the same link entry.
   */
  public static final String REL_PHOTO_SYNC = "hw-photo-sync";

  /**
   * Starts with an empty schedule, so an instance built through this constructor never holds a
   * null schedule.
   */
  private DirectoryPhotoSyncSchedule() {
    this.photoSyncSchedule = new PhotoSyncSchedule();
  }

  public DirectoryPhotoSyncSchedule(PhotoSyncSchedule photoSyncSchedule) {
    this.photoSyncSchedule = photoSyncSchedule;
  }

  public PhotoSyncSchedule getPhotoSyncSchedule() {
    return photoSyncSchedule;
  }

  /**
   * Adds a Link under REL_PHOTO_SYNC through addLink.
   */
  public void setPhotoSyncUri(final URI uri) {
    this.addLink(REL_PHOTO_SYNC, new Link(uri));
  }

  @JsonIgnore
  public URI getPhotoSyncUri() {
    return this.getUri(REL_PHOTO_SYNC);
  }
}
