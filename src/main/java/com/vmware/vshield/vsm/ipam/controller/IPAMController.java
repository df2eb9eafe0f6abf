package com.vmware.vshield.vsm.ipam.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.AllocationMode;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolsUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressRequestDto;
import com.vmware.vshield.vsm.ipam.facade.IPAMFacade;
import com.vmware.vshield.vsm.ipam.facade.IPAMUIFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.UriTemplate;

/**
 * A REST API controller to manage ip pools. This allows users to view existing
 * pools, update/modify existing pools, create a new pool and delete existing
 * pool. This API also provides actions for allocating a new ip address from
 * the specific pool and releasing an existing ip address back to the pool.
 */
@Controller
@VsmPublicController
@RequestMapping("/2.0/services/ipam/*")
public class IPAMController extends BaseRestController {
   private Logger logger = Logger.getLogger();

   private static final String BASE_URL = "/2.0/services/ipam";

   /**
    * Serves pool create, read, update, delete and listing, including the allocated-address
    * listing.
    */
   private IPAMUIFacade ipMgmtUIFacade;

   /**
    * Serves only the per-address operations: allocate, reserve and release.
    */
   private IPAMFacade   ipMgmtFacade;

   @Autowired
   public void setIpMgmtUIFacade(IPAMUIFacade ipMgmtFacade) {
      this.ipMgmtUIFacade = ipMgmtFacade;
   }

   @Autowired
   public void setIpMgmtFacade(IPAMFacade ipMgmtFacade) {
      this.ipMgmtFacade = ipMgmtFacade;
   }

   /**
    * Create a new IP address pool based on the endpoint scope provided.
    * 
    * @param scopeId
    *           Identifier of the endpoint scope.
    * @param ipPool
    *           The ip address pool details.
    * @return Object Identifier of the newly created ip pool.
    */
   @RequestMapping(value = "/pools/scope/{scopeId}", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   public @ResponseBody
   String createIpPool(@PathVariable String scopeId,
         @RequestBody IpAddressPoolUIDto ipPool, HttpServletRequest request,
         HttpServletResponse response) {
      logger.debug("IPAMController: Adding new ip pool for scope {}", scopeId);

      // The pool is created before the Location header is built. If the facade throws, no header
      // is set and no identifier is returned.
      String identifier = ipMgmtUIFacade.createIpPool(ipPool, scopeId);

      String requestUrl = request.getRequestURI().toString();
      // Keeps everything up to and including BASE_URL, so any context path before it survives and
      // "/pools/scope/{scopeId}" is dropped. For example, "/api/2.0/services/ipam/pools/scope/s-1"
      // becomes "/api/2.0/services/ipam".
      requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL)
            + BASE_URL.length());

      // The Location header points at the GET /pools/{poolId} endpoint of the new pool.
      // UriTemplate encodes the expanded values, so an identifier with reserved characters still
      // yields a valid URI.
      URI uri = new UriTemplate("{requestUrl}/pools/{poolId}").expand(
            requestUrl, identifier);
      response.setHeader("Location", uri.toASCIIString());

