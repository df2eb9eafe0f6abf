/*
 * Carries a list of group DN strings as a listing media type. The public constructor runs the
 * private no-arg one and then hands the list to the inherited setItems.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps List of Strings, each string being a DN
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class GroupNameDNs extends AbstractListingMedia<String> {
    public static final String MEDIA_TYPE_GROUP = "application/vnd.vmware.horizon.manager.connector.management.directory.groupnames.list+json";

    /**
     * Private, so code outside this class cannot build an instance without going through setItems.
     */
    private GroupNameDNs() {}

    public GroupNameDNs(List<String> items) {
        this();
        setItems(items);
    }
}
