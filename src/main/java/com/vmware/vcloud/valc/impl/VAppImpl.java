/*
 * Live handle to one vApp, created per lookup as a prototype bean and bound to a single id by
 * init. Most getters call vAppDao.get(id) afresh and read one field, so values reflect the stored
 * model at call time rather than a snapshot, and getConfig performs one load for each field it
 * copies. Network settings come instead from the logical resource DAO and are converted by the
 * config factory. The id field is the only per-instance state, so init must run before any getter.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppCreationStatus;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.VAppProductInfo;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.storage.PublicStorageFabric;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.VApp;
import com.vmware.vcloud.valc.config.LogicalResourceConfigFactory;
import com.vmware.vcloud.valc.config.ProductInfoConfig;
import com.vmware.vcloud.valc.config.VAppConfig;
import com.vmware.vcloud.valc.dao.VAppDao;
import com.vmware.vcloud.valc.dao.VAppLogicalResourceDao;
import com.vmware.vcloud.valc.util.ConfigUtil;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each getBean call its own instance; with a shared singleton, one init
 * would overwrite the id seen by every other holder.
 */
@Service
@Scope(value = BeanDefinition.SCOPE_PROTOTYPE)
public class VAppImpl implements VApp {
    private static final Logger logger = LoggerHelper.getLogger(VAppImpl.class.getName());

    @Autowired
    private ActivityTemplate activityTemplate;

    @Autowired
    private VAppDao vAppDao;

    @Autowired
    private VAppLogicalResourceDao lrDao;

    @Autowired
    protected PublicStorageFabric publicStorageFabric;

    @Autowired
    private ConfigUtil configUtil;

    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Autowired
    private LogicalResourceConfigFactory logicalResourceConfigFactory;

    /**
     * Set only by init and not changed afterwards; until then it is null, and getId fails with a
     * NullPointerException.
     */
    private BaseObjectId id;

    @Override
    public URI getId() {
        return id.toURI();
    }

    @Override
    public String getName() {
        // Each call reloads the model, so two getters called one after the other may see different
        // stored states if the row changes between them.
        VAppModel model = vAppDao.get(id);
        return model.getName();
    }

    @Override
    public String getUniqueName() {
        VAppModel model = vAppDao.get(id);
        return model.getUniquename();
    }

    @Override
    public String getDescription() {
        VAppModel model = vAppDao.get(id);
        return model.getDescription();
    }

    @Override
    public VAppConfig getConfig() {
        // Assembles a new VAppConfig by calling this handle's own getters, so each field triggers
        // its own DAO load.
        VAppConfig config = new VAppConfig();
        config.setName(getName());
        config.setDescription(getDescription());
        config.setOrganization(getOrganization());
        config.setVdc(getVdc());
        config.setEnabled(isEnabled());
        config.setCreated(getCreated());
        config.setVmFolderMoref(getVmFolderMoref());
        config.setVmFolderVcId(getVmFolderVcId());
        config.setAutoUndeployTicks(getAutoUndeployTicks());
        config.setAutoUndeployDate(getAutoUndeployDate());
        config.setAutoUndeployNotified(isAutoUndeployNotified());
        config.setAutoDeleteTicks(getAutoDeleteTicks());
        config.setAutoDeleteDate(getAutoDeleteDate());
        config.setAutoDeleteNotified(isAutoDeleteNotified());
        config.setProductInfo(getProductInfo());
        config.setNetworks(getNetworks());
        config.setManifestRequired(isManifestRequired());
        config.setProductInfo(getProductInfo());
        config.setNetworks(getNetworks());

        return config;
    }

    @Override
    public URI getOrganization() {
        VAppModel model = vAppDao.get(id);
        // Organization and owner ids are stored as BaseObjectIds and converted to URIs on each
        // call, as in getId.
        return model.getOrgId().toURI();
    }

    @Override
    public URI getOwner() {
        VAppModel model = vAppDao.get(id);
        return model.getUserId().toURI();
    }

    @Override
    public URI getVdc() {
        VAppModel model = vAppDao.get(id);
        // The VDC URI is reached through the model's org VDC reference and then that reference's
        // id.
        return model.getOrgVdc().getId().toURI();
    }

    @Override
    public int getSharedCount() {
        VAppModel model = vAppDao.get(id);
        return model.getSharedCount();
    }

    @Override
    public boolean isEnabled() {
        VAppModel model = vAppDao.get(id);
        return model.isIsEnabled();
    }

    @Override
    public Date getCreated() {
        VAppModel model = vAppDao.get(id);
        return model.getDateCreated();
    }

    @Override
    public boolean honorBootOrder() {
        VAppModel model = vAppDao.get(id);
        return model.isHonorBootOrder();
    }

    @Override
    public String getVmFolderMoref() {
        VAppModel model = vAppDao.get(id);
        return model.getVmfolderMoref();
    }

    @Override
    public URI getVmFolderVcId() {
        VAppModel model = vAppDao.get(id);

        // The VC id is optional, so an unset value yields null rather than a URI.
        if (model.getVmfolderVcId() != null) {
            return model.getVmfolderVcId().toURI();
        }

        return null;
    }

