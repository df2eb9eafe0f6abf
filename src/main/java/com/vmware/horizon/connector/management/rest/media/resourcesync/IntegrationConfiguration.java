/*
 * Carries an IntegrationConfigurationTO as a JSON/XML body. The class adds no fields of its own:
 * it holds the transfer object, exposes it through a getter, and prints it in toString.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.IntegrationConfigurationTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class IntegrationConfiguration extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.integration.configuration+json";

  @JsonUnwrapped private IntegrationConfigurationTO integrationConfigurationTO;

  /**
   * The wrapped object stays null here, and the class has no setter.
   */
  public IntegrationConfiguration() {}

  public IntegrationConfiguration(IntegrationConfigurationTO integrationConfigurationTO) {
    this.integrationConfigurationTO = integrationConfigurationTO;
  }

  public IntegrationConfigurationTO getIntegrationConfigurationTO() {
    return integrationConfigurationTO;
  }

  @Override
  public String toString() {
    // Yields text such as IntegrationConfig{integrationConfigurationTO=...}; the prefix is
    // IntegrationConfig, not the class name, so searches in logs must use that text.
    return "IntegrationConfig{"
        + "integrationConfigurationTO="
        + integrationConfigurationTO
        + '}';
  }
}
