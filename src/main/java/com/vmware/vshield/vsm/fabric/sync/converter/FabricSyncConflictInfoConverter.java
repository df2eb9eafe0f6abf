/*
 * Builds the conflict report for a fabric sync from a FabricConflictInfo that holds only IDs.
 * toDto looks up each conflicting agency through EamService and each conflicting deployment unit
 * through DeploymentUnitService. It turns the entries it finds into DTO rows and attaches the
 * resolver operations a client may pick for each group. The agency and deployment-unit sections
 * are set only when their ID collections are non-null and non-empty.
 */
package com.vmware.vshield.vsm.fabric.sync.converter;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.deploy.converter.DeploymentUnitConverter;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.sync.dto.DeploymentUnitConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.DeploymentUnitsConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.EamAgenciesConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.EamAgencyConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.FabricSyncConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.SyncConflictResolverOperations;
import com.vmware.vshield.vsm.fabric.sync.model.FabricConflictInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FabricSyncConflictInfoConverter {
    
    @Autowired
    private EamService eamService;
    @Autowired
    private DeploymentUnitService deploymentUnitService;
    @Autowired
    private DeploymentUnitConverter deploymentUnitConverter;
    
    /**
     * The read-only transaction wraps the whole conversion, including every service lookup made
     * inside the two loops below.
     */
    @Transactional(readOnly=true)
    public FabricSyncConflictInfoDto toDto(
            FabricConflictInfo conflictInfo) {
        
        FabricSyncConflictInfoDto result = 
            new FabricSyncConflictInfoDto();
        
        Collection<String> agencyIds = 
            conflictInfo.getConflictingEamAgencyIds();
        Collection<String> deploymentUnitIds = 
            conflictInfo.getConflictingDeploymentUnitIds();
        // A conflict counts as present when either ID collection is non-null, even if it is empty.
        // For example, an empty agency collection with null unit IDs gives conflictExist true but
        // no sections, because the blocks below also require a non-empty collection.
        boolean conflictExists = 
            deploymentUnitIds != null || agencyIds != null;
        result.setConflictExist(conflictExists);
        if (!conflictExists) {
            // This early return leaves agencies and deploymentUnits null on the result.
            return result;
        }
        // IDs whose agency lookup returns null are skipped, so the list can hold fewer rows than
        // agencyIds has IDs.
        if (agencyIds != null && !agencyIds.isEmpty()) {
            EamAgenciesConflictInfoDto agenciesInfo =
                new EamAgenciesConflictInfoDto();
            List<EamAgencyConflictInfoDto> agenciesInfoDto =
                new ArrayList<EamAgencyConflictInfoDto>();
            for (String agencyId : agencyIds) {
                Agency agency = eamService.getAgency(agencyId);
                if (agency != null) {
                    EamAgencyConflictInfoDto agencyInfo = new EamAgencyConflictInfoDto();
                    agencyInfo.setAgencyId(agencyId);
                    agencyInfo.setAgencyName(agency.getConfig().getAgencyName());
                    agenciesInfoDto.add(agencyInfo);
                }
            }
            agenciesInfo.setAgenciesInfo(agenciesInfoDto);
            // DELETE is offered for every agency conflict. RESTORE is appended only when the
            // conflict info marks the agencies as restorable, so the list ends up as either
            // [DELETE] or [DELETE, RESTORE].
            agenciesInfo.setAllowedOperations(new ArrayList<SyncConflictResolverOperations>());
            agenciesInfo.getAllowedOperations().add(SyncConflictResolverOperations.DELETE);
            if (conflictInfo.isEamAgenciesRestorable()) {
                agenciesInfo.getAllowedOperations().add(SyncConflictResolverOperations.RESTORE);
            }
            result.setAgencies(agenciesInfo);
        }
        if (deploymentUnitIds != null && !deploymentUnitIds.isEmpty()) {
            DeploymentUnitsConflictInfoDto dusInfo =
                new DeploymentUnitsConflictInfoDto();
            List<DeploymentUnitConflictInfoDto> dusInfoDto =
                new ArrayList<DeploymentUnitConflictInfoDto>();
            // Each unit that is found is first run through DeploymentUnitConverter, and only its
            // id, service id, service name and cluster are copied. Units the service returns as
            // null are skipped.
            for (String duId : deploymentUnitIds) {
                DeploymentUnit du = 
                    deploymentUnitService.getDeploymentUnitById(duId);
                if (du != null) {
                    DeploymentUnitConflictInfoDto duInfoDto = new DeploymentUnitConflictInfoDto();
                    DeploymentUnitDto duDto = deploymentUnitConverter.toDto(du);
                    duInfoDto.setDeploymentUnitId(duDto.getDeploymentUnitId());
                    duInfoDto.setServiceId(duDto.getServiceId());
                    duInfoDto.setServiceName(duDto.getServiceName());
                    duInfoDto.setCluster(duDto.getCluster());
                    dusInfoDto.add(duInfoDto);
                }
            }
            dusInfo.setDeploymentUnitsInfo(dusInfoDto);
            // Deployment-unit conflicts are given DELETE as their only allowed operation, with no
            // RESTORE option.
            dusInfo.setAllowedOperations(new ArrayList<SyncConflictResolverOperations>());
            dusInfo.getAllowedOperations().add(SyncConflictResolverOperations.DELETE);
            result.setDeploymentUnits(dusInfo);
        }
        return result;
    }
}
