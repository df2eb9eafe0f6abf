/*
 * Stores sets of session rules in app_visibility_rules, keyed by a sequence id and tied to the
 * session by the plain session_id column rather than an entity relation, so no JPA cascade from a
 * session reaches these rows. A session may have several rows. getBySessionId returns them highest
 * id first, and getAllAppVisRules returns every row with no ordering. The rules themselves are
 * held as an opaque byte array.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The firewall rules recommended for (or edited in) a session, kept as the protobuf bytes of the
 * rule list, with the firewall section they were published to.
 */
@Entity(name = "AppVisibilityRules")
@Table(name = "app_visibility_rules")
@NamedQueries(value = {
        @NamedQuery(name = "getAllAppVisRules", query = "select r from AppVisibilityRules r"),
        @NamedQuery(name = "getBySessionId", query = "select r from AppVisibilityRules r where r.sessionId = :sessionId order by r.id desc") })
public class AppVisibilityRules implements Serializable {
    private static final long serialVersionUID = 1L;

    // allocationSize 1 draws each id from app_visibility_rules_seq on its own insert; the
    // descending id order of getBySessionId relies on these ids.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "rules_id_generator")
    @SequenceGenerator(name = "rules_id_generator", sequenceName = "app_visibility_rules_seq", allocationSize = 1)
    private Long id;

    // A plain id, not a ManyToOne, so nothing here checks that the session exists.
    @Column(name = "session_id")
    private Long sessionId;

    @Column(name = "section_id")
    private Long sectionId;

    @Column(name = "section_name")
    private String sectionName;

    @Column(name = "universal_section_id")
    private String universalSectionId;

    @Column(name = "last_updated")
    private Long lastUpdated;

    @Column(name = "last_published")
    private Long lastPublished;

    // getRules and setRules hand over this array itself, so changing the returned bytes changes
    // the entity's state.
    @Lob
    @Column(name = "rules")
    private byte[] rules;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getUniversalSectionId() {
        return universalSectionId;
    }

    public void setUniversalSectionId(String universalSectionId) {
        this.universalSectionId = universalSectionId;
    }

    public Long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Long getLastPublished() {
        return lastPublished;
    }

    public void setLastPublished(Long lastPublished) {
        this.lastPublished = lastPublished;
    }

    public byte[] getRules() {
        return rules;
    }

    public void setRules(byte[] rules) {
        this.rules = rules;
    }
}
