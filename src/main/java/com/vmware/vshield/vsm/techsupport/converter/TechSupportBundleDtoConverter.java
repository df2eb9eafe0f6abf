/*
 * Converts tech-support bundle requests between their DTO form and their model form, in both
 * directions. Each method first uses Spring's BeanUtils.copyProperties to copy same-named
 * top-level properties. It then rebuilds the node-details list and the FTP settings by creating a
 * new target object for each source object and copying properties into it.
 */
package com.vmware.vshield.vsm.techsupport.converter;

import com.vmware.vshield.vsm.dashboard.provider.FtpSettingsDto;
import com.vmware.vshield.vsm.techsupport.dto.NodeDetailsDto;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleRequestDto;
import com.vmware.vshield.vsm.techsupport.model.FtpSettings;
import com.vmware.vshield.vsm.techsupport.model.NodeDetails;
import com.vmware.vshield.vsm.techsupport.model.TechSupportBundleRequest;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class TechSupportBundleDtoConverter {

	public TechSupportBundleRequest fromDto(
			TechSupportBundleRequestDto techSupportBundleRequestDto) {
		TechSupportBundleRequest techSupportBundle = new TechSupportBundleRequest();

		BeanUtils.copyProperties(techSupportBundleRequestDto, techSupportBundle);
		// When the source list is null or empty, no new list is made here, so nodesDetails keeps
		// whatever the bean copy left in it. For two node DTOs, two NodeDetails are appended in
		// the same order.
		if (!CollectionUtils.isNullOrEmpty(techSupportBundleRequestDto.getNodesDetails())) {

			techSupportBundle.setNodesDetails(new ArrayList<NodeDetails>());
			for (NodeDetailsDto nodeDetailsDto : techSupportBundleRequestDto
					.getNodesDetails()) {
				NodeDetails nodeDetails = new NodeDetails();
				BeanUtils.copyProperties(nodeDetailsDto, nodeDetails);
				techSupportBundle.getNodesDetails().add(nodeDetails);
			}
		}

		// When the DTO has no FTP settings, the request's ftpSettings is left as the bean copy set
		// it.
		if (techSupportBundleRequestDto.getFtpSettings() != null) {
			FtpSettings ftpSettings = new FtpSettings();
			BeanUtils.copyProperties(techSupportBundleRequestDto.getFtpSettings(), ftpSettings);
			techSupportBundle.setFtpSettings(ftpSettings);
		}
		return techSupportBundle;
	}

	public TechSupportBundleRequestDto toDto(
			TechSupportBundleRequest techSupportBundleRequest) {

		TechSupportBundleRequestDto techSupportBundleRequestDto = new TechSupportBundleRequestDto();

		BeanUtils.copyProperties(techSupportBundleRequest,
				techSupportBundleRequestDto);
		// This mirrors fromDto: nested node details and FTP settings are rebuilt below as DTOs.
		if (techSupportBundleRequest.getFtpSettings() != null) {
			FtpSettingsDto ftpSettingsDto = new FtpSettingsDto();
			BeanUtils.copyProperties(techSupportBundleRequest.getFtpSettings(), ftpSettingsDto);
			techSupportBundleRequestDto.setFtpSettings(ftpSettingsDto);
		}
		// Same rule as in fromDto: the list is rebuilt only when the source has at least one node,
		// and each element is converted into a new NodeDetailsDto in source order.
		if (!CollectionUtils.isNullOrEmpty(techSupportBundleRequest
				.getNodesDetails())) {

			techSupportBundleRequestDto.setNodesDetails(new ArrayList<NodeDetailsDto>());
			for (NodeDetails nodeDetails : techSupportBundleRequest
					.getNodesDetails()) {
				NodeDetailsDto nodeDetailsDto = new NodeDetailsDto();
				BeanUtils.copyProperties(nodeDetails, nodeDetailsDto);
				techSupportBundleRequestDto.getNodesDetails().add(
						nodeDetailsDto);
			}
		}
		return techSupportBundleRequestDto;
	}

}
