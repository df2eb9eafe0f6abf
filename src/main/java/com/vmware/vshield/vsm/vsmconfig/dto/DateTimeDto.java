/*
 * Serializable carrier for the NTP server setting, named datetimeInfo in XStream output.
 */
package com.vmware.vshield.vsm.vsmconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias replaces the class name as the XML element name when XStream handles this object.
 */
@XStreamAlias("datetimeInfo")
public class DateTimeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String            ntpServer;

    public String getNtpServer() {
        return ntpServer;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }

}
