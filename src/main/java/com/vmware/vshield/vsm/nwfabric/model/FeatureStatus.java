/*
 * JPA entity holding the state of one feature on one resource, keyed on resource id and feature
 * id. The named queries select rows by resource, by a collection of resources, by feature and
 * status, or by the exact pair. equals and hashCode use only that same key pair, so sets and maps
 * treat two records for the same resource and feature as one even when their status or version
 * differ.
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * {@link FeatureStatus} persistant object of a status of a feature.
 *
 */
@Entity
@Table(name = "nwfabric_resource_status_feature_status")
@NamedQueries({
	// getAllStatusByIds binds a named collection parameter, resourceIds, while the others bind
	// positional values. getAllStatusByFeature compares the Status-typed field, so ?2 takes a
	// Status value.
	@NamedQuery(name = "getResourceStatusesById", query = "select fs from FeatureStatus as fs where fs.resourceId=?1") ,
	@NamedQuery(name = "getAllStatusByIds", query = "select fs from FeatureStatus as fs where fs.resourceId in (:resourceIds)") ,
	@NamedQuery(name = "getAllStatusByFeature", query = "select fs from FeatureStatus as fs where fs.featureId=?1 and fs.status=?2"),
	@NamedQuery(name = "getStatusByResourceIdAndFeatureId", query = "select fs from FeatureStatus as fs where fs.resourceId=?1 and fs.featureId=?2")
})
public class FeatureStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String TO_STR_FORMAT = "[resourceId : %1s, featureId : %2s, featureVersion : %3s, status : %4s, installed : %5s, errorStatus : %1s]";
	@Id
	@Column(name = "resource_status")
	private String resourceId;
	@Id
	private String featureId;
	private String featureVersion;
	private Status status;
	private String message;
	// Installed is a nullable Boolean that stays null until set, and isInstalled returns it as is,
	// so callers that unbox it must check for null first.
	private Boolean installed = null;

	@Column(name = "error_status")
	private String errorStatus;
	
	private Boolean hostRebootRequired;
	
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public String getFeatureId() {
		return featureId;
	}
	public void setFeatureId(String featureId) {
		this.featureId = featureId;
	}
	public String getFeatureVersion() {
		return featureVersion;
	}
	public void setFeatureVersion(String featureVersion) {
		this.featureVersion = featureVersion;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public Boolean isInstalled() {
		return installed;
	}
	public void setInstalled(Boolean installed) {
		this.installed = installed;
	}
	public String getErrorStatus() {
		return errorStatus;
	}
	public void setErrorStatus(String errorStatus) {
		this.errorStatus = errorStatus;
	}
	public Boolean isHostRebootRequired() {
		return hostRebootRequired;
	}
	public void setHostRebootRequired(Boolean hostRebootRequired) {
		this.hostRebootRequired = hostRebootRequired;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, which keeps equal objects on equal
		// hashes; changing either method alone would break HashSet lookups such as those in
		// ResourceStatus.
		return new HashCodeBuilder().append(featureId).append(resourceId).toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof FeatureStatus)) {
			return false;
		}

		FeatureStatus other = (FeatureStatus) obj;
		if (StringUtils.equals(this.getFeatureId(), other.getFeatureId())
				&& StringUtils.equals(this.getResourceId(), other.getResourceId())) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString(){
		// Status and installed are printed as the word null when unset, instead of calling
		// toString on a null status.
		return String.format(TO_STR_FORMAT, resourceId, featureId, featureVersion, status != null ? status.toString() : "null", (installed != null) ? installed : "null", errorStatus != null ? errorStatus : "");
	}
	

}
