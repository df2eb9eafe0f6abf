package com.vmware.vshield.vsm.housekeeping.model;

import com.vmware.vshield.vsm.housekeeping.service.ScheduleType;
import com.vmware.vshield.vsm.task.model.JobData;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * lastUpdateTime is kept by the JPA lifecycle callbacks below, not by callers.
 */
@Entity
@SequenceGenerator(name = "id_sequencer", allocationSize = 1)
@Table(name = "housekeeping_module")
public class HousekeepingModule {
    /**
     * Ids come from id_sequencer with allocationSize 1, so each insert takes exactly one value
     * from the database sequence and none are preallocated.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_sequencer")
    private Long id;

    /**
     * Overwritten by onCreate and onUpdate, so a value given to setLastUpdateTime is replaced when
     * the entity is next inserted or updated.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastUpdateTime;

    /**
     * Name of the housekeeping module
     */
    @Column(nullable = false)
    private String name;

    /**
     * Description of the housekeeping module
     */
    private String description;

    /**
     * Housekeeping module enable / disable
     */
    private boolean housekeepingEnabled;

    /**
     * Housekeeping time schedule type
     */
    private ScheduleType scheduleType;

    /**
     * cron exp used for scheduling the housekeeping using cron exp
     */
    private String cron;

    /**
     * Housekeeping schedule start time
     */
    private Date scheduleStartTime;

    /**
     * Housekeeping scheduletime in milliseconds
     */
    private long scheduleTimeMillis;

    /**
     * Housekeeping jobData relationship
     */
    @OneToOne(optional = true)
    private JobData jobData;

    /**
     * Housekeeping class for this module
     */
    private Class<?> moduleClass;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the housekeepingEnabled
     */
    public boolean isHousekeepingEnabled() {
        return housekeepingEnabled;
    }

    /**
     * @param housekeepingEnabled the housekeepingEnabled to set
     */
    public void setHousekeepingEnabled(boolean housekeepingEnabled) {
        this.housekeepingEnabled = housekeepingEnabled;
    }

    /**
     * @return the scheduleType
     */
    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    /**
     * @param scheduleType the scheduleType to set
     */
    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * @return the cron
     */
    public String getCron() {
        return cron;
    }

    /**
     * @param cron the cron to set
     */
    public void setCron(String cron) {
        this.cron = cron;
    }

    /**
     * @return the scheduleStartTime
     */
    public Date getScheduleStartTime() {
        // Modules created by the scanner never set this, so it stays null until set through an
        // update.
        return scheduleStartTime;
    }

    /**
     * @param scheduleStartTime the scheduleStartTime to set
     */
    public void setScheduleStartTime(Date scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    /**
     * @return the scheduleTimeMillis
     */
    public long getScheduleTimeMillis() {
        // A primitive that defaults to 0; the scanner does not set it when creating a module.
        return scheduleTimeMillis;
    }

    /**
     * @param scheduleTimeMillis the scheduleTimeMillis to set
     */
    public void setScheduleTimeMillis(long scheduleTimeMillis) {
        this.scheduleTimeMillis = scheduleTimeMillis;
    }

    /**
     * @return the lastUpdateTime
     */
    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * @param lastUpdateDate the lastUpdateDate to set
     */
    public void setLastUpdateTime(Date lastUpdateDate) {
        this.lastUpdateTime = lastUpdateDate;
    }

    /**
     * Runs before the first insert, stamping the creation time.
     */
    @PrePersist
    protected void onCreate() {
        this.lastUpdateTime = new Date();
    }

    /**
     * Runs before an existing row is updated, so every stored change refreshes the timestamp.
     */
    @PreUpdate
    protected void onUpdate() {
        this.lastUpdateTime = new Date();
    }

    /**
     * @return JobData
     */
    public JobData getJobData() {
        return jobData;
    }

    /**
     * @param jobData the jobData to set
     */
    public void setJobData(JobData jobData) {
        this.jobData = jobData;
    }

    /**
     * @return the moduleClass
     */
    public Class<?> getModuleClass() {
        // The scanner sets this only when it creates the row; a module loaded from the database
        // keeps its stored value.
        return moduleClass;
    }

    /**
     * @param moduleClass the moduleClass to set
     */
    public void setModuleClass(Class<?> moduleClass) {
        this.moduleClass = moduleClass;
    }
}
