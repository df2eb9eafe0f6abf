/*
 * Carries one status string as a migration status media body, settable either through the
 * constructor or the setter.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class MigrationStatus extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.integration.migration.status+json";

  /**
   * Free-form text: neither the constructor nor the setter checks its value. The no-arg
   * constructor leaves it null.
   */
  private String status;

  public MigrationStatus() {}

  public MigrationStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
