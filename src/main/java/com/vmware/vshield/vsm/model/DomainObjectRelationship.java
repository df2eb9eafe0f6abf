/*
 * Persistent link of a named kind from a source object to a target object, identified by a
 * composite key of source id, target id and relationship name. JPA reads it through the getters,
 * so the mapping annotations sit on them, and the delegating key accessors are marked transient so
 * they are not mapped themselves. Source and target types are stored in their own columns, and
 * extended attributes hang off the full key. The named query lists relationships of a given target
 * type whose source is a universal object of a given type.
 */
package com.vmware.vshield.vsm.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@NamedQueries(
		{ @NamedQuery(name = "getUniversalDomainObjectRelationships", query = "select rel from DomainObjectRelationship rel where rel.pk.sourceId in (select d.objectId from DomainObject d where d.objectType = :sourceType and d.isUniversal = 'true') and rel.targetObjectType=:targetType")})
@Table(name = "domain_object_relationships")
public class DomainObjectRelationship {

	// Created at construction so the delegating setters work on a new instance; after setPk(null)
	// they throw NullPointerException.
	private DomainObjectRelationshipPK pk = new DomainObjectRelationshipPK();

	private Set<ExtendedAttribute> extendedAttributes = new HashSet<ExtendedAttribute>();
	
	private ObjectType sourceObjectType;
	
	private ObjectType targetObjectType;

	@EmbeddedId
	public DomainObjectRelationshipPK getPk() {
		return pk;
	}

	public void setPk(DomainObjectRelationshipPK pk) {
		this.pk = pk;
	}

	@Transient
	public String getRelationship() {
		return this.getPk().getRelationship();
	}

	public void setRelationship(String relationship) {
		this.getPk().setRelationship(relationship);
	}

	public void setSourceId(String sourceId) {
		this.getPk().setSourceId(sourceId);
	}

	@Transient
	public String getSourceId() {
		return this.getPk().getSourceId();
	}

	public void setTargetId(String targetId) {
		this.getPk().setTargetId(targetId);
	}

	@Transient
	public String getTargetId() {
		return this.getPk().getTargetId();
	}

	// The join table is keyed by all three key columns, with no database foreign key generated,
	// and attributes removed from the set are deleted.
	@OneToMany(cascade = {javax.persistence.CascadeType.ALL}, orphanRemoval = true)
	@JoinTable(name = "relationship_extattr", joinColumns = { @JoinColumn(name="source_id", referencedColumnName="source_id"), 
			@JoinColumn(name="target_id", referencedColumnName="target_id"), @JoinColumn(name="relationship", referencedColumnName="relationship") } , inverseJoinColumns = { @JoinColumn(name = "attr_id", referencedColumnName = "attr_id") }, 
			foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	public Set<ExtendedAttribute> getExtendedAttributes() {
		return extendedAttributes;
	}

	public void setExtendedAttributes(Set<ExtendedAttribute> extendedAttributes) {
		this.extendedAttributes = extendedAttributes;
	}

	public void addExtendedAttribute(ExtendedAttribute attr) {
		extendedAttributes.add(attr);
	}
	
	// Removes at most the first matching attribute and breaks at once, so iteration never resumes
	// after the set changes.
	public void deleteExtendedAttribute(String attrName) {
		for (ExtendedAttribute attr : extendedAttributes) {
			if (attr.getName().equals(attrName)) {
				extendedAttributes.remove(attr);
				break;
			}
		}
	}
	
	// Stores the type's name attribute in column source_type; the target uses target_type the same
	// way.
	@AttributeOverride(name = "name", column = @Column(name="source_type"))
	public ObjectType getSourceObjectType() {
		return sourceObjectType;
	}

	public void setSourceObjectType(ObjectType sourceObjectType) {
		this.sourceObjectType = sourceObjectType;
	}

	@AttributeOverride(name = "name", column = @Column(name="target_type"))
	public ObjectType getTargetObjectType() {
		return targetObjectType;
	}

	public void setTargetObjectType(ObjectType targetObjectType) {
		this.targetObjectType = targetObjectType;
	}

	// Equality and hashing use only the key object's own equals and hashCode, so types and
	// extended attributes do not affect them.
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		DomainObjectRelationship that = (DomainObjectRelationship) o;

		if (getPk() != null ? !getPk().equals(that.getPk())
				: that.getPk() != null)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return (getPk() != null ? getPk().hashCode() : 0);
	}
}
