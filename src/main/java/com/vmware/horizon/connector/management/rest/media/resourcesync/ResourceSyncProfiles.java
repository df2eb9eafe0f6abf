/*
 * Lists ResourceSyncProfile entries as one media body on top of AbstractListingMedia.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ResourceSyncProfiles extends AbstractListingMedia<ResourceSyncProfile> {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.profile.list+json";

  public ResourceSyncProfiles() {}

  /**
   * The explicit super() runs first, then the list is stored through setItems. The no-arg
   * constructor sets no items.
   */
  public ResourceSyncProfiles(final List<ResourceSyncProfile> items) {
    super();
    setItems(items);
  }
}
