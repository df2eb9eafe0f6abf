/*
 * Serves a read-only request for a VM's firewall container status, but only when no other request
 * for the same VM is running and the number of VMs being served stays within a cap. The VM id is
 * held in a shared map while the call runs. The request is validated, converted into a service
 * request, answered by the service, and the answer is converted back into a response. The finally
 * block removes the entry on every exit except the one that rejects a duplicate.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallStatusFacade;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallStatusDtoConverter;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;
import com.vmware.vshield.firewall.service.FirewallStatusService;
import com.vmware.vshield.firewall.status.dto.FirewallVMStatusDto;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FirewallStatusFacadeImpl implements FirewallStatusFacade {

	@Autowired
	private FirewallFacadeValidator validator;

	@Autowired
	private FirewallStatusService service;

	@Autowired
	private FirewallStatusDtoConverter dtoConverter;

	/**
	 * Caps how many VMs are served at once; the check below is size > 25, so a request for a 26th
	 * VM is rejected.
	 */
	private int MAX_NUMBER_OF_REQUESTS = 25;

	/**
	 * VM ids of requests now in progress; only the presence of a key matters, and the stored value
	 * is always 1.
	 */
	private final ConcurrentMap<String, Integer> vmContainerMap = new ConcurrentHashMap<String, Integer>();

	private static final Logger logger = Logger.getLogger();

	@Override
	@Transactional(readOnly = true)
	public FirewallVMStatusDto getVMStatus(final String vmMoid,
			final FirewallVmContainerListDto dto) {
		// Set to false only before rejecting a duplicate, so that a rejected request does not
		// remove the entry of the request that is still running.
		boolean removeVMFromMap = true;
		try {
			logger.info("GetVMStatus invoked for vm: {}", vmMoid);

			validator.validateVMContainerList(dto);

			Integer value = vmContainerMap.get(vmMoid);

			if (value != null) {
				removeVMFromMap = false;
				throw new AppBaseException(
						ErrorCode.FIREWALL_REQUEST_INPROGRESS_FOR_VM, vmMoid);
			}

			vmContainerMap.putIfAbsent(vmMoid, new Integer(1));

			// When this check fails, removeVMFromMap is still true, so the finally block removes
			// the entry just added for this VM.
			if (vmContainerMap.size() > MAX_NUMBER_OF_REQUESTS) {
				throw new AppBaseException(
						ErrorCode.FIREWALL_MAXIMUM_REQUESTS_REACHED);
			}

			final VMContainerRequest vmContainerRequest = dtoConverter
					.convertToVMContainerRequest(dto, vmMoid);

			VMContainerStatus vmContainerStatus = service
					.getVMContainerStatus(vmContainerRequest);

			FirewallVMStatusDto responseDto = dtoConverter.convertToVMStatusDto(
					vmContainerStatus, vmContainerRequest);
			return responseDto;
		} finally {
			if (removeVMFromMap) {
				vmContainerMap.remove(vmMoid);
			}
		}

	}
}
