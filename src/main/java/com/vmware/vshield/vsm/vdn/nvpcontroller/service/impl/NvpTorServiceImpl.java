/*
 * Maps ToR management onto controller calls. It creates, updates, deletes and lists ToR transport
 * nodes and PTEP clusters, attaches and detaches VXLAN bindings, and queries status, switches,
 * ports, BFD state and binding counters. Writes and listings go through nvpRestClient, with
 * request bodies stamped with the local VSM uuid from VsmUuid so later queries can filter by
 * source. Live-state queries go through nvpRpcClient with a stop checker that either picks one
 * controller response or merges several. Wire types from nvpmodel are turned into caller-facing
 * model types by the overloaded private convert methods. Beyond the two injected clients the class
 * keeps no state, so its public methods need no call order.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.InternationalizationUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.BfdStatusQueryException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBfdGlobalParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBindingStats;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorNode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorSwitch;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachmentItem;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.PtepCluster;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.SecurityCertificate;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.SecurityCertificateCredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorAttachmentQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBfdStatusRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBfdStatusResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBfdStatusResponse.Item;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBfdStatusResponse.State;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBfdStatusResponse.TorBfdStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorPortsResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorStatusResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorSwitchesResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TunnelMonitoring;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.MultiCallChecker;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcCallChecker;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.NvpRpcClient;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc.OneOfMultiCallChecker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the name NvpTorService, so lookups by name use that string
 * rather than the class name.
 */
@Service("NvpTorService")
public class NvpTorServiceImpl implements NvpTorService {

    private static final Logger log = Logger.getLogger();

    /**
     * Page length asked for on each transport-node listing call in getAllTorNodes; larger result
     * sets are read by following page cursors.
     */
    private static final int PAGINATION_SIZE = 5000;

    /**
     * Carries the plain request/response calls: method, relative path, request body and expected
     * response class, with null passed as the class where the response body is ignored.
     */
    @Autowired
    private NvpRestClientManager nvpRestClient;

    /**
     * Carries the live-state queries; each call is paired with a checker that judges the responses
     * gathered from the controller nodes.
     */
    @Autowired
    private NvpRpcClient nvpRpcClient;

    /**
     * Builds the transport-node body shared by createTorNode, updateTorNode and
     * updateTorWithSourceVsmUUid. The PEM text is wrapped as the client certificate of a
     * SecurityCertificateCredential. VTEP is set to enabled in every body, and the local VSM uuid
     * is stamped so getAllTorNodes can later tell this VSM's nodes from others.
     */
    private TransportNodeConfig generateTransportNodeConfig(String displayName, String pemEncodedCertificate, Boolean bfdEnabled, String ptepClusterId) {
        SecurityCertificate certificate = new SecurityCertificate();
        certificate.setPemEncodedCertificate(pemEncodedCertificate);
        SecurityCertificateCredential credential = new SecurityCertificateCredential();
        credential.setClientCertificate(certificate);
        TransportNodeConfig config = new TransportNodeConfig();
        config.setDisplayName(displayName);
        config.setCredential(credential);
        config.setVtepEnabled(true);
        config.setBfdEnabled(bfdEnabled);
        config.setPtepClusterId(ptepClusterId);
        config.setVsmUuid(VsmUuid.getVsmUuId());
        return config;
    }

    /**
     * A non-ASCII display name is logged and rejected with a RuntimeException before any request
     * is sent. Otherwise the config is POSTed to transport-node, and the uuid in the response body
     * is returned as the new node's id.
     */
    @Override
    public String createTorNode(String displayName, String pemEncodedCertificate, Boolean bfdEnabled, String ptepClusterId) {

        if (!InternationalizationUtils.isAscii(displayName)) {
            log.error("Caller should ensure displayName is ASCII.");
            throw new RuntimeException("Caller should ensure displayName is ASCII.");
        }

        log.info("Calling nvp api: createTorNode({}, {}, {}, {})", new Object[] {displayName, pemEncodedCertificate, bfdEnabled, ptepClusterId});
        TransportNodeConfig config = generateTransportNodeConfig(displayName, pemEncodedCertificate, bfdEnabled, ptepClusterId);
        TransportNodeConfig result = nvpRestClient.sendRequest(HttpMethod.POST, "transport-node", config, TransportNodeConfig.class);
        log.info("Called nvp api successfully: createTorNode() return TOR node uuid: {}", new Object[] {result.getUuid()});
        return result.getUuid();
    }

    /**
     * Uses the same ASCII check and body as createTorNode, but PUTs to transport-node/{uuid} so
     * the existing node is replaced instead of a new one being made. The controller's returned
     * config is passed back unchanged.
     */
    @Override
    public TransportNodeConfig updateTorNode(String torNodeUuid, String displayName, String pemEncodedCertificate, Boolean bfdEnabled, String ptepClusterId) {

        if (!InternationalizationUtils.isAscii(displayName)) {
            log.error("Caller should ensure displayName is ASCII.");
            throw new RuntimeException("Caller should ensure displayName is ASCII.");
        }

        log.info("Calling nvp api: updateTorNode({}, {}, {}, {}, {})", new Object[] {torNodeUuid, displayName, pemEncodedCertificate, bfdEnabled, ptepClusterId});
        TransportNodeConfig config = generateTransportNodeConfig(displayName, pemEncodedCertificate, bfdEnabled, ptepClusterId);
        String url = String.format("transport-node/%s", torNodeUuid);
        TransportNodeConfig result = nvpRestClient.sendRequest(HttpMethod.PUT, url, config, TransportNodeConfig.class);
        log.info("Called nvp api successfully: updateTorNode()");
        return result;
    }

