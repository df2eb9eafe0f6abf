/*
 * Implements the conflict facade by converting the service's conflict data to DTOs. When asked to
 * resolve, it checks each requested action against the operations the current conflicts allow,
 * then passes the matching ids to the service. Agencies and deployment units are handled in two
 * independent passes over the same freshly read snapshot, so one can be applied while the other is
 * ignored. No state is kept between calls beyond the two injected collaborators.
 */
package com.vmware.vshield.vsm.fabric.sync.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.sync.converter.FabricSyncConflictInfoConverter;
import com.vmware.vshield.vsm.fabric.sync.dto.ConflictResolverInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.DeploymentUnitConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.EamAgencyConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.FabricSyncConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.SyncConflictResolverOperations;
import com.vmware.vshield.vsm.fabric.sync.facade.FabricSyncFacade;
import com.vmware.vshield.vsm.fabric.sync.service.FabricSyncService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("FabricSyncFacade")
public class FabricSyncFacadeImpl implements FabricSyncFacade {

	@Autowired
	private FabricSyncService fabricSyncService;

	@Autowired
	private FabricSyncConflictInfoConverter converter;
	
	private static final Logger logger =  Logger.getLogger();
	
	@Override
	public FabricSyncConflictInfoDto getConflicts() {
		// Reads the service model fresh on each call and converts it, with nothing cached, so two
		// calls may return different conflicts.
		FabricSyncConflictInfoDto dto = converter.toDto(fabricSyncService.getConflicts());
		logger.debug("Returning fabric sync conflict info {}.",
				dto);
		return dto;
	}
	
	public void resolveConflicts(ConflictResolverInfoDto resolverInfo) {

		logger.info("Received resolverInfo {}.", resolverInfo);

		// Re-reads the conflicts here rather than relying on the caller's earlier view, so each
		// requested action is checked against what is in conflict right now.
		FabricSyncConflictInfoDto conflictInfo = getConflicts();

		// resolverInfo must not be null; a null agency action just skips the agency pass.
		SyncConflictResolverOperations action = resolverInfo.getAgencyAction();

		if (action != null) {

			logger.info("Agency action is {}.", action);

			if (conflictInfo.getAgencies() != null) {

				// Only an action listed among the allowed operations is applied; any other action
				// is logged as a warning and dropped without an exception, so the caller sees no
				// error.
				if (conflictInfo.getAgencies().getAllowedOperations().contains(
						action)) {

					logger
							.debug("Recived action for agencies matched allowed action. Initiating operation ...");

					// Every conflicting agency id is collected, so the chosen action applies to
					// all of them at once; there is no per-agency choice.
					List<String> eamAgencyIds = new ArrayList<String>();

					for (EamAgencyConflictInfoDto agencyInfo : conflictInfo
							.getAgencies().getAgenciesInfo()) {

						logger.debug("Added agency id {} for processing.",
								agencyInfo.getAgencyId());
						eamAgencyIds.add(agencyInfo.getAgencyId());
					}

					fabricSyncService.resolveEamAgencyConflicts(eamAgencyIds,
							action);

				} else {

					logger
							.warn(
									"Received action for agencies {} does not match with allowed action {}.",
									action, conflictInfo.getAgencies()
											.getAllowedOperations());
				}

			} else {
				logger
						.error(
								"No conflicting agencies found. Ignoring the requested action {}.",
								action);
			}

		}

		// The same variable is reused for the deployment-unit action, and this pass runs whatever
		// happened in the agency pass.
		action = resolverInfo.getDeploymentUnitAction();

		if (action != null) {

			logger.info("Deployment Unit action is {}.", action);

			if (conflictInfo.getDeploymentUnits() != null) {

				if (conflictInfo.getDeploymentUnits().getAllowedOperations()
						.contains(action)) {

					logger
							.debug("Recived action for deployment units matched allowed action. Initiating operation ...");

					List<String> deploymentUnitIds = new ArrayList<String>();

					// As with agencies, all conflicting deployment unit ids go to the service
					// together with the single requested action.
					for (DeploymentUnitConflictInfoDto duInfo : conflictInfo
							.getDeploymentUnits().getDeploymentUnitsInfo()) {

						logger.debug("Added deployment unit id {} for processing.",
								duInfo.getDeploymentUnitId());
						deploymentUnitIds.add(duInfo.getDeploymentUnitId());
					}

					fabricSyncService.resolveDeploymentUnitConflicts(
							deploymentUnitIds, action);

				} else {

					logger
							.warn(
									"Received action for deployment units {} does not match with allowed action {}.",
									action, conflictInfo.getDeploymentUnits()
											.getAllowedOperations());
				}
			} else {
				logger
						.error(
								"No conflicting deployment units found. Ignoring the requested action {}.",
								action);
			}
		}

		logger.debug("Initiating checking for conflicts.");
	}

}
