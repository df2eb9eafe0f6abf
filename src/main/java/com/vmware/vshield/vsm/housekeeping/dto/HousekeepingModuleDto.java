package com.vmware.vshield.vsm.housekeeping.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Serialized by XStream as a housekeepingModule element when XStream processes this class's
 * annotations.
 */
@XStreamAlias("housekeepingModule")
public class HousekeepingModuleDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When null, updateConfiguration looks the module up by moduleName instead of by this id.
     */
    private Long objectId;
    private String moduleName;
    private String description;
    private boolean housekeepingEnabled;
    /**
     * Held as plain text here, while the entity holds a ScheduleType.
     */
    private String scheduleType;
    /**
     * Held as a String here, while the entity stores a Date.
     */
    private String scheduleStartTime;
    /**
     * A primitive, so it reads 0 when never set, never null.
     */
    private long scheduleTimeMillis;
    private String cronExpression;

    /**
     * @return the objectId
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * @param objectId the objectId to set
     */
    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    /**
     * @return the moduleName
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * @param moduleName the moduleName to set
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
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
    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * @param scheduleType the scheduleType to set
     */
    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * @return the scheduleStartTime
     */
    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    /**
     * @param scheduleStartTime the scheduleStartTime to set
     */
    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    /**
     * @return the scheduleTimeMillis
     */
    public long getScheduleTimeMillis() {
        return scheduleTimeMillis;
    }

    /**
     * @param scheduleTimeMillis the scheduleTimeMillis to set
     */
    public void setScheduleTimeMillis(long scheduleTimeMillis) {
        this.scheduleTimeMillis = scheduleTimeMillis;
    }

    /**
     * @return the cronExpression
     */
    public String getCronExpression() {
        return cronExpression;
    }

    /**
     * @param cronExpression the cronExpression to set
     */
    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }
}
