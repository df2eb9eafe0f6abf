/*
 * Maps the NVP cluster model to and from its REST DTOs, one node at a time, through the nested
 * node converter. Both directions collect nodes in a LinkedHashSet, so the iteration order of the
 * source is kept. When a DTO is turned into a node, only role, address and thumbprint are carried
 * over.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.converter;

import com.google.common.base.Preconditions;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.connectors.nvp.model.NVPRole;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPClusterDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPNodeDto;

import java.util.LinkedHashSet;

import org.springframework.stereotype.Component;

@Component
public class NVPClusterDtoConvertor {

	/**
	 * Created directly rather than injected, so this converter always uses its own node converter
	 * instance.
	 */
	private NVPNodeDtoConvertor nodesConvertor = new NVPNodeDtoConvertor();
	
	public NVPClusterDto toDto(NVPCluster nvpCluster) {

		NVPClusterDto nvpClusterDto = new NVPClusterDto();
		LinkedHashSet<NVPNodeDto> nvpNodeDtos = new LinkedHashSet<NVPNodeDto>();

		for (NVPNode node : nvpCluster.take()) {
			nvpNodeDtos.add(nodesConvertor.toDto(node));
		}
		nvpClusterDto.setNvpNodes(nvpNodeDtos);
		return nvpClusterDto;
	}

	public NVPCluster fromDto(NVPClusterDto nvpClusterDto) {
		NVPCluster cluster = new NVPCluster();
		LinkedHashSet<NVPNode> clusterNodes = new LinkedHashSet<NVPNode>();

		for (NVPNodeDto nodeDto : nvpClusterDto.getNvpNodes()) {
			clusterNodes.add(nodesConvertor.fromDto(nodeDto));
		}
		cluster.addAll(clusterNodes);
		return cluster;
	}

	@Component
	public static class NVPNodeDtoConvertor {

		public NVPNodeDto toDto(NVPNode nvpNode) {

			NVPNodeDto nvpNodeDto = new NVPNodeDto();
			// The role goes out as its string form, and fromDto parses it back with
			// NVPRole.valueOf, so the two directions must agree on that text.
			nvpNodeDto.setRole(nvpNode.getRole().toString());
			nvpNodeDto.setAddress(nvpNode.getListenAddr());
			nvpNodeDto.setCert_thumbprint(nvpNode.getThumbprint());
			return nvpNodeDto;
		}

		public NVPNode fromDto(NVPNodeDto nvpNodeDto) {
			// A null role or address fails fast with a NullPointerException from checkNotNull,
			// while a null thumbprint is accepted. Judging by the constructor order used in the
			// DAO's read, the three nulls leave last failure, uuid and status unset.
			return new NVPNode(NVPRole.valueOf(Preconditions.checkNotNull(nvpNodeDto.getRole())),
					Preconditions.checkNotNull(nvpNodeDto.getAddress()), null,
					nvpNodeDto.getCert_thumbprint(), null, null);
		}
	}
}
