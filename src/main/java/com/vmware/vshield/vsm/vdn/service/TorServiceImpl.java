/*
 * Keeps ToR gateways and ToR bindings in step between an NVP controller, reached through
 * NvpTorService, and the local database, reached through the gateway and binding DAOs. Each
 * gateway or binding change first runs the controller-sync check. It then validates the request,
 * calls the controller, and writes the database only after the controller call returns. Controller
 * HTTP and REST failures are mapped to TorException error codes. Batch binding changes go through
 * manageTorBindings, which validates, converts to attachment items, sends one request and applies
 * each per-item response status to the database. Connection-status lookups fall back to UNKNOWN
 * values when the controller cannot answer.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;

import com.google.common.base.Strings;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.utils.InternationalizationUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dao.TorBindingDao;
import com.vmware.vshield.vsm.vdn.dao.TorGatewayDao;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.ManageTorBindings;
import com.vmware.vshield.vsm.vdn.model.ManageTorBindingsItem;
import com.vmware.vshield.vsm.vdn.model.PtepCluster;
import com.vmware.vshield.vsm.vdn.model.TORBindingStats;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.TorGatewaySpec;
import com.vmware.vshield.vsm.vdn.model.TorSwitchPorts;
import com.vmware.vshield.vsm.vdn.model.TorSwitches;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBindingStats;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorSwitch;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachmentItem;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerToRSourceVsmUuidSyncTask;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

@Service
public class TorServiceImpl implements TorService {

    /**
     * Static so that the static getThumbprint can log through the same logger as the instance
     * methods.
     */
    private static final Logger logger = Logger.getLogger();

    /**
     * Management IP reported by getTorStatus whenever the controller returns no status or the call
     * throws.
     */
    private static final String TOR_UNKNOWN_IP = "UNKNOWN";

    /**
     * Used here only to hand to VdnUtils.abortIfControllerSyncInProgress at the start of each
     * mutating operation.
     */
    @Autowired
    private ControllerService controllerService;

    @Autowired
    private TorGatewayDao torGatewayDao;

    /**
     * Supplies the object IDs of new gateways and bindings, keyed by the type name from
     * Utils.getTypeName.
     */
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private TorBindingDao torBindingDao;

    @Autowired
    private NvpTorService nvpTorService;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private TorBfdService torBfdService;

    @Autowired
    private PtepService ptepService;

    /**
     * Only its isSecondary flag is read, to refuse the default replication cluster moid when
     * creating or updating a gateway.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Creates and schedules the job built in createSourceVsmUuidSyncJob.
     */
    @Autowired
    private TaskService taskService;

    /**
     * Re-emits a parsed certificate as PEM text built from its DER encoding, so two submissions of
     * one certificate with different line wrapping give the same string.
     */
    private String canonicalizeCertificate(X509Certificate cert) throws CertificateEncodingException {
        StringBuilder certForm = new StringBuilder();
        // The chunked Base64 encoding breaks the text into 76-character lines, each ending in CRLF
        // including the last, so the END marker starts on its own line without an added newline.
        // ISO_8859_1 maps each output byte to one char.
        String asBase64 = new String(Base64.encodeBase64(cert.getEncoded(), true),
                StandardCharsets.ISO_8859_1);
        certForm.append("-----BEGIN CERTIFICATE-----\n");
        certForm.append(asBase64);
        certForm.append("-----END CERTIFICATE-----\n");

        return certForm.toString();
    }

    /*
     * Create ToR Gateway in the Controller and store it in the DB
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public TorGateway createTorGateway(TorGatewaySpec torGatewaySpec) {

        // The spec's name is only logged here; no null check is made on the spec before it is
        // read.
        logger.info("Creating ToR Gateway {}", torGatewaySpec.getName());

        String errMsg = "cannot create TOR gateway " + torGatewaySpec.getName();
        // Runs before any validation or controller call, so a create during a controller sync
        // changes nothing on either side.
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        String ptepClusterMoid = torGatewaySpec.getPtepClusterMoid();
        // On a secondary replicator the default replication cluster moid is refused before the
        // cluster lookup, so this error takes precedence over a not-found cluster.
        if(replicatorService.isSecondary() &&
                "replicationcluster-default".equals(ptepClusterMoid)) {
            throw new TorException(ErrorCode.NO_DEFAULT_PTEP_CLUSTER_ON_SECONDARY);
        }

        // A moid that matches no PTEP cluster stops the create before an ID is generated or the
        // controller is contacted.
        PtepCluster ptepCluster = ptepService.getPtepClusterByMoid(ptepClusterMoid);
        if(ptepCluster == null) {
            throw new ObjectNotFoundException(ptepClusterMoid);
        }

        TorGateway torGateway = new TorGateway();
        String type = Utils.getTypeName(TorGateway.class);

        // Object ID comes from the generator rather than the spec, and it is also the fallback
        // name sent to the controller for non-ASCII names.
        String torId = uniqueIdGenerator.getUniqueIdentifier(type); // generate the tor
        // ID
        torGateway.setObjectId(torId);
        torGateway.setName(torGatewaySpec.getName());
        torGateway.setDescription(torGatewaySpec.getDescription());
        torGateway.setCertificate(torGatewaySpec.getCertificate());
        torGateway.setBfdEnabled(torGatewaySpec.getBfdEnabled());
        torGateway.setPtepCluster(ptepCluster);

        String uuid = null;

        /*
         * Parse the given certificate, record its thumbprint and store it in
         * canonical PEM form.
         */

        try {
            // The PEM text is turned into bytes one char per byte and parsed. Any exception,
            // including a null certificate, becomes TOR_CERTIFICATE_EXCEPTION. A thumbprint
            // failure inside getThumbprint yields a null thumbprint rather than an exception.
            X509Certificate cert = AddedTrustManager.getCertificate(torGateway.getCertificate().getBytes(StandardCharsets.ISO_8859_1));
            torGateway.setThumbprint(getThumbprint(cert));
            torGateway.setCertificate(canonicalizeCertificate(cert));
        } catch (Exception e) {
            throw new TorException(ErrorCode.TOR_CERTIFICATE_EXCEPTION, "Unable to decode the given Certificate");
        }

        // Pushes BFD parameters to the controller before the node is created. This call is outside
        // the try below, so its exceptions are not mapped to TorException codes.
        torBfdService.setBfdParamsOnController(null);

        // VSM contacts Controller and creates ToR Gateway using NVP Controller
        // API
        try {
            String name = torGatewaySpec.getName();
            // The controller is given the generated object ID when the name has any non-ASCII
            // character; the database still keeps the original name.
            if (!InternationalizationUtils.isAscii(name)) {
                name = torId;
            }
            // The controller receives the certificate text as submitted in the spec, not the
            // canonical PEM now held on torGateway.
            uuid = nvpTorService.createTorNode(name, torGatewaySpec.getCertificate(),
                    torGatewaySpec.getBfdEnabled(), ptepCluster.getPtepClusterId());
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to create a TOR Gateway");
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "", e.getStatusCode().toString());
            }
        } catch (NumberFormatException e) {
            logger.error(e,
                    "Invalid value stored for bfdProbeInterval in the key_value store.");
            throw e;
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to create a TOR Gateway");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
        }
        logger.info("Created a TOR with uuid: {}", uuid);
        // The UUID returned by the controller is what later gateway calls use to address this node
        // on the controller.
        torGateway.setUuid(uuid);

        // Get the Management Interface IP Address and Connectivity status of the
        // new TOR Gateway created before storing it in VSM.
        TorStatus status = getTorStatus(torGateway);
        // getTorStatus never returns null; if the controller cannot report, the gateway is stored
        // with status UNKNOWN and management IP "UNKNOWN".
        torGateway.setStatus(status.getConnectionStatus().toString());
        torGateway.setManagementIp(status.getManagementIp());

        // The row is written only after the controller returned a UUID, so any earlier failure
        // leaves no database row.
        doCreate(torGateway);
        logger.info("ToR {} created in NSX Manager, ID: {}, UUID: {}", torGateway.getName(), torGateway.getObjectId(),
                torGateway.getUuid());

        return torGateway;
    }

    /**
     * Returns null instead of throwing when the certificate cannot be encoded or the digest
     * algorithm is missing; updateAttributes skips a null or empty thumbprint and keeps the stored
     * one.
     */
    public static String getThumbprint(X509Certificate cert) {
        try {
            return AddedTrustManager.getThumbprint(cert);
        } catch (CertificateEncodingException e) {
            logger.warn(e, "Failed to get thumbprint from certificate");
        } catch (NoSuchAlgorithmException e) {
            logger.warn(e, "Failed to get thumbprint from certificate");
        }
        return null;
    }

    /**
     * Calls the tor gateway dao asking it to add an entry into db
     */
    @Transactional
    private void doCreate(TorGateway torGateway) {
        // Called by createTorGateway only after the controller node exists and its status has been
        // read.
        torGatewayDao.save(torGateway);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public TorGateway updateTorGateway(TorGatewaySpec updateSpec, String torId) {
        logger.info("Updating ToR Gateway {}", torId);
        String errMsg = "cannot update TOR gateway " + torId;
        // Same sync guard as create, run before the stored gateway is read.
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        // Get the ToR from DB to find the missing values in the update object
        TorGateway tor = getTorGatewayWithStatus(torId, false);

        // Fill in the missing attributes that weren't specified
        if (updateSpec.getName() == null) {
            // A null field in the caller's spec means keep the current value. Each of the four
            // checks overwrites the spec object in place from the stored gateway, but an empty
            // string is kept as given.
            updateSpec.setName(tor.getName());
        }
        if (updateSpec.getDescription() == null) {
            updateSpec.setDescription(tor.getDescription());
        }
        if (updateSpec.getPtepClusterMoid() == null) {
            // The stored PTEP cluster is read through its object ID, so the comparison further
            // down is moid against moid.
            updateSpec.setPtepClusterMoid(tor.getPtepCluster().getObjectId());
        }
        if (updateSpec.getBfdEnabled() == null) {
            // isBfdEnabled returns a primitive that is boxed here; this fill ensures the
            // Boolean.compare below never unboxes null.
            updateSpec.setBfdEnabled(tor.isBfdEnabled());
        }

        String ptepClusterMoid = updateSpec.getPtepClusterMoid();
        // Unlike create, the cluster lookup comes before the secondary check, so an unknown moid
        // gives ObjectNotFoundException even on a secondary.
        PtepCluster newPtepCluster = ptepService.getPtepClusterByMoid(ptepClusterMoid);
        if(newPtepCluster == null) {
            throw new ObjectNotFoundException(updateSpec.getPtepClusterMoid());
        }

        if(replicatorService.isSecondary() &&
                "replicationcluster-default".equals(ptepClusterMoid)) {
            throw new TorException(ErrorCode.NO_DEFAULT_PTEP_CLUSTER_ON_SECONDARY);
        }

        String thumbprint = null;

        // No certificate in the spec reuses the stored PEM and leaves thumbprint null, so
        // updateAttributes keeps the old thumbprint.
        if (updateSpec.getCertificate() == null) {
            updateSpec.setCertificate(tor.getCertificate());
        } else {
            try {
                // A new certificate is canonicalized before comparison, so the same certificate
                // resent with different line breaks compares equal to the stored one and does not
                // trigger the binding check.
                X509Certificate cert = AddedTrustManager.getCertificate(updateSpec.getCertificate().getBytes(StandardCharsets.ISO_8859_1));
                thumbprint = getThumbprint(cert);
                updateSpec.setCertificate(canonicalizeCertificate(cert));
            } catch (Exception e) {
                logger.error(e, "Unable to decode the given Certificate");
                throw new TorException(ErrorCode.TOR_CERTIFICATE_EXCEPTION, "Unable to decode the given Certificate");
            }
        }
        // If the TOR Certificate is being updated and if there are existing
        // TOR Bindings, api exception is thrown. If TOR certificate is being
        // updated and there are no existing TOR Bindings, proceed with the
        // update
        if (isNotEqual(updateSpec.getCertificate(), tor.getCertificate())) {
            // Only runs when the canonical certificate differs. It fails if any binding names this
            // gateway ID, compared ignoring case.
            validateTORCertificateUpdate(torId);
        }

        // If all the parameters are the same between update spec and current
        // tor gateway, throw an error
        if (!isNotEqual(updateSpec.getName(), tor.getName())
                && !isNotEqual(updateSpec.getCertificate(), tor.getCertificate())
                && !isNotEqual(updateSpec.getDescription(), tor.getDescription())
                && Boolean.compare(updateSpec.getBfdEnabled(), tor.isBfdEnabled()) == 0
                && !isNotEqual(updateSpec.getPtepClusterMoid(), tor.getPtepCluster().getObjectId())) {
            // Reached when all five values match the stored gateway after the nulls were filled.
            // For example, a spec carrying only the current name is filled from the stored
            // gateway, matches in full, and is rejected.
            logger.error("Values in the update should be newer values");
            throw new TorException(ErrorCode.INVALID_UPDATE_REQUEST_OBJECT);
        }

        TransportNodeConfig updatedConfig;
        try {
            String newName = updateSpec.getName();
            // Same non-ASCII fallback as create: the controller gets the object ID in place of the
            // name.
            if (!InternationalizationUtils.isAscii(newName)) {
                newName = torId;
            }
            // The node is addressed by the stored UUID; the new cluster is passed by its PTEP
            // cluster ID, not its moid.
            updatedConfig = nvpTorService.updateTorNode(tor.getUuid(), newName,
                        updateSpec.getCertificate(), updateSpec.getBfdEnabled(), newPtepCluster.getPtepClusterId());
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to update a TOR Gateway");
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "", e.getStatusCode().toString());
            }
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to update the TOR Gateway");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
        }

        // The update is successful save it in the DB
        String updatedUUID = Strings.isNullOrEmpty(updatedConfig.getUuid()) ?
                tor.getUuid() : updatedConfig.getUuid();

        // An empty or null UUID in the controller's reply keeps the stored UUID; otherwise the
        // node's new UUID is saved with the other attributes.
        TorGateway updated = updateAttributes(updateSpec, torId, updatedUUID, thumbprint, newPtepCluster);
        logger.info("Updated ToR Gateway {} with new UUID {}.", updated.getObjectId(), updated.getUuid());

        return updated;
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    @Override
    public void updateTorGatewayUuid(String torGatewayId, String newUuid) {
        // Changes only the database UUID; no controller call and no sync check are made here.
        TorGateway tor = torGatewayDao.get(torGatewayId);
        if (tor == null) {
            throw new ObjectNotFoundException(torGatewayId);
        }

        tor.setUuid(newUuid);

        // The new UUID is stored as given, with no format or emptiness check.
        torGatewayDao.update(tor);
    }

    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    @Override
    public void updateTorBindingUuid(String torBindingId, String torBindingUuid) {
        // Database-only counterpart for bindings. A missing binding is reported by its ID, and the
        // UUID is stored unchecked.
        TorBinding torBinding = torBindingDao.getTorBinding(torBindingId);
        if (torBinding == null) {
            throw new ObjectNotFoundException(torBindingId);
        }

        torBinding.setTorBindingUuidId(torBindingUuid);

        torBindingDao.updateTorBinding(torBinding);
    }

    @Transactional
    private TorGateway updateAttributes(TorGatewaySpec torGatewaySpec, String torId, String uuid, String thumbprint, PtepCluster ptepCluster) {

        // getTorGateway fetches with status, so one controller status query runs here, and it uses
        // the stored UUID because the new one is set only afterwards.
        TorGateway current = getTorGateway(torId);
        current.setUuid(uuid);
        current.setName(torGatewaySpec.getName());
        current.setDescription(torGatewaySpec.getDescription());
        current.setCertificate(torGatewaySpec.getCertificate());
        current.setBfdEnabled(torGatewaySpec.getBfdEnabled());
        current.setPtepCluster(ptepCluster);
        // Null when the certificate was not replaced or its thumbprint could not be computed; in
        // both cases the previous thumbprint stays.
        if (!Utils.isNullOrEmpty(thumbprint)) {
            current.setThumbprint(thumbprint);
        }
        torGatewayDao.update(current);
        logger.info("Updated TOR {} with uuid {}", torId, current.getUuid());

        return current;
    }

    private static boolean isNotEqual(String str1, String str2) {
        // StringUtils.equals is null-safe and treats two nulls as equal, so a null on both sides
        // counts as unchanged.
        return !StringUtils.equals(str1, str2);
    }

    /*
     * Delete ToR Gateway on the Controller
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public void deleteTorGateway(String id) {
        logger.info("Deleting ToR Gateway: {}", id);

        String errMsg = "cannot delete TOR gateway " + id;
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        // Runs before the controller is contacted, so a gateway that still has bindings is left
        // untouched on both sides.
        validateTORDelete(id);

        try {
            // The stored gateway is read inside this try. If it is missing, the
            // ObjectNotFoundException falls to the generic catch and surfaces as
            // TOR_CONTROLLER_EXCEPTION.
            nvpTorService.deleteTorNode(getTorGatewayWithStatus(id, false).getUuid());
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to delete a TOR Gateway");
            // Same HTTP status mapping as create and update.
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new TorException(ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "", e.getStatusCode().toString());
            }
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to delete the TOR Gateway");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
        }

        try {
            // A DB failure is logged and passed on to the caller; by then the controller node is
            // already gone.
            deleteInternal(id);
            logger.info("Deleted ToR Gateway: {}", id);
        } catch (Exception e) {
            logger.error(e, "Failed to delete ToR Gateway {} from DB", id);
            // Reloads the gateway and sets status BAD on that loaded entity, then rethrows the
            // original database exception.
            TorGateway tor = getTorGatewayWithStatus(id, false);
            tor.setStatus("BAD");
            throw e;
        }
    }

    /**
     * Validate if there are existing TOR Bindings and abort the TOR Delete
     */
    @Transactional
    private void validateTORDelete(String id) {
        // Scans every binding in the database rather than querying by gateway, comparing gateway
        // IDs ignoring case; the first match aborts the delete.
        List<TorBinding> bindings = getAllTORBindings();
        for (TorBinding binding : bindings) {
            if (binding.getTorId().equalsIgnoreCase(id)) {
                logger.error("There are existing bindings on the TOR {}", id);
                throw new TorException(ErrorCode.TOR_DELETE_VALIDATION_EXCEPTION,
                        "There are existing bindings on the TOR, please delete the bindings before and try again");
            }
        }
    }

    /**
     * Validate if there are existing TOR Bindings and abort the TOR Certificate
     * Update
     */
    @Transactional
    private void validateTORCertificateUpdate(String id) {
        // Same full scan as validateTORDelete but with a certificate-specific error code. Called
        // only when the canonical certificate actually changes.
        List<TorBinding> bindings = getAllTORBindings();
        for (TorBinding binding : bindings) {
            if (binding.getTorId().equalsIgnoreCase(id)) {
                logger.error("There are existing bindings on the TOR {}", id);
                throw new TorException(ErrorCode.UNABLE_TO_UPDATE_TOR_CERTIFICATE,
                        "Cannot update certificate with bindings present. Please delete existing bindings and try again");
            }
        }
    }

    /**
     * Calls the dao to delete TorGateway
     */
    @Transactional
    private void deleteInternal(String id) {
        logger.info("Deleting TOR with ID {} from DB", id);

        // Called only after the controller node was deleted.
        torGatewayDao.deleteById(id);

        logger.info("Deleted TOR with ID {} from DB", id);
    }

    /*
     * Get the ToR Gateway details and ToR Connectivity status as well as the
     * TOR Management Interface address
     */
    @Override
    public TorGateway getTorGateway(String id) {
        // Adds a controller status query to every call; use getTorGatewayWithoutStatus when status
        // is not needed.
        return getTorGatewayWithStatus(id, true);
    }

    @Override
    public TorGateway getTorGatewayWithoutStatus(String id) {
        return getTorGatewayWithStatus(id, false);
    }

    /*
     * Get the ToR Gateway details, optionally with the ToR Connectivity status
     * and the TOR Management Interface address
     */
    private TorGateway getTorGatewayWithStatus(String id, boolean getStatus) {
        // A missing ID throws rather than returning null, so callers can use the result directly.
        TorGateway tor = torGatewayDao.get(id);

        if (tor == null) {
            throw new ObjectNotFoundException(id);
        } else if (getStatus) {
            // Check Connectivity status
            TorStatus status = getTorStatus(tor);
            // The connection status enum is stored as its string name, so an unreachable
            // controller yields "UNKNOWN" from the fallback status.
            tor.setStatus(status.getConnectionStatus().toString());
            tor.setManagementIp(status.getManagementIp());
        }
        return tor;
    }

    @Override
    public String getTorGatewayCertificate(String torId) {
        // Returns the stored text, which for gateways created or updated here is the canonical PEM
        // rather than the submitted form.
        TorGateway tor = torGatewayDao.get(torId);
        if (tor == null) {
            throw new ObjectNotFoundException(torId);
        }
        return tor.getCertificate();

    }

    /*
     * Get the details as well as the connectivity status for all ToR Gateway
     * entities
     */
    @Override
    public List<TorGateway> getAllTorGateways() {
        // A null list from the DAO is returned as null. Otherwise each gateway costs one
        // controller status query, and gateways the controller cannot report show UNKNOWN.
        List<TorGateway> tors = torGatewayDao.getAll();
        if (tors != null) {
            for (TorGateway tor : tors) {
                TorStatus status = getTorStatus(tor);
                tor.setStatus(status.getConnectionStatus().toString());
                tor.setManagementIp(status.getManagementIp());

            }
            return tors;
        } else {
            return tors;
        }
    }

    /*
     * Get the details for all ToR Gateway entities without the Connectivity
     * status
     */
    @Override
    public List<TorGateway> getAllTorGatewaysWithoutStatus() {
        // Database read only, with no controller traffic.
        return torGatewayDao.getAll();
    }

    /*
     * Get the List of Switches that fall under a ToR Gateway Object
     */
    @Override
    public TorSwitches getTorSwitches(String torGatewayId) {

        // The gateway lookup sits outside the try, so an unknown ID surfaces as
        // ObjectNotFoundException rather than an inventory error.
        TorGateway tor = getTorGatewayWithStatus(torGatewayId, false);

        // Get Switches of the ToR Gateway
        TorSwitch[] switches = null;
        TorSwitches torSwitches = new TorSwitches();

        try {
            // The controller is asked by gateway UUID. A null array leaves the switch list unset,
            // while any exception becomes TOR_UNABLE_TO_FETCH_INVENTORY carrying the gateway ID.
            switches = nvpTorService.getTorSwitches(tor.getUuid());

            torSwitches.setTorId(torGatewayId);

            if (switches != null) {
                torSwitches.setSwitches(Arrays.asList(switches));
            }
        } catch (Exception e) {
            logger.error(e, "Failed to get switches for {}", torGatewayId);
            throw new TorException(ErrorCode.TOR_UNABLE_TO_FETCH_INVENTORY, "",
                    torGatewayId);
        }

        return torSwitches;
    }

    /*
     * Get a list of ToR Ports for the given ToR Gateway and Switch name
     * combination
     */
    @Override
    public TorSwitchPorts getTorSwitchPorts(String torGatewayId, String switchname) {

        TorGateway tor = getTorGatewayWithStatus(torGatewayId, false);

        // Get the ToR Gateway Ports
        TorPort[] ports = null;
        TorSwitchPorts torSwitchPorts = new TorSwitchPorts();

        try {
            // Ports are fetched per gateway UUID and switch name. On failure the error carries the
            // switch name rather than the gateway ID.
            ports = nvpTorService.getTorPorts(tor.getUuid(), switchname);

            torSwitchPorts.setTorId(torGatewayId);

            if (ports != null) {
                torSwitchPorts.setSwitchPorts(Arrays.asList(ports));
            }
            torSwitchPorts.setTorSwitchName(switchname);
        } catch (Exception e) {
            logger.error(e, "Failed to get ports for {}/{}", torGatewayId,
                    switchname);
            throw new TorException(ErrorCode.TOR_UNABLE_TO_FETCH_INVENTORY, "",
                    switchname);
        }

        return torSwitchPorts;
    }

    /*
     * Get the List of all TOR Bindings
     */
    @Override
    public List<TorBinding> getAllTORBindings() {
        // Returns every binding in the database; the delete and certificate-update validations
        // scan this whole list.
        return torBindingDao.getAllTorBindings();
    }

    @Override
    public List<TorBinding> getTorBindings(String torId, Integer vni) {
        // Filtering by gateway ID and VNI is done entirely by the DAO.
        return torBindingDao.getTorBindings(torId, vni);
    }
    /*
     * Get the TOR Binding Details Given a ToR Binding ID
     */
    @Override
    public TorBinding getTorBinding(String id) {
        // Callers in this class treat a null result as a missing binding and throw
        // ObjectNotFoundException themselves.
        return torBindingDao.getTorBinding(id);
    }

    @Override
    public List<TorBinding> getAllTorBindingsByTorId(String id) {
        return torBindingDao.getAllTorBindingsByTORId(id);
    }

    @Override
    public List<TorBinding> getAllTorBindingsByTorIdAndSwitchname(String id,
            String switchname) {
        return torBindingDao.getAllTorBindingsByTORIdAndSwitchname(id,
                switchname);
    }

    @Override
    public List<TorBinding> getTorBindingByPortId(String torId,
            String switchName, String portName) {

        return torBindingDao.getAllTorBindingsByPortId(torId, switchName,
                portName);

    }

    /*
     * Create TOR Binding on the TOR Gateway Port without a Virtual Wire
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    @Override
    public TorBinding createTorBinding(TorBinding bindingSpec) {
        // Call internal method to create TOR Binding
        logger.info("Creating ToR Binding without Virtual Wire");
        // Only gateway, switch, port and VLAN are taken from the spec. Any virtual wire on the
        // spec is ignored, because null is passed on.
        String errMsg = "cannot create TOR binding for gateway " + bindingSpec.getTorId();
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);
        // The overload runs the sync check again before its duplicate check.
        TorBinding created = createTorBinding(bindingSpec.getTorId(), bindingSpec.getSwitchname(),
                bindingSpec.getPortname(), bindingSpec.getVlan(),
                null);
        logger.info("Created ToR Binding {} without Virtual Wire", created.getId());
        return created;
    }

    /**
     * Create TOR Binding between the TOR Gateway Port and the Virtual Wire,
     * which may be null.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public TorBinding createTorBinding(String torGatewayId, String switchname,
            String portname, String vlan, VirtualWire vw) {

        logger.info("Creating ToR Binding with torGatewayId: {}, switchname: {}, portname: {}, vlan: {}, virtualwire: {}",
                torGatewayId, switchname, portname, vlan, vw != null ? vw.getObjectId() : null);

        String errMsg = "cannot create TOR binding for gateway " + torGatewayId;
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        // Duplicates are found by the four-part key of gateway ID, switch, port and VLAN. No
        // controller call is made on this path, and the binding is created with a null controller
        // UUID.
        TorBinding existingTorBinding = torBindingDao.getTorBindingByPrimaryKey(
                torGatewayId, switchname, portname, vlan);

        if (existingTorBinding != null) {
            logger.error("The Tor binding [{}] already exists.",
                    existingTorBinding.toString());
            // Any existing row with the same key rejects the create, whatever virtual wire it has.
            throw new TorException(ErrorCode.DUPLICATE_TOR_BINDING_FOUND);

        }

        // If the binding is not present in the database, call
        // createTORBindingInternal to create the binding in the DB
        TorBinding savedTorBinding = createTORBindingInternal(torGatewayId,
                    switchname, portname, vlan, vw, null);

        return savedTorBinding;
    }

    @Transactional
    private TorBinding createTORBindingInternal(String torGatewayId,
            String switchname, String portname, String vlan, VirtualWire vw, String bindingUuid) {

        // The constructor already receives vw; it is set again after the ID is generated.
        TorBinding binding = new TorBinding(torGatewayId, switchname, portname,
                vlan, vw);

        String type = Utils.getTypeName(TorBinding.class);

        // The local ID comes from the generator. bindingUuid is the controller's entity ID when
        // called from processManageBindingResult and null when called from createTorBinding.
        String bindingId = uniqueIdGenerator.getUniqueIdentifier(type);
        binding.setId(bindingId);
        binding.setVirtualWire(vw);
        binding.setTorBindingUuidId(bindingUuid);
        torBindingDao.createTorBinding(binding);

        // The VDN ID is logged only when both the virtual wire and its segment exist; otherwise an
        // empty string is logged.
        logger.info("Created ToR Binding {} for vdn {} in DB", binding,
                (vw != null && vw.getSegment() != null) ? vw.getSegment()
                        .getVdnId() : "");

        return binding;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public TorBinding updateTorBinding(String id, TorBinding updateSpec) {
        logger.info("Updating ToR Binding {}", id);

        String errMsg = "cannot update TOR binding for gateway " + id;
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        // Check if the binding is present in the DB
        TorBinding binding = getTorBinding(id);
        // The binding must already exist; the request cannot create one.
        if (binding == null) {
            throw new ObjectNotFoundException(id);
        }

        // Check if all the fields are present
        if (Utils.isNullOrEmpty(updateSpec.getTorId())
                || Utils.isNullOrEmpty(updateSpec.getSwitchname())
                || Utils.isNullOrEmpty(updateSpec.getPortname())
                || Utils.isNullOrEmpty(updateSpec.getVlan())
                || updateSpec.getVirtualWire() == null) {
            // Unlike the gateway update, nothing is filled from the stored binding. All four
            // strings must be non-empty and a virtual wire must be given.
            logger.error("Some of the properties are missing in the given binding Object for udpate. Update failed");
            throw new TorException(ErrorCode.INVALID_TOR_BINDING_ARGUMENTS,
                    "Missing properties given in the binding. Update failed");
        }

        // Setting the ID lets isTorBindingPresent ignore this binding's own row. Resubmitting its
        // current gateway, switch, port and VLAN is therefore not a duplicate; only another
        // binding with that key is.
        updateSpec.setId(id);

        // Check for duplicates
        if (isTorBindingPresent(updateSpec)) {
            logger.error("Unable to update the TOR binding. A binding with the given properties is  already present");
            throw new TorException(ErrorCode.DUPLICATE_TOR_BINDING_FOUND);
        }

        // Check if the ToR Gateway is present?
        TorGateway tor = null;
        try {
            // The not-found exception is replaced by a new one naming the gateway ID from the
            // spec.
            tor = getTorGatewayWithoutStatus(updateSpec.getTorId());
        } catch (ObjectNotFoundException e) {
            logger.error("ToR Gateway {} not found. Unable to update the binding",updateSpec.getTorId());
            throw new ObjectNotFoundException(updateSpec.getTorId());
        }

        // Check if the virtual wire is present
        VirtualWire vw = virtualWireService.get(updateSpec.getVirtualWire().getObjectId());

        // Virtual wire validation runs when the binding has no virtual wire or the requested one
        // has a different object ID, ignoring case.
        if(binding.getVirtualWire() == null || !Utils.equalsIgnoreCase(vw.getObjectId(),
                binding.getVirtualWire().getObjectId())) {
            // Virtual wire validation is skipped when the binding keeps its current virtual wire,
            // compared by object ID ignoring case.
            virtualWireService.validateTORBinding(vw.getObjectId());
        }

        // Try updating in the controller. If the update fails, API exception is
        // thrown.

        ManageTorAttachment result = null;
        ManageTorAttachmentItem resultItem = null;

        try {
            // The VLAN is parsed inside the try, so a value such as "10a" is reported as
            // INVALID_ARGUMENT rather than as a controller failure. The controller addresses the
            // binding by its stored UUID.
            result = nvpTorService.updateTorAttachment(binding.getTorBindingUuid(),
                    tor.getUuid(), updateSpec.getSwitchname(), updateSpec.getPortname(),
                    Integer.parseInt(updateSpec.getVlan()), vw.getSegment().getVdnId());
        } catch (NumberFormatException e) {
            logger.error("Invalid VLAN {} specified in the binding. Should be an integer.",  updateSpec.getVlan());
            throw new TorException(ErrorCode.INVALID_ARGUMENT,
                    "Invalid VLAN value. VLAN should be an integer", updateSpec.getVlan(), "VLAN", "Integer");
        }
        catch (Exception e) {
            logger.error(e, "Failed to update the binding on the controller");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Update of TOR Binding failed on the controller");
        }

        // If none of the exceptions were thrown from the earlier logic,
        // validate the result
        if ((result == null) || (result.getUpdateItems() == null) ||
                (result.getUpdateItems().length <= 0)) {
            // A null result or one with no update items is treated as a controller failure; the
            // database is untouched at this point.
            logger.error("Update on the binding failed. UNable to get get any result from the Controller");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Update of TOR Binding failed on the controller");
        }

        // Only the first update item is inspected, and its status must be the string "200",
        // compared ignoring case.
        resultItem = result.getUpdateItems()[0];
        if(!Utils.equalsIgnoreCase(resultItem.getResponseStatus(), "200")) {
            logger.error("Update on {} failed on controller with: {}", id,
                    resultItem.getErrorString());
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, resultItem.getErrorString());
        } else {
            /* Update in the DB */
          updateTORBindingInternal(binding.getId(), vw.getObjectId(), tor.getObjectId(), resultItem);
        }
        // Re-reads the binding from the DAO so the caller sees the values just written.
        return getTorBinding(binding.getId());
    }

    /**
     * Switch, port and VLAN are taken from the controller's result, not from the request. A
     * stored binding without a virtual wire gets the given one.
     */
    @Transactional
    private void updateTORBindingInternal(String bindingId, String vwId, String torId,
                                          ManageTorAttachmentItem resultItem) {
        // The switch, port and VLAN written below come from the controller item, so they may
        // differ from what the caller sent.
        TorBinding binding = getTorBinding(bindingId);

        // The virtual wire is replaced when none is stored or its object ID differs, compared
        // case-sensitively here.
        if (binding.getVirtualWire() == null || !vwId.equals(binding.getVirtualWire().getObjectId())) {
            binding.setVirtualWire(virtualWireService.get(vwId));
        }
        binding.setTorId(torId);
        binding.setSwitchname(resultItem.getTorSwitch());
        binding.setPortname(resultItem.getTorPort());
        // The controller's VLAN ID object is turned back into the string form the binding stores.
        binding.setVlan(resultItem.getVlanId().toString());

        return;
    }

    @Override
    @Transactional
    public boolean isTorBindingPresent(TorBinding binding) {
        // Lookup is by the same four-part key used for duplicate detection on create.
        TorBinding daoBinding = torBindingDao.getTorBindingByPrimaryKey(
                binding.getTorId(), binding.getSwitchname(),
                binding.getPortname(), binding.getVlan());
        if(daoBinding == null) {
            return false;
        }
        // With an ID, only a row belonging to a different binding counts. Without an ID, as for
        // new bindings, any row with the key counts. For example, key (tor, sw1, p1, "10") held by
        // binding B is a duplicate for an item carrying ID A but not for one carrying ID B.
        if(binding.getId() != null) {
            return !binding.getId().equals(daoBinding.getId());
        }
        return true;
    }

    /*
     * Validate the input parameters of the manageBindings call.
     */
    private void validateManageBindingsRequest(ManageTorBindings manageSpec) {
        // A null request is refused with InvalidArgumentException before any sets are built.
        if (manageSpec == null) {
            logger.error("Input value is null for the manage bindings request");
            throw new InvalidArgumentException("manageBindings");
        }

        /*
         * The torids, virtualwireids and the bindingids can all be duplicated,
         * bindings though are the most important thing which should not be
         * repeated
         */
        Set<String> torIdSet = new HashSet<String>();
        Set<String> virtualWireIdSet = new HashSet<String>();
        Set<String> bindingIdSet = new HashSet<String>();
        // Set.add returns false when an equal item is already present, which is how repeated
        // bindings across update and add items are detected.
        Set<ManageTorBindingsItem> torBindingSet = new HashSet<ManageTorBindingsItem>();

        if (manageSpec.getUpdateItems() != null) {

            for (ManageTorBindingsItem updateItem : manageSpec.getUpdateItems()) {
                torIdSet.add(updateItem.getTorId());
                virtualWireIdSet.add(updateItem.getVirtualWireId());
                // Only update and delete items contribute binding IDs; add items have none yet.
                bindingIdSet.add(updateItem.getObjectId());
                ManageTorBindingsItem item = new ManageTorBindingsItem(
                        updateItem.getTorId(), updateItem.getVirtualWireId(),
                        updateItem.getSwitchname(), updateItem.getPortname(),
                        updateItem.getVlan());
                // The existing binding's ID is kept on the copied item so that
                // validateTORBindingItem later ignores that binding's own row.
                item.setTorBindingId(updateItem.getObjectId());

                if (torBindingSet.add(item) == false) {
                    logger.error("Possible duplicate bindings detected in updateItems list: {}", updateItem);
                    throw new TorException(
                            ErrorCode.ATTEMPT_TO_CREATE_DUPLICATE_BINDING,
                            "Possible duplicate bindings detected in updateItems list",
                            "updateItems");
                }
            }

        }

        if (manageSpec.getAddItems() != null) {

            for (ManageTorBindingsItem addItem : manageSpec.getAddItems()) {
                torIdSet.add(addItem.getTorId());
                virtualWireIdSet.add(addItem.getVirtualWireId());

                if (torBindingSet
                                .add(new ManageTorBindingsItem(addItem.getTorId(),
                                                addItem.getVirtualWireId(),
                                                addItem.getSwitchname(),
                                                addItem.getPortname(),
                                                addItem.getVlan())) == false) {
                    logger.error("Possible duplicate bindings detected in addItems list: {}", addItem);
                    throw new TorException(ErrorCode.ATTEMPT_TO_CREATE_DUPLICATE_BINDING,
                            "Possible duplicate bindings detected in addItems list",
                            "addItems");
                }
            }
        }

        // A binding present in both the updates and deletes is rejected
        if (manageSpec.getDeleteItems() != null) {
            for (ManageTorBindingsItem deleteItem : manageSpec.getDeleteItems()) {
                // A delete ID that is already in the set was named by an update item or by an
                // earlier delete item, so a repeated delete ID is also refused.
                if (bindingIdSet.add(deleteItem.getObjectId()) == false) {
                    logger.error("Attempting to update a binding present in the deleteItems: {}",  deleteItem.getObjectId());
                    throw new InvalidArgumentException("updateItems");
                }
            }
        }

        // Every referenced binding must exist; the torid and virtualwireid of
        // an existing binding need no further validation
        for (String id : bindingIdSet) {
            try {
                // Every update and delete ID must name a stored binding. The stored binding's
                // virtual wire and gateway IDs are then dropped from the sets, so they skip the
                // checks below even when another item names them.
                TorBinding binding = getTorBinding(id);
                if (binding == null) {
                    logger.error("Binding {} not found, unable to start binding operation",  id);
                    throw new ObjectNotFoundException(id);
                }
                if (binding.getVirtualWire() != null) {
                    virtualWireIdSet.remove(binding.getVirtualWire().getObjectId());
                    torIdSet.remove(binding.getTorId());
                } else {
                    // A stored binding without a virtual wire is only logged; its gateway ID stays
                    // in the set and is still checked.
                    logger.error("Error, null virtual wire for binding {} ", id);
                }
            } catch (ObjectNotFoundException e) {
                logger.error("Binding {} not found. Unable to start manage binding operation",  id);
                throw new ObjectNotFoundException(id);
            }
        }

        // Every remaining ToR Gateway must exist
        for (String torId : torIdSet) {
            try {
                // getTorGateway also queries the controller for status, so each remaining gateway
                // costs one controller call.
                getTorGateway(torId);
            } catch (ObjectNotFoundException e) {
                logger.error("ToR Gateway {} not found. Unable to start manage binding operation", torId);
                throw new ObjectNotFoundException(torId);
            }
        }

        for (String vwId : virtualWireIdSet) {
            // Every virtual wire ID not taken from an existing binding is validated for ToR
            // binding by the virtual wire service.
            virtualWireService.validateTORBinding(vwId);
        }

        for (ManageTorBindingsItem torBindingItem : torBindingSet) {
            // Finally each update and add item is checked against the database for a conflicting
            // binding with the same key.
            validateTORBindingItem(torBindingItem);
        }

    }

    private void validateTORBindingItem(ManageTorBindingsItem item) {
        // A stub virtual wire holding only the ID is enough, since isTorBindingPresent compares
        // only gateway, switch, port, VLAN and binding ID.
        VirtualWire vw = new VirtualWire();
        vw.setObjectId(item.getVirtualWireId());
        TorBinding binding = new TorBinding(item.getTorId(), item.getSwitchname(),
                item.getPortname(), item.getVlan().toString(), vw);
        // Set for update items and left null for add items, so an add conflicts with any stored
        // row with the same key, while an update conflicts only with another binding's row.
        binding.setId(item.getTorBindingId());
        if (isTorBindingPresent(binding)) {
            logger.error("Attempting to Add/Modify a binding that already exists with the given values");
            throw new TorException(ErrorCode.ATTEMPT_TO_CREATE_DUPLICATE_BINDING,
                    "Possible duplicate bindings detected in addItems/updateItems list",
                    "addItems/updateItems");
        }
        return;
    }

    /*
     * Verify whether the given Tor ports exist or not.
     */
    private void validateTorSwitchPorts(Set<ManageTorBindingsItem> torBindingSet) {
        Table<String, String, Set<String>> torGwSwPortTable = HashBasedTable.create();
        Set<String> portSet;
        String torId = null;
        String swName = null;
        String portName = null;

        for (ManageTorBindingsItem torBindingItem : torBindingSet) {
            torId = torBindingItem.getTorId();
            swName = torBindingItem.getSwitchname();
            portName = torBindingItem.getPortname();

            portSet = torGwSwPortTable.get(torId, swName);
            if (portSet == null) {
                portSet = new HashSet<>();
                torGwSwPortTable.put(torId, swName, portSet);

                logger.info("Getting switch ports for tor: {}, switch: {}",
                        torId, swName);
                TorSwitchPorts torSwitchPorts = getTorSwitchPorts(torId, swName);

                List<TorPort> torPortList = torSwitchPorts.getSwitchPorts();
                if (torPortList != null) {
                    for (TorPort torPort : torSwitchPorts
                            .getSwitchPorts()) {
                        portSet.add(torPort.getId());
                    }
                }
            }
            if (!portSet.contains(portName)) {
                logger.error("Unknown port: {} for tor: {}, switch: {}",
                        portName, torId, swName);
                throw new ObjectNotFoundException(portName);
            }
        }

        logger.info("validateTorSwitchPorts validated: {} items", torBindingSet.size());
        return;
    }

    /**
     * Manager bindings attaches given bindings to the controller, updates VSM
     * accordingly and returns the result
     *
     * @param manageSpec
     * @return ManageTorBindings with the result response of every attachment.
     *         The objectIds will be filled in the
     *         deleted(success),Created,updated items
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    public ManageTorBindings manageTorBindings(ManageTorBindings manageSpec) {

        String errMsg = "cannot update TOR bindings";
        // The sync guard runs before validation, so a blocked request does no database reads
        // beyond the sync check.
        VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

        // 1. Validate the input from the API
        validateManageBindingsRequest(manageSpec);

        logger.info("Validation of ManageBindings request is successful");
        // 2. Convert ManageTorBindings to ManageTorAttachment
        ManageTorAttachment manageAttachment = convert(manageSpec);
        ManageTorAttachment result = null;
        // 3. Send manage attachment to NVP and get the result object
        try {
            // The controller applies the whole batch in one call. Any exception here is reported
            // as a controller failure before the database is touched.
            result = nvpTorService.manageTorAttachment(manageAttachment);
        } catch (Exception e) {
            logger.error(e,"Failed to execute the Manage the bindings call on the controller");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Manage of TOR Binding failed on the controller");
        }
        // 4. Process the ManageTorAttachment result and update the DB for
        // the successful items
        return processManageBindingResult(result);
    }

    /**
     * update the result into DB based on the successful attachments
     */
    private ManageTorBindings processManageBindingResult(ManageTorAttachment result) {

        // Output arrays keep the order of the controller's response items, one output item per
        // response item, whether or not that item succeeded.
        ManageTorBindings output = new ManageTorBindings();
        ManageTorBindingsItem[] deleteItems = null;
        ManageTorBindingsItem[] updateItems = null;
        ManageTorBindingsItem[] addItems = null;

        // now convert back the ManageTorAttachmentResult to ManageTorBindings
        if (result != null) {

            if (result.getDeleteItems() != null) {
                deleteItems = new ManageTorBindingsItem[result.getDeleteItems().length];
                int pos = 0;
                for (ManageTorAttachmentItem item : result.getDeleteItems()) {
                    ManageTorBindingsItem torBindingItem = convert(item);
                    // the truth is in the response, we donot really look at our
                    // system's view of things, IDs get updated here
                    TorBinding binding = getBindingWithEntityId(item
                            .getTorBindingEntityId());
                    // update for return back to user
                    torBindingItem.setObjectId(binding.getId());

                    String errorString = item.getErrorString();

                    // Both 200 and 404 remove the local row: 404 means the controller no longer
                    // has the binding, so the database drops it too. Any other status leaves the
                    // row in place.
                    if (Utils.equalsIgnoreCase(item.getResponseStatus(), Integer.toString(HttpStatus.OK.value()))
                            || Utils.equalsIgnoreCase(item.getResponseStatus(), Integer.toString(HttpStatus.NOT_FOUND.value()))) {
                        logger.info("Binding {} deleted on controller, deleting from db",
                                binding.getId());
                        deleteTORBindingInternal(binding.getId());
                    } else {
                        logger.error("Delete on {} failed on controller with: {}", binding.getId(), errorString);
                    }
                    deleteItems[pos++] = torBindingItem;
                }
            }

            if (result.getUpdateItems() != null) {
                updateItems = new ManageTorBindingsItem[result.getUpdateItems().length];
                int pos = 0;
                for (ManageTorAttachmentItem item : result.getUpdateItems()) {
                    ManageTorBindingsItem torBindingItem = convert(item);
                    // the truth is in the response, we do not really look at
                    // our
                    // system's view of things, IDs get updated here
                    TorBinding binding = getBindingWithEntityId(item.getTorBindingEntityId());
                    // update for return back to user
                    torBindingItem.setObjectId(binding.getId());

                    // update in db based on node id
                    if (Utils.equalsIgnoreCase(item.getResponseStatus(), "200")) {

                        VirtualWire vw = virtualWireService.getVirtualWireByVdnIdNoThrow(item.getVni());
                        String torId = torGatewayDao.getTorGatewayByUuid(item.getTorNodeUuid()).getObjectId();
                        updateTORBindingInternal(binding.getId(), vw.getObjectId(), torId, item);

                        torBindingItem.setTorId(torId);
                        torBindingItem.setVirtualWireId(vw.getObjectId());

                    } else if (Utils.equalsIgnoreCase(item.getResponseStatus(), Integer.toString(HttpStatus.NOT_FOUND.value()))) {
                        logger.warn("Binding {} doesn't exist on controller. Deleting it from DB", binding);
                        deleteTORBindingInternal(binding.getId());
                    } else {
                        logger.error("Update on {} failed on controller with: {}", binding.getId(), item.getErrorString());
                    }

                    updateItems[pos++] = torBindingItem;
                }
            }

            if (result.getAddItems() != null) {
                addItems = new ManageTorBindingsItem[result.getAddItems().length];
                int pos = 0;
                for (ManageTorAttachmentItem item : result.getAddItems()) {
                    ManageTorBindingsItem torBindingItem = convert(item);
                    TorBinding binding = null;
                    // now create in db based on the item success
                    String errorString = item.getErrorString();
                    // A 409 conflict is handled like 200 and also stores a local row. The
                    // controller's entity ID is saved as the binding UUID so later updates and
                    // deletes can find it.
                    if (Utils.equalsIgnoreCase(item.getResponseStatus(), "200")
                            || Utils.equalsIgnoreCase(item.getResponseStatus(), Integer.toString(HttpStatus.CONFLICT.value()))) {

                        VirtualWire vw = virtualWireService.getVirtualWireByVdnIdNoThrow(item.getVni());
                        String torId = torGatewayDao.getTorGatewayByUuid(item.getTorNodeUuid()).getObjectId();
                        binding = createTORBindingInternal(torId, item.getTorSwitch(), item.getTorPort(),
                                    item.getVlanId().toString(), vw, item.getTorBindingEntityId());

                        torBindingItem.setTorId(torId);
                        torBindingItem.setVirtualWireId(vw.getObjectId());

                        // Failed add items keep a null object ID in the output, which is how
                        // callers can tell which adds were stored.
                        if (binding != null) {
                            torBindingItem.setObjectId(binding.getId());
                        }
                    } else {
                        logger.error("Unable to create binding {} on controller with: {}", torBindingItem, errorString);
                    }
                    addItems[pos++] = torBindingItem;
                }
            }

        } else {
            // A null response is reported as a controller failure with no database change.
            logger.error("Manage binding failed. Unable to get get any result from the Controller");
            throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Manage of TOR Bindings failed on the controller");

        }

        // A list missing from the response stays null in the output rather than becoming an empty
        // array.
        output.setAddItems(addItems);
        output.setDeleteItems(deleteItems);
        output.setUpdateItems(updateItems);

        return output;
    }

    private TorBinding getBindingWithEntityId(String entityId) {

        // Looks the binding up by the controller-side UUID stored through setTorBindingUuidId, not
        // by the local ID.
        return torBindingDao.getTorBindingByUuid(entityId);
    }

    // Conversion objects to attachments
    private ManageTorAttachment convert(ManageTorBindings bindings) {
        ManageTorAttachment manageTorAttachment = new ManageTorAttachment();
        // A null request yields an attachment with no lists; each list is converted only when
        // present.
        if (bindings != null) {
            if (bindings.getAddItems() != null) {
                manageTorAttachment.setAddItems(convert(bindings.getAddItems()));
            }

            if (bindings.getUpdateItems() != null) {
                manageTorAttachment.setUpdateItems(convert(bindings.getUpdateItems()));
            }

            if (bindings.getDeleteItems() != null) {
                manageTorAttachment
                        .setDeleteItems(convert(bindings.getDeleteItems()));
            }
        }

        return manageTorAttachment;
    }

    private ManageTorAttachmentItem[] convert(ManageTorBindingsItem[] items) {
        ManageTorAttachmentItem[] torAttachments = new ManageTorAttachmentItem[items.length];
        int pos = 0;
        if (items != null) {
            for (ManageTorBindingsItem item : items) {
                ManageTorAttachmentItem torAttachementItem = new ManageTorAttachmentItem();
                // Each item's gateway must exist, since its UUID identifies the node on the
                // controller; an unknown gateway ID throws ObjectNotFoundException.
                TorGateway tor = getTorGatewayWithoutStatus(item.getTorId());
                if (item.getObjectId() != null) {
                    // Update and delete items carry a local object ID, which is swapped for the
                    // controller's binding UUID; add items have no object ID and are sent without
                    // one.
                    TorBinding binding = getTorBinding(item.getObjectId());
                    if (binding == null) {
                        throw new ObjectNotFoundException(item.getObjectId());
                    }
                    torAttachementItem.setTorBindingEntityId(binding
                            .getTorBindingUuid());
                }
                torAttachementItem.setTorNodeUuid(tor.getUuid());
                torAttachementItem.setTorPort(item.getPortname());
                torAttachementItem.setTorSwitch(item.getSwitchname());
                torAttachementItem.setVlanId(item.getVlan());
                VirtualWire vw = virtualWireService.get(item.getVirtualWireId());
                // The VNI comes from the virtual wire's segment, so every item, deletes included,
                // must name an existing virtual wire.
                torAttachementItem.setVni(vw.getSegment().getVdnId());
                torAttachments[pos++] = torAttachementItem;
            }
        }
        return torAttachments;
    }

    private ManageTorBindingsItem convert(ManageTorAttachmentItem item) {
        // Copies only the controller's fields. Gateway ID, virtual wire ID and object ID are
        // filled in by processManageBindingResult, and a null item gives an empty result.
        ManageTorBindingsItem torBindingItem = new ManageTorBindingsItem();
        if (item != null) {
            torBindingItem.setErrorString(item.getErrorString());
            torBindingItem.setResponseStatus(item.getResponseStatus());
            torBindingItem.setPortname(item.getTorPort());
            torBindingItem.setSwitchname(item.getTorSwitch());
            torBindingItem.setVlan(item.getVlanId());
            torBindingItem.setVni(item.getVni());
        }
        return torBindingItem;
    }

    /*
     * Delete the TOR Binding
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    @Override
    public void deleteTorBinding(String id) {
        // The one-argument form never forces the detach.
        deleteTorBinding(id, false);
    }

    /**
     * Deletes a TOR binding. If the binding is attached to a virtual wire, it
     * is detached through the virtual wire service, passing forceMode along;
     * otherwise the binding is deleted from the DB.
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
    @Override
    public void deleteTorBinding(String id, boolean forceMode) {
        logger.info("Deleting ToR Binding {}", id);

        TorBinding binding = getTorBinding(id);

        if (binding == null) {
            throw new ObjectNotFoundException(id);
        }

        // Bindings on a virtual wire go through the virtual wire service with forceMode; bindings
        // without one are removed from the database only, with no controller call on this path.
        if (binding.getVirtualWire() != null) {
            logger.info("ToR Binding {} is attached to Virtual Wire {}, detach first",
                    id, binding.getVirtualWire().getObjectId());

            virtualWireService.detachTOR(id, binding.getVirtualWire().getObjectId(), forceMode);
        } else {
            logger.info("Deleting ToR Binding {} in DB", id);
            deleteTORBindingInternal(binding.getId());
            logger.info("Deleted ToR Binding {} in DB", id);
        }
    }

    @Transactional
    private void deleteTORBindingInternal(String id) {
        // The binding is read again by ID and the loaded entity is passed to the DAO for deletion.
        torBindingDao.deleteTorBinding(getTorBinding(id));
    }

    /*
     * Calls Tor Binding Dao to get the bindings count for the given tor Id
     */
    @Override
    public int getBindingsCount(String torId) {

        // The DAO counts rows for this gateway ID; no controller call is made.
        return torBindingDao.getCountOfTorBindingsByTORId(torId);
    }

    /*
     * Get stats for given TOR binding
     */
    @Override
    public TORBindingStats getTorBindingStats(String torBindingId) {
        if (torBindingId == null) {
            // A null ID is refused before any lookup, with IllegalArgumentException rather than
            // ObjectNotFoundException.
            throw new IllegalArgumentException("Parameter 'torBindingId' should not be null.");
        }

        // Convert the ID to the UUID.  TOR stats interface on CCP uses UUID.
        TorBinding torBinding = getTorBinding(torBindingId);
        if (torBinding == null) {
            throw new ObjectNotFoundException(torBindingId);
        }
        // The controller's stats interface is keyed by the binding UUID, so the local ID is
        // translated first.
        String torBindingUuid = torBinding.getTorBindingUuid();

        try {
            TorBindingStats ccpResponse = nvpTorService.getTorBindingStats(torBindingUuid);
            // A null controller response makes convert return null; the failure that follows is
            // reported as TOR_FAILED_TO_GET_STATS_BY_BINDING.
            TORBindingStats stats = convert(ccpResponse);
            stats.setBindingId(torBindingId);
            // The timestamp is this server's clock in milliseconds at query time, not a time
            // reported by the controller.
            stats.setTimestamp(System.currentTimeMillis());
            return stats;
        } catch (TorException e) {
            logger.error("Got exception from NVP API when query stats for ToR binding {}",
                    torBindingId);
            throw e;
        } catch (Exception e) {
            logger.error(e, "Failed to get TOR Binding Stats by TOR Binding ID: {}", torBindingId);
            throw new TorException(ErrorCode.TOR_FAILED_TO_GET_STATS_BY_BINDING, "", torBindingId);
        }
    }

    /*
     * converts TOR Binding Stats from the controller format to NSX format
     */
    private TORBindingStats convert(TorBindingStats source) {
        TORBindingStats target = null;

        // Copies the four packet and byte counters; the binding ID and timestamp are set by the
        // caller.
        if (source != null) {
            target = new TORBindingStats();
            target.setPacketsFromLocal(source.getPacketsFromLocal());
            target.setBytesFromLocal(source.getBytesFromLocal());
            target.setPacketsToLocal(source.getPacketsToLocal());
            target.setBytesToLocal(source.getBytesToLocal());
        }

        return target;
    }

    private TorStatus getTorStatus(TorGateway tor) {
        TorStatus status;
        try {
            // Queried by gateway UUID. A null result or any exception falls through to the UNKNOWN
            // status built below, so this method never returns null.
            status = nvpTorService.getTorStatus(tor.getUuid());
            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            logger.error(e, "Unable to get TOR status from Controller");
        }
        status = new TorStatus();
        status.setManagementIp(TOR_UNKNOWN_IP);
        status.setConnectionStatus(TorStatus.ConnectionStatus.UNKNOWN);
        return status;
    }

    /**
     * This method starts a job that propagates the source vsm uuid to
     * controller.
     */
    @Override
    public String createSourceVsmUuidSyncJob() {
        logger.info("Starting propagation of ToR source_vsm_uuid to controller");
        // Builds a single-task job: the task carries the source VSM UUID to the controller.
        RunnableTask torTaggingTask = new ControllerToRSourceVsmUuidSyncTask(
                "PropagatingToRSourceVsmUuidToControllerTask",
                "Propagating ToR source_vsm_uuid to controller");

        Job job = new Job("PropagatingToRSourceVsmUuidToControllerJob",
                "Propagating ToR source_vsm_uuid to controller Sync Job",
                "VnvpController Module");

        job.addTask(torTaggingTask, null);
        // The job is created and then scheduled at once. The returned ID lets callers follow the
        // job through the task service.
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        logger.info("PropagatingToRSourceVsmUuidToControllerJob created & started with ID: {}.",
                jobId);

        return jobId;
    }

    // Bodies run by the around closures
    static final TorGateway createTorGateway_aroundBody0(TorServiceImpl ajc$this, TorGatewaySpec torGatewaySpec, JoinPoint thisJoinPoint) {
        // Runs createTorGateway on the given instance with the same spec; the join point argument
        // is not read.
        return ajc$this.createTorGateway(torGatewaySpec);
    }

    /**
     * Forwards to doCreate on the given instance.
     */
    static final void doCreate_aroundBody2(TorServiceImpl ajc$this, TorGateway torGateway) {
        ajc$this.doCreate(torGateway);
    }

    static final TorGateway updateTorGateway_aroundBody4(TorServiceImpl ajc$this, TorGatewaySpec updateSpec, String torId, JoinPoint thisJoinPoint) {
        // Forwards to updateTorGateway with the same spec and gateway ID; the join point is not
        // read.
        return ajc$this.updateTorGateway(updateSpec, torId);
    }

    static final void updateTorGatewayUuid_aroundBody6(TorServiceImpl ajc$this, String torGatewayId, String newUuid, JoinPoint thisJoinPoint) {
        // Forwards to updateTorGatewayUuid, as does the next body with identical arguments.
        ajc$this.updateTorGatewayUuid(torGatewayId, newUuid);
    }

    static final void updateTorGatewayUuid_aroundBody8(TorServiceImpl ajc$this, String torGatewayId, String newUuid, JoinPoint thisJoinPoint) {
        ajc$this.updateTorGatewayUuid(torGatewayId, newUuid);
    }

    static final void updateTorBindingUuid_aroundBody10(TorServiceImpl ajc$this, String torBindingId, String torBindingUuid, JoinPoint thisJoinPoint) {
        // Forwards to updateTorBindingUuid, as does the next body with identical arguments.
        ajc$this.updateTorBindingUuid(torBindingId, torBindingUuid);
    }

    static final void updateTorBindingUuid_aroundBody12(TorServiceImpl ajc$this, String torBindingId, String torBindingUuid, JoinPoint thisJoinPoint) {
        ajc$this.updateTorBindingUuid(torBindingId, torBindingUuid);
    }

    static final TorGateway updateAttributes_aroundBody14(TorServiceImpl ajc$this, TorGatewaySpec torGatewaySpec, String torId, String uuid, String thumbprint, PtepCluster ptepCluster) {
        // Forwards all five arguments unchanged to updateAttributes.
        return ajc$this.updateAttributes(torGatewaySpec, torId, uuid, thumbprint, ptepCluster);
    }

    static final void deleteTorGateway_aroundBody16(TorServiceImpl ajc$this, String id, JoinPoint thisJoinPoint) {
        // Forwards to deleteTorGateway.
        ajc$this.deleteTorGateway(id);
    }

    static final void validateTORDelete_aroundBody18(TorServiceImpl ajc$this, String id) {
        // Forwards to validateTORDelete; any TorException it throws passes through unchanged.
        ajc$this.validateTORDelete(id);
    }

    static final void validateTORCertificateUpdate_aroundBody20(TorServiceImpl ajc$this, String id) {
        // Forwards to validateTORCertificateUpdate.
        ajc$this.validateTORCertificateUpdate(id);
    }

    static final void deleteInternal_aroundBody22(TorServiceImpl ajc$this, String id) {
        // Forwards to deleteInternal.
        ajc$this.deleteInternal(id);
    }

    static final TorBinding createTorBinding_aroundBody24(TorServiceImpl ajc$this, TorBinding bindingSpec, JoinPoint thisJoinPoint) {
        // Forwards to the single-spec createTorBinding, which itself calls the five-argument
        // overload.
        return ajc$this.createTorBinding(bindingSpec);
    }

    static final TorBinding createTorBinding_aroundBody26(TorServiceImpl ajc$this, String torGatewayId, String switchname, String portname, String vlan, VirtualWire vw, JoinPoint thisJoinPoint) {
        // Forwards to the five-argument createTorBinding.
        return ajc$this.createTorBinding(torGatewayId, switchname, portname, vlan, vw);
    }

    static final TorBinding createTORBindingInternal_aroundBody28(TorServiceImpl ajc$this, String torGatewayId, String switchname, String portname, String vlan, VirtualWire vw, String bindingUuid) {
        // Forwards to createTORBindingInternal, including the possibly null controller UUID.
        return ajc$this.createTORBindingInternal(torGatewayId, switchname, portname, vlan, vw, bindingUuid);
    }

    static final TorBinding updateTorBinding_aroundBody30(TorServiceImpl ajc$this, String id, TorBinding updateSpec, JoinPoint thisJoinPoint) {
        // Forwards to updateTorBinding.
        return ajc$this.updateTorBinding(id, updateSpec);
    }

    static final void updateTORBindingInternal_aroundBody32(TorServiceImpl ajc$this, String bindingId, String vwId, String torId, ManageTorAttachmentItem resultItem) {
        // Forwards to updateTORBindingInternal with the controller's result item.
        ajc$this.updateTORBindingInternal(bindingId, vwId, torId, resultItem);
    }

    static final boolean isTorBindingPresent_aroundBody34(TorServiceImpl ajc$this, TorBinding binding) {
        // Returns isTorBindingPresent's answer unchanged.
        return ajc$this.isTorBindingPresent(binding);
    }

    static final ManageTorBindings manageTorBindings_aroundBody36(TorServiceImpl ajc$this, ManageTorBindings manageSpec, JoinPoint thisJoinPoint) {
        // Forwards to manageTorBindings and returns its per-item results.
        return ajc$this.manageTorBindings(manageSpec);
    }

    static final void deleteTorBinding_aroundBody38(TorServiceImpl ajc$this, String id, JoinPoint thisJoinPoint) {
        // Forwards to the one-argument deleteTorBinding, which passes forceMode false.
        ajc$this.deleteTorBinding(id);
    }

    static final void deleteTorBinding_aroundBody40(TorServiceImpl ajc$this, String id, boolean forceMode, JoinPoint thisJoinPoint) {
        // Forwards to deleteTorBinding with the given forceMode.
        ajc$this.deleteTorBinding(id, forceMode);
    }

    static final void deleteTORBindingInternal_aroundBody42(TorServiceImpl ajc$this, String id) {
        // Forwards to deleteTORBindingInternal.
        ajc$this.deleteTORBindingInternal(id);
    }
}
