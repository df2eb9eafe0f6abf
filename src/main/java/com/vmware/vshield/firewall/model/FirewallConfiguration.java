package com.vmware.vshield.firewall.model;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * This class defines a firewall configuration
 */
@Entity(name = "FirewallConfigurationTrinity")
@Table(name = "firewall_config")
@NamedQueries({ @NamedQuery(name = "selectConfigByContext", query = "select f from FirewallConfigurationTrinity f where f.contextId = :contextId") })
public class FirewallConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    // mappedBy means the section side holds the foreign key to this row. With cascade ALL and
    // orphanRemoval, a section taken out of this list is deleted on flush. The list is lazy, so it
    // has to be read while the persistence session is still open. Sorting on position then id
    // gives sections with equal positions a stable order.
    @OneToMany(mappedBy = "config", cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @OrderBy("position ASC, id ASC")
    private List<FirewallSectionLayer3> layer3Sections;

    @OneToMany(mappedBy = "config", cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @OrderBy("position ASC, id ASC")
    private List<FirewallSectionLayer2> layer2Sections;

    @OneToMany(mappedBy = "config", cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @OrderBy("position ASC, id ASC")
    private List<FirewallSectionLayer3Redirect> layer3RedirectSections;

    // Unlike the section lists, the position lists load eagerly. SUBSELECT fetches the positions
    // for all configurations loaded by one query in a single extra query, rather than one query
    // per configuration. The list starts empty so a new instance can take adds straight away.
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, mappedBy = "config", orphanRemoval = true)
    @OrderBy("position")
    @Fetch(FetchMode.SUBSELECT)
    private List<FirewallSectionPositionLayer3> sectionPositionsLayer3 = new ArrayList<FirewallSectionPositionLayer3>();

    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, mappedBy = "config", orphanRemoval = true)
    @OrderBy("position")
    @Fetch(FetchMode.SUBSELECT)
    private List<FirewallSectionPositionLayer2> sectionPositionsLayer2 = new ArrayList<FirewallSectionPositionLayer2>();

    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, mappedBy = "config", orphanRemoval = true)
    @OrderBy("position")
    @Fetch(FetchMode.SUBSELECT)
    private List<FirewallSectionPositionLayer3Redirect> sectionPositionsLayer3Redirect = new ArrayList<FirewallSectionPositionLayer3Redirect>();

    /**
     * Get the section positions from this firewall configuration
     * 
     * @return A list of section positions
     */
    public List<FirewallSectionPositionLayer3> getSectionPositionsLayer3() {
        return sectionPositionsLayer3;
    }

    /**
     * Set the sections position information
     * 
     * @param sectionPositionsLayer3
     *            The sections' new position information
     */
    public void setSectionPositionsLayer3(List<FirewallSectionPositionLayer3> sectionPositionsLayer3) {
        this.sectionPositionsLayer3 = sectionPositionsLayer3;
    }

    /**
     * Add the positions information for a section
     * 
     * @param sectionPositionLayer3
     *            The section position information that needs to be added
     */
    public void addSectionPositionsLayer3(FirewallSectionPositionLayer3 sectionPositionLayer3) {
        // A setter may have stored null, so the list is created on the first add.
        if (this.sectionPositionsLayer3 == null) {
            this.sectionPositionsLayer3 = new ArrayList<FirewallSectionPositionLayer3>();
        }
        this.sectionPositionsLayer3.add(sectionPositionLayer3);
    }

    public List<FirewallSectionPositionLayer2> getSectionPositionsLayer2() {
        return sectionPositionsLayer2;
    }

    public void setSectionPositionsLayer2(List<FirewallSectionPositionLayer2> sectionPositionsLayer2) {
        this.sectionPositionsLayer2 = sectionPositionsLayer2;
    }

    public void addSectionPositionsLayer2(FirewallSectionPositionLayer2 sectionPositionLayer2) {
        if (this.sectionPositionsLayer2 == null) {
            this.sectionPositionsLayer2 = new ArrayList<FirewallSectionPositionLayer2>();
        }
        this.sectionPositionsLayer2.add(sectionPositionLayer2);
    }

    public List<FirewallSectionPositionLayer3Redirect> getSectionPositionsLayer3Redirect() {
        return sectionPositionsLayer3Redirect;
    }

    public void setSectionPositionsLayer3Redirect(
            List<FirewallSectionPositionLayer3Redirect> sectionPositionsLayer3Redirect) {
        this.sectionPositionsLayer3Redirect = sectionPositionsLayer3Redirect;
    }

    public void addSectionPositionsLayer3Redirect(
            FirewallSectionPositionLayer3Redirect sectionPositionLayer3Redirect) {
        if (this.sectionPositionsLayer3Redirect == null) {
            this.sectionPositionsLayer3Redirect = new ArrayList<FirewallSectionPositionLayer3Redirect>();
        }
        this.sectionPositionsLayer3Redirect.add(sectionPositionLayer3Redirect);
    }

    /**
     * Get layer3 sections from this configuration
     * 
     * @return The list of sections under this configuration
     */
    public List<FirewallSectionLayer3> getLayer3Sections() {
        return layer3Sections;
    }

    /**
     * Set the sections into this configuration
     * 
     * @param layer3Sections
     *            The sections that needs to be set in this configuration
     */
    public void setLayer3Sections(List<FirewallSectionLayer3> layer3Sections) {
        this.layer3Sections = layer3Sections;
    }

    /**
     * Get layer2 sections from this configuration
     * 
     * @return The list of sections under this configuration
     */
    public List<FirewallSectionLayer2> getLayer2Sections() {
        return layer2Sections;
    }

    /**
     * Set the sections into this configuration
     * 
     * @param layer2Sections
     *            The sections that needs to be set in this configuration
     */
    public void setLayer2Sections(List<FirewallSectionLayer2> layer2Sections) {
        this.layer2Sections = layer2Sections;
    }

    public List<FirewallSectionLayer3Redirect> getLayer3RedirectSections() {
        return layer3RedirectSections;
    }

    public void setLayer3RedirectSections(List<FirewallSectionLayer3Redirect> layer3RedirectSections) {
        this.layer3RedirectSections = layer3RedirectSections;
    }

    /**
     * Add a new section into this configuration
     * 
     * @param section
     *            The section that needs to be added
     */
    public void addSectionLayer3(FirewallSectionLayer3 section) {
        if (this.layer3Sections == null) {
            layer3Sections = new ArrayList<FirewallSectionLayer3>();
        }

        layer3Sections.add(section);
    }

    /**
     * Add a new section into this configuration
     * 
     * @param section
     *            The section that needs to be added
     */
    public void addSectionLayer2(FirewallSectionLayer2 section) {
        if (this.layer2Sections == null) {
            layer2Sections = new ArrayList<FirewallSectionLayer2>();
        }

        layer2Sections.add(section);
    }

    /**
     * Add a new section into this configuration
     * 
     * @param section
     *            The section that needs to be added
     */
    public void addSectionLayer3Redirect(FirewallSectionLayer3Redirect section) {
        if (this.layer3RedirectSections == null) {
            layer3RedirectSections = new ArrayList<FirewallSectionLayer3Redirect>();
        }

        layer3RedirectSections.add(section);
    }

    // The named query selectConfigByContext looks configurations up by this value.
    @Column(name = "contextid", nullable = false)
    private String contextId;

    @Column(name = "timestamp", nullable = false)
    private long timestamp;

    // This is not stored in firewall_config. A configuration read from the database has null here
    // until it is set again. Only the constructor and clone carry it from one instance to another.
    @Transient
    private Long generationNumber;

    @Column(name = "userid", nullable = false)
    private String userId;

    // allocationSize 1 makes each insert take the next sequence value directly, with no block of
    // ids reserved in memory.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "configId_sequence_generator")
    @SequenceGenerator(name = "configId_sequence_generator", sequenceName = "firewall_config_sequence", allocationSize = 1)
    private Long id;

    // The persistence provider raises this on every update and rejects an update whose revision is
    // out of date. No code here reads or sets it.
    @SuppressWarnings("unused")
    @Version
    @Column(name = "revision")
    private long revision;

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Create FirewallConfiguration
     */
    public FirewallConfiguration() {
    }

    /**
     * Create FirewallConfiguration
     * 
     * @param contextId
     * @param timestamp
     * @param generationNumber
     * @param userId
     * @param id
     * @param disableValidation
     *            skip validation of the context id when true
     */
    public FirewallConfiguration(String contextId, long timestamp, Long generationNumber, String userId, Long id,
            boolean disableValidation) throws InvalidValueException {
        // With disableValidation true the context id is stored unchecked. setContextId always
        // checks it.
        if (!disableValidation) {
            validateContextId(contextId);
        }
        this.contextId = contextId;
        this.setGenerationNumber(generationNumber);
        this.timestamp = timestamp;
        this.userId = userId;
        this.id = id;
    }

    private void validateContextId(String contextId) throws InvalidValueException {
        // No validation is performed
    }

    /**
     * Get id
     * 
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Get user id
     * 
     * @return the user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set user id
     * 
     * @param userId
     *            the user id
     */
    public void setUserId(String userId) throws InvalidValueException {
        this.userId = userId;
    }

    /**
     * Get context id
     * 
     * @return the context id
     */
    public String getContextId() {
        return contextId;
    }

    /**
     * Set context id
     * 
     * @param contextId
     *            the context id
     */
    public void setContextId(String contextId) throws InvalidValueException {
        // The check runs before the assignment, so a rejected value leaves the old context id in
        // place.
        validateContextId(contextId);

        this.contextId = contextId;
    }

    /**
     * Get timestamp
     * 
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Set timestamp
     * 
     * @param timestamp
     *            the timestamp to set
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getGenerationNumber() {
        return this.generationNumber;
    }

    // The copy keeps the same id, context, timestamp, generation number and user. Revision is not
    // copied and starts at 0. Position lists are never copied, so the copy has its own empty
    // position lists.
    public FirewallConfiguration clone(boolean configOnly) {
        FirewallConfiguration cloneConfiguration = null;

        try {
            // Passing false means the context id is checked again while copying.
            cloneConfiguration = new FirewallConfiguration(this.contextId, this.timestamp, this.generationNumber,
                    this.userId, id, false);

            if (!configOnly) {
                // Each new list holds the same section objects as the original. Adding or removing
                // entries in the copy's lists leaves the original lists unchanged, but the
                // sections themselves, and their config reference, are shared.
                cloneConfiguration.setLayer3Sections(this.layer3Sections == null ? null
                        : new ArrayList<FirewallSectionLayer3>(this.layer3Sections));
                cloneConfiguration.setLayer2Sections(this.layer2Sections == null ? null
                        : new ArrayList<FirewallSectionLayer2>(this.layer2Sections));
                cloneConfiguration
                        .setLayer3RedirectSections(this.layer3RedirectSections == null ? null
                                : new ArrayList<FirewallSectionLayer3Redirect>(this.layer3RedirectSections));
            }

        } catch (InvalidValueException exception) {
        }
        return cloneConfiguration;
    }
}
