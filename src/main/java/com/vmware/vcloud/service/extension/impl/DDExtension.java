/*
 * Data Director implementation of VcloudExtensionService, one instance per lookup as a prototype
 * Spring bean. Callers set the extension id and create spec, then getInfo echoes them and getHello
 * asks a Data Director REST client for its greeting. No client is cached: each getHello builds a
 * RestResourceClient from the spec's URL and credentials, unless a test client was injected.
 * DDServiceOffering carries the five Data Director internal ids read from an offering's internal
 * params and compares offerings on them.
 */
package com.vmware.vcloud.service.extension.impl;

import com.vmware.aurora.rest.client.RestResourceClient;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionParams;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extensibility.VcloudExtensionInfo;
import com.vmware.vcloud.api.presentation.entity.extension.ExtensionCreateSpec;
import com.vmware.vcloud.api.presentation.service.VcloudExtensionService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.service.extension.ExtensionUtil;
import com.vmware.vcloud.service.extension.dao.ExtensionDao;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("ddExtensionService")
@Scope("prototype")
public class DDExtension implements VcloudExtensionService {
    private static Logger logger = LoggerHelper.getLogger(DDExtension.class.getName());

    @Autowired
    private ExtensionDao extensionDao;

    private static final long serialVersionUID = 1L;

    /**
     * When set, getClient returns it and params are never consulted.
     */
    private RestResourceClient testClient = null;

    private ExtensionCreateSpec params;

    private String ddExtensionUUID;

    private EntityRef extensionRef;

    public void setDataDirectorClient(RestResourceClient rcClient) {
        this.testClient = rcClient;
    }

    public void setExtensionDao(ExtensionDao dao) {
        this.extensionDao = dao;
    }

    /**
     * Service offering that lifts the Data Director internal params into typed fields so offerings
     * can be compared on them.
     */
    public static class DDServiceOffering extends ServiceOffering {
        private static final long serialVersionUID = 1L;

        private String dbGroupId;

        private String dbBaseTemplateId;

        private String resourceTemplateId;

        private String parameterGroupId;

        private String orgName;

        /**
         * Leaves all five internal fields null; set them before calling equalTo with this
         * instance, or it throws NullPointerException.
         */
        public DDServiceOffering(String so, EntityRef ext) {
            super();
            super.setId(new ExtensionObjectRef(so, "ServiceOffering", ext));
        }

        /**
         * Copies the base fields from offer by reference, then parses the copied internal params;
         * populateInternalParams must come after setSoInternalParams because it reads them.
         */
        public DDServiceOffering(ServiceOffering offer) {
            super();
            super.setDescription(offer.getDescription());
            super.setId(offer.getId());
            super.setName(offer.getName());
            super.setParams(offer.getParams());
            super.setSoInternalParams(offer.getSoInternalParams());
            populateInternalParams();
        }

        /**
         * Matches each param by exact name; unknown names are skipped and a repeated name keeps
         * its last value. For example, params DBGroupId=g1, OrgName=o1, OrgName=o2 give dbGroupId
         * g1 and orgName o2, with the rest null. A null internal params array makes the loop throw
         * NullPointerException.
         */
        private void populateInternalParams() {
            ExtensionParams[] internalParams = this.getSoInternalParams();

            for (ExtensionParams param: internalParams) {
                if (ExtensionUtil.DDParams.DB_INTERNAL_PARAM_DB_GROUP_ID.equals(param.getName())) {
                    dbGroupId = param.getValue();
                } else if (ExtensionUtil.DDParams.DB_INTERNAL_PARAM_DB_TEMPLATE_ID.equals(param.getName())) {
                    dbBaseTemplateId = param.getValue();
                } else if (ExtensionUtil.DDParams.DB_INTERNAL_PARAM_RESOURCE_TEMPLATE_ID.equals(param.getName())) {
                    resourceTemplateId = param.getValue();
                } else if (ExtensionUtil.DDParams.DB_INTERNAL_PARAM_PARAMETER_GROUP_ID.equals(param.getName())) {
                    parameterGroupId = param.getValue();
                } else if (ExtensionUtil.DDParams.DB_INTERNAL_PARAM_ORG_NAME.equals(param.getName())) {
                    orgName = param.getValue();
                }
            }
        }

