/*
 * Forwards transport node operations to a controller REST service through
 * GenericForwardingService. Each remote path is built under NVP_TRANSPORT_NODE_URL, and each reply
 * is unwrapped with getDto into the expected DTO type. Configure and delete run the controller
 * call first and then bring the local store into line through TransportNodeConverter and
 * TransportNodeService. Create only calls the controller. configureTransportNodeInt and
 * deleteTransportNodeInt touch only the local store. All methods share the three Spring-injected
 * fields.
 */
package com.vmware.vshield.vsm.ovsmanager.transportnode.facade;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.QueryParamUtility;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ForwardingTableConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.PagedQueryFieldParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.QueryFieldParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeAttachmentQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeBridgeConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeBridgeFlowTablesQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeBridgePortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeBridgesQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceQueueConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceQueueGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceQueueQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeInterfaceStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeMirrorConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeStatusParameters;
import com.vmware.vshield.nvpapi.node.facade.NodeFacade;
import com.vmware.vshield.vsm.ovsmanager.transportnode.converter.TransportNodeConverter;
import com.vmware.vshield.vsm.ovsmanager.transportnode.service.TransportNodeService;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TransportNode Facade.
 */
@Service
public class TransportNodeFacadeImpl implements NodeFacade {

    /**
     * Relative controller path that every remote call here builds on. Calls for one node join it
     * with the node uuid, so uuid "abc" gives "ws.v1/transport-node/abc".
     */
    static final String NVP_TRANSPORT_NODE_URL = "ws.v1/transport-node";

    @Override
    public QueryResult queryTransportNodeMirrors(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            QueryFieldParams requestParams) {
        return null;
    }

    /**
     * Queries the whole transport node collection, filtered only by the readable bean properties
     * of requestParams. QueryParamUtility turns those properties into a map from name to values,
     * and Utils URL-encodes that map. The reply's DTO comes back typed as QueryResult.
     */
    @Override
    public QueryResult queryTransportNodes(
            String X_Nvp_Wait_For_Config_Generation,
            TransportNodeQueryParameters requestParams) {
        // Only the checked IntrospectionException from getBeanInfo is caught. Any unchecked
        // failure from the forwarding call passes through to the caller unchanged.
        try {
            // Bean introspection stops at Object, so the inherited "class" property never becomes
            // a query parameter. Only the properties of TransportNodeQueryParameters are read from
            // requestParams.
            Map<String, String[]> queryParam = QueryParamUtility.getQueryParam(Introspector.getBeanInfo(
                    TransportNodeQueryParameters.class, Object.class), requestParams);
            // Joining a one-element list returns NVP_TRANSPORT_NODE_URL unchanged. The "?" and the
            // encoded parameters are always appended, whatever requestParams holds.
            return genericForwardingService.query(QueryResult.class,
                    new AdditionalRestData.Builder().setPostfix(
                            Joiner.on("/").join(
                                    Lists.newArrayList(NVP_TRANSPORT_NODE_URL)) +
                                    "?" + Utils.getUrlEncodedString(queryParam)).build()).getDto();
        } catch (IntrospectionException e) {
            // The method declares no checked exceptions, so the checked IntrospectionException has
            // to be wrapped here.
            throw new BaseException("Could not resolve query params {}", e);
        }
    }

    @Override
    public QueryResult queryTransportNodeInterfaces(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            TransportNodeInterfaceQueryParameters requestParams) {
        return null;
    }

    @Override
    public QueryResult queryTransportNodeInterfaceQueues(
            String node_uuid, String interface_name,
            String X_Nvp_Wait_For_Config_Generation,
            TransportNodeInterfaceQueueQueryParameters requestParams) {
        return null;
    }

    @Override
    public QueryResult queryTransportNodeBridges(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            TransportNodeBridgesQueryParams requestParams) {
        return null;
    }

    @Override
    public QueryResult queryTransportNodeBridgeFlowTables(
            String node_uuid, String bridge_id,
            String X_Nvp_Wait_For_Config_Generation,
            TransportNodeBridgeFlowTablesQueryParams requestParams) {
        return null;
    }

    @Override
    public QueryResult queryTransportNodeBridgePorts(
            String node_uuid, String bridge_id,
            String X_Nvp_Wait_For_Config_Generation,
            PagedQueryFieldParams requestParams) {
        return null;
    }

    @Override
    public QueryResult getTransportNodeAttachment(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            TransportNodeAttachmentQueryParameters requestParams) {
        return null;
    }

