/*
 * Holds a map from ModuleType to a String as a media body for migration information, with a getter
 * and a toString for logging.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.tenant.model.ModuleType;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class MigrationInfo extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.integration.migration.info+json";

  /**
   * No constructor or setter in this class assigns the map, so the getter returns null unless it
   * was filled some other way.
   */
  private Map<ModuleType, String> integrationConnectorMap;

  public Map<ModuleType, String> getIntegrationConnectorMap() {
    return integrationConnectorMap;
  }

  @Override
  public String toString() {
    // Builds text such as MigrationInfo{integrationConnectorMap={...}}; a null map prints as null.
    final StringBuffer sb = new StringBuffer("MigrationInfo{");
    sb.append("integrationConnectorMap=").append(integrationConnectorMap);
    sb.append('}');
    return sb.toString();
  }
}
