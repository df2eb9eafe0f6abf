package com.vmware.vshield.vsm.vdn.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity class that defines the feature flags supported by VSM,
 * keyed by object id and feature name.
 */
@Entity
@Table(name = "xvs_network_feature")
@NamedQueries( { 
	// Keyed by objectId plus featureName, so getFeatureByKey names a single feature. The status
	// query compares the raw string, so pass "enabled" or "disabled" exactly as setEnabled writes
	// them.
	@NamedQuery(name = "getFeaturesByObjectId", query = "select f from NetworkFeature as f where f.objectId=?1"),
	@NamedQuery(name = "getFeatureByKey", query = "select f from NetworkFeature as f where f.objectId=?1 and f.featureName=?2"),
	@NamedQuery(name = "getFeatureByKeyAndStatus", query = "select f from NetworkFeature as f where f.objectId=?1 and f.featureName=?2 and f.featureStatus=?3") 
})
public class NetworkFeature implements Serializable {

	// Kept fixed so serialized instances stay readable across builds of this class.
	private static final long serialVersionUID = 1L;

	/**
	 * The objectId the feature belongs to.
	 */
	@Id
	@Column(name="objectid")
	private String objectId;
	
	/**
	 * Name of the feature.
	 */
	@Id
  @Column(name = "feature_name")
	private String featureName;
	
	/**
	 * Whether this feature is enabled or not.
	 */
	private String featureStatus;
	
	/**
	 * Optional value of the feature.
	 */
	@Column(nullable = true)
	private String featureValue;

	/**
	 * @return the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the featureName
	 */
	public String getFeatureName() {
		return featureName;
	}

	/**
	 * @param featureName the featureName to set
	 */
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	/**
	 * @return the featureStatus
	 */
	public String getFeatureStatus() {
		return featureStatus;
	}

	/**
	 * @param featureStatus the featureStatus to set
	 */
	public void setFeatureStatus(String featureStatus) {
		this.featureStatus = featureStatus;
	}
	
	/**
	 * @return the featureValue
	 */
	public String getFeatureValue() {
		return featureValue;
	}

	/**
	 * @param featureValue the featureValue to set
	 */
	public void setFeatureValue(String featureValue) {
		this.featureValue = featureValue;
	}

	/**
	 * Check whether the feature is enabled in VSM.
	 */
	public boolean isEnabled(){
		// Only the exact lowercase "enabled" counts. Any other value, including "Enabled", reads
		// as disabled. The status must be set first, because a null status throws
		// NullPointerException here.
		return featureStatus.equals("enabled");
	}
	
	/**
	 * Set the enabled status of a feature.
	 * @param enable Whether to enable this feature or not.
	 */
	public void setEnabled(boolean enable){
		// Writes only these two literals, which are the values isEnabled and the status query
		// expect.
		if(enable){
			this.featureStatus = "enabled";
		}else{
			this.featureStatus = "disabled";
		}
	}
	
	@Override
	public String toString(){
		// featureValue is left out of the output.
		StringBuilder builder = new StringBuilder();
		builder.append("NetworkFeature [");
		builder.append("objectId=");
		builder.append(objectId);
		builder.append(", featureName=");
		builder.append(featureName);
		builder.append(", featureStatus=");
		builder.append(featureStatus);
		builder.append("]");
		return builder.toString();
	}
}
