/*
 * Reports the status of one container for XStream as a siContainerStatus element, annotated with
 * the siStatus alias namespace. It pairs a desired and a realized generation number with start and
 * end times, an error code, a revision, and service and profile identifiers. Each accessor only
 * stores or returns its field.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("siContainerStatus")
@XStreamAliasNamespace("siStatus")
public class SiStatusContainerDto implements Serializable{

	private static final long serialVersionUID = 1L;

	private String objectId;

	/**
	 * Both generation numbers are boxed Long and so can be null, unlike the primitive times, error
	 * code and revision, which read 0 when unset. Comparing or unboxing them needs a null check
	 * first.
	 */
	private Long desiredGenerationNumber;
	
	private Long realizedGenerationNumber;
	
	private long startTime;
	
	private long endTime;
	
	private int errorCode;
	
	private long revision;
	
	/**
	 * Unlike the other fields, these two are public, so code can read or write them directly as
	 * well as through the getter and setter.
	 */
	public String serviceId;
	
	public String serviceProfileId;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public Long getDesiredGenerationNumber() {
		return desiredGenerationNumber;
	}

	public void setDesiredGenerationNumber(Long desiredGenerationNumber) {
		this.desiredGenerationNumber = desiredGenerationNumber;
	}

	public Long getRealizedGenerationNumber() {
		return realizedGenerationNumber;
	}

	public void setRealizedGenerationNumber(Long realizedGenerationNumber) {
		this.realizedGenerationNumber = realizedGenerationNumber;
	}

	/**
	 * The long field is boxed into a Long on return, so the result is never null even though the
	 * return type allows it.
	 */
	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceProfileId() {
		return serviceProfileId;
	}

	public void setServiceProfileId(String serviceProfileId) {
		this.serviceProfileId = serviceProfileId;
	}
	
}
