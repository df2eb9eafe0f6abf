package com.vmware.vshield.firewall.model;

/**
 * Packet capture information reported by vShield app agent
 *
 *  <DIV id="PktCapQueryReply.new" name="API Model" data={API Model Not Input:PktCapQueryReply}></DIV>
 */
public class PktCapQueryReply {
    /**
     * Both texts stay null until set. A reply carries no session id or status.
     */
    private String helpInfo;
    private String errorMsg;

	/**
	 * Get the help info about the packet capture
	 * 
	 * @return the help info about the packet capture
	 */
    public String getHelpInfo() {
        return helpInfo;
    }

	/**
	 * Set the help info about the packet capture
	 * 
	 * @param helpInfo
	 */
    public void setHelpInfo(String helpInfo) {
        this.helpInfo = helpInfo;
    }

	/**
	 * Get the packet capture error message
	 * 
	 * @return the packet capture error message
	 */
    public String getErrorMsg() {
        return errorMsg;
    }

	/**
	 * Set the packet capture error message 
	 * 
	 * @param errorMsg
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public PktCapQueryReply() {
	}

	/**
	 * Help text comes first, then the error message. Both are Strings, so swapping them compiles
	 * unnoticed.
	 */
	public PktCapQueryReply(String helpInfo, String errorMsg) {
		this.helpInfo = helpInfo;
		this.errorMsg = errorMsg;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("PktCapQueryReply [helpInfo=")
				.append(helpInfo).append(", errorMsg=").append(errorMsg).toString();
	}
}
