/*
 * Persists one named container entry, typed by a string, that belongs to an analysis session and
 * carries recommended, published, modified and valid flags plus a scope. Most named queries filter
 * by session, and the list queries order by id. The rename, delete and modified-flag updates match
 * on value alone, across all sessions. A separate native query draws the next number from its own
 * recommendation sequence, which is distinct from the id sequence. The five-argument constructor
 * sets the identifying fields and the recommended flag, and the other flags and the scope come
 * from setters.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Container class that abstracts objects for Rule(s) like, services, security
 * groups and vms.
 */
@Entity(name = "AppVisibilityRuleContainer")
@Table(name = "app_visibility_rule_containers")
@NamedQueries(value = {
        @NamedQuery(name = "selectBySession", query = "select s from AppVisibilityRuleContainer s where s.sessionId = :sessionId order by id asc"),
        @NamedQuery(name = "selectByValue", query = "select s from AppVisibilityRuleContainer s where s.value = :value and s.sessionId = :sessionId"),
        @NamedQuery(name = "selectByType", query = "select s from AppVisibilityRuleContainer s where s.type = :type and s.sessionId = :sessionId order by id asc"),
        @NamedQuery(name = "selectByTypeAndPublished", query = "select s from AppVisibilityRuleContainer s where s.type = :type and s.sessionId = :sessionId and s.isPublished = :published order by id asc"),
        @NamedQuery(name = "selectByTypeAndRecommended", query = "select s from AppVisibilityRuleContainer s where s.type = :type and s.sessionId = :sessionId and s.isSystemRecommended = :recommended order by id asc"),
        @NamedQuery(name = "selectByPublishedStatus", query = "select s from AppVisibilityRuleContainer s where s.sessionId = :sessionId and s.isPublished = :published order by id asc"),
        // count queries
        @NamedQuery(name = "selectCountByTypeAndRecommended", query = "select count(s.id) from AppVisibilityRuleContainer s where s.type = :type and s.sessionId = :sessionId and s.isSystemRecommended = :recommended"),
        // update and delete queries
        @NamedQuery(name = "changeNameByValue", query = "update AppVisibilityRuleContainer s set s.name = :name where s.value = :value"),
        @NamedQuery(name = "deleteByValue", query = "delete from AppVisibilityRuleContainer s  where s.value = :value"),
        @NamedQuery(name = "updateIsModifiedByValue", query = "update AppVisibilityRuleContainer s set s.isModified = :modified where s.value = :value"),
        // search queries
        @NamedQuery(name = "selectByNameTypeAndPublished", query = "select s from AppVisibilityRuleContainer s where s.type = :type and s.sessionId = :sessionId and s.isPublished = :published and lower(s.name) like lower(:name)") })
@NamedNativeQueries({ @NamedNativeQuery(name = "getNextRecommendationId",
        query = "select nextval('app_vis_recommendation_obj_sequence')") })
public class AppVisibilityRuleContainer implements Serializable {
    /**
     * for serialization
     */
    private static final long serialVersionUID = 1L;

    // The id stays null until the entity is persisted, and allocationSize 1 means each insert
    // draws one value from the database sequence. Because @Id is on a field, the provider uses
    // field access, so query names such as isPublished and isSystemRecommended refer to these
    // fields.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_generator")
    @SequenceGenerator(name = "id_generator", sequenceName = "app_visibility_rule_containers_seq", allocationSize = 1)
    private Long id;

    /**
     * Name of the container
     */
    @Column(name = "name")
    private String name;

    /**
     * Stores type like Service, Server or Service group as string
     */
    @Column(name = "type")
    private String type;

    /**
     * Stores the name, the ip address or the MAC address of the service, server or service group as string
     */
    @Column(name = "value")
    private String value;

    /**
     * Track the analysis session information
     */
    @Column(name = "session_id")
    Long sessionId;

    /**
     * Whether the entry was recommended by the system
     */
    @Column(name = "system_recommended")
    private boolean isSystemRecommended;

    /**
     * Track published status
     */
    @Column(name = "is_published")
    private boolean isPublished;

    /**
     * Track modification status
     */
    @Column(name = "is_modified")
    private boolean isModified;

    // Optimistic lock counter: the provider increments it on each update of a loaded entity and
    // fails that update if the row's revision changed since loading. The JPQL bulk updates
    // declared above bypass this check.
    @Version
    @Column(name = "revision")
    private long revision;

    // Defaults to true for new instances, and the boxed type lets a loaded row carry null.
    @Column(name = "valid")
    private Boolean valid = true;

    /**
     * Scope of the container
     */
    @Column(name = "scope")
    private String scope;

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
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    // The value is what selectByValue, changeNameByValue, deleteByValue and
    // updateIsModifiedByValue match on. Of these, only selectByValue also restricts by session.
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    // The accessor names drop the "is" prefix of the fields, so as bean properties they read as
    // systemRecommended, published and modified.
    public void setSystemRecommended(boolean isSystemRecommended) {
        this.isSystemRecommended = isSystemRecommended;
    }

    public boolean isSystemRecommended() {
        return isSystemRecommended;
    }

    /**
     * Reveal whether group is published
     * 
     * @return
     */
    public boolean isPublished() {
        return isPublished;
    }

    /**
     * Reveal whether it got modified by user
     * 
     * @return
     */
    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean isModified) {
        this.isModified = isModified;
    }

    public void setPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Build single container entry
     * 
     * @param name
     * @param type
     * @param value
     * @param session
     * @param isRecommended
     */
    public AppVisibilityRuleContainer(String name, String type, String value, Long session, boolean isRecommended) {
        // Published and modified start false, valid starts true and scope stays null. The id is
        // left for the sequence to assign on persist.
        super();
        this.name = name;
        this.type = type;
        this.value = value;
        this.sessionId = session;
        this.isSystemRecommended = isRecommended;
    }

    // A no-argument constructor is required by JPA to instantiate loaded rows.
    public AppVisibilityRuleContainer() {
    }

    @Override
    public String toString() {
        // Scope is not included in this output.
        StringBuilder builder = new StringBuilder();
        builder.append("AppVisibilityRuleContainer [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", value=");
        builder.append(value);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", isSystemRecommended=");
        builder.append(isSystemRecommended);
        builder.append(", isPublished=");
        builder.append(isPublished);
        builder.append(", isModified=");
        builder.append(isModified);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(", valid=");
        builder.append(valid);
        builder.append("]");
        return builder.toString();
    }
}
