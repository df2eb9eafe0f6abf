/*
 * JPA entity mapped to the backupprefs_x table that stores backup preferences. It covers the
 * target host and directory, login details and transfer option, retention count and file name
 * prefix, options for ignoring event and audit data, and the schedule. The schedule is a
 * periodicity string plus day, hour and minute fields. The fields are protected, so subclasses can
 * reach them, and plain getters and setters expose them. BackupRestoreDao loads these rows with
 * JPQL queries and saves them with persist or merge.
 */
package com.vmware.vshield.vsm.vsmconfig.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Persisted backup preferences.
 * <p>
 */
@Entity
@Table(name = "backupprefs_x")
public class BackupPrefs {
    @Column(name = "name_x")
    protected String  name;

    /**
     * This business id is separate from the primary key; BackupRestoreDao.getBackupPrefsById
     * filters on it, not on jdoid.
     */
    @Column(name = "id_x")
    protected long    id;

    /**
     * The primary key has no generation annotation, so a value must be set before persist.
     */
    @Column(name = "jdoid_x")
    @Id
    protected long    jdoid;

    @Column(name = "hostip_x")
    protected String  hostIp;

    @Column(name = "hostname_x")
    protected String  hostName;

    @Column(name = "backupdirectory_x")
    protected String  backupDirectory;

    @Column(name = "loginname_x")
    protected String  loginName;

    /**
     * Mapped to its column as a plain string; this class applies no transformation on read or
     * write.
     */
    @Column(name = "password_x")
    protected String  password;

    /**
     * Held as a short code whose meaning is decided outside this class.
     */
    @Column(name = "transferoption_x")
    protected short   transferOption;

    @Column(name = "schedulingstatus_x")
    protected String  schedulingStatus;

    /**
     * A short allows values only up to 32767.
     */
    @Column(name = "maxbackupstopreserve_x")
    protected short   maxBackupsToPreserve;

    @Column(name = "backupfilenameprefix_x")
    protected String  backupFilenamePrefix;

    @Column(name = "monitoringusername_x")
    protected String  monitoringUserName;

    @Column(name = "eventdataignoreoption_x")
    protected boolean eventDataIgnoreOption;

    @Column(name = "auditdataignoreoption_x")
    protected boolean auditDataIgnoreOption;

    /**
     * The schedule fields are stored as given; nothing here checks the ranges of day, hour or
     * minute or validates the periodicity string.
     */
    @Column(name = "periodicity_x")
    protected String  periodicity;

    @Column(name = "day_x")
    protected int     day;

    @Column(name = "hour_x")
    protected int     hour;

    @Column(name = "minute_x")
    protected int     minute;

    public String getBackupDirectory() {
        return backupDirectory;
    }

    public void setBackupDirectory(String backupDirectory) {
        this.backupDirectory = backupDirectory;
    }

    public String getBackupFilenamePrefix() {
        return backupFilenamePrefix;
    }

    public void setBackupFilenamePrefix(String backupFilenamePrefix) {
        this.backupFilenamePrefix = backupFilenamePrefix;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean getEventDataIgnoreOption() {
        return eventDataIgnoreOption;
    }

    public void setEventDataIgnoreOption(boolean eventDataIgnoreOption) {
        this.eventDataIgnoreOption = eventDataIgnoreOption;
    }

    public String getHostIp() {
        return hostIp;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public short getMaxBackupsToPreserve() {
        return maxBackupsToPreserve;
    }

    public void setMaxBackupsToPreserve(short maxBackupsToPreserve) {
        this.maxBackupsToPreserve = maxBackupsToPreserve;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public String getSchedulingStatus() {
        return schedulingStatus;
    }

    public void setSchedulingStatus(String schedulingStatus) {
        this.schedulingStatus = schedulingStatus;
    }

    public short getTransferOption() {
        return transferOption;
    }

    public void setTransferOption(short transferOption) {
        this.transferOption = transferOption;
    }

    public String getMonitoringUserName() {
        return monitoringUserName;
    }

    public void setMonitoringUserName(String monitoringUserName) {
        this.monitoringUserName = monitoringUserName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both isAuditDataIgnoreOption and getAuditDataIgnoreOption return the same field, so callers
     * using either accessor style read the same value.
     */
    public boolean isAuditDataIgnoreOption() {
        return auditDataIgnoreOption;
    }

    public void setAuditDataIgnoreOption(boolean auditDataIgnoreOption) {
        this.auditDataIgnoreOption = auditDataIgnoreOption;
    }

    public boolean getAuditDataIgnoreOption() {
        return auditDataIgnoreOption;
    }

}