    /**
     * Sends DELETE to transport-node/{uuid} with no body and no response type, so failure is
     * reported only through whatever sendRequest throws.
     */
    @Override
    public void deleteTorNode(String torNodeUuid) {

        log.info("Calling nvp api: deleteTorNode({})", new Object[] {torNodeUuid});
        String url = String.format("transport-node/%s", torNodeUuid);
        nvpRestClient.sendRequest(HttpMethod.DELETE, url, null, null);

        log.info("Called nvp api successfully: deleteTorNode()");
    }

    /**
     * Lists ToR nodes page by page. With noSourceVsmUuidinQuery false, the query is scoped by
     * source_vsm_uuid, and each returned node is still checked against the local uuid before it is
     * kept. With true, the query is unscoped, and only nodes that no VSM has claimed and that hold
     * a certificate credential are kept.
     */
    @Override
    public List<TorNode> getAllTorNodes(boolean noSourceVsmUuidinQuery) {

        log.info(new StringBuilder().append("Calling nvp api: getAllTorNodes(").append(noSourceVsmUuidinQuery).append(")").toString());

        List<TorNode> torNodes = new LinkedList<TorNode>();
        String vsmUuid = VsmUuid.getVsmUuId();
        // fields=* asks for full node bodies; with PAGINATION_SIZE 5000 the first URL reads
        // transport-node?_page_length=5000&fields=*.
        String[] firstUrlQueryParams = { "_page_length=" + PAGINATION_SIZE, "fields=*" };

        String firstUrl = new StringBuilder().append("transport-node?").append(String.join("&", firstUrlQueryParams)).toString();

        // The filter is added to firstUrl itself because every later page URL is rebuilt from
        // firstUrl, so each page keeps the same scope.
        if (!noSourceVsmUuidinQuery) {
            firstUrl = new StringBuilder().append(firstUrl).append("&source_vsm_uuid=").append(vsmUuid).toString();
        }

        String url = firstUrl;
        TransportNodeQueryResult result;
        // The loop stops on a null response or on a page without a nextPage cursor; a page with
        // null results still moves on to its cursor.
        while (true) {
            result = nvpRestClient.sendRequest(HttpMethod.GET, url, null, TransportNodeQueryResult.class);

            if (result != null) {
                if (result.getResults() != null) {
                    for (TransportNodeConfig config : result.getResults()) {

                        // Switching on the boolean's string form picks between the two filtering
                        // modes; only the literals "true" and "false" can occur.
                        switch (Boolean.toString(noSourceVsmUuidinQuery)) {
                            case "false":
                                // In the scoped mode a node from another VSM is logged and dropped
                                // instead of returned.
                                if (config.getVsmUuid().equals(vsmUuid)) {
                                    torNodes.add(convert(config));
                                } else {
                                    log.error("Query result for VSM uuid {} returned data with different uuid {}.", new Object[] { vsmUuid, config.getVsmUuid() });
                                }
                                break;
                            case "true":
                                // A node is skipped if it already carries a VSM uuid or if its
                                // credential is not a SecurityCertificateCredential; isInstance is
                                // also false for a null credential, so such nodes are skipped too.
                                if (!Utils.isNullOrEmpty(config.getVsmUuid()) || !SecurityCertificateCredential.class.isInstance(config.getCredential())) {
                                    break;
                                } else {
                                    torNodes.add(convert(config));
                                    break;
                                }

                        }
                    }
                }

                if (result.getNextPage() != null) {
                    // The cursor is appended to firstUrl, not to the previous URL, so cursors
                    // never pile up; for example, the second page URL ends
                    // ...&source_vsm_uuid=U&_page_cursor=C.
                    url = new StringBuilder().append(firstUrl).append("&_page_cursor=").append(result.getNextPage()).toString();
                } else {
                    break;
                }
            } else {
                break;
            }
        }

        log.info("Called nvp api successfully: getAllTorNodes(), totally {} ToR Nodes", new Object[] {torNodes.size()});

        return torNodes;
    }

    /**
     * Lists nodes that no VSM has claimed, using the unscoped mode of getAllTorNodes.
     */
    @Override
    public List<TorNode> getTorNodesWithEmptySourceVsmUUid() {
        return getAllTorNodes(true);
    }

