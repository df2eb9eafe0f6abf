/*
 * Holds a list of IP address strings for XML binding; getIp creates the list on its first call, so
 * it never returns null and callers add entries through it.
 */
package com.vmware.vshield.vsm.global.config.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("IpList")
public class IpList implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected List<String> ip;

    public List<String> getIp() {
        if (ip == null) {
            ip = new ArrayList<String>();
        }
        return this.ip;
    }

}
