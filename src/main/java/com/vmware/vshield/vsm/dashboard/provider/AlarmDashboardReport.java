/*
 * Holds one alarm report of the dashboard in memory: identifying text, a weight, and the ordered
 * AlarmDashboardLineItem lines it shows.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import java.util.List;

/**
 * An alarm report of the dashboard: its id, title, description, weight and lines.
 */
public class AlarmDashboardReport {

    private String id;
    private String title;
    private String description;
    /**
     * A primitive long, so an unset weight is 0.
     */
    private long weight;
    /**
     * The lines in the order the list gives them; null until set.
     */
    private List<AlarmDashboardLineItem> alarmDashboardLineItems;

    public AlarmDashboardReport() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public List<AlarmDashboardLineItem> getAlarmDashboardLineItems() {
        return alarmDashboardLineItems;
    }

    public void setAlarmDashboardLineItems(List<AlarmDashboardLineItem> alarmDashboardLineItems) {
        this.alarmDashboardLineItems = alarmDashboardLineItems;
    }
}
