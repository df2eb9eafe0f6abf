/*
 * Persists one monitored object of a session in app_visibility_monitors, linked to its session
 * through session_id. The two named queries rename or revalidate every row with a given value at
 * once, across all sessions, because they filter on value alone. Equality and hashing also use
 * only the value, matching those queries' notion of the same object.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An object (a vnic, VM or container) that a session monitors. Two monitors with the same value
 * are equal, whichever session holds them.
 */
@Entity(name = "AppVisibilityMonitorObj")
@Table(name = "app_visibility_monitors")
@NamedQueries(value = {
        @NamedQuery(name = "changeMonitorNameByValue", query = "update AppVisibilityMonitorObj m set m.name = :name where m.value = :value"),
        @NamedQuery(name = "changeMonitorValidityByValue", query = "update AppVisibilityMonitorObj m set m.valid = :valid where m.value = :value") })
public class AppVisibilityMonitorObj implements Serializable {
    private static final long serialVersionUID = 1L;

    // Takes each id from app_visibility_monitors_seq one number at a time, as allocationSize 1
    // requests.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "monitor_id_generator")
    @SequenceGenerator(name = "monitor_id_generator", sequenceName = "app_visibility_monitors_seq", allocationSize = 1)
    private Long id;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private String type;

    @Column(name = "value")
    private String value;

    @Column(name = "valid")
    private Boolean valid;

    // Owning side of the session's monitorList: session_id is written from this field, so a
    // monitor added to a session's list also needs setSession for the link to be stored.
    @ManyToOne
    @JoinColumn(name = "session_id")
    private AppVisibilitySession session;

    public AppVisibilityMonitorObj() {
    }

    public AppVisibilityMonitorObj(String name, String type, String value, Boolean valid) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.valid = valid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setSession(AppVisibilitySession session) {
        this.session = session;
    }

    // Only the value is hashed, and no setter changes the value, so the hash stays put while a
    // monitor sits in a hash set; a null value hashes to 0.
    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVisibilityMonitorObj)) {
            return false;
        }
        String otherValue = ((AppVisibilityMonitorObj) obj).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }
}
