/*
 * Wraps a ResourceSyncProfileTO as a single-profile media body. ResourceSyncProfiles lists these,
 * and toString prints the wrapped object.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ResourceSyncProfileTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ResourceSyncProfile extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.profile+json";

  @JsonUnwrapped private ResourceSyncProfileTO resourceSyncProfileTO;

  public ResourceSyncProfile() {}

  public ResourceSyncProfile(ResourceSyncProfileTO resourceSyncProfileTO) {
    this.resourceSyncProfileTO = resourceSyncProfileTO;
  }

  public ResourceSyncProfileTO getResourceSyncProfileTO() {
    return resourceSyncProfileTO;
  }

  @Override
  public String toString() {
    // Yields ResourceSyncProfile{resourceSyncProfileTO=...}; a null transfer object prints as
    // null.
    return "ResourceSyncProfile{" + "resourceSyncProfileTO=" + resourceSyncProfileTO + '}';
  }
}