    /**
     * Claims a ToR node for this VSM. A full node body, with the node uuid set inside the body
     * instead of in the path, is PUT to tor-source-vsm?source_vsm_uuid=<local uuid>. The response
     * body is ignored.
     */
    @Override
    public void updateTorWithSourceVsmUUid(String torNodeUuid, String displayName, String pemEncodedCertificate, Boolean bfdEnabled, String ptepClusterId) {

        log.info("Calling updateTorWithSourceVsmUUid for ToR {}.", new Object[]{torNodeUuid});
        String vsmUuid = VsmUuid.getVsmUuId();
        String[] queryParams = { "source_vsm_uuid=" + vsmUuid };
        String url = new StringBuilder().append("tor-source-vsm?").append(String.join("&", queryParams)).toString();

        TransportNodeConfig config = generateTransportNodeConfig(displayName, pemEncodedCertificate, bfdEnabled, ptepClusterId);
        config.setUuid(torNodeUuid);

        nvpRestClient.sendRequest(HttpMethod.PUT,url, config,null);
        log.info("Successfully called {}.", new Object[] { url });
    }

    /**
     * Maps a controller node config to TorNode, and null input gives null. The PEM text is copied
     * only when the credential is a certificate credential that holds a client certificate;
     * otherwise the node's certificate stays unset. The VSM uuid is not carried over.
     */
    private TorNode convert(TransportNodeConfig config) {

        TorNode node = null;

        if(config != null) {
            node = new TorNode();
            node.setUuid(config.getUuid());
            node.setDisplayName(config.getDisplayName());
            if (SecurityCertificateCredential.class.isInstance(config.getCredential())) {
                SecurityCertificateCredential credential = SecurityCertificateCredential.class.cast(config.getCredential());
                if (credential.getClientCertificate() != null) {
                    node.setPemEncodedCertificate(credential.getClientCertificate().getPemEncodedCertificate());
                }
            }
            node.setBfdEnabled(config.getBfdEnabled());
        }
        return node;
    }