        /**
         * True only when the five internal ids, the name and the extension reference id all match;
         * the offering's own id string is not compared. Any null among offer1's compared fields
         * throws NullPointerException rather than returning false.
         */
        public static boolean equalTo(DDServiceOffering offer1,
                DDServiceOffering offer2) {
            if (offer1.getDbGroupId().equals(offer2.getDbGroupId())
                    && offer1.getDbBaseTemplateId().equals(
                            offer2.getDbBaseTemplateId())
                    && offer1.getOrgName().equals(offer2.getOrgName())
                    && offer1.getResourceTemplateId().equals(
                            offer2.getResourceTemplateId())
                    && offer1.getParameterGroupId().equals(
                            offer2.getParameterGroupId())
                    && offer1.getName().equals(offer2.getName())
                    && offer1.getId().getExtensionRef().getId().equals(
                            offer2.getId().getExtensionRef().getId())) {
                return true;
            } else {
                return false;
            }
        }

        public String getDbGroupId() {
            return this.dbGroupId;
        }

        public void setDbGroupId(String id) {
            this.dbGroupId = id;
        }

        public String getDbBaseTemplateId() {
            return this.dbBaseTemplateId;
        }

        public void setDbBaseTemplateId(String id) {
            this.dbBaseTemplateId = id;
        }

        public String getResourceTemplateId() {
            return this.resourceTemplateId;
        }

        public void setResourceTemplateId(String id) {
            this.resourceTemplateId = id;
        }

        public String getParameterGroupId() {
            return this.parameterGroupId;
        }

        public void setParameterGroupId(String id) {
            this.parameterGroupId = id;
        }

        public void setOrgName(String name) {
            this.orgName = name;
        }

        public String getOrgName() {
            return this.orgName;
        }
    }

    @PostConstruct
    public void init() {
        logger.info("initialized DDExtension");
    }

    /**
     * Must run before getInfo; the reference's third argument becomes "Data Director Extension".
     */
    public void setExtensionID(String uuid) {
        this.ddExtensionUUID = uuid;
        this.extensionRef =
                new EntityRef(this.ddExtensionUUID, "VcloudExtensionService",
                              ExtensionUtil.DDExtensionType + " Extension");
    }

    public void setCreateParams(ExtensionCreateSpec params) {
        this.params = params;
    }

    public VcloudExtensionInfo getInfo() {
        VcloudExtensionInfo extInfo = new VcloudExtensionInfo();
        // Checked only with assertions enabled; otherwise a null reference flows into the result,
        // and an unset params throws NullPointerException below.
        assert (extensionRef != null);
        extInfo.setId(extensionRef);
        extInfo.setType(this.params.getType());
        extInfo.setName(this.params.getName());
        extInfo.setDescription(this.params.getDescription());
        extInfo.setUrl(this.params.getUrl());
        extInfo.setUserName(this.params.getUsername());
        extInfo.setPassword(this.params.getPassword());
        return extInfo;
    }

    /**
     * Unlike the Cloud Foundry path, the URL is passed as-is and a new client is built on every
     * call. A missing spec fails with a RuntimeException naming the extension id, which reads null
     * if setExtensionID was never called.
     */
    private RestResourceClient getClient() {
        if (this.testClient != null) {
            return this.testClient;
        }
        if (params == null)
            throw new RuntimeException(
                    "no data director parameters for extension:"
                            + ddExtensionUUID);
        String username = params.getUsername();
        String password = params.getPassword();
        String host = params.getUrl();
        return new RestResourceClient(host, username, password);
    }

    /**
     * Ignores the stored spec and any test client; builds a client from the arguments and returns
     * its getHello result.
     */
    public String login(String url, String username, String password) {
        RestResourceClient client = new RestResourceClient(url, username, password);
        return client.getHello();
    }

    public String getHello() {
        RestResourceClient client = getClient();
        return client.getHello();
    }
}
