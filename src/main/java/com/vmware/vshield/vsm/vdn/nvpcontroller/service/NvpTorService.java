/*
 * Declares controller operations on TOR nodes: creating, updating, deleting and listing nodes;
 * reading status, switches, ports, binding stats and BFD state; attaching and detaching switch
 * ports to VXLAN segments by VLAN and VNI; and setting global BFD parameters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBfdGlobalParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorBindingStats;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorNode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorSwitch;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;

import java.util.List;
import java.util.Map;

public interface NvpTorService {

    public String createTorNode(String nodeName, String nodeIpAddress, Boolean useSsl, String password);

    /**
     * Unlike createTorNode, which returns a String, the update returns the node's full
     * TransportNodeConfig.
     */
    public TransportNodeConfig updateTorNode(String uuid, String nodeName, String nodeIpAddress, Boolean useSsl,
            String password);

    public void deleteTorNode(String nodeId);

    public List<TorNode> getAllTorNodes(boolean realTime);

    public List<TorNode> getTorNodesWithEmptySourceVsmUUid();

    public TorStatus getTorStatus(String torId);

    public String createPtepCluster();

    public void deletePtepCluster(String ptepUuid);

    public String attachTorToVxlan(String l2gwId, String switchId, String port, Integer vlanId, Integer vni);

    /**
     * Takes the same five arguments as attachTorToVxlan plus nvpUuid.
     */
    public void detachTorFromVxlan(String l2gwId, String switchId, String port, Integer vlanId, Integer vni,
            String nvpUuid);

    public List<TorAttachment> getAllTorAttachments(boolean includeScopes);

    public void updateTorWithSourceVsmUUid(String undId, String hostUuid, String nodeIp, Boolean useSsl, String vifUuid);

    public TorSwitch[] getTorSwitches(String torId);

    public TorPort[] getTorPorts(String torId, String portId);

    public void configureBfdGlobalParameters(TorBfdGlobalParameters torBfdGlobalConfig);

    public TorBfdGlobalParameters getBfdGlobalParameters();

    /**
     * Takes two String arrays, one of node ids and one of VXLAN port ids, and returns BfdStatus
     * values under String keys.
     */
    public Map<String, BfdStatus> getBfdStatusFromTor(String[] arrNsxTorNodeIds, String[] arrNsxTorVxlanPortIds);

    /**
     * This is the only method here that declares a checked exception, TorException.
     */
    public TorBindingStats getTorBindingStats(String nvpTorNodeId) throws TorException;

    public ManageTorAttachment updateTorAttachment(String attachmentId, String l2GatewayId, String portBindingId,
            String admin, Integer vlanId, Integer vni);

    /**
     * Takes and returns a ManageTorAttachment, whereas updateTorAttachment builds one from
     * separate ids, admin, VLAN and VNI arguments.
     */
    public ManageTorAttachment manageTorAttachment(ManageTorAttachment tr);

    public void updateTorAttachmentWithSourceVsmUUid(ManageTorAttachment tor);
}
