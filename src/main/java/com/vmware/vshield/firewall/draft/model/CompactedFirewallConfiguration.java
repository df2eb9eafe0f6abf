/*
 * Maps one compacted firewall configuration to the firewall_draft_compact_config table, together
 * with three ordered lists of sections (layer 2, layer 3 and layer 3 redirect) that are loaded,
 * saved and removed along with it. The named queries on the class look a configuration up by id,
 * label or context, find the oldest compacted one through CompactionHistory, count rows and delete
 * by id; CompactionDao runs them by name. clone builds a copy with fresh section lists, and
 * fixReferences or fixLabelAndReference then re-point every section back at its owning
 * configuration. Identity for equals and hashCode rests only on id.
 */
package com.vmware.vshield.firewall.draft.model;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.draft.util.DraftUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Both "oldest" queries join on label with CompactionHistory and sort by timeOfCompaction
 * ascending, so the first row is the earliest compaction; a configuration with no history row is
 * never returned by them. The DAO caps these queries with setMaxResults(1).
 */
@Entity(name="CompactedFirewallConfiguration")
@Table(name="firewall_draft_compact_config")
@NamedQueries(value={
    @NamedQuery(name="getCompactedConfigByContext", query = "select f from CompactedFirewallConfiguration f where f.contextId = :contextId"),
    @NamedQuery(name="deleteCompactedFirewallConfiguration", query = "delete from CompactedFirewallConfiguration f where f.id = :id"),
    @NamedQuery(name="getOldestCompactedFirewallConfiguration", query = "select f from CompactedFirewallConfiguration f, "
            + "CompactionHistory h where f.label = h.label order by h.timeOfCompaction ASC"),
    @NamedQuery(name="getOldestCompactedLabel", query = "select f.label from CompactedFirewallConfiguration f, "
            + "CompactionHistory h where f.label = h.label order by h.timeOfCompaction ASC"),
    @NamedQuery(name="getCompactedConfigById", query = "select f from CompactedFirewallConfiguration f  where f.id = :id"),
    @NamedQuery(name="getCompactedFirewallConfigByLabel", query = "select f from CompactedFirewallConfiguration f  where f.label = :label"),
    @NamedQuery(name="getAllCompactedFirewallConfigurations", query = "select f from CompactedFirewallConfiguration f "),
    @NamedQuery(name="getCompactionCount", query = "select count(f.id) from CompactedFirewallConfiguration f")
})

