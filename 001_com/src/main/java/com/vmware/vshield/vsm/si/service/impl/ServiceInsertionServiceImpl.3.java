package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.convertor.OperationTemplateConverter;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * The default {@link ServiceInsertionService} interface implementation.
 */
@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {
    /**
     * Every public method here delegates to the DAO. The annotations add the permission check on
     * globalroot-0 for feature si.service, a transaction on writes, and the nsx-netsec si license
     * check on adds. Only addOperationTemplate does work of its own.
     */
    private static Logger log;
    /**
     * One mapper is shared by all calls and only serializes audit payloads. It is never
     * reconfigured here, and Jackson allows a configured mapper to be shared across threads.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Autowired
    private ServiceInsertionDao dao;

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Set<String> getUsedBy(String serviceId) {
        return dao.getUsedBy(serviceId);
    }

    /**
     * Adding a usage requires the si license as well as write permission. Removing one in
     * removeUsedBy needs only write permission.
     */
    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void addUsedBy(String serviceId, String usedByStr) {
        dao.addUsedBy(serviceId, usedByStr);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void removeUsedBy(String serviceId, String usedByStr) {
        dao.removeUsedBy(serviceId, usedByStr);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByDvsDeploymentScopes(Set<String> dvsIds) {
        return dao.getByDvsDeploymentScopes(dvsIds);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByDvpgDeploymentScopes(Set<String> dvpgIds) {
        return dao.getByDvpgDeploymentScopes(dvpgIds);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByClusterDeploymentScopes(Set<String> clusterIds) {
        return dao.getByClusterDeploymentScopes(clusterIds);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByVdnScope(String vdnScopeId) {
        return dao.getByVdnScope(vdnScopeId);
    }
    
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Service> getByVirtualWire(String vWireId) {
        return dao.getByVirtualWire(vWireId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void setImplementations(String serviceId,
                                   Set<Implementation> impls) {
        dao.setImplementations(serviceId, impls);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void setFunctionalities(String serviceId,
                                   Set<Functionality> funcs) {
        dao.setFunctionalities(serviceId, funcs);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void setTransports(String serviceId, Set<Transport> transports) {
        dao.setTransports(serviceId, transports);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Set<ServiceInstanceTemplate> getServiceInstanceTemplates(String serviceId) {
        return dao.getServiceInstanceTemplates(serviceId);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public ServiceInstanceTemplate getServiceInstanceTemplate(String serviceId,
                                                              long serviceInstanceTemplateId) {
        return dao.getServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    /**
     * Adding a template is license-checked, while removeServiceInstanceTemplate needs only write
     * permission.
     */
    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public long addServiceInstanceTemplate(String serviceId,
                                           ServiceInstanceTemplate sit) {
        return dao.addServiceInstanceTemplate(serviceId, sit);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void removeServiceInstanceTemplate(String serviceId,
                                              long serviceInstanceTemplateId) {
        dao.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
    }

    /**
     * Reads of operation templates run in a read-only transaction, while
     * getServiceInstanceTemplates above uses a plain one.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Set<OperationTemplate> getOperationTemplates(String serviceId) {
        return dao.getOperationTemplates(serviceId);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public OperationTemplate getOperationTemplate(String serviceId,
                                                  long operationTemplateId) {
        return dao.getOperationTemplate(serviceId, operationTemplateId);
    }

    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public long addOperationTemplate(String serviceId, OperationTemplate ot) {
        // This lookup must run before the add. Afterwards the template would always be found, so
        // every audit line would read update. The template's object id serves as the operation
        // template id.
        OperationTemplate existingOt = dao.getOperationTemplate(serviceId,
                ot.getObjectId());
        long id = dao.addOperationTemplate(serviceId, ot);
        // Audit logging has its own try so that a failure while building or writing the line does
        // not fail the add or roll back its transaction.
        try {
            // Example line: SVM-AUDIT:add-operation-template;uuid=svc-1; followed by the JSON of
            // the template. When the audit string is empty, the line ends at the trailing
            // semicolon.
            log.info("SVM-AUDIT:"
                    + (existingOt == null ? "add-operation-template"
                            : "update-operation-template") + ";uuid=" + serviceId
                    + ";" + getAuditString(ot));
        } catch (Exception e) {
            log.error(e, "Fail to log audit data for OperationTemplate", new Object[]{});
        }
        // The new id is returned whether or not the audit line was written.
        return id;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void removeOperationTemplate(String serviceId,
                                        long operationTemplateId) {
        dao.removeOperationTemplate(serviceId, operationTemplateId);
    }

    /**
     * Renders the template as JSON through its DTO for the audit line. A null template yields an
     * empty string. If conversion or serialization throws, the error is logged, not rethrown, and
     * an empty string is returned.
     */
    private String getAuditString(OperationTemplate operationTemplate) {
        if (operationTemplate != null) {
            try {
                return mapper.writeValueAsString(OperationTemplateConverter
                        .toDto(operationTemplate));
            } catch (Exception e) {
                log.error(e, "Exception", new Object[] {});
            }
        }
        return "";
    }

    @Override
    public Collection<String> getServicesForVersionedDeploymentSpec(
            long versionedDeploymentSpecId) {
        return dao.getServicesByVersionedDeploymentSpec(versionedDeploymentSpecId);
    }
    
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    public void updateServiceVendorPreferences(String serviceId, Map<String, String> preferences) {
        dao.updateServiceVendorPreferences(serviceId, preferences);
    }

}
