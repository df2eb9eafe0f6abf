/*
 * Reports photo sync state as a media body: whether a sync is running or suspended, whether alerts
 * exist and how many. The four values are set together by the constructor or one at a time by the
 * setters.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectoryPhotoSyncStatus extends AbstractMediaType {

  public static final String MEDIA_TYPE_NAME =
      "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.photosync.status+json";

  /**
   * The four values are independent. Nothing keeps hasAlerts and numberAlerts consistent; for
   * example, hasAlerts false with numberAlerts 3 is accepted.
   */
  private boolean isSyncRunning;
  private boolean isSuspended;
  private boolean hasAlerts;
  private int numberAlerts;

  /**
   * Leaves every flag false and the count 0.
   */
  private DirectoryPhotoSyncStatus() {}

  /**
   * The parameter numAlerts is stored in the field numberAlerts.
   */
  public DirectoryPhotoSyncStatus(
      boolean isSyncRunning, boolean isSuspended, boolean hasAlerts, int numAlerts) {
    this.isSyncRunning = isSyncRunning;
    this.isSuspended = isSuspended;
    this.hasAlerts = hasAlerts;
    this.numberAlerts = numAlerts;
  }

  public boolean isSyncRunning() {
    return isSyncRunning;
  }

  public void setSyncRunning(boolean syncRunning) {
    isSyncRunning = syncRunning;
  }

  public boolean isSuspended() {
    return isSuspended;
  }

  public void setSuspended(boolean suspended) {
    isSuspended = suspended;
  }

  /**
   * The getter name isHasAlerts makes bean tools name the property hasAlerts.
   */
  public boolean isHasAlerts() {
    return hasAlerts;
  }

  public void setHasAlerts(boolean hasAlerts) {
    this.hasAlerts = hasAlerts;
  }

  public int getNumberAlerts() {
    return numberAlerts;
  }

  /**
   * Accepts any int, including negative values.
   */
  public void setNumberAlerts(int numberAlerts) {
    this.numberAlerts = numberAlerts;
  }
}
