package com.vmware.vshield.firewall.model;

/**
 * Packet Capture Request object definition
 */
public abstract class PktCapRequest {
	/**
	 * Each subclass names one port kind, but capPoint is a separate field and nothing here ties
	 * the two together.
	 */
	public enum CapPoint {VNIC, VMKNIC, VMNIC, VDRPORT, DVFILTER};
	public enum CapDir {INPUT, OUTPUT};
	public enum Source {CLI, UI};
	public enum Stage {PRE, POST};

    /**
     * Any field may be null, since none is checked on construction.
     */
    private String hostId;
    private CapPoint capPoint;
    private CapDir capDir;
	private String capOptions;
	private Source capSource;
	private String sessionName;

	/**
	 * Get the name of packet capture session
	 * 
	 * @return the name of packet capture session
	 */
    public String getSessionName() {
        return sessionName;
    }

	/**
	 * Set the name of packet capture session
	 * 
	 * @param sessionName
	 */
	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	/**
	 * Get the source of the packet capture
	 * 
	 * @return the source of the packet capture
	 */
	public Source getSource() {
		return capSource;
	}

	/**
	 * Set the source of the packet capture
	 * 
	 * @param capSource
	 */
	public void setCaptureSource(Source capSource) {
		this.capSource = capSource;
	}

	/**
	 * Get the host id
	 * 
	 * @return the host id
	 */
	public String getHostId() {
		return hostId;
	}

	/**
	 * Set the host id
	 * 
	 * @param hostId
	 */
	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	/**
	 * Get the packet capture point
	 * 
	 * @return the packet capture point
	 */
	public CapPoint getCapPoint() {
		return capPoint;
	}

	/**
	 * Set the packet capture point
	 * 
	 * @param capPoint
	 */
	public void setCapPoint(CapPoint capPoint) {
		this.capPoint = capPoint;
	}

	/**
	 * Get the packet capture direction
	 * 
	 * @return the packet capture direction
	 */
	public CapDir getCapDir() {
		return capDir;
	}

	/**
	 * Set the packet capture direction
	 * 
	 * @param capDir
	 */
	public void setCapDir(CapDir capDir) {
		this.capDir = capDir;
	}

	/**
	 * Get the extra packet capture options
	 *
	 * @return the extra packet capture options
	 */
	public String getCapOptions() {
		return capOptions;
	}

	/**
	 * Set extra packet capture options
	 *
	 * @param capOptions
	 */
	public void setCapOptions(String capOptions) {
		this.capOptions = capOptions;
	}

	/**
	 * sessionName is not a constructor argument and stays null until setSessionName is called.
	 */
	public PktCapRequest(String hostId, CapPoint capPoint, CapDir capDir,
			String capOptions, Source capSource) {
		this.hostId = hostId;
		this.capPoint = capPoint;
		this.capDir = capDir;
		this.capOptions = capOptions;
		this.capSource = capSource;
	}

	@Override
	public String toString() {
		// Null enums and a null capOptions print as empty text, while a null hostId prints as
		// "null". sessionName is not printed.
		return new StringBuilder()
				.append("PktCapRequest [hostId=").append(hostId)
				.append(", capSource=").append((capSource != null)? capSource : "")
				.append(", capPoint=").append((capPoint != null)? capPoint : "")
				.append(", capDir=").append((capDir != null)? capDir : "")
				.append(", capOptions=").append((capOptions != null)? capOptions : "")
				.append("]").toString();
	}
}
