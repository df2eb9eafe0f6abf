/*
 * Maps the sys-logs XML root element to an ordered list of SysLogEntry items, one entry element
 * each.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sysLogsList", propOrder = { "entry" })
@XmlRootElement(name = "sys-logs")
public class SysLogsList {

    protected List<SysLogEntry> entry;

    /**
     * Gets the value of the entry property.
     * 
     */
    public List<SysLogEntry> getEntry() {
        // When the XML has no entries the field stays null, so this creates an empty modifiable
        // list instead; entries are added through it.
        if (entry == null) {
            entry = new ArrayList<SysLogEntry>();
        }
        return this.entry;
    }

}
