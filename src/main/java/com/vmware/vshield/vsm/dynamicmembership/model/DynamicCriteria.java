/*
 * Persists one membership criterion as an entity: a key string, a CriteriaType stored by enum
 * name, and a value string, plus isValid and isReferenced flags. Both constructors tag the object
 * type as DynamicCriteria. Annotated getters register notification keys on relatedObjects. The
 * iplist, maclist and vmlist getters return true, while staticentity answers only for an entity
 * key whose relationships changed.
 */
package com.vmware.vshield.vsm.dynamicmembership.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class DynamicCriteria extends GroupableDomainObject {

  private static final long serialVersionUID = 1L;

  public static final String MODULE_NAME = "DYNAMIC_CRITERIA";


  private String key;

  @Enumerated(EnumType.STRING)
  private CriteriaType criteria;
  private String value;
  /**
   * Defaults to false until it is set.
   */
  private boolean isValid;

  /**
   * Defaults to true, unlike isValid.
   */
  private boolean isReferenced = true;

  public DynamicCriteria() {
    this.setObjectType(ObjectType.getType(DynamicCriteria.class));
  }

  public DynamicCriteria(String key, CriteriaType criteria, String value) {
    this.setObjectType(ObjectType.getType(DynamicCriteria.class));
    this.key = key;
    this.criteria = criteria;
    this.value = value;
  }

  public boolean getIsReferenced() {
    return isReferenced;
  }

  public void setIsReferenced(boolean isReferenced) {
    this.isReferenced = isReferenced;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public CriteriaType getCriteria() {
    return criteria;
  }

  public void setCriteria(CriteriaType criteria) {
    this.criteria = criteria;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean getIsValid() {
    return isValid;
  }

  public void setIsValid(boolean isValid) {
    this.isValid = isValid;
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

  @VsmNotificationKeyName(name = "staticentity", fields = { "relatedObjects" }, propagateFromDependencies = false)
  public Boolean getStaticEntityProperty(Object oldValue, Object newValue, String name) {
    // Compares the key ignoring case, so "Entity" also qualifies, and the key must be non-null
    // here. Any other key returns null rather than FALSE.
    if (key.equalsIgnoreCase("entity"))
      if (isRelationshipModified(oldValue, newValue)) {
        return Boolean.TRUE;
      }
    return null;
  }

  /**
   * Casts both arguments to sets of DomainObjectRelationship without checking, so other types
   * throw ClassCastException. Returns true when the two sets differ by Set.equals, and null when
   * they are equal.
   */
  private Boolean isRelationshipModified(Object oldProperties, Object newProperties) {
    Set<DomainObjectRelationship> newRelationships = (Set<DomainObjectRelationship>) oldProperties;
    Set<DomainObjectRelationship> deletedRelationships = (Set<DomainObjectRelationship>) newProperties;

    if (!newRelationships.equals(deletedRelationships))
      return true;
    return null;
  }

  @Override
  public String toString() {
    // Null fields print as empty, so a criterion with all three fields null gives " (  )".
    return new StringBuilder(" (").append(key == null ? "" : key.toString())
        .append(" ")
        .append(criteria == null ? "" : criteria.toString())
        .append(" ")
        .append(value == null ? "" : value.toString())
        .append(")")
        .toString();
  }

}
