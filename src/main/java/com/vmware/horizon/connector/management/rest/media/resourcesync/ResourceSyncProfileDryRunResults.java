/*
 * Wraps DryRunResults as the media body returned for a resource-sync profile dry run, reachable
 * only through its getter.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.model.resourcesync.DryRunResults;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ResourceSyncProfileDryRunResults extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.profile.dryrun.results+json";

  @JsonUnwrapped private DryRunResults dryRunResults;

  /**
   * The explicit super() call matches the implicit one, and dryRunResults stays null here.
   */
  public ResourceSyncProfileDryRunResults() {
    super();
  }

  public ResourceSyncProfileDryRunResults(DryRunResults dryRunResults) {
    this.dryRunResults = dryRunResults;
  }

  public DryRunResults getDryRunResults() {
    return dryRunResults;
  }
}
