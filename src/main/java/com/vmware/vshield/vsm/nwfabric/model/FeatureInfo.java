/*
 * JPA entity that stores one row per feature and version in nwfabric_feature_info, keyed on both
 * feature_id and version, together with two lists of other feature identifiers kept in side
 * tables. The named queries fetch every row, every version of one feature, or one exact feature
 * and version. toString prints just the key pair.
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * {@link FeatureInfo} persistant object of a feature.
 *
 */
@Entity
@Table(name = "nwfabric_feature_info")
@NamedQueries({
    // Parameters are bound by position. getFeatureById needs ?1 set to a feature id and may return
    // several rows, one per stored version. getFeatureByIdVersion also needs ?2 and matches at
    // most one row, since the two values form the key.
    @NamedQuery(name = "getAllFeatureInfo", query = "select fi from FeatureInfo as fi") ,
    @NamedQuery(name = "getFeatureById", query = "select fi from FeatureInfo as fi where fi.featureId=?1") ,
    @NamedQuery(name = "getFeatureByIdVersion", query = "select fi from FeatureInfo as fi where fi.featureId=?1 AND fi.version=?2")
})
public class FeatureInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String TO_STR_FORMAT = "[featureId : %1s, version : %2s]";
	
	private String name;
	private String description;
	@Id
	@Column(name = "feature_id")
	private String featureId;
	// Version is part of the key, so the same featureId stored with versions "1.0" and "2.0" makes
	// two separate rows.
	@Id
	private String version;

	// Each side table joins back on both key columns, so the lists are held per feature and
	// version. This one is fetched eagerly, and the next one is forced non-lazy by the Hibernate
	// annotation. Both are therefore loaded with the entity and can be read after the session
	// ends.
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "nwfabric_feature_info_required_features", joinColumns =
		{@JoinColumn(name = "feature_info_id", referencedColumnName = "feature_id"),
		 @JoinColumn(name = "feature_info_version", referencedColumnName = "version")})
	private Collection<String> requiredFeatures;

	@ElementCollection
	@LazyCollection(LazyCollectionOption.FALSE)
	@CollectionTable(name = "nwfabric_feature_info_included_features", joinColumns =
		{@JoinColumn(name = "feature_info_id", referencedColumnName = "feature_id"),
		 @JoinColumn(name = "feature_info_version", referencedColumnName = "version")})
	private Collection<String> includedFeatures;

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
	public String getFeatureId() {
		return featureId;
	}
	public void setFeatureId(String featureId) {
		this.featureId = featureId;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public Collection<String> getRequiredFeatures() {
		return requiredFeatures;
	}
	public void setRequiredFeatures(Collection<String> requiredFeatures) {
		this.requiredFeatures = requiredFeatures;
	}
	public Collection<String> getIncludedFeatures() {
		return includedFeatures;
	}
	public void setIncludedFeatures(Collection<String> includedFeatures) {
		this.includedFeatures = includedFeatures;
	}
	
	@Override
	public String toString(){
		return String.format(TO_STR_FORMAT, featureId, version);
	}

}
