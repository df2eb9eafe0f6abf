/*
 * Describes one binding of a ToR switch and port, with a VLAN, to a VNI, carried as a JSON object
 * with snake_case keys. Besides the six binding fields it holds error_string, response_status and
 * source_vsm_uuid, which are filled only through their setters or by Jackson. Boxed and String
 * fields left null are omitted when written, and unknown keys are skipped when read.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ManageTorAttachmentItem {

	private String torNodeUuid;
	private String torSwitch;
	private String torPort;
	private Integer vlanId;
	private Integer vni;
	private String torBindingEntityId;
	private String errorString;
	private String responseStatus;
	/**
	 * Bound to the JSON key source_vsm_uuid, not vsm_uuid.
	 */
	private String vsmUuid;

	public ManageTorAttachmentItem() {}

	/**
	 * Sets the six binding fields only; error string, response status and VSM UUID stay null, so
	 * they are left out of the JSON until set. The switchName and portId arguments are stored in
	 * torSwitch and torPort.
	 */
	public ManageTorAttachmentItem(String torNodeUuid, String switchName, String portId, Integer vlanId, Integer vni,
			String torBindingEntityId) {
		this.torNodeUuid = torNodeUuid;
		this.torSwitch = switchName;
		this.torPort = portId;
		this.vlanId = vlanId;
		this.vni = vni;
		this.torBindingEntityId = torBindingEntityId;
	}

	/**
	 * The getter and setter both carry the key tor_id, which is how Jackson maps that key to
	 * torNodeUuid on read and write.
	 */
	@JsonProperty("tor_id")
	public String getTorNodeUuid() {
		return torNodeUuid;
	}

	@JsonProperty("tor_id")
	public void setTorNodeUuid(String torNodeUuid) {
		this.torNodeUuid = torNodeUuid;
	}

	@JsonProperty("switch_name")
	public String getTorSwitch() {
		return torSwitch;
	}

	@JsonProperty("switch_name")
	public void setTorSwitch(String torSwitch) {
		this.torSwitch = torSwitch;
	}

	@JsonProperty("port_id")
	public String getTorPort() {
		return torPort;
	}

	@JsonProperty("port_id")
	public void setTorPort(String torPort) {
		this.torPort = torPort;
	}

	@JsonProperty("vlan_id")
	public Integer getVlanId() {
		return vlanId;
	}

	@JsonProperty("vlan_id")
	public void setVlanId(Integer vlanId) {
		this.vlanId = vlanId;
	}

	@JsonProperty("vni")
	public Integer getVni() {
		return vni;
	}

	@JsonProperty("vni")
	public void setVni(Integer vni) {
		this.vni = vni;
	}

	@JsonProperty("tor_binding_entity_id")
	public String getTorBindingEntityId() {
		return torBindingEntityId;
	}

	@JsonProperty("tor_binding_entity_id")
	public void setTorBindingEntityId(String torBindingEntityId) {
		this.torBindingEntityId = torBindingEntityId;
	}

	@JsonProperty("error_string")
	public String getErrorString() {
		return errorString;
	}

	@JsonProperty("error_string")
	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

	@JsonProperty("response_status")
	public String getResponseStatus() {
		return responseStatus;
	}

	@JsonProperty("response_status")
	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	@JsonProperty("source_vsm_uuid")
	public String getVsmUuid() {
		return vsmUuid;
	}

	@JsonProperty("source_vsm_uuid")
	public void setVsmUuid(String vsmUuid) {
		this.vsmUuid = vsmUuid;
	}

	/**
	 * Labels the output TORBinding and lists every field, with null fields printed as the text
	 * null by StringBuilder.
	 */
	@Override
	public String toString() {
		return new StringBuilder("TORBinding [torNodeUuid=")
				.append(torNodeUuid).append(", torSwitch=").append(torSwitch)
				.append(", torPort=").append(torPort).append(", vlanId=")
				.append(vlanId).append(", vni=").append(vni)
				.append(", vsmUuid=")
				.append(vsmUuid)
				.append(", torBindingEntityId=")
				.append(torBindingEntityId).append(", errorString=")
				.append(errorString).append(", responseStatus=")
				.append(responseStatus).append("]").toString();
	}

}
