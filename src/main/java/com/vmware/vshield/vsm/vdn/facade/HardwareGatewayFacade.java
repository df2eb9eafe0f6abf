/*
 * Declares the remote operations for hardware gateways, their replication clusters, switches and
 * ports, bindings, BFD settings and status, UI views, statistics and a source VSM UUID sync job.
 * The Spring Flex @RemotingDestination annotation marks an implementing bean for export as a Flex
 * remoting destination. Calls on a single object take string ids. The gateway, cluster and binding
 * create methods each take a DTO and return a DTO.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusListDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayStatsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchPortsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchesDto;
import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;
import com.vmware.vshield.vsm.vdn.dto.UIHardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIHardwareGatewayDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIHardwareGatewayPortsDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * Hardware Gateway and Replication Cluster BLADE APIs
 * 
 */
@RemotingDestination
public interface HardwareGatewayFacade {

  
  // Hardware Gateway APIs
  
  public HardwareGatewayDto createHardwareGateway(HardwareGatewaySpecDto hwgSpec); 
  
  /**
   * Looks up one gateway by its id; the same id string is the key for the certificate, update and
   * delete calls below.
   */
  public HardwareGatewayDto getHardwareGateway(String hardwareGatewayId); 
  
  public List<HardwareGatewayDto> getAllHardwareGateways();  
  
  /**
   * Returns the certificate as a plain String rather than a DTO.
   */
  public String getHardwareGatewayCertificate(String hardwareGatewayId); 
      
  public HardwareGatewayDto updateHardwareGateway(HardwareGatewaySpecDto hwgSpec, String hardwareGatewayId); 
      
  public void deleteHardwareGateway(String hardwareGatewayId);  
    
  // Hardware Gateway Replication Cluster APIs
      
  public ReplicationClusterDto createReplicationCluster(ReplicationClusterDto clusterDto);
  
  public ReplicationClusterDto updateReplicationCluster(ReplicationClusterDto clusterDto);

  /**
   * Overload of the one-argument update that adds a reconfigureNodes flag.
   */
  public ReplicationClusterDto updateReplicationCluster(ReplicationClusterDto clusterDto, boolean reconfigureNodes);
  
  /**
   * Takes no id, unlike the overload below that selects a cluster by clusterId.
   */
  public ReplicationClusterDto getReplicationCluster();
  
  public ReplicationClusterDto getReplicationCluster(String clusterId);
  
  public List<ReplicationClusterDto> getAllReplicationClustersWithoutHosts();
  
  public List<ReplicationClusterDto> getAllReplicationClustersWithHosts();
  
  public void deleteReplicationCluster(String replicationClusterId);

    
  // Hardware Gateway Switches and Switch Ports APIs
  
  public HardwareGatewaySwitchesDto getHardwareGatewaySwitches(String hardwareGatewayId);  
    
  /**
   * Ports are addressed by both the gateway id and a switchId.
   */
  public HardwareGatewaySwitchPortsDto getHardwareGatewaySwitchPorts(String hardwareGatewayId, String switchId);  
    
  // Hardware Gateway Binding APIs
  
  public HardwareGatewayBindingDto createHardwareGatewayBinding(HardwareGatewayBindingDto hardwareGatewayBindingDto);
  
  public HardwareGatewayBindingDto getHardwareGatewayBinding(String bindingId);  
  
  public HardwareGatewayBindingDto updateHardwareGatewayBinding(String type, HardwareGatewayBindingDto hardwareGatewayBindingDto);
  
  public HardwareGatewayManageBindingsDto manageHardwareGatewayBinding(HardwareGatewayManageBindingsDto hwgManageBindingDto);
  
  public List<HardwareGatewayBindingDto> getAllHardwareGatewayBindings();
  
  /**
   * portId is a boxed Integer, so a caller can pass null.
   */
  public List<HardwareGatewayBindingDto> getHardwareGatewayBindings(String gatewayId, Integer portId);
    
  public void deleteHardwareGatewayBinding(String hardwareGatewayId);
  
  // Hardware Gateway bfd APIs
  
  public HardwareGatewayBfdParamsDto setHardwareGatewayBfdSettings(HardwareGatewayBfdParamsDto hwgBfdParamsDto);
  
  /**
   * Neither BFD settings call takes a gateway id; the settings are read and written as one
   * HardwareGatewayBfdParamsDto.
   */
  public HardwareGatewayBfdParamsDto getHardwareGatewayBfdSettings();
  
  // UI Hardware Gateway APIs
    
  public UIHardwareGatewayDto getUIHardwareGateway(String hardwareGatewayId);      
    
  public UIHardwareGatewayPortsDto getUIHardwareGatewayPorts(String hardwareGatewayId, String switchId);
  
  public List<UIHardwareGatewayBindingDto> getUIHardwareGatewayBindingsDto();
  
  /**
   * Takes the same two filters as getHardwareGatewayBindings but returns UI binding DTOs.
   */
  public List<UIHardwareGatewayBindingDto> getUIHardwareGatewayBindingsDto(String gatewayId, Integer portId);
  
  // Hardware Gateway Statistics APIs  
  
  public HardwareGatewayBfdStatusListDto getBfdStatusFromHardwareGateway(String[] objectIds);

  /**
   * BFD status is requested either by object ids or for all gateways or all hosts, and all four
   * calls return the same status list DTO type.
   */
  public HardwareGatewayBfdStatusListDto getBfdStatusFromHost(String[] objectIds);
  
  public HardwareGatewayBfdStatusListDto getBfdStatusFromAllHardwareGateways();

  public HardwareGatewayBfdStatusListDto getBfdStatusFromAllHosts();
  
  public HardwareGatewayStatsDto getStatistics(String objectId);
  
  /**
   * Takes no arguments and returns a String, not a DTO.
   */
  public String createSourceVsmUuidSyncJob();
}
