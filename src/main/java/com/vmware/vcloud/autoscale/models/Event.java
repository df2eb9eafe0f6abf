/*
 * Data holder with public fields for one event record. Nested parts such as the org, user, entity
 * and actor stay as untyped maps, and the timestamp stays a string.
 */
package com.vmware.vcloud.autoscale.models;

import java.util.Map;

public class Event {
  public String taskId;
  public String eventId;
  public String description;
  public Map<String, Object> operatingOrg;
  public Map<String, Object> user;
  public Map<String, Object> eventEntity;
  public Map<String, Object> actor;
  public String taskCellId;
  public String cellId;
  public String eventType;
  public String serviceNamespace;
  public String eventStatus;
  public String timestamp;
  /**
   * Boxed so it can stay null when the value is absent.
   */
  public Boolean external;
  public Map<String, Object> additionalProperties;
}
