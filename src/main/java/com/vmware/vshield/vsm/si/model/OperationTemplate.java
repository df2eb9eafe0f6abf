/*
 * Persists one operation template with a name, a description, a string template id, one
 * TypedAttributes record and a set of TypedAttributeTable rows linked through a join table. Each
 * template must reference a Service and a ServiceInstanceRuntimeInfo, which load eagerly with it.
 * The typed attributes and tables are mapped lazily. getTypedAttributeTables passes the set to
 * Utils.fetchSet before returning it, while getTypedAttributes returns its field directly.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name=OperationTemplate.TABLE_NAME)
public class OperationTemplate {
    public static final String TABLE_NAME = "si_operation_template";
    @Id
    @GeneratedValue
    private long id;

    /**
     * The optimistic lock counter is checked on update; setting it by hand to a stale value makes
     * the next update fail with a version conflict.
     */
    @Version
    private long revision;
    
    private String name;
    private String description;

    /**
     * A string identifier kept apart from the generated numeric id; nothing in this mapping makes
     * it unique.
     */
    private String operationTemplateId;

    /**
     * Cascade ALL saves and deletes the TypedAttributes with the template; lazy fetch means it may
     * not be loaded until first accessed.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
    private TypedAttributes typedAttributes;

    /**
     * The link rows live in si_operation_template_tables rather than in a column on the table
     * rows; orphanRemoval deletes any table removed from the set.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name="si_operation_template_tables", joinColumns=@JoinColumn(name="operation_template_id", referencedColumnName="id") ,
    inverseJoinColumns=@JoinColumn(name="typed_attr_table_id", referencedColumnName="id"))     
    private Set<TypedAttributeTable> typedAttributeTables;
    
    /**
     * optional=false with no cascade: the Service must already exist, and the template cannot be
     * saved without it.
     */
    @ManyToOne(fetch=FetchType.EAGER, optional=false)
    private Service service;
    
    /**
     * Same rule as service: it is required and not cascaded, so it must exist before the template
     * is saved.
     */
    @ManyToOne(fetch=FetchType.EAGER, optional=false)
    private ServiceInstanceRuntimeInfo serviceInstanceRuntimeInfo;  
    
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

    public String getOperationTemplateId() {
        return operationTemplateId;
    }

    public void setOperationTemplateId(String operationTemplateId) {
        this.operationTemplateId = operationTemplateId;
    }

    public Set<TypedAttributeTable> getTypedAttributeTables() {
        // Every read first passes the lazily mapped set to Utils.fetchSet, then returns the same
        // reference, not a copy.
        Utils.fetchSet(typedAttributeTables);
        return typedAttributeTables;
    }

    public void setTypedAttributeTables(Set<TypedAttributeTable> typedAttributeTables) {
        this.typedAttributeTables = typedAttributeTables;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public ServiceInstanceRuntimeInfo getServiceInstanceRuntimeInfo() {
        return serviceInstanceRuntimeInfo;
    }

    public void setServiceInstanceRuntimeInfo(ServiceInstanceRuntimeInfo serviceInstanceRuntimeInfo) {
        this.serviceInstanceRuntimeInfo = serviceInstanceRuntimeInfo;
    }

    public TypedAttributes getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributes typedAttributes) {
        this.typedAttributes = typedAttributes;
    }
}
