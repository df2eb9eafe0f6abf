/*
 * JPA entity for a row of api_acl_rule, which ties a principal, given by an id and an int type
 * code, to an action within an organization, optionally for one resource. Mapping annotations sit
 * on the getters, so Hibernate reads and writes state through these accessors. Apart from getters
 * and setters, the class builds EntityRef values: a reference to itself or, when asked by type
 * name, to its action, resource, organization or principal.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.authz.PrincipalTypeEnum;
import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name="api_acl_rule")
public class AclRuleModel implements Serializable, EntityRefFactory, IdempotentModel {
   private static final long serialVersionUID = 1L;
   /**
    * Primary key mapped through BaseObjectIdType; it has no generator, so callers must set it
    * before saving.
    */
   private BaseObjectId id;
   private BaseObjectId orgId;
   /**
    * The only id column here without nullable=false, so a rule may apply without a specific
    * resource; createEntityRef for serviceResource dereferences it, however, so it must be set
    * before that call.
    */
   private BaseObjectId resourceId;
   private BaseObjectId principalId;
   /**
    * An int code rather than an enum; createEntityRef passes it to
    * PrincipalTypeEnum.fromValueToEntityType to choose the principal's reference type.
    */
   private int principalType;
   private ActionModel action;
   private String name;
   private String description;

   /**
    * @see com.vmware.vcloud.api.framework.idempotent.IdempotentModel#getId()
    */
   @Override
   @Id
   @Column(name="id")
   @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   @Override
   public void setId(BaseObjectId id) {
      this.id = id;
   }
   
   @Column(name="org_id", nullable=false)
   @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   @Column(name="resource_id")
   @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getResourceId() {
      return resourceId;
   }

   public void setResourceId(BaseObjectId resourceId) {
      this.resourceId = resourceId;
   }

   @Column(name="principal_id", nullable=false)
   @Type(type="com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getPrincipalId() {
      return principalId;
   }

   public void setPrincipalId(BaseObjectId principalId) {
      this.principalId = principalId;
   }

   @Column(name="principal_type", nullable=false)
   public int getPrincipalType() {
      return principalType;
   }

   public void setPrincipalType(int principalType) {
      this.principalType = principalType;
   }
   
   /**
    * This side owns the action_id foreign key, and ActionModel's rules set is mapped by this
    * property, so setting the action here is what persists the link between them.
    */
   @ManyToOne
   @JoinColumn(name="action_id", nullable=false)
   public ActionModel getAction() {
      return action;
   }

   public void setAction(ActionModel action) {
      this.action = action;
   }

   @Column(name="name", nullable=false)
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public EntityRef createEntityRef() {
      // id must be set before this call, since toString() is called on it; name becomes the
      // reference's display name.
      return new EntityRef(id.toString(),
                           "com.vmware.vcloud.entity.aclRule",
                           name);
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // Picks the reference by requested type. For example, resourceClassAction delegates to the
      // action's own createEntityRef, and org wraps orgId. An unrecognised or null type yields
      // null rather than an exception.
      if ("com.vmware.vcloud.entity.resourceClassAction".equals(type)) {
         return getAction().createEntityRef();
      } else if ("com.vmware.vcloud.entity.aclRule".equals(type)) {
         return createEntityRef();
      } else if ("com.vmware.vcloud.entity.serviceResource".equals(type)) {
         return convertToEntityRef(resourceId, type);
      } else if ("com.vmware.vcloud.entity.org".equals(type)) {
         return convertToEntityRef(orgId, type);
      } else if ("com.vmware.vcloud.entity.user".equals(type) ||
               "com.vmware.vcloud.entity.right".equals(type)) {
         // The reference type depends on the kind of principal the rule applies to
         String refType = PrincipalTypeEnum.fromValueToEntityType(principalType);
         // Both user and right requests resolve to the principal, so the returned reference type
         // can differ from the type asked for.
         return convertToEntityRef(principalId, refType);
      }
      return null;
   }

   /**
    * Builds a reference with no display name from the raw id value; a null id throws here, which
    * matters for the optional resourceId.
    */
   private EntityRef convertToEntityRef(BaseObjectId id, String type) {
      return new EntityRef(id.getId(), type, null);
   }

   /**
    * Nullable column, unlike name, so a rule may be saved without a description.
    */
   @Column(name="description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }
}
