package com.vmware.vcloud.api.presentation.id;

/**
 * Id of an external service, made of its vendor, name and version.
 */
public class ExternalService {

    private static final String URN_PREFIX = "urn:vcloud:externalService:";

    private final String vendor;

    private final String name;

    private final String version;

    public ExternalService(String vendor, String name, String version) {
        this.vendor = vendor;
        this.name = name;
        this.version = version;
    }

    /**
     * @return "urn:vcloud:externalService:&lt;vendor&gt;:&lt;name&gt;:&lt;version&gt;"
     */
    public String toUrn() {
        return URN_PREFIX + vendor + ":" + name + ":" + version;
    }
}
