package com.vmware.vshield.firewall.model;

/**
 * PktCapRequest object for capturing packets from VMKnics.
 *
 *  <DIV id="PktCapVmknicRequest.new" name="API Model" data={API Model Input:PktCapVmknicRequest}></DIV>
 */
public class PktCapVmknicRequest extends PktCapRequest {
    /**
     * Stays null if not given. The inherited capPoint is stored as passed and is not forced to
     * VMKNIC.
     */
    private String vmknic;

	/**
	 * Get vmknic name
	 * 
	 * @return vmknic name
	 */
    public String getVmknic() {
        return vmknic;
    }

	/**
	 * Set vmknic name
	 * 
	 * @param vmknic
	 */
    public void setVmknic(String vmknic) {
        this.vmknic = vmknic;
    }

	/**
	 * capOptions and vmknic are adjacent Strings, so swapping them compiles unnoticed.
	 */
	public PktCapVmknicRequest(String hostId, PktCapRequest.CapPoint capPoint, PktCapRequest.CapDir capDir,
			String capOptions, String vmknic, Source source) {
		super(hostId, capPoint, capDir, capOptions, source);
		this.vmknic = vmknic;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PktCapVmknicRequest [vmknic=").append(vmknic).append("], ").append(super.toString())
			.toString();
	}
}
