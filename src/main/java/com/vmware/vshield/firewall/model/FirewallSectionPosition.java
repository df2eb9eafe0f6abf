/*
 * Records where a section sits in order, one row per section, in firewall_section_position. It
 * uses a single-table hierarchy whose type values match those of the section classes. The section
 * link here writes section_id, and each subclass's config link writes config_id. sectionId,
 * configId and type are read-only copies of those columns and are filled only when a row is
 * loaded.
 */
package com.vmware.vshield.firewall.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DiscriminatorOptions;

@Entity
@Table(name="firewall_section_position")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="type", discriminatorType=DiscriminatorType.STRING)
@DiscriminatorOptions(force=true)
@NamedQueries({
    // Returns the highest position stored for one type value, or null when that type has no rows.
    @NamedQuery(name = "selectMaxPosition", query = "select max(sp.position) from FirewallSectionPosition sp where sp.type = :type"), 
    })
public abstract class FirewallSectionPosition implements Serializable {

    private static final long serialVersionUID = 1L;

    // allocationSize=1 makes each insert fetch the next value from
    // firewall_section_position_id_seq.
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="sectionPositionId_sequence_generator")
    @SequenceGenerator(name="sectionPositionId_sequence_generator", sequenceName="firewall_section_position_id_seq", allocationSize=1)
    @Column(name="id", nullable=false)
    protected Long id;

    // Primitive and non-null, so it defaults to 0 until setPosition is called.
    @Column(name="position", nullable=false)
    protected long position;

    // This is read-only because the section association writes section_id. setSectionId changes
    // only the in-memory value.
    @Column(name="section_id", insertable=false, updatable=false, nullable=false)
    protected Long sectionId;

    // This is read-only because the subclass's config association writes config_id. setConfigId is
    // never persisted.
    @Column(name="config_id", insertable=false, updatable=false, nullable=false)
    protected Long configId;

    // This is a read-only copy of the discriminator, so setType never changes the stored type.
    @Column(name="type", insertable=false, updatable=false, nullable=false)
    protected String type;

    // This is the owning side of the one-to-one with FirewallSection.sectionPosition, so this
    // reference decides the stored section_id.
    @JoinColumn(name="section_id", referencedColumnName="id")
    @OneToOne(fetch=FetchType.LAZY)
    protected FirewallSection section;

    public FirewallSection getSection() {
        return section;
    }

    public void setSection(FirewallSection section) {
        this.section = section;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getPosition() {
        return position;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    // Takes a Long and unboxes it into the primitive field, so passing null throws
    // NullPointerException.
    public void setPosition(Long position) {
        this.position = position;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
