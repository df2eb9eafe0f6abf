package com.vmware.vshield.firewall.model;

/**
 * PktCapRequest object for capturing packets from Vmnics.
 *
 *  <DIV id="PktCapVmnicRequest.new" name="API Model" data={API Model Input:PktCapVmnicRequest}></DIV>
 */
public class PktCapVmnicRequest extends PktCapRequest {
    /**
     * Stays null if not given. The inherited capPoint is stored as passed and is not forced to
     * VMNIC.
     */
    private String vmnic;

	/**
	 * Get vmnic name
	 * 
	 * @return vmnic name
	 */
    public String getVmnic() {
        return vmnic;
    }

	/**
	 * Set vmnic name
	 * 
	 * @param vmnic
	 */
    public void setVmnic(String vmnic) {
        this.vmnic = vmnic;
    }

	/**
	 * capOptions and vmnic are adjacent Strings, so swapping them compiles unnoticed.
	 */
	public PktCapVmnicRequest(String hostId, PktCapRequest.CapPoint capPoint, PktCapRequest.CapDir capDir,
			String capOptions, String vmnic, Source source) {
		super(hostId, capPoint, capDir, capOptions, source);
		this.vmnic = vmnic;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("PktCapVmnicRequest [vmnic=").append(vmnic).append("], ").append(super.toString())
			.toString();
	}
}
