/*
 * Mutable bean reporting a directory sync run: an execution UUID, a message key with its
 * arguments, a success flag and a SyncRunResult. Each field is read and written only through its
 * own getter and setter, with no checks between them.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorSyncResult extends AbstractMediaType {
  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.directory.sync.result+json";

  /**
   * The same class also serves photo sync results. It holds no field telling the two apart, so
   * only the media type distinguishes them.
   */
  public static final String PHOTO_SYNC_RESULT_MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.directory.photo.sync.result+json";

  private UUID syncExecutionUUID;

  public UUID getSyncExecutionUUID() {
    return syncExecutionUUID;
  }

  public void setSyncExecutionUUID(UUID syncExecutionUUID) {
    this.syncExecutionUUID = syncExecutionUUID;
  }

  // Message key
  private String syncResultMessageKey;

  public String getSyncResultMessageKey() {
    return syncResultMessageKey;
  }

  public void setSyncResultMessageKey(String syncResultMessageKey) {
    this.syncResultMessageKey = syncResultMessageKey;
  }

  // Args to message fields
  private String[] keyArgs;

  /**
   * Returns the array itself, not a copy, so changes to its elements through this reference change
   * this object's arguments.
   */
  public String[] getKeyArgs() {
    return keyArgs;
  }

  public void setKeyArgs(String[] keyArgs) {
    this.keyArgs = keyArgs;
  }

  // Success or not
  private boolean isSuccess;

  /**
   * The accessors are isSuccess and setSuccess, so bean tools see the property as success. The
   * primitive defaults to false until set.
   */
  public boolean isSuccess() {
    return isSuccess;
  }

  public void setSuccess(boolean success) {
    isSuccess = success;
  }

  /**
   * A second form of the run's outcome, kept apart from the success flag; the class does not keep
   * the two consistent.
   */
  private SyncRunResult syncRunResult;

  public SyncRunResult getSyncRunResult() {
    return syncRunResult;
  }

  public void setSyncRunResult(SyncRunResult syncRunResult) {
    this.syncRunResult = syncRunResult;
  }
}