public class CompactedFirewallConfiguration implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    // String key built from label and configId; CompactionDao.copyConfiguration forms it as
    // newLabel + "-" + configId, so label "L5" with configId 7 gives "L5-7", while
    // fixLabelAndReference uses DraftUtils.generateCompactionId instead.
    @Id
    private String id;

    @Column(name="config_id")
    private Long configId;

    @Column(name="label")
    private String label;

    // mappedBy="config" means the section's config field holds the link, so each section must
    // point at this object before a merge. CascadeType.ALL carries persist, merge and remove to
    // sections, and orphanRemoval deletes a section dropped from the list. Eager fetch keeps the
    // lists filled after detach. Sections sort by position, and equal positions put the higher
    // sectionId first.
    @OneToMany(mappedBy="config", cascade=CascadeType.ALL, fetch=FetchType.EAGER, orphanRemoval=true)
    @OrderBy("position ASC, sectionId DESC")
    private List<CompactedFirewallSectionLayer3> layer3Sections;

    @OneToMany(mappedBy="config", cascade=CascadeType.ALL, fetch=FetchType.EAGER, orphanRemoval=true)
    @OrderBy("position ASC, sectionId DESC")
    private List<CompactedFirewallSectionLayer2> layer2Sections;

    @OneToMany(mappedBy="config", cascade=CascadeType.ALL, fetch=FetchType.EAGER, orphanRemoval=true)
    @OrderBy("position ASC, sectionId DESC")
    private List<CompactedFirewallSectionLayer3Redirect> layer3RedirectSections;

    // These position columns are opaque bytes here; clone and the setters share the same array
    // object rather than copying it, so changing its contents in place affects every configuration
    // holding it.
    @Column(name="layer3_section_positions")
    private byte[] sectionPositionsLayer3;

    @Column(name="layer2_section_positions")
    private byte[] sectionPositionsLayer2;

    @Column(name="layer3_redirect_section_positions")
    private byte[] sectionPositionsLayer3Redirect;

    @Column(name="contextid")
    private String contextId;

    @Column(name="timestamp")
    private long timestamp;

    // Not stored in the table, so it holds a value only in memory, for example one set by a caller
    // or carried over by clone; a configuration read from the database starts with null.
    @Transient
    private Long generationNumber;

    @Column(name="userid")
    private String userId;

    // JPA bumps this on each update and uses it for optimistic locking, so merging an object whose
    // revision is stale fails. clone copies it, so a copy starts with the source's revision.
    @Version
    @Column(name="revision")
    private long revision;

    public Long getConfigId()
    {
        return configId;
    }

    public void setConfigId(Long configId)
    {
        this.configId = configId;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public byte[] getSectionPositionsLayer3() {
        return sectionPositionsLayer3;
    }

    public void setSectionPositionsLayer3(byte[] sectionPositionsLayer3) {
        this.sectionPositionsLayer3 = sectionPositionsLayer3;
    }

    public byte[] getSectionPositionsLayer2() {
        return sectionPositionsLayer2;
    }

    public void setSectionPositionsLayer2(byte[] sectionPositionsLayer2) {
        this.sectionPositionsLayer2 = sectionPositionsLayer2;
    }

    public byte[] getSectionPositionsLayer3Redirect() {
        return sectionPositionsLayer3Redirect;
    }

    public void setSectionPositionsLayer3Redirect(byte[] sectionPositionsLayer3Redirect) {
        this.sectionPositionsLayer3Redirect = sectionPositionsLayer3Redirect;
    }

    public List<CompactedFirewallSectionLayer3> getLayer3Sections() {
        return layer3Sections;
    }

    public void setLayer3Sections(List<CompactedFirewallSectionLayer3> layer3Sections) {
        this.layer3Sections = layer3Sections;
    }

    public List<CompactedFirewallSectionLayer2> getLayer2Sections() {
        return layer2Sections;
    }

    public void setLayer2Sections(List<CompactedFirewallSectionLayer2> layer2Sections) {
        this.layer2Sections = layer2Sections;
    }

    public List<CompactedFirewallSectionLayer3Redirect> getLayer3RedirectSections() {
        return layer3RedirectSections;
    }

    public void setLayer3RedirectSections(List<CompactedFirewallSectionLayer3Redirect> layer3RedirectSections) {
        this.layer3RedirectSections = layer3RedirectSections;
    }

    private void validateContextId(String contextId) throws InvalidValueException
    {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) throws InvalidValueException {
        this.userId = userId;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) throws InvalidValueException {
        validateContextId(contextId);
        this.contextId = contextId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    /**
     * Traverses the object graph of configuration and fixes the references of every section
     * and rule
     */
    public void fixReferences()
    {
        // A null list is skipped, so a layer with no section list is left as is. For each section
        // the back-reference is set first and the section's own fixReference runs after it.
        if(layer2Sections != null) {
            for(CompactedFirewallSectionLayer2 section : layer2Sections)
            {
                section.setConfig(this);
                section.fixReference();
            }
        }

        if(layer3Sections != null) {
            for(CompactedFirewallSectionLayer3 section : layer3Sections)
            {
                section.setConfig(this);
                section.fixReference();
            }
        }

        if(layer3RedirectSections != null) {
            for(CompactedFirewallSectionLayer3Redirect section : layer3RedirectSections)
            {
                section.setConfig(this);
                section.fixReference();
            }
        }
    }

    /**
     * Traverses the object graph of configuration and fixes the references of every section
     * and rule and also fixes the label of every section and rule
     * @param label new label of the configuration, its sections and rules
     */
    public void fixLabelAndReference(String label)
    {
        // The label is set before the id is rebuilt, so the id comes from the new label and the
        // unchanged configId; sections are relabelled only after that.
        this.label = label;

        // Regenerate the id from the new label
        id = DraftUtils.generateCompactionId(label, configId);

        if(layer2Sections != null) {
            for(CompactedFirewallSectionLayer2 section : layer2Sections)
            {
                // Per section, the label is rewritten first, then the owner link, then the
                // section's own references, matching the order in fixReferences.
                section.fixLabelAndReference(label);
                section.setConfig(this);
                section.fixReference();
            }
        }
        if(layer3Sections != null) {
            for(CompactedFirewallSectionLayer3 section : layer3Sections)
            {
                section.fixLabelAndReference(label);
                section.setConfig(this);
                section.fixReference();
            }
        }
        if(layer3RedirectSections != null) {
            for(CompactedFirewallSectionLayer3Redirect section : layer3RedirectSections)
            {
                section.fixLabelAndReference(label);
                section.setConfig(this);
                section.fixReference();
            }
        }
    }

    @Override
    public Object clone()
    {
        // Built through a new instance and setters, not Object.clone. Scalar fields, Strings and
        // the byte arrays are copied by reference; each section list is a new ArrayList of cloned
        // sections, so adding or removing sections in the copy leaves the source lists alone. A
        // null list stays null. The copy keeps the same id, so it equals the source until its id
        // is changed.
        CompactedFirewallConfiguration config = new CompactedFirewallConfiguration();

        config.setId(id);
        config.setConfigId(configId);
        config.setLabel(label);
        config.setContextId(contextId);
        config.setRevision(revision);
        config.setGenerationNumber(generationNumber);
        config.setTimestamp(timestamp);
        config.setUserId(userId);
        config.setSectionPositionsLayer2(sectionPositionsLayer2);
        config.setSectionPositionsLayer3(sectionPositionsLayer3);
        config.setSectionPositionsLayer3Redirect(sectionPositionsLayer3Redirect);

        if(layer2Sections != null) {
            List<CompactedFirewallSectionLayer2> l2Sections = new ArrayList<CompactedFirewallSectionLayer2>();
            for(CompactedFirewallSectionLayer2 section : layer2Sections)
            {
               l2Sections.add((CompactedFirewallSectionLayer2) section.clone());
            }
            config.setLayer2Sections(l2Sections);
        }

        if(layer3Sections != null) {
            List<CompactedFirewallSectionLayer3> l3Sections = new ArrayList<CompactedFirewallSectionLayer3>();
            for(CompactedFirewallSectionLayer3 section : layer3Sections)
            {
               l3Sections.add((CompactedFirewallSectionLayer3) section.clone());
            }
            config.setLayer3Sections(l3Sections);
        }

        if(layer3RedirectSections != null) {
            List<CompactedFirewallSectionLayer3Redirect> l3Redirects = new ArrayList<CompactedFirewallSectionLayer3Redirect>();
            for(CompactedFirewallSectionLayer3Redirect section : layer3RedirectSections)
            {
               l3Redirects.add((CompactedFirewallSectionLayer3Redirect) section.clone());
            }
            config.setLayer3RedirectSections(l3Redirects);
        }

        return config;
    }

    @Override
    public int hashCode() {
        // The hash depends only on id: 31 * 1 + id.hashCode(), or 31 when id is null. It therefore
        // changes whenever id is reassigned, for example by fixLabelAndReference, so a
        // configuration should not have its id changed while it sits in a hash-based collection.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal only if they have the exact same runtime class and equal ids; two
        // configurations whose ids are both null also compare equal.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CompactedFirewallConfiguration other = (CompactedFirewallConfiguration) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

}
