package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.BridgedEdgeDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfosDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeVlanMappingDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstancesDto;
import com.vmware.vshield.vsm.si.facade.ServiceInstanceFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The <code>ServiceInstanceController</code> exposes REST APIs for managing
 * Service Instances
 */
@Controller
@RequestMapping(value = "/2.0/si/*")
@VsmPublicController
public class ServiceInstanceController extends BaseRestController {

    @Autowired
    private ServiceInstanceFacade siFacade;

    private static final Logger logger = Logger.getLogger();

    /**
     * It serves RESTful GET requests for {@link ServiceInstanceDto} instances
     * 
     * @param request
     *            incoming http request
     * @return {@link ServiceInstancesDto}
     */
    @RequestMapping(value = "/serviceinstances", method = RequestMethod.GET)
    @ResponseBody
    public ServiceInstancesDto getServiceInstances(HttpServletRequest request) {
        // The URI is the only placeholder argument. The Object[] order must match the "{}" order
        // in the message, and the same holds for every log call below.
        logger.info("Received GET request: {} for Service Instances",
        		new Object[]{request.getRequestURI()});
        // The list is wrapped in ServiceInstancesDto rather than returned bare, unlike the vlan
        // mapping and bridge handlers. Clients of this path and of getByService expect the
        // wrapper.
        ServiceInstancesDto sisDto = new ServiceInstancesDto();
        sisDto.setServiceInstances(siFacade.getAll());
        return sisDto;
    }

    /**
     * It serves RESTful GET requests for {@link ServiceInstanceDto} instances
     * of a service
     *
     * @param serviceId of the service
     * @param request incoming http request
     * @return {@link ServiceInstancesDto}
     */
    @RequestMapping(value = "/service/{serviceId}/serviceinstances", method = RequestMethod.GET)
    @ResponseBody
    public ServiceInstancesDto getByService(
            @PathVariable("serviceId") String serviceId,
            HttpServletRequest request) {
        // Arguments go URI first, then serviceId, matching the two placeholders in order.
        logger.info("Received GET request: {} for Service Instances of Service : {}",
                new Object[]{request.getRequestURI(), serviceId});
        ServiceInstancesDto sisDto = new ServiceInstancesDto();
        sisDto.setServiceInstances(siFacade.getByService(serviceId));
        return sisDto;
    }

    /**
     * It serves RESTful GET requests for {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @param request incoming http request
     * @return {@link ServiceInstanceDto}
     */
    @RequestMapping(value = "/serviceinstance/{siId}", method = RequestMethod.GET)
    @ResponseBody
    public ServiceInstanceDto getServiceInstance(
            @PathVariable("siId") String siId,
            HttpServletRequest request) {
        // A GET on "/serviceinstance/vlanmappings" goes to the literal mapping below, not here.
        // Spring prefers the pattern with fewer URI variables, so "vlanmappings" never reaches
        // this method as an siId.
        logger.info("Received GET request: {} for Service Instance {}",
                new Object[]{request.getRequestURI(), siId});
        return siFacade.get(siId);
    }

    /**
     * It serves RESTful POST requests for {@link ServiceInstanceDto}
     *
     * @param serviceInstance
     *            information for creating in the body
     * @param request
     * @param response
     * @return {@link String} indicating identifier of the created Si
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/serviceinstance", method = RequestMethod.POST)
    @ResponseBody
    public String create(
            @RequestBody ServiceInstanceDto serviceInstance,
            HttpServletRequest request, HttpServletResponse response) {
        // @ResponseStatus sets 201 on success. The same status is set for every path that returns
        // normally, because the handler never changes it.
        logger.info("Received POST request: {} for Service Instance",
        		new Object[]{request.getRequestURI()});
        // The instance must be created first, because its id is needed both for the Location
        // header and for the response body.
        String siId = siFacade.create(serviceInstance);
        // The Location header is built by RestUtils from this request's URI and the new id. If
        // create throws, no header is set.
        RestUtils.setLocationHeader(request.getRequestURI().toString(), response, siId);
        return siId;
    }

    /**
     * Serves DELETE requests of {@link ServiceInstanceDto}
     */
    @RequestMapping(value = "/serviceinstance/{siId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void delete(
            @PathVariable("siId") String siId,
            HttpServletRequest request) {
        // With @ResponseBody on a void method, nothing is written back. Success is signalled by
        // the status alone.
        logger.info("Received DELETE request: {} for Service Instance : {}",
                new Object[]{request.getRequestURI(), siId});
        siFacade.delete(siId);
    }

