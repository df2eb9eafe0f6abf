/*
 * Persists one service instance's configuration as a JPA entity that joins four levels:
 * service-instance attributes, an implementation, an optional transport and an optional instance
 * template. Each level has its own cascaded attribute set beside the shared entity it refers to.
 * inheritAttributes merges each referenced entity's attributes into the matching own set, so it
 * reads whatever references are set when it is called. isHostBasedService and isCopyService derive
 * flags from the implementation type and from the service-instance attributes. Configs are ranked
 * by a unique precedence column, which the two named queries read.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

/**
 * Because of the unique constraint, inserting or updating a config to a precedence value another
 * row already holds fails at the database.
 */
@Entity
@Table(name = ServiceInstanceConfig.TABLE_NAME, uniqueConstraints = {@UniqueConstraint(columnNames = "precedence")})
@NamedQueries({
               // Since precedence is unique, selectConfigByPrecedence matches at most one row;
               // selectMaxPrecedence returns null rather than zero when the table holds no
               // configs, as JPQL max does over an empty set.
               @NamedQuery(name = "selectMaxPrecedence", query = "select max(c.precedence) from ServiceInstanceConfig c "),
               @NamedQuery(name = "selectConfigByPrecedence", query = "select c from ServiceInstanceConfig c where c.precedence = :precedence")
})
public class ServiceInstanceConfig {

    public static final String      TABLE_NAME                  = "si_service_instance_config";

    // Assigned by the persistence provider on persist; a new unsaved config reads 0 because the
    // field is a primitive long.
    @Id
    @GeneratedValue
    private long                    id;

    // Optimistic-lock counter that JPA increments on each update; an update from a copy holding an
    // older revision is rejected rather than overwriting the newer row.
    @Version
    private long                    revision;

    // Service instance attrs.
    @OneToOne(cascade = CascadeType.ALL)
    private Attributes              serviceInstanceAttributes;

    // Rank of this config; the table-level unique constraint allows each value on one row only.
    @Column
    private int                     precedence;

    // Implementation attrs.
    @ManyToOne(optional = false)
    private Implementation          implementation;

    // This and the other own attribute sets are cascaded, so persisting or removing the config
    // does the same to them; inheritAttributes swaps them for new Attributes objects holding the
    // merged entries.
    @OneToOne(cascade = CascadeType.ALL)
    private Attributes              implementationAttributes;

    // Transport attrs.
    @ManyToOne(optional = true)
    private Transport               transport;

    @OneToOne(cascade = CascadeType.ALL)
    private Attributes              transportAttributes;

    // Optional like transport: when null, inheritAttributes leaves both template attribute sets
    // untouched.
    @ManyToOne(optional = true)
    private ServiceInstanceTemplate instanceTemplate;

    @OneToOne(cascade = CascadeType.ALL)
    private Attributes              instanceTemplateAttributes;

    // Typed counterpart of the template attributes, merged through TypedAttributes.mergeAttributes
    // rather than through the key map used for the plain sets.
    @OneToOne(cascade = CascadeType.ALL)
    private TypedAttributes         instanceTemplateTypedAttributes;

    // Not persisted, so whatever is set here is gone when the config is loaded again from the
    // database.
    @Transient
    private Object                  baseConfig;

    // Cascaded, so the runtime info is saved and removed together with this config.
    @OneToOne(cascade = CascadeType.ALL)
    private ServiceInstanceRuntimeInfo baseRuntimeConfig;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Attributes getServiceInstanceAttributes() {
        return this.serviceInstanceAttributes;
    }

    public void setServiceInstanceAttributes(Attributes serviceInstanceAttributes) {
        this.serviceInstanceAttributes = serviceInstanceAttributes;
    }

    public ServiceInstanceTemplate getInstanceTemplate() {
        return this.instanceTemplate;
    }

    public void setInstanceTemplate(ServiceInstanceTemplate instanceTemplate) {
        this.instanceTemplate = instanceTemplate;
    }

    public Attributes getInstanceTemplateAttributes() {
        return this.instanceTemplateAttributes;
    }

    public void setInstanceTemplateAttributes(Attributes instanceTemplateAttributes) {
        this.instanceTemplateAttributes = instanceTemplateAttributes;
    }

    public Implementation getImplementation() {
        return this.implementation;
    }

    public void setImplementation(Implementation implementation) {
        this.implementation = implementation;
    }

    public Attributes getImplementationAttributes() {
        return this.implementationAttributes;
    }

    public void setImplementationAttributes(Attributes implementationAttributes) {
        this.implementationAttributes = implementationAttributes;
    }

