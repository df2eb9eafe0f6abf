package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One capture session: the request that started it, its id, its status and where the capture file
 * lives. The nested request is written under a request element with PktCapRequestDto's own field
 * aliases inside it.
 */
@XStreamAlias("pktCapSession")
public class PktCapSessionDto {
	@XStreamAlias("request")
    protected PktCapRequestDto request;
    @XStreamAlias("id")
    protected String	    sessionId;
    @XStreamAlias("status")
    protected String        status;
    @XStreamAlias("directory")
    protected String        fileDirectory;
    @XStreamAlias("file")
    protected String        filename;
    @XStreamAlias("message")
    protected String        message;
    /**
     * The size is kept as text rather than a number, and the full constructor starts it as an
     * empty string.
     */
    @XStreamAlias("filesize")
    protected String        fileSize;
    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link PktCapRequestDto }
     *     
     */
    public PktCapRequestDto getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link PktCapRequestDto }
     *     
     */
    public void setRequest(PktCapRequestDto value) {
        this.request = value;
    }

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the fileDirectory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileDirectory() {
        return fileDirectory;
    }

    /**
     * Sets the value of the fileDirectory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileDirectory(String value) {
        this.fileDirectory = value;
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilename(String value) {
        this.filename = value;
    }
    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the fileSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileSize() {
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileSize(String value) {
        this.fileSize = value;
    }
    /**
     * message is not set here and stays null. fileSize starts as an empty string, so toString
     * shows it blank rather than null.
     */
    public PktCapSessionDto(PktCapRequestDto request, String sessionId, String status, String fileDirectory, String filename) {
    	this.request = request;
    	this.sessionId = sessionId;
    	this.status = status;
    	this.fileDirectory = fileDirectory;
    	this.filename = filename;
    	this.fileSize = "";
    }

    /**
     * Leaves every field null, including fileSize.
     */
    public PktCapSessionDto() {
    }


    /**
     * Prints only the session fields, not the request. Unset fields print as null.
     */
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PktCapSessionDto [session ID = ");
		sb.append(sessionId);
		sb.append(", status = ");
		sb.append(status);
		sb.append(", fileDirectory = ");
		sb.append(fileDirectory);
		sb.append(", filename = ");
		sb.append(filename);
		sb.append(", filesize = ");
		sb.append(fileSize);
		sb.append(", message = ");
		sb.append(message);
		sb.append("]");
		return sb.toString();
	}
}