    /**
     * It serves RESTful PUT requests for {@link ServiceInstanceDto}
     * 
     * @param siId of the instance
     * @param serviceInstance
     *            information for updating in the body
     * @param request
     */
    @RequestMapping(value = "/serviceinstance/{siId}", method = RequestMethod.PUT)
    @ResponseBody
    public void update(
    		@PathVariable("siId") String siId,
            @RequestBody ServiceInstanceDto serviceInstance,
            HttpServletRequest request) {
        logger.info("Received PUT request: {} for Service Instance : {}",
                new Object[]{request.getRequestURI(), siId});
        siFacade.update(siId, serviceInstance);
    }

    /**
     * It serves RESTful GET requests for the runtime infos of a {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @return {@link ServiceInstanceRuntimeInfosDto}
     */
    @RequestMapping(value = "/serviceinstance/{siId}/runtimeinfos", method = RequestMethod.GET)
    @ResponseBody
    public ServiceInstanceRuntimeInfosDto getServiceInstanceRuntimeInfos(
    		@PathVariable("siId") String siId, HttpServletRequest request) {
        // Wrapped in ServiceInstanceRuntimeInfosDto, matching the style of the collection GETs
        // above rather than the bare lists further down.
        logger.info("Received GET request: {} for RuntimeInfos of Service Instance : {}",
                new Object[]{request.getRequestURI(), siId});
        ServiceInstanceRuntimeInfosDto infosDto = new ServiceInstanceRuntimeInfosDto();
        infosDto.setServiceInstanceRuntimeInfos(siFacade.getServiceInstanceRuntimeInfos(siId));

        return infosDto;
    }

