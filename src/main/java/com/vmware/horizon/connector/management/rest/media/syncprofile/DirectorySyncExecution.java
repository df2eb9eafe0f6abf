/*
 * Mutable bean describing one directory sync execution: timestamp, result key with arguments,
 * alert count, connector and execution UUIDs, sync type, success flag and SyncRunResult. Two URIs
 * are not fields: the URI setters store them as named links through the inherited addLink. No
 * field is checked or derived from another.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.connector.model.SyncType;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncExecution extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.execution+json";

  /**
   * Relation name for the link added by setSyncExecutionUri.
   */
  public static final String REL_SYNC_EXECUTIONS_ALERTS = "hw-sync-execution-alerts";
  /**
   * Relation name for the link added by setConnectorUri.
   */
  public static final String REL_CONNECTOR = "hw-connector";

  /**
   * Kept as a plain string; no format is parsed or enforced.
   */
  private String timeStamp;

  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  // Message key
  private String syncResult;

  public String getSyncResult() {
    return syncResult;
  }

  public void setSyncResult(String syncResult) {
    this.syncResult = syncResult;
  }

  // Number of alerts
  private Long numAlerts;

  /**
   * A boxed Long, so it can be null, which is distinct from a count of 0.
   */
  public Long getNumAlerts() {
    return numAlerts;
  }

  public void setNumAlerts(Long numAlerts) {
    this.numAlerts = numAlerts;
  }

  // Connector Id
  private UUID connectorUUID;

  public UUID getConnectorUUID() {
    return connectorUUID;
  }

  public void setConnectorUUID(UUID connectorUUID) {
    this.connectorUUID = connectorUUID;
  }

  // Args to message fields
  private String[] keyArgs;

  /**
   * Returns the array itself, not a copy; changes to its elements alter this object's arguments.
   */
  public String[] getKeyArgs() {
    return keyArgs;
  }

  public void setKeyArgs(String[] keyArgs) {
    this.keyArgs = keyArgs;
  }

  private SyncRunResult syncRunResult;

  /**
   * The outcome is held here separately from the success flag, and the class does not keep the two
   * consistent.
   */
  public SyncRunResult getSyncRunResult() {
    return syncRunResult;
  }

  public void setSyncRunResult(SyncRunResult syncRunResult) {
    this.syncRunResult = syncRunResult;
  }

  // Success or not
  private boolean isSuccess;

  /**
   * Bean tools see this property as success; the primitive defaults to false.
   */
  public boolean isSuccess() {
    return isSuccess;
  }

  public void setSuccess(boolean success) {
    isSuccess = success;
  }

  /**
   * The given URI is stored under REL_SYNC_EXECUTIONS_ALERTS, so callers reading it back must use
   * that relation name. There is no matching getter in this class.
   */
  public void setSyncExecutionUri(final URI uri) {
    this.addLink(DirectorySyncExecution.REL_SYNC_EXECUTIONS_ALERTS, new Link(uri));
  }

  /**
   * Adds the connector's URI as a link under REL_CONNECTOR, separate from the connectorUUID field,
   * which it does not set.
   */
  public void setConnectorUri(final URI uri) {
    this.addLink(REL_CONNECTOR, new Link(uri));
  }

  /**
   * Stored separately from the links; setting the execution URI does not fill this value, or the
   * reverse.
   */
  private UUID syncExecutionUUID;

  public UUID getSyncExecutionUUID() {
    return syncExecutionUUID;
  }

  public void setSyncExecutionUUID(UUID syncExecutionUUID) {
    this.syncExecutionUUID = syncExecutionUUID;
  }

  /**
   * Null until set; neither the constructor nor the setter assigns a default.
   */
  private SyncType syncType;

  public SyncType getSyncType() {
    return syncType;
  }

  public void setSyncType(SyncType syncType) {
    this.syncType = syncType;
  }
}
