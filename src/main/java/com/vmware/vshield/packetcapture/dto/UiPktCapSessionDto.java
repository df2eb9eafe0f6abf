/*
 * Carries one packet capture session to the UI as a serializable bean of plain string fields, with
 * the request that started it nested as a UiPktCapRequestDto. XStream writes it under the element
 * name its alias gives.
 */
package com.vmware.vshield.packetcapture.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A packet capture session as the UI shows it: its request, status (lower case), times,
 * host, and for a finished capture the download name and file size.
 */
@XStreamAlias("uiPktCapSessionDto")
public class UiPktCapSessionDto implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String sessionId;

    private UiPktCapRequestDto requestDto;

    private String status;

    /**
     * The times and the file size are held as strings exactly as the caller sets them; nothing
     * here parses or checks their format.
     */
    private String startTime;

    private String endTime;

    private String hostName;

    private String downloadUrl;

    private String fileSize;

    /**
     * There is only the default constructor, so every field, this one included, is null until its
     * setter runs.
     */
    private String errorMessage;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public UiPktCapRequestDto getRequestDto() {
        return requestDto;
    }

    public void setRequestDto(UiPktCapRequestDto requestDto) {
        this.requestDto = requestDto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
