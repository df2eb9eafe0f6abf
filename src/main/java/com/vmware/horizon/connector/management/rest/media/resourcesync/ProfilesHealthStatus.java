/*
 * Lists ProfileHealthStatus entries as one media body, using the item storage inherited from
 * AbstractListingMedia.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import io.swagger.annotations.ApiModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@ApiModel(description = "List of profile health statuses")
public class ProfilesHealthStatus extends AbstractListingMedia<ProfileHealthStatus> {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.health.profiles+json";

  public ProfilesHealthStatus() {}

  /**
   * Passes the list straight to setItems; the no-arg constructor leaves the items at whatever the
   * parent class sets up.
   */
  public ProfilesHealthStatus(List<ProfileHealthStatus> items) {
    setItems(items);
  }
}
