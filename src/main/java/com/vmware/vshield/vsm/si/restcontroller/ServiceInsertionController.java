/*
 * Maps service-insertion REST calls to a ServiceInsertionFacade. Each handler matches an HTTP
 * method and a path, and some also match request parameters. It logs the request URI and any path
 * values, then passes the path variables and the bound body to one facade method. Service and host
 * ids stay strings, while template and spec ids are bound to longs. Create handlers send the new
 * id as the body with status 201 and a Location header, reads return DTOs, and most updates and
 * deletes send an empty 200. The static logger and the injected facade are the only fields, so no
 * request state carries from one call to the next. The static aroundBody methods at the end each
 * call one handler with the same arguments.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplatesDto;
import com.vmware.vshield.vsm.si.dto.ServiceStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplatesDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Every method path below is resolved under /2.0/si/, so "/service/{id}" serves
 * /2.0/si/service/{id}. Handlers only log and delegate to the facade; validation and lookup
 * failures come from there.
 */
@Controller
@RequestMapping(value = { "/2.0/si/*" })
@VsmPublicController
public class ServiceInsertionController
  extends BaseRestController
{
  // One logger is shared by every request thread. In each call here, the {} markers in the message
  // and the entries of the Object array line up by position, so a new marker needs a new array
  // entry in the same place.
  private static final Logger logger = Logger.getLogger();
  // Every handler dereferences this field. The controller works only after Spring has injected it,
  // and because @Autowired is required by default, a missing facade bean stops the application
  // context from starting rather than failing one request at a time.
  @Autowired
  private ServiceInsertionFacade siFacade;
  
  // Spring creates this bean itself, so code elsewhere cannot construct it. The facade is injected
  // into the field after construction and is not available inside the constructor.
  ServiceInsertionController()
  {
  }
  
  // The 201 status applies only when the method returns normally. If the facade throws, neither
  // the status set here nor the Location header is applied, and the exception decides the reply.
  @ResponseStatus(HttpStatus.CREATED)
  @RequestMapping(value={"/service"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public String register(@RequestBody ServiceDto service, HttpServletRequest request, HttpServletResponse response)
  {
    // The request is logged before the facade runs, so a request that the facade rejects still
    // leaves its URI in the log. The DTO itself is never logged.
    logger.info("Received POST request: {} for Service", new Object[] { request.getRequestURI() });
    // The facade assigns the id. This method never inspects the DTO, so an incomplete service is
    // for the facade to reject.
    String serviceId = this.siFacade.create(service);
    // The Location header is built from the request URI plus the new id, e.g. POST .../si/service
    // returning "svc-1" points at .../si/service/svc-1. The same id is also the response body,
    // sent with status 201.
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, serviceId);
    // With @ResponseBody a String return is written as the response text itself and is not taken
    // as a view name.
    return serviceId;
  }
  
  // A plain GET with no path variable returns the whole collection in one ServicesDto. It has no
  // paging or filtering; the POST deploymentscope queries further down are the filtered reads.
  @RequestMapping(value={"/services"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServicesDto getServices(HttpServletRequest request)
  {
    logger.info("Received GET request: {} for Services", new Object[] { request
      .getRequestURI() });
    return this.siFacade.getAll();
  }
  
  // The id stays a String and is passed on without checks, so an unknown id produces whatever the
  // facade throws or returns.
  @RequestMapping(value={"/service/{id}"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServiceDto getService(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for Service : {}", new Object[] {request.getRequestURI(), serviceId });
    return this.siFacade.get(serviceId);
  }
  
  // A void method with @ResponseBody writes no body, so a successful update replies 200 with an
  // empty response. The path id names the service, and the body carries the new content.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/service/{id}"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void update(@PathVariable("id") String serviceId, @RequestBody ServiceDto serviceDto, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for Service : {}", new Object[] { request.getRequestURI(), serviceId });
    this.siFacade.update(serviceId, serviceDto);
  }
  
  // Status has its own subresource, so a client can change it without resending the full
  // ServiceDto that update expects.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/service/{id}/status"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void setStatus(@PathVariable("id") String serviceId, @RequestBody ServiceStatusDto statusDto, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for Service : {} Status", new Object[] { request.getRequestURI(), serviceId });
    this.siFacade.setStatus(serviceId, statusDto);
  }
  
  // This overload only reads the current used-by set. The POST handler with the extra {usedByStr}
  // segment is the one that adds.
  @RequestMapping(value={"/service/{id}/usedby"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public Set<String> addUsedBy(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for Service : {} Usedby", new Object[] {request.getRequestURI(), serviceId });
    // The set goes back in whatever iteration order the facade's set has. Clients should not
    // depend on that order.
    return this.siFacade.getUsedBy(serviceId);
  }
  
  // usedByStr is a single path segment, so one call adds one value. A value containing '/' cannot
  // be expressed in this path.
  @RequestMapping(value={"/service/{id}/usedby/{usedByStr}"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public void addUsedBy(@PathVariable("id") String serviceId, @PathVariable("usedByStr") String usedByStr, HttpServletRequest request)
  {
    logger.info("Received POST request: {} for Service : {} Usedby : {}", new Object[] { request
      .getRequestURI(), serviceId, usedByStr });
    // The value added here is the same single segment that removeUsedBy takes to undo it, so a
    // client adds and removes with the same string.
    this.siFacade.addUsedBy(serviceId, usedByStr);
  }
  
  // Same path as the add handler; Spring tells the two apart only by HTTP method. No
  // @ResponseStatus is set, so success is a 200 with an empty body.
  @RequestMapping(value={"/service/{id}/usedby/{usedByStr}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public void removeUsedBy(@PathVariable("id") String serviceId, @PathVariable("usedByStr") String usedByStr, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for Service : {} Usedby : {}", new Object[] { request.getRequestURI(), serviceId, usedByStr });
    this.siFacade.removeUsedBy(serviceId, usedByStr);
  }
  
  @RequestMapping(value={"/service/{id}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public String unregister(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for Service : {}", new Object[] { request.getRequestURI(), serviceId });
    // The facade call runs first, so the literal reply is sent only when deletion returns without
    // throwing.
    this.siFacade.delete(serviceId);
    // The body is always the literal "destroy" with the default 200 status. Callers may compare
    // against this text, so changing it changes the contract.
    return "destroy";
  }
  
  // The plural segment lists every template of the service. The singular vendortemplate segment
  // takes a single template, or addresses the collection for add and update.
  @RequestMapping(value={"/service/{id}/vendortemplates"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public VendorTemplatesDto getVendorTemplates(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for Vendortemplates of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getVendorTemplates(serviceId);
  }
  
  // vtId is bound to a long, so a non-numeric segment fails conversion before this method runs and
  // the facade is never called.
  @RequestMapping(value={"/service/{id}/vendortemplate/{vtId}"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public VendorTemplateDto getVendorTemplate(@PathVariable("id") String serviceId, @PathVariable("vtId") long vendorTemplateId, HttpServletRequest request)
  {
    // Long.valueOf boxes the primitive id so it can go into the Object array for the logger. Every
    // handler with a long id does the same.
    logger.info("Received GET request: {} for Vendortemplate : {} of Service : {}  ", new Object[] { request
      .getRequestURI(), Long.valueOf(vendorTemplateId), serviceId });
    return this.siFacade.getVendorTemplate(serviceId, vendorTemplateId);
  }
  
  // The service id from the path scopes the new template. The template id returned by the facade
  // goes into both the header and the body.
  @ResponseStatus(HttpStatus.CREATED)
  @RequestMapping(value={"/service/{id}/vendortemplate"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public String addVendorTemplate(@PathVariable("id") String serviceId, @RequestBody VendorTemplateDto dto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received POST request: {} for VendorTemplate of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    String vtId = this.siFacade.addVendorTemplate(serviceId, dto);
    // For POST .../service/svc-1/vendortemplate returning "7", the header becomes
    // .../service/svc-1/vendortemplate/7. That is exactly the path the single-template GET and
    // DELETE handlers bind, with vtId parsed as the long 7.
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, vtId);
    return vtId;
  }
  
  // This PUT has no template id in the path, so the facade must find the target from the DTO. The
  // returned id is still used for a Location header even though the status is 200, not 201.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/service/{id}/vendortemplate"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public String updateVendorTemplate(@PathVariable("id") String serviceId, @RequestBody VendorTemplateDto dto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received PUT request: {} for VendorTemplate of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    // The facade returns the id of the template it updated, and this handler echoes it in the body
    // as well as the header. A client learns which template was changed even though the path names
    // none.
    String vtId = this.siFacade.updateVendorTemplate(serviceId, dto);
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, vtId);
    return vtId;
  }
  
  // Deletes one template by numeric id. As with the GET, a non-numeric vtId fails binding before
  // the facade is reached, and success is a 200 with no body.
  @RequestMapping(value={"/service/{id}/vendortemplate/{vtId}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public void removeVendorTemplate(@PathVariable("id") String serviceId, @PathVariable("vtId") long vendorTemplateId, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for Vendortemplate : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(vendorTemplateId), serviceId });
    this.siFacade.removeVendorTemplate(serviceId, vendorTemplateId);
  }
  
  // Returns the whole deployment spec of one service. The subpaths below change only parts of it:
  // the scope set and single versioned specs.
  @RequestMapping(value={"/service/{id}/servicedeploymentspec"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServiceDeploymentSpecDto getServiceDeploymentSpec(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for ServiceDeploymentSpec of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getServiceDeploymentSpec(serviceId);
  }
  
  // The body is bound to a Set, so a JSON array with repeated entries arrives with the duplicates
  // removed.
  @RequestMapping(value={"/service/{id}/servicedeploymentspec/deploymentscope"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void updateDeploymentScope(@PathVariable("id") String serviceId, @RequestBody Set<String> deploymentScope, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for deploymentscope of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    // The whole scope set goes to the facade in one call. This handler has no way to add or remove
    // a single entry, so clients send the complete set.
    this.siFacade.updateServiceDeploymentScope(serviceId, deploymentScope);
  }
  
  // The versioned spec id comes from the path as a long, while the rest of the change comes from
  // the body.
  @RequestMapping(value={"/service/{id}/servicedeploymentspec/versioneddeploymentspec/{vSpecId}"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void updateVersionedDeploymentSpec(@PathVariable("id") String serviceId, @PathVariable("vSpecId") long versionDepSpecId, @RequestBody VersionedDeploymentSpecDto dto, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for VersionDeploymentSpec : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(versionDepSpecId), serviceId });
    // Both ids reach the facade with the DTO: the service id from the first path segment and the
    // versioned spec id from the last. The facade matches them to the stored spec.
    this.siFacade.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, dto);
  }
  
  // POST to the versioned spec collection creates a new spec and answers 201. PUT and DELETE on
  // the same path plus an id change or remove one spec.
  @ResponseStatus(HttpStatus.CREATED)
  @RequestMapping(value={"/service/{id}/servicedeploymentspec/versioneddeploymentspec"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public String addVersionedDeploymentSpec(@PathVariable("id") String serviceId, @RequestBody VersionedDeploymentSpecDto dto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received POST request: {} for VersionDeploymentSpec of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    // The new spec id is appended to this collection URI for the Location header, as in register.
    String vspecId = this.siFacade.addVersionedDeploymentSpec(serviceId, dto);
    // With request URI .../service/svc-1/servicedeploymentspec/versioneddeploymentspec and
    // returned id "3", the header points at .../versioneddeploymentspec/3. The PUT and DELETE
    // handlers bind that path, reading vSpecId as the long 3.
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, vspecId);
    return vspecId;
  }
  
  // Deletes a versioned spec by long id under the same service. No status annotation is set, so
  // success is 200 with an empty body.
  @RequestMapping(value={"/service/{id}/servicedeploymentspec/versioneddeploymentspec/{vSpecId}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public void deleteVersionedDeploymentSpec(@PathVariable("id") String serviceId, @PathVariable("vSpecId") long versionDepSpecId, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for VersionDeploymentSpec : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(versionDepSpecId), serviceId });
    this.siFacade.deleteVersionedDeploymentSpec(serviceId, versionDepSpecId);
  }
  
  // The four deploymentscope queries share one path and method. Spring picks among them only by
  // the action and type request parameters. A request with a missing action, or a type other than
  // the four listed, matches none of them.
  @RequestMapping(value={"/services/deploymentscope"}, params={"action=query", "type=clustercomputeresource"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public ServicesDto getServicesByClusters(@RequestBody Set<String> clusterIds, HttpServletRequest request)
  {
    // @RequestBody is required by default, so a missing body is rejected before this line runs and
    // clusterIds is not null here.
    logger.info("Received POST request: {} to get all services for Clusters : {} ", new Object[] { request
      .getRequestURI(), clusterIds.toString() });
    // The id set goes to the facade unchanged. An empty JSON array arrives as an empty set and is
    // not rejected here.
    return this.siFacade.getByClusterDeploymentScopes(clusterIds);
  }
  
  // Same path, method and action as the cluster query; only type=distributedvirtualportgroup
  // routes a request here. Using POST lets the id set travel in the body.
  @RequestMapping(value={"/services/deploymentscope"}, params={"action=query", "type=distributedvirtualportgroup"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public ServicesDto getServicesByDvpg(@RequestBody Set<String> dvpgIds, HttpServletRequest request)
  {
    // The whole set is written into the log through toString, so a large id set makes an equally
    // long log line.
    logger.info("Received POST request: {} to get all services for DVPGs : {} ", new Object[] { request
      .getRequestURI(), dvpgIds.toString() });
    return this.siFacade.getByDvpgDeploymentScopes(dvpgIds);
  }
  
  // type=distributedvirtualswitch selects this handler. Otherwise it matches exactly like the
  // cluster and port group queries above.
  @RequestMapping(value={"/services/deploymentscope"}, params={"action=query", "type=distributedvirtualswitch"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public ServicesDto getServicesByDvs(@RequestBody Set<String> dvsIds, HttpServletRequest request)
  {
    logger.info("Received POST request: {} to get all services for DVSs : {} ", new Object[] { request.getRequestURI(), dvsIds.toString() });
    // As with the other set-based queries, the body set is handed on whole, and the ServicesDto
    // comes straight from the facade.
    return this.siFacade.getByDvsDeploymentScopes(dvsIds);
  }
  
  // Unlike the other scope queries, this body is a single raw string, not a JSON set.
  @RequestMapping(value={"/services/deploymentscope"}, params={"action=query", "type=vdnscope"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public ServicesDto getServicesByVdnScope(@RequestBody String vdnScopeId, HttpServletRequest request)
  {
    // A String @RequestBody takes the body text as it is, so a JSON-quoted value such as "scope-1"
    // keeps its quotes. The trim below removes only leading and trailing whitespace and control
    // characters.
    logger.info("Received POST request: {} to get all services for VdnScope : {} ", new Object[] { request.getRequestURI(), vdnScopeId });
    // Surrounding whitespace or a trailing newline in the raw body is trimmed only for the lookup.
    // The log line above still shows the untrimmed value.
    return this.siFacade.getByVdnScope(vdnScopeId.trim());
  }
  
  // implTypes is a Set, so duplicate types in the request collapse to one before reaching the
  // facade.
  @RequestMapping(value={"/service/{id}/implementations"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void setImplementations(@PathVariable("id") String serviceId, @RequestBody Set<String> implTypes, HttpServletRequest request)
  {
    // The set is logged before the call, so the log shows the types after duplicates have been
    // merged, which is what the facade receives.
    logger.info("Received PUT request: {} for Implementation Types : {} of service : {} ", new Object[] { request
      .getRequestURI(), implTypes.toString(), serviceId });
    // Whether these types replace the current ones or are added to them is up to the facade. This
    // handler only passes the whole set in one call.
    this.siFacade.setImplementations(serviceId, implTypes);
  }
  
  // The PUT on this path takes a plain string set, while this GET returns an ImplementationsDto.
  // Request and reply bodies have different types.
  @RequestMapping(value={"/service/{id}/implementations"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ImplementationsDto getImplementations(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for Implementations of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getImplementations(serviceId);
  }
  
  // Works like setImplementations: the body is a set, so duplicate function types are merged.
  @RequestMapping(value={"/service/{id}/functionalities"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void setFunctionalities(@PathVariable("id") String serviceId, @RequestBody Set<String> funcTypes, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for Function Types : {} of service : {} ", new Object[] { request
      .getRequestURI(), funcTypes.toString(), serviceId });
    // Only the path id and the merged set reach the facade. Nothing about the function types is
    // checked here.
    this.siFacade.setFunctionalities(serviceId, funcTypes);
  }
  
  // Same shape as getImplementations: a GET on the path that the PUT above writes, answered with a
  // FunctionalitiesDto.
  @RequestMapping(value={"/service/{id}/functionalities"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public FunctionalitiesDto getFunctionalities(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for functionalities of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getFunctionalities(serviceId);
  }
  
  // Works like setImplementations: the body is a set, so duplicate transport types are merged.
  @RequestMapping(value={"/service/{id}/transports"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void setTransports(@PathVariable("id") String serviceId, @RequestBody Set<String> transportTypes, HttpServletRequest request)
  {
    logger.info("Received PUT request: {} for Transports Types : {} of service : {} ", new Object[] { request
      .getRequestURI(), transportTypes.toString(), serviceId });
    // Only the path id and the merged set reach the facade. Nothing about the transport types is
    // checked here.
    this.siFacade.setTransports(serviceId, transportTypes);
  }
  
  // Same shape as getImplementations: a GET on the path that the PUT above writes, answered with a
  // TransportsDto.
  @RequestMapping(value={"/service/{id}/transports"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public TransportsDto getTransports(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for transports of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getTransports(serviceId);
  }
  
  // Lists all instance templates under the plural segment. Single templates and creation use the
  // singular serviceinstancetemplate.
  @RequestMapping(value={"/service/{id}/serviceinstancetemplates"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServiceInstanceTemplatesDto getServiceInstanceTemplates(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for ServiceInstanceTemplates of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getServiceInstanceTemplates(serviceId);
  }
  
  // The path variable is named vtId here too, but it is bound to the service instance template id.
  @RequestMapping(value={"/service/{id}/serviceinstancetemplate/{vtId}"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServiceInstanceTemplateDto getServiceInstanceTemplate(@PathVariable("id") String serviceId, @PathVariable("vtId") long serviceInstanceTemplateId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for ServiceInstanceTemplate : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(serviceInstanceTemplateId), serviceId });
    // The long id goes to the facade as a primitive. A non-numeric segment has already failed
    // binding, so this call never sees one.
    return this.siFacade.getServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
  }
  
  @ResponseStatus(HttpStatus.CREATED)
  @RequestMapping(value={"/service/{id}/serviceinstancetemplate"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public String addServiceInstanceTemplate(@PathVariable("id") String serviceId, @RequestBody ServiceInstanceTemplateDto dto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received POST request: {} for ServiceInstanceTemplate of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    // The new template id drives both the Location header and the 201 body, so both always carry
    // the same value.
    String vtId = this.siFacade.addServiceInstanceTemplate(serviceId, dto);
    // For POST .../service/svc-1/serviceinstancetemplate returning "12", the header becomes
    // .../serviceinstancetemplate/12. The GET and DELETE mappings for one template bind that path.
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, vtId);
    return vtId;
  }
  
  // Removes one instance template. With no status annotation, success is a 200 with an empty body.
  @RequestMapping(value={"/service/{id}/serviceinstancetemplate/{vtId}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public void removeServiceInstanceTemplate(@PathVariable("id") String serviceId, @PathVariable("vtId") long serviceInstanceTemplateId, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for ServiceInstanceTemplate : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(serviceInstanceTemplateId), serviceId });
    this.siFacade.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId);
  }
  
  // The list and single-item paths share the operationtemplates segment. GET on
  // .../operationtemplates lists, and GET on .../operationtemplates/{otId} reads one.
  @RequestMapping(value={"/service/{id}/operationtemplates"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public OperationTemplatesDto getOperationTemplates(@PathVariable("id") String serviceId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for OperationTemplates of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getOperationTemplates(serviceId);
  }
  
  // Operation templates use the plural segment "operationtemplates" for single items, unlike
  // vendortemplate and serviceinstancetemplate. Clients must use the exact form mapped here.
  @RequestMapping(value={"/service/{id}/operationtemplates/{otId}"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public OperationTemplateDto getOperationTemplate(@PathVariable("id") String serviceId, @PathVariable("otId") long operationTemplateId, HttpServletRequest request)
  {
    logger.info("Received GET request: {} for OperationTemplate : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(operationTemplateId), serviceId });
    return this.siFacade.getOperationTemplate(serviceId, operationTemplateId);
  }
  
  // POST to the same plural path as the list creates one template. Spring tells this handler from
  // getOperationTemplates by HTTP method alone.
  @ResponseStatus(HttpStatus.CREATED)
  @RequestMapping(value={"/service/{id}/operationtemplates"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public String addOperationTemplate(@PathVariable("id") String serviceId, @RequestBody OperationTemplateDto dto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received POST request: {} for OperationTemplate of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    // As with the other add handlers, the returned id is appended to the request URI for the
    // Location header.
    String otId = this.siFacade.addOperationTemplate(serviceId, dto);
    // .../service/svc-1/operationtemplates plus id "4" gives .../operationtemplates/4. The GET and
    // DELETE handlers bind that path, parsing otId as a long.
    RestUtils.setLocationHeader(request.getRequestURI().toString(), response, otId);
    return otId;
  }
  
  // Deletes by long id on the plural path. Success is a 200 with no body.
  @RequestMapping(value={"/service/{id}/operationtemplates/{otId}"}, method={org.springframework.web.bind.annotation.RequestMethod.DELETE})
  @ResponseBody
  public void removeOperationTemplate(@PathVariable("id") String serviceId, @PathVariable("otId") long operationTemplateId, HttpServletRequest request)
  {
    logger.info("Received DELETE request: {} for OperationTemplate : {} of Service : {} ", new Object[] { request
      .getRequestURI(), Long.valueOf(operationTemplateId), serviceId });
    this.siFacade.removeOperationTemplate(serviceId, operationTemplateId);
  }
  
  // Preferences are written with PUT and an explicit 200 with no body. The path id names the
  // service, and the whole preferences DTO comes from the body.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/service/{id}/preferences"}, method={org.springframework.web.bind.annotation.RequestMethod.PUT})
  @ResponseBody
  public void updateServiceVendorPreferences(@PathVariable("id") String serviceId, @RequestBody ServiceVendorPreferencesDto preferencesDto, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received PUT request: {} for Preferences of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    this.siFacade.updateServicePreferences(serviceId, preferencesDto);
  }
  
  // The explicit 200 only restates the default status for a normal return. An exception from the
  // facade still decides its own status.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/service/{id}/preferences"}, method={org.springframework.web.bind.annotation.RequestMethod.GET})
  @ResponseBody
  public ServiceVendorPreferencesDto getServiceVendorPreferences(@PathVariable("id") String serviceId, HttpServletRequest request, HttpServletResponse response)
  {
    logger.info("Received GET request: {} for Preferences of Service : {} ", new Object[] { request
      .getRequestURI(), serviceId });
    return this.siFacade.getServicePreferences(serviceId);
  }
  
  // This handler sits under /2.0/si/ like the rest but addresses a host, not a service. It matches
  // only when action=apply is present.
  @ResponseStatus(HttpStatus.OK)
  @RequestMapping(value={"/host/{hostId}/config"}, params={"action=apply"}, method={org.springframework.web.bind.annotation.RequestMethod.POST})
  @ResponseBody
  public void resyncHost(@PathVariable("hostId") String hostId, HttpServletRequest request)
  {
    // The host id is a string path segment, not a service id, and no request body is read.
    logger.info("Received POST request: {} for Host : {} Resync/Config ", new Object[] { request
      .getRequestURI(), hostId });
    // Only the host id reaches the facade. What the resync applies, and whether it works
    // synchronously, is decided there.
    this.siFacade.resyncHost(hostId);
  }

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final String register_aroundBody0(ServiceInsertionController ajc$this, ServiceDto service, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        // Each static method here receives the controller as ajc$this. It calls the handler of the
        // same name with its arguments in declared order and returns the handler's result
        // unchanged.
        return ajc$this.register(service, request, response);
    }

    static final ServicesDto getServices_aroundBody2(ServiceInsertionController ajc$this, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServices(request);
    }

    static final ServiceDto getService_aroundBody4(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getService(serviceId, request);
    }

    static final void update_aroundBody6(ServiceInsertionController ajc$this, String serviceId, ServiceDto serviceDto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.update(serviceId, serviceDto, request);
    }

    static final void setStatus_aroundBody8(ServiceInsertionController ajc$this, String serviceId, ServiceStatusDto statusDto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.setStatus(serviceId, statusDto, request);
    }

    static final Set<String> addUsedBy_aroundBody10(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        // Suffixes 10 and 12 both call addUsedBy. The argument count selects the GET overload here
        // and the POST overload in the next method.
        return ajc$this.addUsedBy(serviceId, request);
    }

    static final void addUsedBy_aroundBody12(ServiceInsertionController ajc$this, String serviceId, String usedByStr, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.addUsedBy(serviceId, usedByStr, request);
    }

    static final void removeUsedBy_aroundBody14(ServiceInsertionController ajc$this, String serviceId, String usedByStr, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.removeUsedBy(serviceId, usedByStr, request);
    }

    // The handler's "destroy" text passes through as the result.
    static final String unregister_aroundBody16(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.unregister(serviceId, request);
    }

    static final VendorTemplatesDto getVendorTemplates_aroundBody18(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getVendorTemplates(serviceId, request);
    }

    static final VendorTemplateDto getVendorTemplate_aroundBody20(ServiceInsertionController ajc$this, String serviceId, long vendorTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        // Long ids pass through these bodies as primitives, and boxing happens only inside the
        // handler's log call.
        return ajc$this.getVendorTemplate(serviceId, vendorTemplateId, request);
    }

    static final String addVendorTemplate_aroundBody22(ServiceInsertionController ajc$this, String serviceId, VendorTemplateDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.addVendorTemplate(serviceId, dto, request, response);
    }

    static final String updateVendorTemplate_aroundBody24(ServiceInsertionController ajc$this, String serviceId, VendorTemplateDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.updateVendorTemplate(serviceId, dto, request, response);
    }

    static final void removeVendorTemplate_aroundBody26(ServiceInsertionController ajc$this, String serviceId, long vendorTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.removeVendorTemplate(serviceId, vendorTemplateId, request);
    }

    static final ServiceDeploymentSpecDto getServiceDeploymentSpec_aroundBody28(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceDeploymentSpec(serviceId, request);
    }

    static final void updateDeploymentScope_aroundBody30(ServiceInsertionController ajc$this, String serviceId, Set<String> deploymentScope, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateDeploymentScope(serviceId, deploymentScope, request);
    }

    static final void updateVersionedDeploymentSpec_aroundBody32(ServiceInsertionController ajc$this, String serviceId, long versionDepSpecId, VersionedDeploymentSpecDto dto, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateVersionedDeploymentSpec(serviceId, versionDepSpecId, dto, request);
    }

    static final String addVersionedDeploymentSpec_aroundBody34(ServiceInsertionController ajc$this, String serviceId, VersionedDeploymentSpecDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.addVersionedDeploymentSpec(serviceId, dto, request, response);
    }

    static final void deleteVersionedDeploymentSpec_aroundBody36(ServiceInsertionController ajc$this, String serviceId, long versionDepSpecId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteVersionedDeploymentSpec(serviceId, versionDepSpecId, request);
    }

    static final ServicesDto getServicesByClusters_aroundBody38(ServiceInsertionController ajc$this, Set<String> clusterIds, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServicesByClusters(clusterIds, request);
    }

    static final ServicesDto getServicesByDvpg_aroundBody40(ServiceInsertionController ajc$this, Set<String> dvpgIds, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServicesByDvpg(dvpgIds, request);
    }

    static final ServicesDto getServicesByDvs_aroundBody42(ServiceInsertionController ajc$this, Set<String> dvsIds, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServicesByDvs(dvsIds, request);
    }

    static final ServicesDto getServicesByVdnScope_aroundBody44(ServiceInsertionController ajc$this, String vdnScopeId, HttpServletRequest request, JoinPoint joinPoint) {
        // The untrimmed vdnScopeId is forwarded, so trimming still happens only inside the
        // handler.
        return ajc$this.getServicesByVdnScope(vdnScopeId, request);
    }

    static final void setImplementations_aroundBody46(ServiceInsertionController ajc$this, String serviceId, Set<String> implTypes, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.setImplementations(serviceId, implTypes, request);
    }

    static final ImplementationsDto getImplementations_aroundBody48(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getImplementations(serviceId, request);
    }

    static final void setFunctionalities_aroundBody50(ServiceInsertionController ajc$this, String serviceId, Set<String> funcTypes, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.setFunctionalities(serviceId, funcTypes, request);
    }

    static final FunctionalitiesDto getFunctionalities_aroundBody52(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getFunctionalities(serviceId, request);
    }

    static final void setTransports_aroundBody54(ServiceInsertionController ajc$this, String serviceId, Set<String> transportTypes, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.setTransports(serviceId, transportTypes, request);
    }

    static final TransportsDto getTransports_aroundBody56(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getTransports(serviceId, request);
    }

    static final ServiceInstanceTemplatesDto getServiceInstanceTemplates_aroundBody58(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceTemplates(serviceId, request);
    }

    static final ServiceInstanceTemplateDto getServiceInstanceTemplate_aroundBody60(ServiceInsertionController ajc$this, String serviceId, long serviceInstanceTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceInstanceTemplate(serviceId, serviceInstanceTemplateId, request);
    }

    static final String addServiceInstanceTemplate_aroundBody62(ServiceInsertionController ajc$this, String serviceId, ServiceInstanceTemplateDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.addServiceInstanceTemplate(serviceId, dto, request, response);
    }

    static final void removeServiceInstanceTemplate_aroundBody64(ServiceInsertionController ajc$this, String serviceId, long serviceInstanceTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.removeServiceInstanceTemplate(serviceId, serviceInstanceTemplateId, request);
    }

    static final OperationTemplatesDto getOperationTemplates_aroundBody66(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplates(serviceId, request);
    }

    static final OperationTemplateDto getOperationTemplate_aroundBody68(ServiceInsertionController ajc$this, String serviceId, long operationTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getOperationTemplate(serviceId, operationTemplateId, request);
    }

    static final String addOperationTemplate_aroundBody70(ServiceInsertionController ajc$this, String serviceId, OperationTemplateDto dto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.addOperationTemplate(serviceId, dto, request, response);
    }

    static final void removeOperationTemplate_aroundBody72(ServiceInsertionController ajc$this, String serviceId, long operationTemplateId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.removeOperationTemplate(serviceId, operationTemplateId, request);
    }

    static final void updateServiceVendorPreferences_aroundBody74(ServiceInsertionController ajc$this, String serviceId, ServiceVendorPreferencesDto preferencesDto, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        // The response object is forwarded because the handler's signature declares it.
        ajc$this.updateServiceVendorPreferences(serviceId, preferencesDto, request, response);
    }

    static final ServiceVendorPreferencesDto getServiceVendorPreferences_aroundBody76(ServiceInsertionController ajc$this, String serviceId, HttpServletRequest request, HttpServletResponse response, JoinPoint joinPoint) {
        return ajc$this.getServiceVendorPreferences(serviceId, request, response);
    }

    static final void resyncHost_aroundBody78(ServiceInsertionController ajc$this, String hostId, HttpServletRequest request, JoinPoint joinPoint) {
        // This is the last forwarding body. The suffixes rise by two from 0 to 78, giving 40
        // bodies for the 40 handlers, in the same order as the handlers above.
        ajc$this.resyncHost(hostId, request);
    }
}