    @Override
    public Long getAutoUndeployTicks() {
        VAppModel model = vAppDao.get(id);
        return model.getAutoUndeployTicks();
    }

    @Override
    public Date getAutoUndeployDate() {
        VAppModel model = vAppDao.get(id);
        return model.getAutoUndeployDate();
    }

    @Override
    public boolean isAutoUndeployNotified() {
        VAppModel model = vAppDao.get(id);
        return model.isIsAutoUndeployNotified();
    }

    @Override
    public Long getAutoDeleteTicks() {
        VAppModel model = vAppDao.get(id);
        return model.getAutoDeleteTicks();
    }

    @Override
    public Date getAutoDeleteDate() {
        VAppModel model = vAppDao.get(id);
        return model.getAutoDeleteDate();
    }

    @Override
    public boolean isAutoDeleteNotified() {
        VAppModel model = vAppDao.get(id);
        return model.isIsAutoDeleteNotified();
    }

    @Override
    public boolean fenceMustBe() {
        VAppModel model = vAppDao.get(id);
        return model.getFenceMustBe();
    }

    @Override
    public String getTransferSession() {
        VAppModel model = vAppDao.get(id);
        return model.getTransferSession();
    }

    @Override
    public Set<VAppVmModel> getVmModels() {
        // Optional.ofNullable turns a null VM set into an immutable empty set, so callers can
        // iterate without checking for null.
        return Optional.ofNullable(vAppDao.get(id)
                .getVAppVms())
                .orElse(Collections.emptySet());
    }

    @Override
    public Collection<URI> getVms() {
        VAppModel model = vAppDao.get(id);
        // Builds a new list of VM URIs in the set's iteration order.
        LinkedList<URI> vms = new LinkedList<URI>();

        Set<VAppVmModel> vmModels = model.getVAppVms();
        if (vmModels == null) {
            // Returning the still-empty list means both paths give a fresh mutable LinkedList and
            // never null.
            return vms;
        }

        for (VAppVmModel vmModel : vmModels) {
            vms.add(vmModel.getId().toURI());
        }

        return vms;
    }

    @Override
    public Collection<ProductInfoConfig> getProductInfo() {
        VAppModel model = vAppDao.get(id);
        // Each stored product info is converted with ProductInfoConfig.fromVAppProductInfo; a null
        // set yields an empty list.
        List<ProductInfoConfig> configList = new LinkedList<ProductInfoConfig>();

        Set<VAppProductInfo> productInfoSet = model.getProductInfo();
        if (productInfoSet != null) {
            for (VAppProductInfo productInfo : productInfoSet) {
                configList.add(ProductInfoConfig.fromVAppProductInfo(productInfo));
            }
        }
        return configList;
    }

    @Override
    public Collection<NetworkConfig> getNetworks() {
        List<NetworkConfig> networks = new LinkedList<NetworkConfig>();

        // Only logical resources of type NETWORK are requested for this vApp, which is what allows
        // each result to be cast to NetworkConfig below.
        List<VAppLogicalResourceModel> vAppResources = lrDao.getLogicalResources(id, LogicalResourceType.NETWORK);

        // A null result is logged at debug level and treated as having no networks, so the empty
        // list is returned.
        if (vAppResources == null) {
            logger.debug("Could not find any networks for vApp {0} from logical resource table", id);
            return networks;
        }

        for (VAppLogicalResourceModel lrModel : vAppResources) {
            // The factory returns the general config type; the cast throws ClassCastException if a
            // resource of this type converts to anything other than NetworkConfig.
            NetworkConfig network = (NetworkConfig) logicalResourceConfigFactory.fromVAppLogicalResourceModel(lrModel);
            networks.add(network);
        }

        return networks;
    }

    @Override
    public VAppCreationStatus getCreationStatus() {
        VAppModel model = vAppDao.get(id);

        return model.getCreationStatus();
    }

    @Override
    public boolean isManifestRequired() {
        VAppModel model = vAppDao.get(id);

        return model.isIsManifestRequired();
    }

    @Override
    public boolean isDeployed() {
        VAppModel model = vAppDao.get(id);

        return model.isIsDeployed();
    }

    @Override
    public boolean inMaintenanceMode() {
        VAppModel model = vAppDao.get(id);

        return model.getMaintenanceMode();
    }

    @Override
    public boolean isAutoNature() {
        VAppModel model = vAppDao.get(id);

        return model.isAutoNature();
    }

    @Override
    public BaseObjectId linkedVAppId() {
        VAppModel model = vAppDao.get(id);

        return model.getLinkedVappId();
    }

    @Override
    public boolean isGeneratedByMove() {
        VAppModel model = vAppDao.get(id);

        return model.isIsGeneratedByMove();
    }

    /**
     * Package-private, so only code in the same package, such as the factory, binds the handle.
     * Only the model's id is kept, not the model itself, so later getters reload fresh data.
     */
    void init(VAppModel model) {
        if (model == null) {
            // A null model fails immediately here with the parameter name as the message, instead
            // of leaving id null for a later getter to fail on.
            throw new NullPointerException("model");
        }
        this.id = model.getId();
    }
}
