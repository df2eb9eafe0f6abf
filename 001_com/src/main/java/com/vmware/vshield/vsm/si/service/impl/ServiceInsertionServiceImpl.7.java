package com.vmware.vshield.vsm.si.service.impl;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    @Autowired
    private LifecycleManager lm;

    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private SIServiceUtils siServiceUtils;

    @VsmSecured
    public VersionedDeploymentSpec getVersionedDeploymentSpec(
            String serviceId, long versionDepSpecId) {

        Service service = this.get(serviceId);

        // Stays null when no spec has the id; callers get null here, not an exception.
        VersionedDeploymentSpec vs = null;
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec()
                .getVersionedSpecs()) {
            if (vspec.getId() == versionDepSpecId) {
                vs = vspec;
                break;
            }
        }

        return vs;
    }

    @VsmSecured
    public void deleteVersionedDeploymentSpec(String serviceId,
            long versionDepSpecId) {
        Service service = this.get(serviceId);
        VersionedDeploymentSpec vs = null;
        for (VersionedDeploymentSpec vspec : service.getDeploymentSpec()
                .getVersionedSpecs()) {
            if (vspec.getId() == versionDepSpecId) {
                vs = vspec;
                break;
            }
        }
        // An unknown id is a no-op: nothing is removed, persisted or audited.
        if (vs != null) {
            service.getDeploymentSpec().getVersionedSpecs().remove(vs);
            // The removal from the in-memory list only takes effect once the service is written
            // back here.
            this.lm.update(service);
            // The name is appended directly after the id, so id 7 with name "fw" is logged as
            // "VersionedDeploymentSpec:7fw"; with a null or empty name it is just
            // "VersionedDeploymentSpec:7".
            if ((vs.getName() != null) && (!vs.getName().isEmpty())) {
                this.siServiceUtils.recordAuditLog("DELETE",
                        new StringBuilder("VersionedDeploymentSpec:").append(
                                Long.toString(vs.getId())).append(vs.getName())
                                .toString(), this.getAuditString(vs), "");
            } else {
                this.siServiceUtils.recordAuditLog("DELETE", new StringBuilder(
                        "VersionedDeploymentSpec:").append(
                        Long.toString(vs.getId())).toString(), this
                        .getAuditString(vs), "");
            }
        }
    }

    @VsmLicensed
    @VsmSecured
    public void addUsedBy(String serviceId, String usedByStr) {
        Service service = this.get(serviceId);
        service.getUsedBy().add(usedByStr);
        // Written back through the DAO rather than the lifecycle manager.
        this.dao.update(service);
    }

    @VsmSecured
    public void removeUsedBy(String serviceId, String usedByStr) {
        Service service = this.get(serviceId);
        service.getUsedBy().remove(usedByStr);
        this.dao.update(service);
    }

    public Collection<Service> getByDvpgDeploymentScopes(Set<String> dvpgIds) {
        // resolve each portgroup to its switch, then look up by switches
        Set<String> dvsIds = new HashSet<String>();
        // A null set is treated as empty. Ids with no matching portgroup are skipped, and
        // portgroups on the same switch collapse to one switch id.
        if (dvpgIds != null) {
            for (String dvPgId : dvpgIds) {
                DistributedVirtualPortgroup dvpg =
                        this.inventoryService.find(dvPgId,
                                DistributedVirtualPortgroup.class);
                if (dvpg != null) {
                    dvsIds.add(dvpg.getDvsId());
                }
            }
        }
        return this.getByDvsDeploymentScopes(dvsIds);
    }

    public Collection<Service> getByVirtualWire(String vWireId) {
        Collection<Service> services = new HashSet<Service>();
        VirtualWire vw = this.virtualWireService.get(vWireId);
        services = this.getByVdnScope(vw.getVdnScope().getObjectId());
        return services;
    }

    @SuppressWarnings("unchecked")
    @VsmSecured
    public Set<ServiceInstanceTemplate> getServiceInstanceTemplates(
            String serviceId) {
        Service service = this.get(serviceId);
        Utils.fetchSet(service.getInstanceTemplates());
        return service.getInstanceTemplates();
    }

    public ServiceInstanceTemplate getServiceInstanceTemplate(
            String serviceId, long serviceInstanceTemplateId) {
        Service service = this.get(serviceId);
        Collection<ServiceInstanceTemplate> vts =
                service.getInstanceTemplates();
        ServiceInstanceTemplate vt = null;
        for (ServiceInstanceTemplate vtObj : vts) {
            if (vtObj.getId() == serviceInstanceTemplateId) {
                vt = vtObj;
                break;
            }
        }
        // Unlike the versioned spec lookup, a missing template is an error.
        if (vt == null) {
            throw new ObjectNotFoundException(serviceInstanceTemplateId);
        }
        return vt;
    }

    public long addServiceInstanceTemplate(String serviceId,
            ServiceInstanceTemplate sit) {

        // Keys are checked before the service is loaded, so a rejected template leaves the service
        // untouched. Only a literal space is refused; a null attribute holder or collection skips
        // the check.
        if (sit.getTypedAttributes() != null
                && sit.getTypedAttributes().getAttributesCollection() != null) {
            for (TypedAttribute attr : sit.getTypedAttributes()
                    .getAttributesCollection()) {
                if (attr.getKey().indexOf(" ") != -1) {
                    throw new InvalidArgumentException(
                            "Typed attribute key value should not contain space.");
                }
            }
        }

        if (sit.getRequiredInstanceAttributes() != null
                && sit.getRequiredInstanceAttributes()
                        .getAttributesCollection() != null) {
            for (Attribute attr : sit.getRequiredInstanceAttributes()
                    .getAttributesCollection()) {
                if (attr.getKey().indexOf(" ") != -1) {
                    throw new InvalidArgumentException(
                            "Attribute key value should not contain space.");
                }
            }
        }

        Service service = this.get(serviceId);
        // The template is linked to its service before being added, so both sides of the relation
        // agree when saved.
        sit.setService(service);
        // Services without templates start with a null set, created on first add.
        if (service.getInstanceTemplates() == null) {
            service.setInstanceTemplates(new HashSet<ServiceInstanceTemplate>());
        }
        service.getInstanceTemplates().add(sit);
        this.lm.update(service);
        // Read after lm.update so any id assigned while persisting is what the caller gets.
        return sit.getId();
    }
}
