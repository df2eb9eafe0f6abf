/*
 * Wraps a ProfileHealthStatusTO as a media body describing one profile's health. It is the element
 * type that ProfilesHealthStatus lists, and toString prints the wrapped object.
 */
package com.vmware.horizon.connector.management.rest.media.resourcesync;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ProfileHealthStatusTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML namespace annotations and the ApiModel description only affect serialization and
 * generated API docs, not the behavior of this class.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@ApiModel(description = "Health status of a profile")
public class ProfileHealthStatus extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.resourcesync.health.profile+json";

  @JsonUnwrapped private ProfileHealthStatusTO profileHealthStatusTO;

  public ProfileHealthStatus() {}

  public ProfileHealthStatus(ProfileHealthStatusTO profileHealthStatusTO) {
    this.profileHealthStatusTO = profileHealthStatusTO;
  }

  public ProfileHealthStatusTO getProfileHealthStatusTO() {
    return profileHealthStatusTO;
  }

  @Override
  public String toString() {
    // Yields ProfileHealthStatus{profileHealthStatusTO=...}; a null transfer object prints as
    // null.
    return "ProfileHealthStatus{" + "profileHealthStatusTO=" + profileHealthStatusTO + '}';
  }
}