    @Override
    public ForwardingTableConfig getTransportNodeBridgeFlowTable(
            String node_uuid, String bridge_id, String table_id,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeBridgePortConfig getTransportNodeBridgePort(
            String node_uuid, String bridge_id, String port_id,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeStatus getTransportNodeStatus(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            TransportNodeStatusParameters requestParams) {
        return null;
    }

    @Override
    public TransportNodeConfig getTransportNode(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            TransportNodeGetParameters requestParams) {
        return null;
    }

    @Override
    public InterfaceStatistics getTransportNodeInterfaceStatistics(
            String node_uuid, String interface_name,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeInterfaceQueueConfig getTransportNodeInterfaceQueue(
            String node_uuid, String interface_name, String queue_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            TransportNodeInterfaceQueueGetParameters requestParams) {
        return null;
    }

    @Override
    public TransportNodeInterfaceStatus getTransportNodeInterfaceStatus(
            String node_uuid, String interface_name,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeInterfaceConfig getTransportNodeInterface(
            String node_uuid, String interface_name,
            String X_Nvp_Wait_For_Config_Generation,
            TransportNodeInterfaceGetParameters requestParams) {
        return null;
    }

    @Override
    public TransportNodeBridgeConfig getTransportNodeBridge(String node_uuid,
            String bridge_id, String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public InterfaceStatistics getTransportNodeMirrorStatistics(
            String node_uuid, String collector_ip,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeMirrorConfig getTransportNodeMirror(String node_uuid,
            String collector_ip, String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public TransportNodeConfig createTransportNode(
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, TransportNodeConfig requestBody) {
        // Posts to the collection path without a uuid and returns the controller's response. Only
        // the controller is called here; the local store is not written.
        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        // Each call gets a fresh builder and postfix, so nothing is shared between calls on this
        // single Spring-managed bean. With a one-element list the joined postfix is exactly
        // "ws.v1/transport-node".
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_TRANSPORT_NODE_URL)));
        // TransportNodeConfig.class tells the forwarding service what type to read the reply as.
        // getDto then unwraps that typed body from the response wrapper.
        TransportNodeConfig transportNodeConfig = genericForwardingService
                .create(requestBody, ard.build(), TransportNodeConfig.class)
                .getDto();
        // The value returned is the controller's reply, not requestBody, so it can differ from
        // what the caller sent.
        return transportNodeConfig;
    }

    /**
     * Updates the node on the controller at ws.v1/transport-node/<node_uuid>, then writes the
     * controller's reply to the local store. configureTransportNodeInt repeats only that second,
     * local step.
     */
    @Override
    public TransportNodeConfig configureTransportNode(
            String node_uuid, String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, TransportNodeConfig requestBody) {
        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        // Guava's Joiner throws NullPointerException on a null element unless nulls are skipped. A
        // null node_uuid therefore fails here, before any remote or local call is made.
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_TRANSPORT_NODE_URL, node_uuid)));
        // The remote update runs first. If it throws, the local store is left untouched.
        TransportNodeConfig transportNodeConfig = genericForwardingService
                .update(requestBody, ard.build(), TransportNodeConfig.class)
                .getDto();
        // Store the updated node in the local db as well.
        transportNodeService.update(transportNodeConverter.fromDto(transportNodeConfig));
        // Returns the same controller reply that was converted and stored locally, so the caller
        // sees what the store was given.
        return transportNodeConfig;
    }

    /**
     * Deletes the node on the controller, then removes its row from the local store, always in
     * that order. Both steps use the same node_uuid, so the remote resource and the local row
     * refer to the same node.
     */
    @Override
    public void deleteTransportNode(String node_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        // Builds the same path as configureTransportNode, so update and delete address the same
        // remote resource for a given uuid.
        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        // As in configureTransportNode, a null node_uuid makes Joiner throw here, so neither the
        // remote delete nor the local delete runs.
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_TRANSPORT_NODE_URL, node_uuid)));
        // The local delete below runs only after this remote call returns. If this call throws,
        // the local row stays.
        genericForwardingService.delete(TransportNodeConfig.class, ard.build());

        // Remove the node from the local db as well.
        transportNodeService.delete(node_uuid);

    }

    @Override
    public InterfaceStatistics resetTransportNodeInterfaceStatistics(
            String node_uuid, String interface_name,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public InterfaceStatistics resetTransportNodeMirrorStatistics(
            String node_uuid, String collector_ip,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Returns Object's identity hash, which stays consistent with the identity-based equals
        // below.
        return super.hashCode();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Like hashCode and toString, this only delegates to Object, so equality stays identity
        // based.
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#clone()
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * These fields are filled in by Spring field injection after construction, so they are still
     * null inside a constructor.
     */
    @Autowired
    GenericForwardingService<AdditionalRestData> genericForwardingService;

    /**
     * Local persistence for transport nodes. It takes converted TransportNode entities for updates
     * and a bare uuid for deletes.
     */
    @Autowired
    TransportNodeService transportNodeService;

    /**
     * Converts a controller TransportNodeConfig into the local entity before it is stored. It is
     * used by both configureTransportNode and configureTransportNodeInt.
     */
    @Autowired
    public TransportNodeConverter transportNodeConverter;

    /**
     * Writes only the local store from an already obtained config and makes no controller call.
     */
    public void configureTransportNodeInt(
            TransportNodeConfig transportNodeConfig) {
        // fromDto runs before the store update. If the conversion throws, nothing is written.
        transportNodeService.update(transportNodeConverter.fromDto(transportNodeConfig));
    }

    /**
     * Removes the node only from the local store. The controller is not called.
     */
    public void deleteTransportNodeInt(String node_uuid) {
        // The uuid goes straight to the service with no path built, so the null check that Joiner
        // applies in deleteTransportNode does not happen here.
        transportNodeService.delete(node_uuid);
    }
}
