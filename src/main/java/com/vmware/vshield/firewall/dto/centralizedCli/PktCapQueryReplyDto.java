package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Reply to a packet-capture query. It holds help text and an error message, written as the
 * lowercase elements helpinfo and errormessage.
 */
@XStreamAlias("pktCapQueryReply")
public class PktCapQueryReplyDto {

		@XStreamAlias("helpinfo")
	    protected String helpInfo;
	    @XStreamAlias("errormessage")
	    protected String errMessage;

	    /**
	     * Gets the value of the helpInfo property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getHelpInfo() {
	        return helpInfo;
	    }

	    /**
	     * Sets the value of the helpInfo property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setHelpInfo(String value) {
	        this.helpInfo = value;
	    }

	    /**
	     * Gets the value of the errMessage property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getErrMessage() {
	        return errMessage;
	    }

	    /**
	     * Sets the value of the errMessage property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setErrMessage(String value) {
	        this.errMessage = value;
	    }
	    
	    
	    /**
	     * Null fields print as the word null. The label text is only for reading and matches
	     * neither the field names nor the element names.
	     */
	    @Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PktCapQueryReplyDto [help info = ");
			sb.append(helpInfo);
			
			sb.append(", errMessage = ");
			sb.append(errMessage);
			sb.append("]");
			return sb.toString();
		}

}