      return identifier;
   }

   /**
    * Retrieve an ip address pool for the provided identifier.
    * 
    * @param poolId
    *           Identifier of the ip pool.
    * @return Object ip address pool details.
    */
   @RequestMapping(value = "/pools/{poolId}", method = RequestMethod.GET)
   public @ResponseBody
   IpAddressPoolUIDto getIpPool(@PathVariable String poolId,
         HttpServletRequest request, HttpServletResponse response) {
      logger.debug("IPAMController: Get ip pool {}", poolId);

      IpAddressPoolUIDto ipPool = ipMgmtUIFacade.getIpPool(poolId);

      return ipPool;
   }

   /**
    * Delete existing ip address pool. If force is not provided, it will be
    * false by default.
    * 
    * @param poolId
    *           Identifier of the ip pool.
    * @param force
    *           flag
    */
   @RequestMapping(value = "/pools/{poolId}", method = RequestMethod.DELETE)
   public @ResponseBody
   void deleteIpPool(@PathVariable String poolId, @RequestParam(value="force",required=false,defaultValue="false") Boolean force, HttpServletRequest request,
         HttpServletResponse response) {
      // Force is false when the query parameter is absent, because of the request parameter
      // default.
      logger.debug("IPAMController: Deleting ip pool {}, force {}", poolId,
            force);
      ipMgmtUIFacade.deleteIpPool(poolId, force);
   }

   /**
    * Get all ip pool's for an end point scope.
    * 
    * @param scopeId
    *           Identifier of the end point scope.
    * @return ip pools of the scope
    */
   @RequestMapping(value = "/pools/scope/{scopeId}", method = RequestMethod.GET)
   public @ResponseBody
   IpAddressPoolsUIDto getIpPools(@PathVariable String scopeId,
         HttpServletRequest request, HttpServletResponse response) {

      logger.debug("IPAMController: Get ip pools for scope {}", scopeId);
      IpAddressPoolsUIDto ipPools = ipMgmtUIFacade.getIpPools(scopeId);
      return ipPools;
   }

   /**
    * Updates the properties of an ip address pool.
    * 
    * @param poolId
    *           Identifier of the ip pool. Must match the object id of ipPool.
    * @param ipPool
    *           ip pool details with updated values.
    * @return Object the updated ip pool details.
    */
   @RequestMapping(value = "/pools/{poolId}", method = RequestMethod.PUT)
   public @ResponseBody
   IpAddressPoolUIDto updateIpPool(@PathVariable String poolId,
         @RequestBody IpAddressPoolUIDto ipPool, HttpServletRequest request,
         HttpServletResponse response) {
      logger.debug("IPAMController: Updating ip pool {}", poolId);

      // The match ignores case. A body with no object id never equals the path id, so it is
      // rejected here rather than updating an unnamed pool.
      if (!poolId.equalsIgnoreCase(ipPool.getObjectId())) {
         logger.warn(
               "Could not update ip pool since the identifier {} and object id {} do not match",
               poolId, ipPool.getObjectId());
         // Thrown before the facade is called, so a mismatched request leaves the stored pool
         // unchanged.
         throw new InvalidObjectException();
      }

      return ipMgmtUIFacade.updateIpPool(ipPool);
   }

   /**
    * Allocates a new ip address from the specified ip address pool.
    * 
    * @param poolId
    *           Identifier of the ip address pool.
    * @return AllocatedIpAddressDto details of the allocated ip address.
    */
   @RequestMapping(value = "/pools/{poolId}/ipaddresses", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   public @ResponseBody
   AllocatedIpAddressDto allocateIpAddress(@PathVariable("poolId") String poolId,
         @RequestBody IpAddressRequestDto ipDto) {
      logger.debug(
            "IPAMController: Allocate ip address from subnet group {}", poolId);
      AllocatedIpAddressDto ipAddress = null;
      AllocationMode mode = ipDto.getAllocationMode();
      // A missing allocation mode fails both checks and falls through to the error branch with a
      // null mode.
      if (mode == AllocationMode.ALLOCATE) {
         // ALLOCATE lets the pool choose the address, and any address in the request body is
         // ignored.
         ipAddress = ipMgmtFacade.allocateIpAddress(poolId);
      } else if (mode == AllocationMode.RESERVE) {
         // RESERVE claims the specific address given in the request body.
         ipAddress = ipMgmtFacade.reserveIpAddress(poolId, ipDto.getIpAddress());
      } else {
         throw new InvalidArgumentException(ErrorCode.INVALID_ALLOCATION_MODE, mode);
      }
      return ipAddress;
   }

   /**
    * Releases an existing ip address to the ip address pool.
    * 
    * @param poolId
    *           Identifier of the ip address pool.
    * @param ipAddress
    *           Ip address that need to be released.
    * @return Object status.
    */
   @RequestMapping(value = "/pools/{poolId}/ipaddresses/{ipAddress}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody
   boolean releaseIpAddress(@PathVariable("poolId") String poolId,
         @PathVariable("ipAddress") String ipAddress) {
      logger.debug("IPAMController: Release ip address {} from subnet group {}",
            ipAddress, poolId);

      // A null address is rejected with INVALID_IP_ADDRESS before the facade is reached.
      if (ipAddress != null) {
         return ipMgmtFacade.releaseIpAddress(poolId, ipAddress);
      } else {
         throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, ipAddress);
      }
   }

   /**
    * Gets the details of allocated ip addresses for provided ip pool
    * 
    * @param poolId
    *           Identifier of the ip address pool.
    * @return list of allocated ips
    */
   @RequestMapping(value = "/pools/{poolId}/ipaddresses", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody
   AllocatedIpAddressesDto getAllocatedIpAddresses(
         @PathVariable("poolId") String poolId) {
      logger.debug(
            "IPAMController: Get allocated ip addresses for ip pool {}", poolId);
      AllocatedIpAddressesDto allocatedIps = ipMgmtUIFacade
            .getAllocatedIpAddresses(poolId);
      return allocatedIps;
   }
}
