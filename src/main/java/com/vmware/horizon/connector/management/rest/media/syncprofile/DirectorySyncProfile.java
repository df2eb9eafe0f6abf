/*
 * Carries a directory sync profile as a REST media type: the sync schedule, the sync provider ID,
 * safeguards, identity info and user filters, plus links to the sync and dry-run actions. Jackson
 * builds it through the annotated constructor and XML binding through the private no-arg one. The
 * link setters store URIs under the two relation names in the inherited link set, and the matching
 * getters read them back by the same names.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.management.model.syncprofile.IdentityCollection;
import com.vmware.horizon.connector.management.model.syncprofile.SyncSchedule;
import com.vmware.horizon.connector.model.Safeguards;
import com.vmware.horizon.connector.model.UserFilter;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A sync profile, specified by the admin, that the connector uses to determine
 * things like the source domains, and is critical to the synchronization logic
 * process.
 * 
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfile extends AbstractMediaType
{
    /**
     * JSON media type name under which this profile is exchanged.
     */
    public static final String              MEDIA_TYPE_NAME                    = "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile+json";

    /**
     * Variant of the sync profile media type whose groups are taken from the database.
     */
    public static final String              MEDIA_TYPE_NAME_WITH_GROUPS_FROM_DB = "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.with.groups.from.db+json";

    /**
     * Relation names that key the sync and dry-run links; each setter and getter pair must use the
     * same name to find its URI.
     */
    public static final String REL_SYNC = "hw-sync";
    public static final String REL_SYNC_DRY_RUN = "hw-sync-dry-run";

    /**
     * These defaults hold only for the no-arg constructor; field initializers run before the
     * Jackson constructor's body, which then overwrites all five fields.
     */
    private SyncSchedule syncSchedule = new SyncSchedule();
    private UUID syncProviderId;
    private Safeguards safeguards = new Safeguards();
    private IdentityCollection identityInfo = new IdentityCollection();
    private List<UserFilter> userFilters = new ArrayList<>();

    @SuppressWarnings("unused")
    private DirectorySyncProfile()
    {
        // No-arg constructor for XML binding
    }

    /**
     * Each property is stored as received, so a property absent from the JSON leaves its field
     * null rather than at the default above.
     */
    @JsonCreator
    public DirectorySyncProfile(
            @JsonProperty("safeguards") Safeguards safeguards,
            @JsonProperty("identityInfo") IdentityCollection identityInfo,
            @JsonProperty("userFilters") List<UserFilter> userFilters,
            @JsonProperty("syncSchedule") SyncSchedule syncSchedule,
            @JsonProperty("syncProviderId") UUID syncProviderId)
    {
        this.safeguards = safeguards;
        this.userFilters = userFilters;
        this.syncSchedule = syncSchedule;
        this.syncProviderId = syncProviderId;
        this.identityInfo = identityInfo;
    }

    public SyncSchedule getSyncSchedule()
    {
        return syncSchedule;
    }

    public UUID getSyncProviderId()
    {
        return syncProviderId;
    }

    public Safeguards getSafeguards()
    {
        return safeguards;
    }

    public List<UserFilter> getUserFilters()
    {
        // Returns the held list itself, so a caller's changes show in this profile.
        return userFilters;
    }

    public IdentityCollection getIdentityInfo()
    {
        return identityInfo;
    }

    public void setDirSyncUri(URI uri)
    {
        addLink(REL_SYNC, new Link(uri));
    }

    /**
     * Hidden from Jackson so the URI, already held as a link, is not written again as a separate
     * property.
     */
    @JsonIgnore
    public URI getDirSyncUri()
    {
        return getUri(REL_SYNC);
    }

    public void setDryRunUri(URI uri)
    {
        addLink(REL_SYNC_DRY_RUN, new Link(uri));
    }

    /**
     * Same lookup as for the sync URI, under REL_SYNC_DRY_RUN.
     */
    @JsonIgnore
    public URI getDryRunUri()
    {
        return getUri(REL_SYNC_DRY_RUN);
    }
}
