/*
 * JPA entity that ties one Service to two attribute sets it owns one-to-one. Both sets load
 * eagerly and follow every operation on the template, so saving or deleting a template saves or
 * deletes its Attributes and TypedAttributes rows. The Service also loads eagerly but is not
 * cascaded, so it must already be stored.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A template of a service for its instances: the attributes an instance must give and the typed
 * attributes it starts from.
 */
@Entity
@Table(name = ServiceInstanceTemplate.TABLE_NAME)
public class ServiceInstanceTemplate {
    public static final String TABLE_NAME = "si_service_instance_template";

    @Id
    @GeneratedValue
    private long id;

    @Version
    private long revision;

    private String name;

    private String description;

    /**
     * The partner's own identifier of the template, kept apart from the generated id.
     */
    private String instanceTemplateId;

    /**
     * Cascades every operation but has no orphan removal, so pointing this at a new Attributes
     * leaves the old row in place.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes requiredInstanceAttributes;

    /**
     * Same cascade as requiredInstanceAttributes, with the same effect when the reference is
     * replaced.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private TypedAttributes typedAttributes;

    /**
     * optional = false means a template cannot be persisted without a Service, and the provider
     * may load it with an inner join.
     */
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    private Service service;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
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

    public String getInstanceTemplateId() {
        return instanceTemplateId;
    }

    public void setInstanceTemplateId(String instanceTemplateId) {
        this.instanceTemplateId = instanceTemplateId;
    }

    public Attributes getRequiredInstanceAttributes() {
        return requiredInstanceAttributes;
    }

    public void setRequiredInstanceAttributes(Attributes requiredInstanceAttributes) {
        this.requiredInstanceAttributes = requiredInstanceAttributes;
    }

    public TypedAttributes getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributes typedAttributes) {
        this.typedAttributes = typedAttributes;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }
}
