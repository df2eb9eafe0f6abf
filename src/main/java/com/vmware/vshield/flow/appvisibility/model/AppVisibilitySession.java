/*
 * Persists an application visibility session in app_visibility_sessions together with the objects
 * it monitors, which are loaded eagerly with every session and saved or deleted with it. Status is
 * kept as text. setStatus takes an OperStatus and stores its toString value, getStatus returns
 * that text, and selectSessionByStatus must be given the same text. The all-sessions and by-status
 * queries order by ascending id. selectSessionByName may return more than one row, since nothing
 * here makes names unique.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An application visibility session: the objects it monitors, when it ran, its status (an
 * OperStatus string) and the scope and object type of its rule recommendation.
 */
@Entity(name = "AppVisibilitySession")
@Table(name = "app_visibility_sessions")
@NamedQueries(value = {
        @NamedQuery(name = "selectAllSessions", query = "select s from AppVisibilitySession s order by s.id asc"),
        @NamedQuery(name = "selectSessionById", query = "select s from AppVisibilitySession s where s.id = :id"),
        @NamedQuery(name = "selectSessionByName", query = "select s from AppVisibilitySession s where s.name = :name"),
        @NamedQuery(name = "selectSessionByStatus", query = "select s from AppVisibilitySession s where s.status = :status order by s.id asc") })
public class AppVisibilitySession implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "session_id_generator")
    @SequenceGenerator(name = "session_id_generator", sequenceName = "app_visibility_sessions_seq", allocationSize = 1)
    private Long id;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    @Column(name = "status")
    private String status;

    // startTime and endTime are Long stamps with no unit fixed here; both stay null until set.
    @Column(name = "start_time")
    private Long startTime;

    @Column(name = "end_time")
    private Long endTime;

    @Column(name = "recommendation_scope")
    private String recommendationScope;

    @Column(name = "recommendation_obj_type")
    private String recommendationObjType;

    // mappedBy makes AppVisibilityMonitorObj.session the owner of the link, so session_id is
    // written from each monitor. Cascade ALL persists and removes monitors with the session, and
    // orphanRemoval deletes a monitor dropped from this collection.
    @OneToMany(mappedBy = "session", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private Collection<AppVisibilityMonitorObj> monitorList = new ArrayList<AppVisibilityMonitorObj>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    // A null status throws NullPointerException from toString.
    public void setStatus(OperStatus status) {
        this.status = status.toString();
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getRecommendationScope() {
        return recommendationScope;
    }

    public void setRecommendationScope(String recommendationScope) {
        this.recommendationScope = recommendationScope;
    }

    public String getRecommendationObjType() {
        return recommendationObjType;
    }

    public void setRecommendationObjType(String recommendationObjType) {
        this.recommendationObjType = recommendationObjType;
    }

    // Returns the live collection, so removing a monitor from it deletes that monitor's row on
    // flush through orphanRemoval.
    public Collection<AppVisibilityMonitorObj> getMonitorList() {
        return monitorList;
    }

    // Adds without checking for an equal monitor and without setting the monitor's session; call
    // setSession on the monitor too, or its session_id is stored as null.
    public void addMonitor(AppVisibilityMonitorObj monitor) {
        monitorList.add(monitor);
    }
}
