package com.vmware.vshield.firewall.model;

/**
 * PktCapRequest object for capturing packets from Vdrport ports
 *
 *  <DIV id="PktCapVdrportRequest.new" name="API Model" data={API Model Input:PktCapVdrportRequest}></DIV>
 */
public class PktCapVdrportRequest extends PktCapRequest {
	/**
	 * Stays null if not given. The inherited capPoint is stored as passed and is not forced to
	 * VDRPORT.
	 */
	private String vdrPortId;

	/**
	 * Get vdrport id
	 * 
	 * @return vdrport id
	 */
	public String getVdrPortId() {
		return vdrPortId;
	}

	/**
	 * Set vdrport id
	 * 
	 * @param vdrPortId
	 */
	public void setVdrPortId(String vdrPortId) {
		this.vdrPortId = vdrPortId;
	}

	/**
	 * capOptions and vdrPortId are adjacent Strings, so swapping them compiles unnoticed.
	 */
	public PktCapVdrportRequest(String hostId, PktCapRequest.CapPoint capPoint, PktCapRequest.CapDir capDir,
			String capOptions, String vdrPortId, Source source)
	{
		super(hostId, capPoint, capDir, capOptions, source);
		this.vdrPortId = vdrPortId;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("PktCapVdrportRequest [vdrPortId=")
				.append(vdrPortId).append("], ").append(super.toString()).toString();
	}
}
