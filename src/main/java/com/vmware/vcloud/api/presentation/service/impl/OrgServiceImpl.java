package com.vmware.vcloud.api.presentation.service.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.org.OrgGeneralSettings;
import com.vmware.vcloud.api.presentation.entity.org.OrgSettings;
import com.vmware.vcloud.api.presentation.entity.org.OrgSpec;
import com.vmware.vcloud.api.presentation.service.OrgService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The organizations of the cloud, read from the table "organization" in the calling thread's
 * conversation. Their settings are kept in memory for the life of the cell; an organization whose
 * settings were never set has general settings with no VDC quota of its own.
 */
public class OrgServiceImpl implements OrgService {

    @Autowired
    private ConversationFactoryInterface conversationFactory;

    private final Map<BaseObjectId, OrgSettings> settings = new ConcurrentHashMap<>();

    @Override
    public OrgSpec getOrgSimpleSpec(EntityRef orgRef) {
        Organization org = conversationFactory.getConversation().get(Organization.class, BaseObjectId.from(orgRef));
        return org == null ? null : new OrgSpec(org.createEntityRef(), org.getName(), null);
    }

    @Override
    public OrgSettings getOrgSettings(EntityRef orgRef) {
        return settings.computeIfAbsent(BaseObjectId.from(orgRef), id -> {
            OrgSettings orgSettings = new OrgSettings();
            orgSettings.setGeneralDefSettings(new OrgGeneralSettings());
            return orgSettings;
        });
    }
}
