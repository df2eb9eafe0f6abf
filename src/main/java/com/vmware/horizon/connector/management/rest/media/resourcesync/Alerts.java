/*
 * Wraps a list of Alert objects as a listing media body; the public constructor runs the private
 * empty one, then stores the list through the inherited setItems.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.connector.model.Alert;
import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

public class Alerts extends AbstractListingMedia<Alert> {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.alert.list+json";

  private Alerts() {}

  public Alerts(List<Alert> alerts) {
    this();
    setItems(alerts);
  }
}
