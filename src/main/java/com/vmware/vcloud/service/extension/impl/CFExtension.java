package com.vmware.vcloud.service.extension.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extensibility.VcloudExtensionInfo;
import com.vmware.vcloud.api.presentation.entity.extension.ExtensionCreateSpec;
import com.vmware.vcloud.api.presentation.service.VcloudExtensionService;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.service.extension.ExtensionUtil;
import com.vmware.vcloud.service.extension.dao.ExtensionDao;

import java.net.URL;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.cloudfoundry.client.lib.CloudCredentials;
import org.cloudfoundry.client.lib.CloudFoundryClient;
import org.cloudfoundry.client.lib.HttpProxyConfiguration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("cfExtensionService")
@Scope("prototype")
public class CFExtension implements VcloudExtensionService {
    @Autowired(required = false)
    private ConfigurationService configurationService;

    private static final long serialVersionUID = 1L;

    @Autowired
    private ExtensionDao extensionDao;

    /**
     * When set through setCloudFoundryClient, getClient returns it directly and never builds or
     * probes a real client.
     */
    private CloudFoundryClient testClient = null;

    /**
     * Cached client, stored only by getHello and cleared by setCreateParams or a failed connect.
     */
    private CloudFoundryClient client;

    private ExtensionCreateSpec params;

    private String cfExtensionUUID;

    private EntityRef extensionRef;

    public void setCloudFoundryClient(CloudFoundryClient client) {
        this.testClient = client;
    }

    public void setExtensionDao(ExtensionDao dao) {
        this.extensionDao = dao;
    }

    /**
     * Offering whose id wraps the given string under the given extension reference, with a fixed
     * name and description.
     */
    public static class CFServiceOffering extends ServiceOffering {
        private static final long serialVersionUID = 1L;

        public CFServiceOffering(String so, EntityRef ext) {
            super();
            super.setId(new ExtensionObjectRef(so, "ServiceOffering", ext));
            super.setName("Cloud Foundry Service Offering");
            super.setDescription("Cloud Foundry Service Offering");
        }

        /**
         * Compares only the name and the extension reference id, not the offering's own id string,
         * so two offerings under one extension with the fixed name count as equal. offer1's name
         * and both id chains must be non-null, or a NullPointerException is thrown.
         */
        public static boolean equalTo(CFServiceOffering offer1,
                ServiceOffering offer2) {
            if (offer1.getName().equals(offer2.getName())
                    && offer1.getId().getExtensionRef().getId().equals(
                            offer2.getId().getExtensionRef().getId())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Dropping the cached client makes the next getHello reconnect with the new credentials
     * instead of reusing a session opened with the old ones.
     */
    public void setCreateParams(ExtensionCreateSpec params) {
        this.params = params;
        this.client = null;
    }

    @PostConstruct
    public void init() {
    }

    /**
     * Must run before getInfo; the reference's third argument becomes "Cloud Foundry Service".
     */
    public void setExtensionID(String uuid) {
        this.cfExtensionUUID = uuid;
        this.extensionRef =
                new EntityRef(this.cfExtensionUUID, "VcloudExtensionService",
                              ExtensionUtil.CFExtensionType + " Service");
    }

    public VcloudExtensionInfo getInfo() {
        VcloudExtensionInfo extInfo = new VcloudExtensionInfo();
        // Checked only when assertions are enabled; otherwise a null reference is copied through.
        // params must also be set, or the next lines throw NullPointerException.
        assert (extensionRef != null);
        extInfo.setId(extensionRef);
        extInfo.setName(this.params.getName());
        extInfo.setType(this.params.getType());
        extInfo.setDescription(this.params.getDescription());
        extInfo.setUrl(this.params.getUrl());
        extInfo.setUserName(this.params.getUsername());
        extInfo.setPassword(this.params.getPassword());
        return extInfo;
    }

    public String getHello() {
        // Storing the result lets later calls reuse it; getClient has already logged in a newly
        // built client, so on that path this login runs a second time.
        this.client = getClient();
        this.client.login();
        return this.client.getCloudInfo().toString();
    }

    /**
     * Independent of the stored spec and cache: builds a throwaway client for the given host and
     * credentials and returns its login result. Any failure, including a malformed URL, is
     * rethrown wrapped in RuntimeException.
     */
    public String login(String host, String user, String password) {
        String ccUrl = "https://api." + host;

        try {
            URL url = new URL(ccUrl);
            CloudFoundryClient client =
                    new CloudFoundryClient(
                            new CloudCredentials(user, password), url,
                            getHttpProxyConfig(), null);
            return client.login();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Order: test client first, then the cached client if a getCloudInfo probe succeeds, else a
     * new client logged in with the spec's credentials. A failed probe only clears the cache and
     * falls through to rebuilding.
     */
    private CloudFoundryClient getClient() {
        if (this.testClient != null) {
            return this.testClient;
        }
        // otherwise, see if we have this client already
        if (this.client != null) {
            try {
                this.client.getCloudInfo();
                return this.client;
            } catch (Exception e) {
                this.client = null;
            }
        }
        // otherwise, try to make the call
        assert (this.params != null);
        String username = params.getUsername();
        String password = params.getPassword();
        String host = params.getUrl();
        // The URL field must hold a bare host name, since the scheme and "api." are prepended
        // here.
        String ccUrl = "https://api." + host;
        try {
            URL url = new URL(ccUrl);
            CloudFoundryClient client =
                    new CloudFoundryClient(
                            new CloudCredentials(username, password), url,
                            getHttpProxyConfig(), null);
            client.login();
            return client;
        } catch (Exception e) {
            this.client = null;
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null unless http.proxyHost and http.proxyPort are both non-empty and the port is all
     * digits. A port of "3128" gives a proxy on port 3128; "31a8" or "-1" gives null. A digit
     * string beyond int range passes isNumeric but makes parseInt throw NumberFormatException.
     */
    private HttpProxyConfiguration getHttpProxyConfig() {
        HttpProxyConfiguration proxyConfig = null;

        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");

        if (!StringUtils.isEmpty(proxyHost) && !StringUtils.isEmpty(proxyPort)
                && StringUtils.isNumeric(proxyPort)) {
            proxyConfig =
                    new HttpProxyConfiguration(proxyHost, Integer
                            .parseInt(proxyPort));
        }

        return proxyConfig;
    }

}
