/*
 * Holds three fixed tables of entity triples, one each for the user API, the admin API and the
 * extension API, and answers lookups by content type, presentation type or URI. Each triple links
 * a media content type, an internal presentation type and a base resource URL. The tables are
 * static and filled once when the class is initialised, so every instance reads the same data and
 * keeps no state of its own. Presentation-type lookups either pick a table from caller flags or
 * search all three. Content-type and URI lookups try the extension table, then admin, then user.
 */
package com.vmware.vcloud.api.framework.utils;

public class EntityMappingUtils {

    /**
     * User-level table, built at its declaration; the static block below runs after it, adds to it
     * and assigns the other two, so all three are filled before any method can run.
     */
    private static final EntityTripleMap vCloudMapping = new EntityTripleMap();
    private static final EntityTripleMap adminMapping;
    private static final EntityTripleMap extensionMapping;

    static {

        vCloudMapping.addTriple("application/vnd.vmware.vcloud.org+xml",
            "com.vmware.vcloud.entity.org", "/org/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vdc+xml",
            "com.vmware.vcloud.entity.vdc", "/vdc/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vAppTemplate+xml",
            "com.vmware.vcloud.entity.vapptemplate", "/vAppTemplate/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vApp+xml",
            "com.vmware.vcloud.entity.vapp", "/vApp/");
        // The vm triple shares the "/vApp/" base URL with the vApp triple, so hrefs built for VMs
        // sit under the same path as vApps; only the content and presentation types tell them
        // apart.
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vm+xml", "com.vmware.vcloud.entity.vm", "/vApp/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.shadowvm+xml",
            "com.vmware.vcloud.entity.shadowvm", "/shadowVm/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.media+xml",
            "com.vmware.vcloud.entity.media", "/media/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.network+xml",
            "com.vmware.vcloud.entity.network", "/network/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.task+xml",
            "com.vmware.vcloud.entity.task", "/task/");
        // Registered with a null presentation type, so getPresentationTypeForContentType gives
        // null for this content type even when the triple is found.
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.tasksList+xml", null, "/tasksList/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.catalog+xml",
            "com.vmware.vcloud.entity.catalog", "/catalog/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.catalogItem+xml",
            "com.vmware.vcloud.entity.catalogitem", "/catalogItem/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.disk+xml", "com.vmware.vcloud.entity.disk", "/disk/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vdcStorageProfile+xml",
            "com.vmware.vcloud.entity.vdcstorageProfile", "/vdcStorageProfile/");
        // Unlike most entries, this URL has no trailing slash; getResourceHref in the converter
        // joins the id with UriBuilder.path, which supplies a single separator either way.
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.service+xml",
            "com.vmware.vcloud.entity.externalService", "/service");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.apidefinition+xml",
            "com.vmware.vcloud.entity.apiDefinition", "/apidefinition");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.toCloudTunnel+xml",
            "com.vmware.vcloud.entity.toCloudTunnel", "/hybrid/toCloudTunnel");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.fromCloudTunnel+xml",
            "com.vmware.vcloud.entity.fromCloudTunnel", "/hybrid/fromCloudTunnel");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vmaffinityrule+xml",
            "com.vmware.vcloud.entity.vmaffinityrule", "/vmAffinityRule/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.vdc+xml",
            "com.vmware.vcloud.entity.vdc", "/vdc/");
        vCloudMapping.addTriple("application/vnd.vmware.admin.vdcTemplate+xml",
            "com.vmware.vcloud.entity.vdctemplate", "/vdcTemplate/");
        vCloudMapping.addTriple("application/vnd.vmware.vcloud.site+xml",
            "com.vmware.vcloud.entity.site", "/site");
        vCloudMapping.addTriple("application/vnd.vmware.admin.siteAssociations+xml",
            "com.vmware.vcloud.entity.siteAssociation", "/site/associations");

        // Admin entries mostly reuse the user table's presentation types under URLs that start
        // with "/admin"; getEntityTripleForUri builds that prefix when it searches this table.
        adminMapping = new EntityTripleMap();
        adminMapping.addTriple("application/vnd.vmware.admin.organization+xml",
            "com.vmware.vcloud.entity.org", "/admin/org/");
        adminMapping.addTriple("application/vnd.vmware.admin.providervdc+xml",
            "com.vmware.vcloud.entity.providervdc", "/admin/providervdc/");
        adminMapping
            .addTriple("application/vnd.vmware.admin.pvdcStorageProfile+xml",
                "com.vmware.vcloud.entity.providervdcstorageprofile",
                "/admin/pvdcStorageProfile");
        adminMapping.addTriple("application/vnd.vmware.admin.user+xml",
            "com.vmware.vcloud.entity.user", "/admin/user/");
        adminMapping.addTriple("application/vnd.vmware.admin.role+xml",
            "com.vmware.vcloud.entity.role", "/admin/role/");
        adminMapping.addTriple("application/vnd.vmware.admin.catalog+xml",
            "com.vmware.vcloud.entity.catalog", "/admin/catalog/");
        adminMapping.addTriple("application/vnd.vmware.admin.group+xml",
            "com.vmware.vcloud.entity.group", "/admin/group/");
        adminMapping.addTriple("application/vnd.vmware.admin.vdc+xml",
            "com.vmware.vcloud.entity.vdc", "/admin/vdc/");
        adminMapping.addTriple("application/vnd.vmware.admin.vdcStorageProfile+xml",
            "com.vmware.vcloud.entity.vdcstorageProfile", "/admin/vdcStorageProfile");
        adminMapping.addTriple("application/vnd.vmware.admin.network+xml", "com.vmware.vcloud.entity.network",
            "/admin/network/");
        // The extension table registers the same three values again, so whichever of the two
        // tables answers a lookup, the result is identical.
        adminMapping.addTriple("application/vnd.vmware.admin.networkPool+xml", "com.vmware.vcloud.entity.networkpool",
            "/admin/extension/networkPool/");
        adminMapping.addTriple("application/vnd.vmware.admin.right+xml",
            "com.vmware.vcloud.entity.right", "/admin/right/");
        adminMapping.addTriple("application/vnd.vmware.admin.edgeGateway+xml",
            "com.vmware.vcloud.entity.gateway", "/admin/edgeGateway/");
        adminMapping
            .addTriple("application/vnd.vmware.vcloud.tunnelingApplication+xml",
                "com.vmware.vcloud.entity.tunnelingApplication",
                "/admin/hybrid/tunnelingApplication");
        adminMapping.addTriple("application/vnd.vmware.admin.event+xml",
            "com.vmware.vcloud.entity.event", "/admin/event");
        // The same content and presentation types are also registered in the extension table, with
        // URL "/admin/extension/vdcTemplate"; content-type lookups try the extension table first
        // and so yield that URL rather than this one.
        adminMapping.addTriple("application/vnd.vmware.admin.vmwVdcTemplate+xml",
            "com.vmware.vcloud.entity.vdctemplate", "/admin/vdcTemplate");

        extensionMapping = new EntityTripleMap();
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwprovidervdc+xml",
            "com.vmware.vcloud.entity.providervdc", "/admin/extension/providervdc/");
        // This content type and the next one share a presentation type and URL, so a
        // presentation-type lookup for network in this table has two candidates, while both
        // content types lead to the same URL.
        extensionMapping.addTriple("application/vnd.vmware.admin.extension.network+xml",
            "com.vmware.vcloud.entity.network", "/admin/extension/externalnet/");
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwexternalnet+xml",
            "com.vmware.vcloud.entity.network", "/admin/extension/externalnet/");
        extensionMapping.addTriple("application/vnd.vmware.admin.host+xml", "com.vmware.vcloud.entity.host",
            "/admin/extension/host/");
        extensionMapping.addTriple("application/vnd.vmware.admin.datastore+xml",
            "com.vmware.vcloud.entity.datastore", "/admin/extension/datastore/");

        extensionMapping.addTriple("application/vnd.vmware.admin.blockingTask+xml",
            "com.vmware.vcloud.entity.blockingTask", "/admin/extension/blockingTask/");
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwvirtualcenter+xml",
            "com.vmware.vcloud.entity.vimserver", "/admin/extension/vimServer/");
        extensionMapping.addTriple("application/vnd.vmware.admin.nsxTmanager+xml",
            "com.vmware.vcloud.entity.nsxtmanager", "/admin/extension/nsxtManagers");
        extensionMapping
            .addTriple("application/vnd.vmware.admin.vmwProviderVdcResourcePool+xml",
                "com.vmware.vcloud.entity.providervdcresourcepool",
                "/admin/extension/resourcePool/");
        extensionMapping.addTriple("application/vnd.vmware.admin.strandedItem+xml",
            "com.vmware.vcloud.entity.strandedItem", "/admin/extension/strandedItem/");
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwPvdcStorageProfile+xml",
            "com.vmware.vcloud.entity.providervdcstorageprofile",
            "/admin/extension/pvdcStorageProfile");
        extensionMapping.addTriple("application/vnd.vmware.admin.vshieldmanager+xml",
            "com.vmware.vcloud.entity.shieldmanager", "/admin/extension/vsm");

        // The same presentation type is in the user table under "/service";
        // getEntityTripleForAnyPresentationType checks the user table first and returns that URL,
        // whereas the extension-flag lookups return this one.
        extensionMapping.addTriple("application/vnd.vmware.admin.service+xml",
            "com.vmware.vcloud.entity.externalService", "/admin/extension/service");

        extensionMapping.addTriple("application/vnd.vmware.admin.serviceLink+xml",
            "com.vmware.vcloud.entity.serviceLink", "/admin/extension/service/link");
        extensionMapping.addTriple("application/vnd.vmware.admin.apiFilter+xml",
            "com.vmware.vcloud.entity.apiFilter", "/admin/extension/service/apifilter");
        extensionMapping.addTriple("application/vnd.vmware.admin.apiDefinition+xml",
            "com.vmware.vcloud.entity.apiDefinition",
            "/admin/extension/service/apidefinition");
        extensionMapping.addTriple("application/vnd.vmware.admin.fileDescriptor+xml",
            "com.vmware.vcloud.entity.apiFileDescriptor",
            "/admin/extension/service/file");
        extensionMapping.addTriple("application/vnd.vmware.admin.aclRule+xml",
            "com.vmware.vcloud.entity.aclRule", "/admin/extension/service/aclrule");

        extensionMapping.addTriple("application/vnd.vmware.admin.resourceClassAction+xml",
            "com.vmware.vcloud.entity.resourceClassAction",
            "/admin/extension/service/resourceclassaction");
        extensionMapping.addTriple("application/vnd.vmware.admin.serviceResource+xml",
            "com.vmware.vcloud.entity.serviceResource",
            "/admin/extension/service/serviceresource");
        extensionMapping.addTriple("application/vnd.vmware.admin.resourceClass+xml",
            "com.vmware.vcloud.entity.resourceClass", "/admin/extension/service/resourceclass");
        extensionMapping.addTriple("application/vnd.vmware.admin.networkPool+xml",
            "com.vmware.vcloud.entity.networkpool", "/admin/extension/networkPool/");
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwVdcTemplate+xml",
            "com.vmware.vcloud.entity.vdctemplate", "/admin/extension/vdcTemplate");
        extensionMapping.addTriple("application/vnd.vmware.admin.vmwVmGroupType+xml",
            "com.vmware.vcloud.entity.vmGroup", "/admin/extension/vmGroup");
    }

    /**
     * Searches only the admin table, with no fallback to the others, unlike
     * getEntityTripleForPresentationTypeForAdmin.
     */
    public EntityTriple getAdminEntityTripleForPresentationType(String presentationType) {

        EntityTriple result = adminMapping.getPresentationTypeMapping(presentationType);
        return result;
    }

    /**
     * The three wrappers pass (true, false) for admin, (true, true) for extension and (false,
     * false) for user. Because the extension wrapper also sets the admin flag, an extension lookup
     * that misses falls back to the admin table before the user table.
     */
    public String getContentTypeForPresentationTypeForAdmin(String presentationType) {
        return getContentTypeForPresentationType(presentationType, true, false);
    }

    public String getContentTypeForPresentationTypeForExtension(String presentationType) {
        return getContentTypeForPresentationType(presentationType, true, true);
    }

    public String getContentTypeForPresentationTypeForUser(String presentationType) {
        return getContentTypeForPresentationType(presentationType, false, false);
    }

    /**
     * Searches user, then admin, then extension, the reverse of the content-type order; for the
     * org presentation type it returns the user triple with "/org/", although the admin table also
     * has one.
     */
    public EntityTriple getEntityTripleForAnyPresentationType(String presentationType) {
        EntityTriple result = vCloudMapping.getPresentationTypeMapping(presentationType);
        if (result != null) {
            return result;
        }
        EntityTriple adminResult = adminMapping.getPresentationTypeMapping(presentationType);
        if (adminResult != null) {
            return adminResult;
        }
        EntityTriple extensionResult = extensionMapping.getPresentationTypeMapping(presentationType);
        return extensionResult;
    }

    public EntityTriple getEntityTripleForPresentationTypeForAdmin(String presentationType) {
        return getEntityTripleForPresentationType(presentationType, true, false);
    }

    public EntityTriple getEntityTripleForPresentationTypeForExtension(String presentationType) {
        return getEntityTripleForPresentationType(presentationType, true, true);
    }

    public EntityTriple getEntityTripleForPresentationTypeForUser(String presentationType) {
        return getEntityTripleForPresentationType(presentationType, false, false);
    }

    /**
     * The first non-null result wins in the order extension, admin, user, so a content type
     * registered in several tables resolves to the extension or admin copy.
     */
    public EntityTriple getEntityTripleForContentType(String contentType) {
        EntityTriple result = extensionMapping.getContentTypeMapping(contentType);
        if (result == null) {
            result = adminMapping.getContentTypeMapping(contentType);
        }
        if (result == null) {
            result = vCloudMapping.getContentTypeMapping(contentType);
        }
        return result;
    }

    /**
     * Adds each table's path prefix to the relative URI and tries extension, extension/service,
     * admin, then the bare URI in the user table. For example, "/host/" becomes
     * "/admin/extension/host/", the URL registered for host. For "/org/", the admin form
     * "/admin/org/" is the admin org URL, so the user table's "/org/" is reached only if the
     * earlier tables miss.
     */
    public EntityTriple getEntityTripleForUri(String resourceUri) {
        EntityTriple result = extensionMapping.getUriMapping("/admin/extension" + resourceUri);
        if (result == null) {
            result = extensionMapping.getUriMapping("/admin/extension/service" + resourceUri);
        }
        if (result == null) {
            result = adminMapping.getUriMapping("/admin" + resourceUri);
        }
        if (result == null) {
            result = vCloudMapping.getUriMapping(resourceUri);
        }
        return result;
    }

    public EntityTriple getExtensionEntityTripleForPresentationType(String presentationType) {
        EntityTriple result = extensionMapping.getPresentationTypeMapping(presentationType);
        return result;
    }

    /**
     * Uses the extension-admin-user order of getEntityTripleForContentType; it returns null when
     * no table knows the content type or when the found triple has no presentation type.
     */
    public String getPresentationTypeForContentType(String contentType) {
        EntityTriple triple = getEntityTripleForContentType(contentType);
        if (triple != null) {
            return triple.getPresentationType();
        }
        return null;
    }

    /**
     * Searches only the user table, the same as the (false, false) flag case.
     */
    public EntityTriple getUserEntityTripleForPresentationType(String presentationType) {
        EntityTriple result = vCloudMapping.getPresentationTypeMapping(presentationType);
        return result;
    }

    /**
     * Returns null when no triple is found, so callers of the three public content-type wrappers
     * must handle a missing result.
     */
    private String getContentTypeForPresentationType(String presentationType, boolean isAdmin, boolean isExtension) {
        EntityTriple triple = getEntityTripleForPresentationType(presentationType, isAdmin, isExtension);
        if (triple != null) {
            return triple.getContentType();
        }
        return null;
    }

    /**
     * All three tables are queried up front whatever the flags are; the flags then only decide
     * which non-null result takes precedence.
     */
    protected EntityTriple getEntityTripleForPresentationType(String presentationType, boolean isAdmin,
        boolean isExtension) {

        EntityTriple result = vCloudMapping.getPresentationTypeMapping(presentationType);
        EntityTriple adminResult = adminMapping.getPresentationTypeMapping(presentationType);
        EntityTriple extensionResult = extensionMapping.getPresentationTypeMapping(presentationType);

        if (isExtension && extensionResult != null) {
            return extensionResult;
        }

        if (isAdmin && adminResult != null) {
            return adminResult;
        }

        // Example: for "com.vmware.vcloud.entity.org" the extension table has no entry, so the
        // extension and admin variants both return the admin triple with "/admin/org/", and the
        // user variant returns the "/org/" triple. The user result may be null.
        return result;
    }

}
