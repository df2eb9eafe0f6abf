/*
 * Request body carrying a single group DN under its own media type, with an optional sync-status
 * link stored in the inherited link set.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for group DN only.
 * 
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class GroupDNRequest extends AbstractMediaType
{
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management" +
                                                 ".directory.sync.profile.sync.group+json";

    /**
     * Relation name under which setDirSyncStatusUri stores its URI.
     */
    public static final String REL_SYNC_STATUS = "hw-sync-status";

    /**
     * Null until setGroupDN is called; the class holds and returns it with no check on its format.
     */
    private String groupDN;

    public void setDirSyncStatusUri(URI uri)
    {
        addLink(REL_SYNC_STATUS, new Link(uri));
    }

    public String getGroupDN() {
        return groupDN;
    }

    public void setGroupDN(String groupDN) {
        this.groupDN = groupDN;
    }
}