    public TypedAttributes getInstanceTemplateTypedAttributes() {
        return this.instanceTemplateTypedAttributes;
    }

    public void setInstanceTemplateTypedAttributes(TypedAttributes instanceTemplateTypedAttributes) {
        this.instanceTemplateTypedAttributes = instanceTemplateTypedAttributes;
    }

    public Transport getTransport() {
        return this.transport;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    public Attributes getTransportAttributes() {
        return this.transportAttributes;
    }

    public void setTransportAttributes(Attributes transportAttributes) {
        this.transportAttributes = transportAttributes;
    }

    public int getPrecedence() {
        return this.precedence;
    }

    public void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public Object getBaseConfig() {
        return this.baseConfig;
    }

    public void setBaseConfig(Object baseConfig) {
        this.baseConfig = baseConfig;
    }

    public ServiceInstanceRuntimeInfo getBaseRuntimeConfig() {
        return this.baseRuntimeConfig;
    }

    public void setBaseRuntimeConfig(ServiceInstanceRuntimeInfo baseRuntimeConfig) {
        this.baseRuntimeConfig = baseRuntimeConfig;
    }

    // True only when an implementation is set and its type is HOST_BASED_VNIC or
    // HOST_BASED_VNIC_ENDPOINT; a config with no implementation yields false.
    public boolean isHostBasedService() {
        if (this.implementation != null) {
            ImplementationType implType = this.implementation.getType();
            if ((implType == ImplementationType.HOST_BASED_VNIC) ||
                (implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT)) {
                return true;
            }
        }
        return false;
    }

    // Scans the service-instance attributes for a key equal to default-action ignoring case whose
    // upper-cased value equals the enum constant name ACTION_COPY. For example key Default-Action
    // with value action_copy matches, while value copy does not. Entries with a null key or value
    // are skipped, and a null attribute set yields false.
    public boolean isCopyService() {
        if (this.serviceInstanceAttributes != null) {
            for (Iterator iterator = this.serviceInstanceAttributes.getAttributesCollection().iterator(); iterator.hasNext();)
            {
                Attribute attribute = (Attribute) iterator.next();
                if ((attribute.getKey() != null) &&
                    "default-action".equals(attribute.getKey().toLowerCase()) &&
                     (attribute.getValue() != null) &&
                     ActionType.ACTION_COPY.name().equals(attribute.getValue().toUpperCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * Compute a merged attributes set by inheriting from various levels of configuration hierarchy
     */
    public void inheritAttributes(Attributes serviceAttributes) {
        if (this.implementation != null) {
            // store inherited attributes
            Map<String, Attribute> implAttrs = new HashMap<String, Attribute>();
            Attributes.addToMap(this.implementation.getRequiredServiceAttributes(), implAttrs);
            Attributes.addToMap(getImplementationAttributes(), implAttrs);
            setImplementationAttributes(new Attributes(implAttrs));
        }

        if (this.transport != null) {
            // store inherited attributes
            Map<String, Attribute> transportAttrs = new HashMap<String, Attribute>();
            Attributes.addToMap(this.transport.getTransportAttributes(), transportAttrs);
            Attributes.addToMap(getTransportAttributes(), transportAttrs);
            setTransportAttributes(new Attributes(transportAttrs));
        }

        if (this.instanceTemplate != null) {
            // store inherited attributes
            Map<String, Attribute> instTemplateAttrs = new HashMap<String, Attribute>();
            Attributes.addToMap(this.instanceTemplate.getRequiredInstanceAttributes(), instTemplateAttrs);
            Attributes.addToMap(getInstanceTemplateAttributes(), instTemplateAttrs);
            setInstanceTemplateAttributes(new Attributes(instTemplateAttrs));

            // The template's typed set is passed first and this config's set second, and the
            // result replaces the own set whatever it is, null included.
            TypedAttributes instTypedAttrs = TypedAttributes.mergeAttributes(
                    this.instanceTemplate.getTypedAttributes(), this.instanceTemplateTypedAttributes);
            setInstanceTemplateTypedAttributes(instTypedAttrs);
        }

        // A null argument leaves the service-instance attributes as they are, even when the other
        // levels were merged above.
        if (serviceAttributes != null) {
            // store inherited attributes
            Map<String, Attribute> serviceAttrs = new HashMap<String, Attribute>();
            Attributes.addToMap(serviceAttributes, serviceAttrs);
            Attributes.addToMap(getServiceInstanceAttributes(), serviceAttrs);
            setServiceInstanceAttributes(new Attributes(serviceAttrs));
        }
    }

}
