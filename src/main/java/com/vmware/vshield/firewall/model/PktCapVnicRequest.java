package com.vmware.vshield.firewall.model;

/**
 * PktCapRequest object for capturing packets from VnicPorts.
 *
 *  <DIV id="PktCapVnicRequest.new" name="API Model" data={API Model Input:PktCapVnicRequest}></DIV>
 */
public class PktCapVnicRequest extends PktCapRequest {
	/**
	 * All three ids stay null if not given. The inherited capPoint is stored as passed and is not
	 * forced to VNIC.
	 */
	private String vnic;
	private String dvsId;
	private String dvPortId;

	/**
	 * Get vnic name
	 * 
	 * @return vnic name
	 */
	public String getVnic() {
		return vnic;
	}

	/**
	 * Set vnic name 
	 * 
	 * @param vnic
	 */
	public void setVnic(String vnic) {
		this.vnic = vnic;
	}

	/**
	 * Get distributed switch id
	 * 
	 * @return distributed switch id
	 */
	public String getDvsId() {
		return dvsId;
	}

	/**
	 * Set distributed switch id
	 * 
	 * @param dvsId
	 */
	public void setDvsId(String dvsId) {
		this.dvsId = dvsId;
	}

	/**
	 * Get the port id on a distributed switch
	 * 
	 * @return dvs port id
	 */
	public String getDvPortId() {
		return dvPortId;
	}

	/**
	 * Set the port id on a distributed switch
	 * 
	 * @param dvPortId
	 */
	public void setDvPortId(String dvPortId) {
		this.dvPortId = dvPortId;
	}

	/**
	 * capOptions, vnic, dvsId and dvPortId are four Strings in a row, so any reordering compiles
	 * and stores values in the wrong fields.
	 */
	public PktCapVnicRequest(String hostId, PktCapRequest.CapPoint capPoint, PktCapRequest.CapDir capDir,
			String capOptions, String vnic, String dvsId,
			String dvPortId, Source source) {
		super(hostId, capPoint, capDir, capOptions, source);
		this.vnic = vnic;
		this.dvsId = dvsId;
		this.dvPortId = dvPortId;
	}

	@Override
	public String toString() {
		return new StringBuilder()
				.append("PktCapVnicRequest [vnic=").append(vnic)
				.append(", dvsId=").append(dvsId)
				.append(", dvPortId=").append(dvPortId)
				.append("], ").append(super.toString())
				.toString();
	}
}