    /**
     * Reads tor/{uuid}/status over RPC and keeps the response that reports isTorMaster true. The
     * management IP and the converted connection status come from that response, while the ToR
     * uuid is taken from the argument.
     */
    @Override
    public TorStatus getTorStatus(String torNodeUuid) {
        log.info("getTorStatus({})", new Object[]{torNodeUuid});

        String url = String.format("tor/%s/status", torNodeUuid);

        NvpRpcCallChecker<TorStatusResponse> stopChecker = new OneOfMultiCallChecker<TorStatusResponse>() {
            @Override
            public boolean isResponseExpected(TorStatusResponse response) {
                // A null isTorMaster counts as not master, and the null test comes first so the
                // Boolean is never unboxed when it is absent.
                if (response.getIsTorMaster() != null && response.getIsTorMaster()) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        TorStatusResponse rsp = nvpRpcClient.callWithStopChecker(HttpMethod.GET, url, null, TorStatusResponse.class, stopChecker );

        TorStatus status = new TorStatus();
        status.setManagementIp(rsp.getManagementIp());
        status.setConnectionStatus(convert(rsp.getConnectionStatus()));
        status.setTorUuid(torNodeUuid);
        log.info("getTorStatus() is called successfully, got status: {}", new Object[] { status });
        return status;
    }

    /**
     * POSTs an empty PtepCluster body and returns the id the controller assigned. A null response
     * body is logged as an error and returned as null, not thrown.
     */
    @Override
    public String createPtepCluster() {
        log.info("Calling nvp api: createPtepCluster()");

        PtepCluster ptepCluster = new PtepCluster();
        PtepCluster result = nvpRestClient.sendRequest(HttpMethod.POST, "tor-ptep-cluster", ptepCluster, PtepCluster.class);
        if (result == null) {
            log.error("Nvp API createPtepCluster() returns null");
            return null;
        } else {
            String ptepClusterId = result.getPtepClusterId();
            log.info("Called nvp api successfully: createPtepCluster() return PTEP cluster ID: {}", new Object[] { ptepClusterId });
            return ptepClusterId;
        }
    }

    /**
     * Sends DELETE to tor-ptep-cluster/{id} with no body and ignores the response.
     */
    @Override
    public void deletePtepCluster(String ptepClusterId) {
        log.info("Calling nvp api: deletePtepCluster({})", new Object[] {ptepClusterId});

        String uri = String.format("tor-ptep-cluster/%s", ptepClusterId);
        nvpRestClient.sendRequest(HttpMethod.DELETE, uri, null, null);

        log.info("Called nvp api successfully: deletePtepCluster()");
    }

    /**
     * Maps the lower-case wire connection states onto TorStatus values. A null input gives null
     * rather than UNKNOWN; UNKNOWN is used only for a wire constant that no case lists.
     */
    private TorStatus.ConnectionStatus convert(TorStatusResponse.ConnectionStatus nvpStatus) {
        TorStatus.ConnectionStatus status = null;

        if (nvpStatus != null) {
            switch (nvpStatus) {
            case up:
                status = TorStatus.ConnectionStatus.UP;
                break;
            case down:
                status = TorStatus.ConnectionStatus.DOWN;
                break;
            case yellow:
                status = TorStatus.ConnectionStatus.YELLOW;
                break;
            case red:
                status = TorStatus.ConnectionStatus.RED;
                break;
            default:
                status = TorStatus.ConnectionStatus.UNKNOWN;
            }
        }

        return status;
    }

    /**
     * Builds the body for the tor-binding attach and detach calls. The binding id is null for an
     * attach, where the id is read back from the response, and is the caller's id for a detach.
     * The local VSM uuid is stamped so getAllTorAttachments can filter bindings by source.
     */
    private TorAttachment generateTorAttachment(String torNodeUuid, String torSwitch, String torPort, Integer vlan, Integer vni, String bindingUuid) {

        String vsmUuid = VsmUuid.getVsmUuId();

        TorAttachment att = new TorAttachment();
        att.setTorNodeUuid(torNodeUuid);
        att.setTorSwitch(torSwitch);
        att.setTorPort(torPort);
        att.setVlan(vlan);
        att.setVni(vni);
        att.setTorBindingEntityId(bindingUuid);
        att.setVsmUuid(vsmUuid);
        return att;
    }

    /**
     * Unlike the node methods, a non-ASCII switch or port name is only logged and the request
     * still goes out. The binding id from the response body is returned.
     */
    @Override
    public String attachTorToVxlan(String torNodeUuid, String torSwitch, String torPort, Integer vlan, Integer vni) {

        if (!InternationalizationUtils.isAscii(torSwitch) || !InternationalizationUtils.isAscii(torPort)) {
            log.error("Caller should ensure switch/port name are ASCII.");
        }

        log.info("Calling nvp api: attachTorToVxlan({}, {}, {}, {}, {})", new Object[] {torNodeUuid, torSwitch, torPort, vlan, vni});

        // The action query parameter on tor-binding selects attach or detach; both are sent as
        // POST.
        String url = "tor-binding?action=ATTACH";
        TorAttachment request = generateTorAttachment(torNodeUuid, torSwitch, torPort, vlan, vni, null);
        TorAttachment result = nvpRestClient.sendRequest(HttpMethod.POST, url, request, TorAttachment.class);

        log.info("Called nvp api successfully: attachTorToVxlan()");
        return result.getTorBindingEntityId();
    }

    /**
     * Sends the full binding description plus its id with action=DETACH, and the response body is
     * ignored.
     */
    @Override
    public void detachTorFromVxlan(String torNodeUuid, String torSwitch, String torPort, Integer vlan, Integer vni, String bindingUuid) {
        log.info("Calling nvp api: detachTorFromVxlan({}, {}, {}, {}, {})", new Object[] {torNodeUuid, torSwitch, torPort, vlan, vni});

        String url = "tor-binding?action=DETACH";
        TorAttachment request = generateTorAttachment(torNodeUuid, torSwitch, torPort, vlan, vni, bindingUuid);
        nvpRestClient.sendRequest(HttpMethod.POST, url, request, null);

        log.info("Called nvp api successfully: detachTorFromVxlan()");
    }

    /**
     * Sends one binding update through the bulk manage-tor-binding endpoint, scoped to the local
     * VSM uuid. The item is wrapped as the only non-null array of a ManageTorAttachment, and the
     * controller's batch response is returned.
     */
    @Override
    public ManageTorAttachment updateTorAttachment(String bindingUuid, String torNodeUuid, String torSwitch, String torPort, Integer vlan,
            Integer vni) {

        log.info("Calling nvp api: updateTorToVxlan({}, {}, {}, {}, {}, {})", new Object[] {bindingUuid, torNodeUuid, torSwitch, torPort, vlan, vni});

        String vsmUuid = VsmUuid.getVsmUuId();
        String url = String.format("manage-tor-binding?source_vsm_uuid=%s", vsmUuid);
        ManageTorAttachmentItem item = new ManageTorAttachmentItem(torNodeUuid, torSwitch, torPort, vlan, vni, bindingUuid);
        ManageTorAttachmentItem[] updateList = new ManageTorAttachmentItem[1];
        updateList[0] = item;
        ManageTorAttachment request = new ManageTorAttachment(null, null, updateList);
        ManageTorAttachment result = nvpRestClient.sendRequest(HttpMethod.POST, url, request, ManageTorAttachment.class);

        log.info("Called nvp api successfully: updateTorToVxlan()");
        return result;
    }

    /**
     * Sends the caller's batch of adds, updates and deletes in one POST scoped to the local VSM
     * uuid. The log counts treat a null array as zero items, and the response body is returned as
     * is.
     */
    @Override
    public ManageTorAttachment manageTorAttachment(ManageTorAttachment manageAttachments) {

        log.info("Calling nvp api: manage-tor-binding, Adds {}, Updates {}, Deletes {}",
                new Object[] { manageAttachments.getAddItems() != null ? manageAttachments.getAddItems().length : 0,
                                manageAttachments.getUpdateItems() != null ? manageAttachments.getUpdateItems().length : 0,
                                manageAttachments.getDeleteItems() != null ? manageAttachments.getDeleteItems().length : 0 });

        String vsmUuid = VsmUuid.getVsmUuId();
        String url = String.format("manage-tor-binding?source_vsm_uuid=%s", vsmUuid);
        ManageTorAttachment result = nvpRestClient.sendRequest(HttpMethod.POST, url, manageAttachments,
                ManageTorAttachment.class);

        log.info("Called nvp api successfully: manage-tor-binding");
        return result;
    }

    /**
     * The binding counterpart of updateTorWithSourceVsmUUid: the batch is PUT to
     * tor-attachments-source-vsm with the local uuid as source_vsm_uuid, and the response is
     * ignored.
     */
    @Override
    public void updateTorAttachmentWithSourceVsmUUid(ManageTorAttachment manageAttachments) {

        log.info("Calling nvp api: tor-attachments-source-vsm, Adds {}, Updates {}, Deletes {}",
            new Object[] { manageAttachments.getAddItems() != null ? manageAttachments.getAddItems().length : 0,
                           manageAttachments.getUpdateItems() != null ? manageAttachments.getUpdateItems().length : 0,
                           manageAttachments.getDeleteItems() != null ? manageAttachments.getDeleteItems().length : 0 });

        String vsmUuid = VsmUuid.getVsmUuId();
        String url = String.format("tor-attachments-source-vsm?source_vsm_uuid=%s", vsmUuid);
        nvpRestClient.sendRequest(HttpMethod.PUT, url, manageAttachments, null);

        log.info("Called nvp api successfully: tor-attachments-source-vsm.");
    }

    /**
     * Copies a wire attachment into the model type, and null input gives null. When
     * ignoreSourceVsmUuid is false, an attachment whose VSM uuid differs from the local one also
     * yields null, not a model.
     */
    private com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment convertInt(TorAttachment torAttachment, boolean ignoreSourceVsmUuid) {

        com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment model = null;
        String vsmUuid = VsmUuid.getVsmUuId();

        if (torAttachment == null) {
            return null;
        }

        // The flag is tested first, so when it is set the attachment's VSM uuid, which may be null
        // for unclaimed bindings, never reaches equals.
        if (ignoreSourceVsmUuid || torAttachment.getVsmUuid().equals(vsmUuid)) {
            model = new com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment();
            model.setTorNodeUuid(torAttachment.getTorNodeUuid());
            model.setTorSwitch(torAttachment.getTorSwitch());
            model.setTorPort(torAttachment.getTorPort());
            model.setVlan(torAttachment.getVlan());
            model.setVni(torAttachment.getVni());
            model.setTorBindingEntityId(torAttachment.getTorBindingEntityId());
        }

        return model;
    }

    private com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment convertWithoutSourceVsmUuidCheck(TorAttachment torAttachment) {
        return convertInt(torAttachment, true);
    }

    private com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment convert(TorAttachment torAttachment) {
        return convertInt(torAttachment, false);
    }

    /**
     * Fetches tor-binding in a single GET with no paging. With emptySourceVsmUUid true,
     * source_vsm_uuid is left blank and only attachments with a null or empty VSM uuid are kept.
     * Otherwise the query carries the local uuid, and each result goes through convert, which adds
     * a null entry for any attachment from another VSM.
     */
    @Override
    public List<com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment> getAllTorAttachments(boolean emptySourceVsmUUid) {
        String vsmUuid = VsmUuid.getVsmUuId();

        log.info("Calling getAllTorAttachments()");

        List<com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment> modelList = new LinkedList<com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment>();
        // With local uuid U the scoped URL becomes tor-binding?source_vsm_uuid=U; the unscoped URL
        // ends at the equals sign.
        String url = "tor-binding?source_vsm_uuid=";

        if (! emptySourceVsmUUid) {
            url = new StringBuilder().append(url).append(vsmUuid).toString();
        }

        TorAttachmentQueryResult result = nvpRestClient.sendRequest(HttpMethod.GET, url, null, TorAttachmentQueryResult.class);
        if (result != null && result.getResults() != null) {
            log.info("getAllTorAttachments() returned {} entries from call to controller.", new Object[] {result.getResults().length});
            for (TorAttachment torAttachment : result.getResults()) {
                        if (emptySourceVsmUUid) {
                            if (Utils.isNullOrEmpty(torAttachment.getVsmUuid())) {
                                modelList.add(convertWithoutSourceVsmUuidCheck(torAttachment));
                            }
                        } else {
                            modelList.add(convert(torAttachment));
                        }
            }
        }

        log.info("getAllTorAttachments() returned {} Tor Attachment(s)", new Object[] { modelList.size() });
        return modelList;
    }

    /**
     * Reads tor/{uuid}/switch over RPC and keeps the master's response. Each switch's name,
     * description and faults are copied into an array sized to the list.
     */
    @Override
    public TorSwitch[] getTorSwitches(String torNodeUuid) {
        log.info("getTorSwitchNames({})", new Object[]{torNodeUuid});

        String url = String.format("tor/%s/switch", torNodeUuid);
        NvpRpcCallChecker<TorSwitchesResponse> stopChecker = new OneOfMultiCallChecker<TorSwitchesResponse>() {
            @Override
            public boolean isResponseExpected(TorSwitchesResponse response) {
                if (response.getIsTorMaster() != null && response.getIsTorMaster()) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        TorSwitchesResponse response = nvpRpcClient.callWithStopChecker(HttpMethod.GET, url, null, TorSwitchesResponse.class, stopChecker);
        log.info("NVP RPC Client Got: {}", new Object[] {response});

        // Starting from an empty array means a null response or a null switch list returns zero
        // switches instead of null.
        TorSwitch[] switches = new TorSwitch[0];
        if (response != null) {
            List<TorSwitchesResponse.TorSwitch> switchList = response.getSwitches();
            if (switchList != null) {
                switches = new TorSwitch[switchList.size()];
                int i = 0;
                for (TorSwitchesResponse.TorSwitch s : switchList) {
                    TorSwitch torSwitch = new TorSwitch();
                    torSwitch.setName(s.getName());
                    torSwitch.setDescription(s.getDescription());
                    torSwitch.setFaults(s.getFaults());
                    switches[i] = torSwitch;
                    i++;
                }
            }
        }
        log.info("getTorSwitchNames() returns {} switch names", new Object[] {switches.length});

        return switches;
    }

    /**
     * Reads tor/{node}/switch/{switch}/port over RPC and keeps the master's response. Port id,
     * description and faults are copied into an array, which stays empty when the response or its
     * port list is null.
     */
    @Override
    public TorPort[] getTorPorts(String torNodeUuid, String torSwitchName) {
        log.info("getTorPortIds({}, {})", new Object[] {torNodeUuid, torSwitchName});

        String url = String.format("tor/%s/switch/%s/port", torNodeUuid, torSwitchName);
        NvpRpcCallChecker<TorPortsResponse> stopChecker = new OneOfMultiCallChecker<TorPortsResponse>() {
            @Override
            public boolean isResponseExpected(TorPortsResponse response) {
                // Same master test as in getTorStatus: a null flag counts as false.
                if (response.getIsTorMaster() != null && response.getIsTorMaster()) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        TorPortsResponse response = nvpRpcClient.callWithStopChecker(HttpMethod.GET, url, null, TorPortsResponse.class, stopChecker);
        log.info("NVP RPC Client Got: {}" + response);

        TorPort[] ports = new TorPort[0];
        if(response != null) {
            List<TorPortsResponse.TorPort> portList = response.getPorts();
            if (portList != null) {
                ports = new TorPort[portList.size()];
                int i = 0;
                for (TorPortsResponse.TorPort p : portList) {
                    TorPort port = new TorPort();
                    port.setId(p.getId());
                    port.setDescription(p.getDescription());
                    port.setFaults(p.getFaults());
                    ports[i] = port;
                    i++;
                }
            }
        }
        log.info("getTorPortIds() returns {} port IDs", new Object[] {ports.length});

        return ports;
    }

    /**
     * PUTs a control-cluster body whose only filled part is tunnel monitoring, holding the ToR BFD
     * enabled flag and probe interval. The response is parsed as ControlClusterConfig and then
     * discarded.
     */
    @Override
    public void configureBfdGlobalParameters(TorBfdGlobalParameters params) {
        log.info("Calling nvp api: configureBfdGlobalParameters({})", new Object[] {params});

        TunnelMonitoring tunnelMonitoring = new TunnelMonitoring();
        tunnelMonitoring.setTorBfdEnabled(params.getBfdEnabled());
        tunnelMonitoring.setTorBfdProbeInterval(params.getBfdInterval());
        ControlClusterConfig clusterConfig = new ControlClusterConfig();
        clusterConfig.setTunnelMonitoring(tunnelMonitoring);

        nvpRestClient.sendRequest(HttpMethod.PUT, "control-cluster", clusterConfig, ControlClusterConfig.class);

        log.info("Called nvp api successfully: configureBfdGlobalParameters()");
    }

    /**
     * Reads control-cluster and maps its tunnel monitoring section into TorBfdGlobalParameters.
     * Null is returned when the body or that section is missing.
     */
    @Override
    public TorBfdGlobalParameters getBfdGlobalParameters() {
        log.debug("Getting BFD Global Parameters");

        ControlClusterConfig clusterConfig = nvpRestClient.sendRequest(HttpMethod.GET, "control-cluster", null, ControlClusterConfig.class);
        TorBfdGlobalParameters params = null;
        if (clusterConfig != null && clusterConfig.getTunnelMonitoring() != null) {
            params = new TorBfdGlobalParameters();
            params.setBfdEnabled(clusterConfig.getTunnelMonitoring().getTorBfdEnabled());
            params.setBfdInterval(clusterConfig.getTunnelMonitoring().getTorBfdProbeInterval());
        }

        // The level check avoids building the argument array when DEBUG logging is off.
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("Got BFD Global Parameters: {}", new Object[] { params });
        }
        return params;
    }

    /**
     * POSTs the ToR uuid and remote VTEP filters to tor-bfd-status over RPC and merges answers
     * from several controller nodes. In both checker modes only non-empty statuses survive the
     * merge. The result map is keyed by ToR uuid and holds the converted status first seen for
     * each uuid.
     */
    @Override
    public Map<String, BfdStatus> getBfdStatusFromTor(String[] torNodeUuids, String[] remoteVtepIps) {
        if (log.isEnabled(Level.INFO)) {
            log.info("getBfdStatusFromTor({}, {})", new Object[] {Arrays.toString(torNodeUuids), Arrays.toString(remoteVtepIps)});
        }

        Map<String, BfdStatus> result = new HashMap<String, BfdStatus>();
        String url = "tor-bfd-status";
        TorBfdStatusRequest request = new TorBfdStatusRequest();
        request.setTorNodeUuids(torNodeUuids);
        request.setRemoteVtepIps(remoteVtepIps);
        NvpRpcCallChecker<TorBfdStatusResponse> stopChecker = null;
        // With no uuids requested there is no target set to wait for, so areResponsesEnough always
        // answers false and the merge covers whatever responses the RPC client ends up with.
        if (torNodeUuids == null || torNodeUuids.length == 0) {
            stopChecker = new MultiCallChecker<TorBfdStatusResponse>() {
                @Override
                protected boolean areResponsesEnough(List<TorBfdStatusResponse> responses) {
                    return false;
                }

                @Override
                protected TorBfdStatusResponse combineResult(List<TorBfdStatusResponse> responses, List<Throwable> exceptions) {
                    return combineTorBfdStatusReponses(responses);
                }
            };
        } else {
            stopChecker = new MultiCallChecker<TorBfdStatusResponse>() {
                // enough once every requested ToR has reported a non-empty status
                @Override
                protected boolean areResponsesEnough(List<TorBfdStatusResponse> responses) {
                    boolean enough = false;
                    if (responses != null && responses.size() > 0) {
                        // Gathers the uuids of ToRs that reported items or an error message; a ToR
                        // that answered with an empty status does not count toward completion.
                        Set<String> uuidSet = new HashSet<String>();
                        for (TorBfdStatusResponse resposne : responses) {
                            TorBfdStatus[] statuses = resposne.getTorBfdStatuses();
                            if (statuses != null && statuses.length > 0) {
                                for (TorBfdStatus status : statuses) {
                                    if (isTorBfdStatusNotEmpty(status)) {
                                        uuidSet.add(status.getTorNodeUuid());
                                    }
                                }
                            }
                        }
                        // For example, if {A, B} are requested and the statuses so far are
                        // non-empty only for A, B is missing and enough falls back to false. Once
                        // B appears, the loop passes and true is returned. A null or empty
                        // response list never sets enough.
                        enough = true;
                        for (String requiredUuid : torNodeUuids) {
                            if (!uuidSet.contains(requiredUuid)) {
                                enough = false;
                                break;
                            }
                        }
                    }

                    return enough;
                }

                @Override
                protected TorBfdStatusResponse combineResult(List<TorBfdStatusResponse> responses, List<Throwable> exceptions) {
                    return combineTorBfdStatusReponses(responses);
                }
            };
        }
        TorBfdStatusResponse response = nvpRpcClient.callWithStopChecker(HttpMethod.POST, url, request, TorBfdStatusResponse.class, stopChecker);
        log.info("NVP RPC Client Got: {} ToR BFD Statuses", new Object[] { response.getTorBfdStatuses().length});

        // The statuses come from combineTorBfdStatusReponses, so empty statuses are already
        // filtered out before conversion.
        TorBfdStatus[] statuses = response.getTorBfdStatuses();
        if (statuses != null && statuses.length > 0) {
            for (TorBfdStatus status : statuses) {
                // When controller nodes answer for the same ToR, the first status in merged order
                // wins and later ones are only logged.
                if (!result.containsKey(status.getTorNodeUuid())) {
                    result.put(status.getTorNodeUuid(), convert(status));
                } else {
                    log.warn("BFD Status Report for ToR UUID: {} is returned from different CCP nodes", new Object[] { status.getTorNodeUuid() });
                }
            }
        }
        log.info("getBfdStatusFromTor() successfully, map size: {}", new Object[] { result.size() });
        return result;
    }

    /**
     * Reads tor-binding-stats/{uuid} over RPC and keeps the response whose isMaster is true. A
     * disconnected ToR is checked first, then an unknown binding; each becomes a TorException with
     * its own error code before any counters are converted.
     */
    @Override
    public TorBindingStats getTorBindingStats(String torBindingUuid) throws TorException {
        log.info("getTorBindingStats({})", new Object[] { torBindingUuid });

        String url = String.format("tor-binding-stats/%s", torBindingUuid);

        NvpRpcCallChecker<com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats> stopChecker = new OneOfMultiCallChecker<com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats>() {
            @Override
            public boolean isResponseExpected(com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats torBindingStats) {
                return torBindingStats.isMaster();
            }
        };
        com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats response =
                nvpRpcClient.callWithStopChecker(HttpMethod.GET, url, null, com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats.class, stopChecker);

        if (response.isTorDisconnected()) {
            log.error("ToR Manager cannot connect to ToR {}", new Object[] { torBindingUuid });
            throw new TorException(ErrorCode.TOR_STATS_DISCONNECTED);
        }

        if (response.isNotFound()) {
            log.error("ToR binding {} is not found on ToR Manager", new Object[] { torBindingUuid });
            throw new TorException(ErrorCode.TOR_STATS_BINDING_NOT_FOUND);
        }

        log.info("Got ToR Binding Stats from CCP");
        TorBindingStats result = convert(torBindingUuid, response);
        log.info("getTorBindingStats() successfully");
        return result;
    }

    /**
     * A status is non-empty when it has at least one item or a non-empty error message, and a null
     * status is empty. The same test drives both the completion check in getBfdStatusFromTor and
     * the filtering in combineTorBfdStatusReponses.
     */
    private boolean isTorBfdStatusNotEmpty(TorBfdStatus status) {
        if (status != null
                && ((status.getItems() != null && status.getItems().length > 0)
                    || (status.getErrorMessage() != null && !status.getErrorMessage().isEmpty()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flattens the statuses from every response into one response and drops the empty ones. The
     * array is set even when nothing is kept, so the merged response's status array is never null.
     */
    private TorBfdStatusResponse combineTorBfdStatusReponses(List<TorBfdStatusResponse> responses) {
        TorBfdStatusResponse result = new TorBfdStatusResponse();
        List<TorBfdStatus> statusList = new LinkedList<TorBfdStatus>();

        if (responses != null && responses.size() > 0) {
            for (TorBfdStatusResponse response : responses) {
                TorBfdStatus[] statuses = response.getTorBfdStatuses();
                if (statuses != null && statuses.length > 0) {
                    for (TorBfdStatus status : statuses) {
                        if (isTorBfdStatusNotEmpty(status)) {
                            statusList.add(status);
                        }
                    }
                }
            }
        }

        result.setTorBfdStatuses(statusList.toArray(new TorBfdStatus[statusList.size()]));

        return result;
    }

    /**
     * An error message takes precedence: the result then carries a BfdStatusQueryException and no
     * items. Otherwise each item is converted in order, and an empty array, not null, is stored
     * when there are none.
     */
    private BfdStatus convert(TorBfdStatus torBfdStatus) {
        BfdStatus s = new BfdStatus();

        if (torBfdStatus.getErrorMessage() != null && !torBfdStatus.getErrorMessage().isEmpty()) {
            s.setException(new BfdStatusQueryException(torBfdStatus.getErrorMessage()));
            return s;
        }

        BfdStatus.Item[] items = new BfdStatus.Item[0];
        Item[] torItems = torBfdStatus.getItems();
        if (torItems != null && torItems.length > 0) {
            items = new BfdStatus.Item[torItems.length];
            for (int i = 0; i < torItems.length; i++) {
                items[i] = convert(torItems[i]);
            }
        }
        s.setItems(items);
        return s;
    }

    /**
     * An item-level error message also cuts conversion short, leaving every other field of the
     * returned item unset.
     */
    private BfdStatus.Item convert(Item torItem) {
        BfdStatus.Item item = new BfdStatus.Item();
        if (torItem.getErrorMessage() != null && !torItem.getErrorMessage().isEmpty()) {
            item.setErrorMessage(torItem.getErrorMessage());
            return item;
        }

        item.setLocalVtepIp(torItem.getLocalVtepIp());
        item.setRemoteVtepIp(torItem.getRemoteVtepIp());
        item.setEnabled(torItem.getEnabled());
        item.setState(convert(torItem.getState()));
        item.setForwarding(torItem.getForwarding());
        item.setDiagnostic(torItem.getDiagnostic());
        item.setRemoteState(convert(torItem.getRemoteState()));
        item.setRemoteDiagnostic(torItem.getRemoteDiagnostic());
        item.setInfo(torItem.getInfo());
        return item;
    }

    /**
     * Maps the wire BFD session states onto BfdStatus.State. A null input, or a constant no case
     * lists, leaves the result null because the switch has no default.
     */
    private BfdStatus.State convert(State rspState) {
        BfdStatus.State state = null;
        if (rspState != null) {
            switch (rspState) {
            case down:
                state = BfdStatus.State.DOWN;
                break;
            case init:
                state = BfdStatus.State.INIT;
                break;
            case up:
                state = BfdStatus.State.UP;
                break;
            case admin_down:
                state = BfdStatus.State.ADMIN_DOWN;
                break;
            }
        }
        return state;
    }

    /**
     * Copies the packet and byte counters for both directions from the wire stats. The binding
     * uuid is taken from the argument rather than the response, and a null source gives null.
     */
    private TorBindingStats convert(String torBindingUuid,
                                    com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TorBindingStats source) {
        TorBindingStats target = null;
        if (source != null) {
            target = new TorBindingStats();
            target.setTorBindingUuid(torBindingUuid);
            target.setPacketsFromLocal(source.getPacketsFromLocal());
            target.setBytesFromLocal(source.getBytesFromLocal());
            target.setPacketsToLocal(source.getPacketsToLocal());
            target.setBytesToLocal(source.getBytesToLocal());
        }
        return target;
    }
}
