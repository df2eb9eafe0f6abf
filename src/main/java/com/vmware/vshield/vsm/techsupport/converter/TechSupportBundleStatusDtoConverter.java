package com.vmware.vshield.vsm.techsupport.converter;

import com.vmware.vshield.vsm.techsupport.dto.NodeStatusDto;
import com.vmware.vshield.vsm.techsupport.dto.ObjectStatusDto;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleStatusDto;
import com.vmware.vshield.vsm.techsupport.model.NodeStatus;
import com.vmware.vshield.vsm.techsupport.model.ObjectStatus;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleStatus;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class TechSupportBundleStatusDtoConverter {

	public TechSupportBundleStatus toDo(
			TechSupportBundleStatusDto techSupportBundleStatusDto) {
		TechSupportBundleStatus techSupportLogBundleStatus = new TechSupportBundleStatus();
		BeanUtils.copyProperties(techSupportBundleStatusDto, techSupportLogBundleStatus);
		// A null or empty node list is not rebuilt, so nodesStatus stays as the bean copy set it.
		// Object-status lists are reached only through this loop, so they are converted only when
		// at least one node is present.
		if (!CollectionUtils.isNullOrEmpty(
				techSupportBundleStatusDto.getNodesStatus())) {
			techSupportLogBundleStatus.setNodesStatus(
					new ArrayList<NodeStatus>());

			for (NodeStatusDto nodeStatusDto : techSupportBundleStatusDto
					.getNodesStatus()) {
				NodeStatus nodeStatus = new NodeStatus();
				BeanUtils.copyProperties(nodeStatusDto, nodeStatus);

				// Checked for each node separately. With one node that has objects and one that
				// has none, the first gets a rebuilt list and the second keeps objectsStatus as
				// its bean copy set it.
				if (!CollectionUtils.isNullOrEmpty(nodeStatusDto
						.getObjectsStatus())) {
					nodeStatus.setObjectsStatus(new ArrayList<ObjectStatus>());
					for (ObjectStatusDto objectStatusDto : nodeStatusDto
							.getObjectsStatus()) {
						ObjectStatus objStatus = new ObjectStatus();
						BeanUtils.copyProperties(objectStatusDto, objStatus);
						nodeStatus.getObjectsStatus().add(objStatus);
					}
				}
				techSupportLogBundleStatus.getNodesStatus().add(nodeStatus);

			}
		}
		return techSupportLogBundleStatus;
	}

	public TechSupportBundleStatusDto toDto(
			TechSupportBundleStatus techSupportBundleStatusRequest) {
		TechSupportBundleStatusDto techSupportLogBundleStatusDto = new TechSupportBundleStatusDto();
		BeanUtils.copyProperties(techSupportBundleStatusRequest, techSupportLogBundleStatusDto);

		if (!CollectionUtils.isNullOrEmpty(techSupportBundleStatusRequest
				.getNodesStatus())) {
			techSupportLogBundleStatusDto.setNodesStatus(
					new ArrayList<NodeStatusDto>());

			for (NodeStatus nodeStatus : techSupportBundleStatusRequest
					.getNodesStatus()) {
				NodeStatusDto nodeStatusDto = new NodeStatusDto();
				BeanUtils.copyProperties(nodeStatus, nodeStatusDto);

				if (nodeStatus.getObjectsStatus() != null
						&& nodeStatus.getObjectsStatus().size() > 0) {
					nodeStatusDto
							.setObjectsStatus(new ArrayList<ObjectStatusDto>());
					for (ObjectStatus objectStatus : nodeStatus
							.getObjectsStatus()) {
						ObjectStatusDto objStatusDto = new ObjectStatusDto();
						BeanUtils.copyProperties(objectStatus, objStatusDto);
						nodeStatusDto.getObjectsStatus().add(objStatusDto);
					}
				}
				techSupportLogBundleStatusDto.getNodesStatus().add(
						nodeStatusDto);

			}
		}
		return techSupportLogBundleStatusDto;
	}

}
