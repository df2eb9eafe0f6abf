/*
 * Spring service bean that sits between callers and DeploymentContainerService, turning incoming
 * DTOs into model objects before passing them down and turning returned models back into DTOs.
 * Reads and recommendation lookups run in read-only transactions, while creates and updates run in
 * read-write ones. Each method makes exactly one service call. The converter and service are
 * injected fields shared by all methods, and the class keeps no other state.
 */
package com.vmware.vshield.vsm.deploymentcontainer.facade;

import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;
import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;
import com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade over the deployment container service, converting between DTOs and models.
 */
@Service
public class DeploymentContainerFacadeImpl implements DeploymentContainerFacade {

    /**
     * The converter works both ways: fromDto on the way in for create and update, and toDto on the
     * way out for reads and updates.
     */
    @Autowired
    DeploymentContainerDtoConverter dtoConverter;

    /**
     * Field injection, so both fields are set by Spring after construction and are null in an
     * instance built by hand.
     */
    @Autowired
    DeploymentContainerService      service;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentContainerDto get(final String id) {
        DeploymentContainer dc = service.get(id);
        // Conversion runs inside the same read-only transaction as the fetch above.
        return dtoConverter.toDto(dc);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentContainerDto getGlobalDeploymentContainer() {
        DeploymentContainer dc = service.getGlobalDeploymentContainer();
        return dtoConverter.toDto(dc);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public String create(final DeploymentContainerDto dc) {
        // The DTO is converted before the call, and the id string the service returns goes back to
        // the caller unchanged.
        return service.create(dtoConverter.fromDto(dc));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public String createGlobalDeploymentContainer(DeploymentContainerDto dc) {
        return service.createGlobalDeploymentContainer(dtoConverter.fromDto(dc));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public DeploymentContainerDto update(final DeploymentContainerDto dc) {
        DeploymentContainer updatedDc = service.update(dtoConverter.fromDto(dc));
        // A null result from the service is returned as null without reaching the converter.
        if (updatedDc != null) {
            return dtoConverter.toDto(updatedDc);
        } else {
            return null;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public DeploymentContainerDto updateGlobalDeploymentContainer(
                    DeploymentContainerDto dc) {
        DeploymentContainer updatedDc = service.updateGlobalDeploymentContainer(dtoConverter.fromDto(dc));
        // Same null handling as update, applied to the global container.
        if (updatedDc != null) {
            return dtoConverter.toDto(updatedDc);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(final String id) {
        // Passes the id straight through; this method declares no transaction of its own, unlike
        // the create and update methods.
        service.delete(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteGlobalDeploymentContainer() {
        service.deleteGlobalDeploymentContainer();
    }

    /**
     * {@inheritDoc}
     */
	@Override
	@Transactional(readOnly = true)
	public List<String> getComputeResourceRecommendation() {
		// The service's list is returned as is, with no DTO conversion.
		return service.getComputeResourceRecommendation();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	@Transactional(readOnly = true)
	public List<String> getStorageResourceRecommendation() {
		return service.getStorageResourceRecommendation();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	@Transactional(readOnly = true)
	public List<String> getComputeResourceRecommendation(final String id) {
		// This overload passes the id through to the matching service overload.
		return service.getComputeResourceRecommendation(id);
	}

    /**
     * {@inheritDoc}
     */
	@Override
	@Transactional(readOnly = true)
	public List<String> getStorageResourceRecommendation(final String id) {
		return service.getStorageResourceRecommendation(id);
	}
}
