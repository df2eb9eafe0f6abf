/*
 * Stands in for the controller cluster API library: the facade interface of its "node" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.node.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ForwardingTableConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.PagedQueryFieldParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.QueryFieldParams;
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
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface NodeFacade {

    QueryResult queryTransportNodeMirrors( String node_uuid, String X_Nvp_Wait_For_Config_Generation, QueryFieldParams requestParams);

    QueryResult queryTransportNodes( String X_Nvp_Wait_For_Config_Generation, TransportNodeQueryParameters requestParams);

    QueryResult queryTransportNodeInterfaces( String node_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeInterfaceQueryParameters requestParams);

    QueryResult queryTransportNodeInterfaceQueues( String node_uuid, String interface_name, String X_Nvp_Wait_For_Config_Generation, TransportNodeInterfaceQueueQueryParameters requestParams);

    QueryResult queryTransportNodeBridges( String node_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeBridgesQueryParams requestParams);

    QueryResult queryTransportNodeBridgeFlowTables( String node_uuid, String bridge_id, String X_Nvp_Wait_For_Config_Generation, TransportNodeBridgeFlowTablesQueryParams requestParams);

    QueryResult queryTransportNodeBridgePorts( String node_uuid, String bridge_id, String X_Nvp_Wait_For_Config_Generation, PagedQueryFieldParams requestParams);

    QueryResult getTransportNodeAttachment( String node_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeAttachmentQueryParameters requestParams);

    ForwardingTableConfig getTransportNodeBridgeFlowTable( String node_uuid, String bridge_id, String table_id, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeBridgePortConfig getTransportNodeBridgePort( String node_uuid, String bridge_id, String port_id, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeStatus getTransportNodeStatus( String node_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeStatusParameters requestParams);

    TransportNodeConfig getTransportNode( String node_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeGetParameters requestParams);

    InterfaceStatistics getTransportNodeInterfaceStatistics( String node_uuid, String interface_name, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeInterfaceQueueConfig getTransportNodeInterfaceQueue( String node_uuid, String interface_name, String queue_uuid, String X_Nvp_Wait_For_Config_Generation, TransportNodeInterfaceQueueGetParameters requestParams);

    TransportNodeInterfaceStatus getTransportNodeInterfaceStatus( String node_uuid, String interface_name, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeInterfaceConfig getTransportNodeInterface( String node_uuid, String interface_name, String X_Nvp_Wait_For_Config_Generation, TransportNodeInterfaceGetParameters requestParams);

    TransportNodeBridgeConfig getTransportNodeBridge(String node_uuid, String bridge_id, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    InterfaceStatistics getTransportNodeMirrorStatistics( String node_uuid, String collector_ip, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeMirrorConfig getTransportNodeMirror(String node_uuid, String collector_ip, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportNodeConfig createTransportNode( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, TransportNodeConfig requestBody);

    TransportNodeConfig configureTransportNode( String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, TransportNodeConfig requestBody);

    void deleteTransportNode(String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    InterfaceStatistics resetTransportNodeInterfaceStatistics( String node_uuid, String interface_name, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    InterfaceStatistics resetTransportNodeMirrorStatistics( String node_uuid, String collector_ip, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    int hashCode();

    boolean equals(Object obj);

    String toString();
}
