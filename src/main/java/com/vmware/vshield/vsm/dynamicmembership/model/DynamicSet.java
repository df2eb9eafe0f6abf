/*
 * Persists a dynamic set as an entity holding two AND/OR operators, operator and criteriaOperator,
 * both stored by enum name. Construction tags the object type as DynamicSet. The three annotated
 * getters register iplist, maclist and vmlist notification keys on relatedObjects, with
 * propagation from dependencies.
 */
package com.vmware.vshield.vsm.dynamicmembership.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class DynamicSet extends GroupableDomainObject {

  private static final long serialVersionUID = 1L;


  /**
   * Stored as the constant name, such as "AND", so renaming a constant would no longer match
   * values already stored.
   */
  @Enumerated(EnumType.STRING)
  private DynamicMembershipOperator operator;

  @Enumerated(EnumType.STRING)
  private DynamicMembershipOperator criteriaOperator;

  public static final String MODULE_NAME = "DYNAMIC_SET";

  public DynamicMembershipOperator getOperator() {
    return operator;
  }

  public void setOperator(DynamicMembershipOperator operator) {
    this.operator = operator;
  }

  public DynamicMembershipOperator getCriteriaOperator() {
    return criteriaOperator;
  }

  public void setCriteriaOperator(DynamicMembershipOperator criteriaOperator) {
    this.criteriaOperator = criteriaOperator;
  }

  public DynamicSet() {
    this.setObjectType(ObjectType.getType(DynamicSet.class));
  }

  @VsmNotificationKeyName(name = "iplist", fields = { "relatedObjects" }, propagateFromDependencies = true)
  public boolean getIplistProperty(Object oldValue, Object newValue, String name) {
    return true;
  }

  @VsmNotificationKeyName(name = "maclist", fields = { "relatedObjects" }, propagateFromDependencies = true)
  public boolean getMAclistProperty(Object oldValue, Object newValue, String name) {
    return true;
  }

  @VsmNotificationKeyName(name = "vmlist", fields = { "relatedObjects" }, propagateFromDependencies = true)
  public boolean getVmlistProperty(Object oldValue, Object newValue, String name) {
    return true;
  }
}
