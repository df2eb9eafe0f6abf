/*
 * A JPA entity for the firewall_draft table, where each row is one saved firewall draft: its name,
 * description, owner, timestamp, mode, label, a preserve flag and the configuration as raw bytes.
 * The named queries list, count and prune drafts. The pruning queries only ever remove rows whose
 * preserve flag is false. The preserve flag starts as true, and both the constructor and the
 * setter turn a null into true, so a new draft is kept unless it is marked otherwise.
 */
package com.vmware.vshield.firewall.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Firewall draft object to persist to DB
 */
@Entity(name = "FirewallDraft")
@Table(name = "firewall_draft")
@NamedQueries({
        // The listing query builds each result through the eight-argument constructor, so the
        // config bytes are never loaded, and the select list must keep the same order as that
        // constructor's parameters. Results come newest timestamp first. deleteDraftUpto removes
        // unpreserved drafts whose id is below the smallest id that has the given label. For
        // example, if the label is on ids 7 and 9, unpreserved ids 1 to 6 are deleted.
        @NamedQuery(name = "findAllDrafts", query = "select NEW FirewallDraft(d.id, d.name, d.description, d.preserve, "
                + "d.userid, d.timestamp, d.mode, d.label) from FirewallDraft d order by d.timestamp desc"),
        @NamedQuery(name = "findDraftByLabel", query = "select draft from FirewallDraft draft where draft.label = :label"),
        @NamedQuery(name = "countDrafts", query = "select count(draft.id) from FirewallDraft draft"),
        @NamedQuery(name = "countAutosavedDrafts", query = "select count(draft.id) from FirewallDraft draft "
                + "where draft.mode='autosaved'"),
        @NamedQuery(name = "countPreservedDrafts", query = "select count(draft.id) from FirewallDraft draft "
                + "where draft.preserve='true'"),
        @NamedQuery(name = "findDraftToDelete", query = "select d from FirewallDraft d "
                + " where d.id > :draftId and d.preserve='false' order by d.timestamp"),
        @NamedQuery(name = "deleteDraftUpto", query = "delete from FirewallDraft d "
                + " where d.id < (select min(di.id) from FirewallDraft di where di.label = :label) and d.preserve='false'"),
        @NamedQuery(name = "deleteAutoDrafts", query = "delete from FirewallDraft d "
                + " where d.id < :draftId and d.preserve='false'"),
        @NamedQuery(name = "getAutoDraftIds", query = "select d.id from FirewallDraft d where d.preserve='false'" + "order by d.id desc") })
public class FirewallDraft {
    // With allocationSize 1, every insert takes its own value from firewall_draft_id_seq, so ids
    // rise by one per new draft.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "draftId_sequence_generator")
    @SequenceGenerator(name = "draftId_sequence_generator", sequenceName = "firewall_draft_id_seq", allocationSize = 1)
    private Long id;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    // Defaults to true, so a draft built with the no-argument constructor is kept by the pruning
    // queries until it is set to false.
    @Column(name = "preserve")
    private Boolean preserve = true;

    @Column(name = "userid")
    private String userid;

    @Column(name = "timestamp")
    private Long timestamp;

    @Column(name = "mode")
    private String mode;

    // Holds the draft configuration as an opaque byte array. The listing query does not fill it.
    @Column(name = "config")
    private byte[] config;

    @Column(name = "label")
    private String label;

    /**
     * Create an instance
     */
    public FirewallDraft() {
    }

    /**
     * Create an instance
     * 
     * @param id
     * @param name
     * @param description
     * @param isPreserved
     *            defaults to true when null
     * @param userId
     * @param timestamp
     * @param mode
     *            Autosaved/Saved
     * @param label
     */
    public FirewallDraft(Long id, String name, String description, Boolean isPreserved, String userId, Long timestamp,
            String mode, String label) {
        this.id = id;
        this.name = name;
        this.description = description;
        // A null argument becomes true, matching the field default.
        this.preserve = isPreserved == null ? true : isPreserved;
        this.userid = userId;
        this.timestamp = timestamp;
        this.mode = mode;
        this.label = label;
    }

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

    // Returns the boxed value. It is non-null after either constructor or the setter.
    public Boolean isPreserve() {
        return preserve;
    }

    public void setPreserve(Boolean preserve) {
        // As in the constructor, null is stored as true.
        this.preserve = preserve == null ? true : preserve;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    // Returns the stored array itself, so changing it changes this entity's data.
    public byte[] getConfig() {
        return config;
    }

    // Stores the caller's array reference without copying it.
    public void setConfig(byte[] config) {
        this.config = config;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