    /**
     * It serves RESTful POST requests for a runtime info of a {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @param dto runtime info in the body
     * @param request
     * @param response
     * @return {@link String} indicating identifier of the created runtime info
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo", method = RequestMethod.POST)
    @ResponseBody
    public String addServiceInstanceRuntimeInfo(
            @PathVariable("siId") String siId,
            @RequestBody ServiceInstanceRuntimeInfoDto dto,
            HttpServletRequest request, HttpServletResponse response) {
        // The created runtime info belongs to siId. The Location header and the returned id work
        // as in create.
        logger.info("Received POST request: {} for RuntimeInfo of Service Instance : {}",
                new Object[]{request.getRequestURI(), siId});
        String id = siFacade.addServiceInstanceRuntimeInfo(siId, dto);
        RestUtils.setLocationHeader(request.getRequestURI().toString(), response, id);
        return id;
    }

    /**
     * It serves RESTful GET requests for a runtime info of a {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @param sirId of the runtime info
     * @return {@link ServiceInstanceRuntimeInfoDto}
     */
    @RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}", method = RequestMethod.GET)
    @ResponseBody
    public ServiceInstanceRuntimeInfoDto getServiceInstanceRuntimeInfo(
    		@PathVariable("siId") String siId,
    		@PathVariable("sirId") long sirId, 
    		HttpServletRequest request) {
        // sirId is bound as a long. A path segment that does not convert, such as "abc", fails
        // before this method is entered.
        logger.info("Received GET request: {} for RuntimeInfo : {} of Service Instance : {}",
        		new Object[]{request.getRequestURI(), sirId, siId});
        return siFacade.getServiceInstanceRuntimeInfo(siId, sirId);
    }

    /**
     * It serves RESTful PUT requests for a runtime info of a {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @param sirId of the runtime info
     */
    @RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}", method = RequestMethod.PUT)
    @ResponseBody
    public void updateServiceInstanceRuntimeInfo(
    		@PathVariable("siId") String siId,
    		@PathVariable("sirId") long sirId,
    		@RequestBody ServiceInstanceRuntimeInfoDto dto, 
    		HttpServletRequest request) {
        // The runtime info to update is the one that the path names, whatever id the body holds.
        logger.info("Received PUT request: {} for RuntimeInfo : {} of Service Instance : {}",
        		new Object[]{request.getRequestURI(), sirId, siId});
        dto.setId(sirId);
        siFacade.updateServiceInstanceRuntimeInfo(siId, dto);
    }

	/**
	 * It serves RESTful PUT requests for the bridged vlan id of a runtime nic
	 * of a {@link ServiceInstanceDto}
	 *
	 * @param siId of the instance
	 * @param sirId of the runtime info
	 * @param nicId of the nic
	 * @param vlanId of the bridged vlan id
	 */
	@RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}/{nicId}/bridgevlan/{vlanId}", method = RequestMethod.PUT)
	@ResponseBody
	public void updateServiceInstanceRuntimeVlanId(
			@PathVariable("siId") String siId,
			@PathVariable("sirId") long sirId,
			@PathVariable("nicId") long nicId,
			@PathVariable("vlanId") int vlanId,
			HttpServletRequest request) {
		// Five arguments fill five placeholders in order: URI, vlanId, nicId, sirId, siId. vlanId
		// is bound as an int, so a segment outside the int range fails conversion before this
		// method runs.
		logger.info("Received PUT request: {} for RuntimeNicBridgedVlanId : {} of nic {} of RuntimeInfo : {} of Service Instance : {}",
				new Object[]{request.getRequestURI(), vlanId, nicId, sirId, siId});
		siFacade.updateRuntimeNicBridgedVlanId(siId, sirId, nicId, vlanId);
	}


    /**
     * It serves RESTful DELETE requests for a runtime info of a {@link ServiceInstanceDto}
     *
     * @param siId of the instance
     * @param sirId of the runtime info
     */
    @RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteServiceInstanceRuntimeInfo(
    		@PathVariable("siId") String siId,
    		@PathVariable("sirId") long sirId, 
    		HttpServletRequest request) {
        // This method shares its name with the bridge config delete further down. Java tells them
        // apart by signature: (String, long, request) here, (long, request) there.
        logger.info("Received DELETE request: {} for RuntimeInfo : {} of Service Instance : {}",
        		new Object[]{request.getRequestURI(), sirId, siId});
        siFacade.deleteServiceInstanceRuntimeInfo(siId, sirId);
    }

	/**
	 * applies the config of the corresponding si
	 *
	 * @param serviceInstanceId
	 * @param request
	 */
	@RequestMapping(value = "/serviceinstance/{id}/config", params = "action=apply", method = RequestMethod.POST)
	@ResponseBody
	public void applyServiceInstance(@PathVariable("id") String serviceInstanceId, HttpServletRequest request) {
		// The path and method match the bridge config POST only when siId is "bridge". Spring then
		// picks the literal "/serviceinstance/bridge/config" mapping, so this handler is never
		// chosen for that id.
		logger.info("Received POST request: {} for config of Service Instance : {}", new Object[]{request.getRequestURI(), serviceInstanceId});
		siFacade.applyServiceInstance(serviceInstanceId);
	}

    
	/**
	 * disable siri
	 *
	 * @param serviceInstanceId
	 * @param sirId
	 * @param request
	 */
    @RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/config", params = "action=disable", method = RequestMethod.POST)
    @ResponseBody
    public String  disable(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
        // The five config actions share one path and method. Spring picks a handler only by the
        // "action" query parameter. For example, POST
        // /2.0/si/serviceinstance/42/runtimeinfo/7/config?action=disable calls disable("42", 7). A
        // request with no action, or any other value, matches none of them.
        logger.info("Received POST request: {} to disable config of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
        // The facade's string result is returned as the response body, as it is for enable,
        // uninstall, install and apply.
        return siFacade.disable(serviceInstanceId, sirId);
    }
    
   
	/**
	 * enable siri
	 *
	 * @param serviceInstanceId
	 * @param sirId
	 * @param request
	 */
    @RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/config", params = "action=enable", method = RequestMethod.POST)
    @ResponseBody
    public String  enable(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
        // Same path as disable. Only action=enable routes here.
        logger.info("Received POST request: {} to enable config of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
        return siFacade.enable(serviceInstanceId, sirId);
    }
	
	/**
	 * uninstall siri
	 *
	 * @param serviceInstanceId
	 * @param sirId
	 * @param request
	 */    
    @RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/config", params = "action=uninstall", method = RequestMethod.POST)
    @ResponseBody
    public String  uninstall(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
        // Same path as disable. Only action=uninstall routes here.
        logger.info("Received POST request: {} to uninstall config of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
        return siFacade.uninstall(serviceInstanceId, sirId);
    }

	
	/**
	 * install siri
	 *
	 * @param serviceInstanceId
	 * @param sirId
	 * @param request
	 */      
    @RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/config", params = "action=install", method = RequestMethod.POST)
    @ResponseBody
    public String  install(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
        // Same path as disable. Only action=install routes here.
        logger.info("Received POST request: {} to install config of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
        return siFacade.install(serviceInstanceId, sirId);
    }
	
    
	/**
	 * apply config to siri
	 *
	 * @param serviceInstanceId
	 * @param sirId
	 * @param request
	 */
    @RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/config", params = "action=apply", method = RequestMethod.POST)
    @ResponseBody
    public String  apply(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
        // This handler is selected by action=apply, but it calls the two-argument facade update,
        // not applyServiceInstance. The instance-level apply above has no sirId and uses a
        // different path.
        logger.info("Received POST request: {} to apply config of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
        // This is the update(String, long) overload, which returns a String. The PUT handler calls
        // update(String, ServiceInstanceDto) instead.
        return siFacade.update(serviceInstanceId, sirId);
    }
    
	/**
	 * returns the bridge config of the service instances
	 *
	 * @param request
	 * @return List<BridgedEdgeDto>
	 */
	   @RequestMapping(value = "/serviceinstance/bridge/config", method = RequestMethod.GET)
	    @ResponseBody
	    public List<BridgedEdgeDto> getBridgedEdgeList(HttpServletRequest request) {
	        // The list is returned bare, not wrapped in a DTO, so the serialized shape differs
	        // from the service instance collection GETs.
	        logger.info("Received GET request: {} for Bridge config of Service Instance",
	        		new Object[]{request.getRequestURI()});
	        return siFacade.getBridgedEdgeList();
	    }

	   /**
	    * adds a bridge config
	    *
	    * @param dto
	    *            bridge config in the body
	    * @param request
	    */
	   @RequestMapping(value = "/serviceinstance/bridge/config", method = RequestMethod.POST)
	    @ResponseBody
	    public void addBridgedEdge(
	            @RequestBody BridgedEdgeDto dto,
	            HttpServletRequest request) {
	        // No id is returned and no Location header is set, unlike the other creating POSTs.
	        // Callers find the new entry through the GET on the same path.
	        logger.info("Received POST request: {} for Bridge config of Service Instance", new Object[]{request.getRequestURI()});
	        siFacade.addBridgedEdge(dto);
	       }   
	    
/**
 * delete a bridge config
 *
 * @param id
 *            of the bridge config
 * @param request
 */
   @RequestMapping(value = "/serviceinstance/bridge/config/{id}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteServiceInstanceRuntimeInfo(
    		@PathVariable("id") long id, 
    		HttpServletRequest request) {
        // The id here is the bridge config id, bound as a long. It is not a runtime info id,
        // despite the method name.
        logger.info("Received DELETE request: {} for Bridge config : {} of Service Instance",
        		new Object[]{request.getRequestURI(), id});
        siFacade.deleteBridgedEdge(id);
    }
    
    
	/**
	 * It serves RESTful GET requests for {@link ServiceInstanceRuntimeVlanMappingDto}
	 *
	 * @param serviceInstanceId of the si
	 * @param sirId of the siri 
	 * @return {@link List<ServiceInstanceRuntimeVlanMappingDto>}
	 */
	@RequestMapping(value = "/serviceinstance/{id}/runtimeinfo/{sirId}/vlanmappings", method = RequestMethod.GET)
	@ResponseBody
	public List<ServiceInstanceRuntimeVlanMappingDto> getServiceInstanceRuntimeVlanMappings(@PathVariable("id") String serviceInstanceId, @PathVariable("sirId") long sirId, HttpServletRequest request) {
		// The mappings of one runtime info are returned as a bare list. The mapping below returns
		// every instance's mappings.
		logger.info("Received GET request: {} for vlanmappings of RuntimeInfo : {} of Service Instance : {}", new Object[]{request.getRequestURI(), sirId, serviceInstanceId});
		return siFacade.getServiceInstanceRuntimeVlanMappings(serviceInstanceId, sirId);
	}
	/**
	 * It serves RESTful GET requests for {@link ServiceInstanceRuntimeVlanMappingDto}
	 *
	 * @return {@link List<ServiceInstanceRuntimeVlanMappingDto>}
	 */
	@RequestMapping(value = "/serviceinstance/vlanmappings", method = RequestMethod.GET)
	@ResponseBody
	public List<ServiceInstanceRuntimeVlanMappingDto> getAllServiceInstanceRuntimeVlanMappings(HttpServletRequest request) {
		// This literal path wins over "/serviceinstance/{siId}" for GET, as noted at
		// getServiceInstance.
		logger.info("Received GET request: {} for vlanmappings of Service Instance",
										new Object[]{request.getRequestURI()});
		return siFacade.getAllServiceInstanceRuntimeVlanMappings();
	}
	
	
	/**
	 * It serves RESTful GET requests for {@link ServiceInstanceRuntimeNicInfoDto}
	 *
	 * @param siId of the instance
	 * @param sirId of the runtime info
	 * @param nicId of the runtime nic
	 * @return {@link ServiceInstanceRuntimeNicInfoDto}
	 */
	@RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}/nic/{nicId}", method = RequestMethod.GET)
	@ResponseBody
	public ServiceInstanceRuntimeNicInfoDto getServiceInstanceRuntimeNicInfo(
			@PathVariable("siId") String siId,
			@PathVariable("sirId") long sirId,
			@PathVariable("nicId") long nicId,
			HttpServletRequest request) {
		// Order is nic, then runtime info, then instance, matching the placeholder order.
		logger.info("Received GET request: {} for Runtime Nic : {} of RuntimeInfo : {} of Service Instance : {}",
				new Object[]{request.getRequestURI(), nicId, sirId, siId});
		return siFacade.getServiceInstanceRuntimeNicInfo(siId, sirId, nicId);
	}

	/**
	 * It serves RESTful PUT requests for {@link ServiceInstanceRuntimeNicInfoDto}
	 *
	 * @param siId of the instance
	 * @param sirId of the runtime info
	 * @param nicId of the runtime nic
	 */
	@RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}/nic/{nicId}", method = RequestMethod.PUT)
	@ResponseBody
	public void updateServiceInstanceRuntimeNicInfo(
			@PathVariable("siId") String siId,
			@PathVariable("sirId") long sirId,
			@PathVariable("nicId") long nicId,
			@RequestBody ServiceInstanceRuntimeNicInfoDto dto, 
			HttpServletRequest request) {
		// All three path ids are passed on with the body, so the facade receives the full path.
		logger.info("Received PUT request: {} for Runtime Nic : {} of RuntimeInfo : {} of Service Instance : {}",
				new Object[]{request.getRequestURI(), nicId, sirId, siId});
		siFacade.updateServiceInstanceRuntimeNicInfo(siId, sirId, nicId, dto);
	}
	/**
	 * It serves RESTful GET requests for {@link OperationTemplateDto}
	 *
	 * @param siId of the instance
	 * @param sirId of the runtime info
	 * @param otId of the operation template
	 * @return {@link OperationTemplateDto}
	 */
	@RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}/operationtemplates/{otId}", method = RequestMethod.GET)
	@ResponseBody
	public OperationTemplateDto getServiceInstanceRuntimeOperationTemplate(
			@PathVariable("siId") String siId,
			@PathVariable("sirId") long sirId,
			@PathVariable("otId") long otId,
			HttpServletRequest request) {
		// otId, sirId and siId are all bound from the path. otId must convert to a long, like
		// sirId.
		logger.info("Received GET request: {} for Operation Template : {} of RuntimeInfo : {} of Service Instance : {}",
				new Object[]{request.getRequestURI(), otId, sirId, siId});
		return siFacade.getServiceInstanceRuntimeOperationTemplate(siId, sirId, otId);
	}

	/**
	 * It serves RESTful PUT requests for {@link OperationTemplateDto}
	 *
	 * @param siId of the instance
	 * @param sirId of the runtime info
	 * @param otId of the operation template
	 */
	@RequestMapping(value = "/serviceinstance/{siId}/runtimeinfo/{sirId}/operationtemplates/{otId}", method = RequestMethod.PUT)
	@ResponseBody
	public void updateServiceInstanceRuntimeOperationTemplate(
			@PathVariable("siId") String siId,
			@PathVariable("sirId") long sirId, 
			@PathVariable("otId") long otId,
			@RequestBody OperationTemplateDto dto, 
			HttpServletRequest request) {
		// The Object[] order is URI, otId, sirId, siId, and it fills the placeholders in that
		// order.
		logger.info("Received PUT request: {} for Operation Template : {} of Operation Template : {} of Service Instance : {}",
				new Object[]{request.getRequestURI(), otId, sirId, siId});
		// As with the NIC PUT, every path id is passed on with the body.
		siFacade.updateServiceInstanceRuntimeOperationTemplate(siId, sirId, otId, dto);
	}

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final ServiceInstancesDto getServiceInstances_aroundBody0(ServiceInstanceController ajc$this, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstances(request);
    }

    static final ServiceInstancesDto getByService_aroundBody2(ServiceInstanceController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getByService(serviceId, request);
    }

    static final ServiceInstanceDto getServiceInstance_aroundBody4(ServiceInstanceController ajc$this, String siId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstance(siId, request);
    }

    static final String create_aroundBody6(ServiceInstanceController ajc$this, ServiceInstanceDto serviceInstance, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.create(serviceInstance, request, response);
    }

    static final void delete_aroundBody8(ServiceInstanceController ajc$this, String siId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.delete(siId, request);
    }

    static final void update_aroundBody10(ServiceInstanceController ajc$this, String siId, ServiceInstanceDto serviceInstance, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.update(siId, serviceInstance, request);
    }

    static final ServiceInstanceRuntimeInfosDto getServiceInstanceRuntimeInfos_aroundBody12(ServiceInstanceController ajc$this, String siId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceRuntimeInfos(siId, request);
    }

    static final String addServiceInstanceRuntimeInfo_aroundBody14(ServiceInstanceController ajc$this, String siId, ServiceInstanceRuntimeInfoDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.addServiceInstanceRuntimeInfo(siId, dto, request, response);
    }

    static final ServiceInstanceRuntimeInfoDto getServiceInstanceRuntimeInfo_aroundBody16(ServiceInstanceController ajc$this, String siId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceRuntimeInfo(siId, sirId, request);
    }

    static final void updateServiceInstanceRuntimeInfo_aroundBody18(ServiceInstanceController ajc$this, String siId, long sirId, ServiceInstanceRuntimeInfoDto dto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateServiceInstanceRuntimeInfo(siId, sirId, dto, request);
    }

    static final void updateServiceInstanceRuntimeVlanId_aroundBody20(ServiceInstanceController ajc$this, String siId, long sirId, long nicId, int vlanId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateServiceInstanceRuntimeVlanId(siId, sirId, nicId, vlanId, request);
    }

    static final void deleteServiceInstanceRuntimeInfo_aroundBody22(ServiceInstanceController ajc$this, String siId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteServiceInstanceRuntimeInfo(siId, sirId, request);
    }

    static final void applyServiceInstance_aroundBody24(ServiceInstanceController ajc$this, String serviceInstanceId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.applyServiceInstance(serviceInstanceId, request);
    }

    static final String disable_aroundBody26(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.disable(serviceInstanceId, sirId, request);
    }

    static final String enable_aroundBody28(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.enable(serviceInstanceId, sirId, request);
    }

    static final String uninstall_aroundBody30(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.uninstall(serviceInstanceId, sirId, request);
    }

    static final String install_aroundBody32(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.install(serviceInstanceId, sirId, request);
    }

    static final String apply_aroundBody34(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.apply(serviceInstanceId, sirId, request);
    }

    static final List<BridgedEdgeDto> getBridgedEdgeList_aroundBody36(ServiceInstanceController ajc$this, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getBridgedEdgeList(request);
    }

    static final void addBridgedEdge_aroundBody38(ServiceInstanceController ajc$this, BridgedEdgeDto dto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.addBridgedEdge(dto, request);
    }

    static final void deleteServiceInstanceRuntimeInfo_aroundBody40(ServiceInstanceController ajc$this, long id, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteServiceInstanceRuntimeInfo(id, request);
    }

    static final List<ServiceInstanceRuntimeVlanMappingDto> getServiceInstanceRuntimeVlanMappings_aroundBody42(ServiceInstanceController ajc$this, String serviceInstanceId, long sirId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceRuntimeVlanMappings(serviceInstanceId, sirId, request);
    }

    static final List<ServiceInstanceRuntimeVlanMappingDto> getAllServiceInstanceRuntimeVlanMappings_aroundBody44(ServiceInstanceController ajc$this, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getAllServiceInstanceRuntimeVlanMappings(request);
    }

    static final ServiceInstanceRuntimeNicInfoDto getServiceInstanceRuntimeNicInfo_aroundBody46(ServiceInstanceController ajc$this, String siId, long sirId, long nicId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceRuntimeNicInfo(siId, sirId, nicId, request);
    }

    static final void updateServiceInstanceRuntimeNicInfo_aroundBody48(ServiceInstanceController ajc$this, String siId, long sirId, long nicId, ServiceInstanceRuntimeNicInfoDto dto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateServiceInstanceRuntimeNicInfo(siId, sirId, nicId, dto, request);
    }

    static final OperationTemplateDto getServiceInstanceRuntimeOperationTemplate_aroundBody50(ServiceInstanceController ajc$this, String siId, long sirId, long otId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceRuntimeOperationTemplate(siId, sirId, otId, request);
    }

    static final void updateServiceInstanceRuntimeOperationTemplate_aroundBody52(ServiceInstanceController ajc$this, String siId, long sirId, long otId, OperationTemplateDto dto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateServiceInstanceRuntimeOperationTemplate(siId, sirId, otId, dto, request);
    }
}
