package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ActionMethod;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Represents an individual action
 */
@Entity
@Table(name="api_action")
public class ActionModel implements Serializable, EntityRefFactory, IdempotentModel {
    private static final long serialVersionUID = 1L;

    /**
    * The id of the action
    */
    private BaseObjectId id;

    /**
    * The name of the action
    * 
    */
    private String name;

    /**
    * The method the action represents.
    */
    private ActionMethod method;

   /**
    * The URI pattern of the action.
    */
    private String urlPattern;

    /**
    * The owner of the action.
    * This represents the resource this action belongs to.
    */
    private ExternalResourceTypeModel ownerResourceType;

    /**
     * The set of ACL rules.
     * All rules determining the permissions for this action should be tracked here.
     */
    private Set<AclRuleModel> rules;

    /**
    * The description of the action
    */
    private String description;

    /**
     * Gets the identifier of the action
     * @return the id of the action
     */
    @Override
    @Id
    @Column(name = "id")
    @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
    public BaseObjectId getId() {
        return id;
    }

    @Override
    public void setId(BaseObjectId id) {
        this.id = id;
    }

    /**
     * The name of the action
     *
     * @return the name of the action
     */
    @Column(name = "action_name", nullable = false)
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the action
     *
     * @param name - action name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the method of the action
     *
     * @return - the method of the action
     */
    @Column(name = "method", nullable = false)
    @Enumerated(EnumType.STRING)
    public ActionMethod getMethod() {
        // Persisted by constant name, so renaming an ActionMethod constant leaves existing rows
        // unreadable. Reordering the constants does not.
        return method;
    }

    /**
     * Sets the method of the action
     * @param method - action method
     */
    public void setMethod(ActionMethod method) {
        this.method = method;
    }

    /**
     * Gets the URL pattern of the action.
     *
     * @return the URI pattern of the action
     */
    @Column(name = "url_pattern", nullable = false)
    public String getUrlPattern() {
        return urlPattern;
    }

    /**
     * Sets the URI pattern of the action.
     *
     * @param urlPattern URI pattern
     */
    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

   /**
    * Gets the owner of the action.
    * This is the resource type the action belongs to.
    * See {@link ExternalResourceTypeModel}
    *
    * @return the owner of the action
    */
    @ManyToOne
    @JoinColumn(name="resource_type_id", nullable=false)
    public ExternalResourceTypeModel getOwnerResourceType() {
        return ownerResourceType;
    }

   /**
    * Sets the owner of the action.
    * See {@link ExternalResourceTypeModel}
    * 
    * @param ownerResourceType owner of the action
    */
    public void setOwnerResourceType(ExternalResourceTypeModel ownerResourceType) {
        this.ownerResourceType = ownerResourceType;
    }

    /**
     * Inverse side: AclRuleModel.action owns the action_id column, so a rule is linked only when
     * its action is set. Adding it to this set alone does not link it. Cascade ALL saves and
     * deletes rules together with the action. The set is loaded lazily on first access, which
     * needs an open session.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, mappedBy = "action")
    public Set<AclRuleModel> getRules() {
        return rules;
    }

    /**
     * Sets the rules.
     * See {@link AclRuleModel}
     * 
     * @param rules - all ACL rules referencing this action.
     */
    public void setRules(Set<AclRuleModel> rules) {
        this.rules = rules;
    }

    /**
     * id must be set before calling. The action name becomes the display name.
     */
    @Override
    public EntityRef createEntityRef() {
        return new EntityRef(id.toString(),
                             "com.vmware.vcloud.entity.resourceClassAction",
                             name);
    }
    
    /**
     * @see EntityRefFactory#createEntityRef(String)
     *
     * @param type The type of the desired {@link EntityRef}
     * @return the {@link EntityRef} for this {@link EntityRefFactory} of the given {@code type}
     */
    public EntityRef createEntityRef(String type) {
       // A resource class request returns the owning resource type's own reference. Any type other
       // than the two listed gives null.
       if ("com.vmware.vcloud.entity.resourceClass".equals(type)) {
          return getOwnerResourceType().createEntityRef();
       } else if ("com.vmware.vcloud.entity.resourceClassAction".equals(type)) {
          return createEntityRef();
       }       
       return null;
    }

    /**
     * The description of the action
     * @return - the description of the action
     */
    @Column(name = "description")
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description of the action
     * @param description - the action description
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
