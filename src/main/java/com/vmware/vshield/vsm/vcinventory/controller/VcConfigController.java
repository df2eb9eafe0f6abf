package com.vmware.vshield.vsm.vcinventory.controller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vcbackoffconfig.dto.VcBackOffConfigDto;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigStatusDto;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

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

@Controller
@RequestMapping("/2.0/services/*")
@VsmPublicController
public class VcConfigController extends BaseRestController {

	@Autowired
	private VsmConfigFacade configFacade;

	/**
	 * Must stay equal to the defaultValue of the action parameter on the connection status
	 * endpoint, so the status GET checks connectivity the same way as a POST with no action.
	 */
	private static final String ACTION_UPDATE = "update";

	/**
     * REST API to retrieve the VC config warehouse. 
     * @return VcConfigDto
     * <pre>
     * REST application sample:
     * 
     * GET https://<VSM-host>/api/2.0/services/vcconfig
     * 
     * <pre>
     */
	@RequestMapping(method = RequestMethod.GET, value = "/vcconfig")
	@ResponseStatus(HttpStatus.OK)
	public @ResponseBody VcConfigDto getVcConfiguration() {
		return configFacade.getVcConfig();
	}
	
	/**
     * REST API to set the VC config warehouse.
     * @param configDto
     * <pre>
     * REST application sample:
     * 
     * PUT https://<VSM-host>/api/2.0/services/vcconfig
     * 
     * Request Body:
     * {
        "objectId": "vc_001",
        "sslCertAuthParams": {
            "serverAddress": "10.115.132.91",
            "hashAlgoId": "SHA-1"
             "thumbprint": "A5:D7:CB:C0:46:21:37:EE:E6:BD:49:44:AC:89:C6:86:AB:3C:5D:A8"
          },
          "jsonproperties": null,
          "hostName": "10.112.3.25",
          "vcUserName": "change user name",
          "vcPassword": "<password>"
       }
     * <pre>
     */
	
	@RequestMapping(method=RequestMethod.PUT,value="/vcconfig")
	@ResponseStatus(HttpStatus.OK)
	public void create(@RequestBody VcConfigDto configDto,HttpServletRequest request,HttpServletResponse response){
		 // The DTO goes to the facade as received; nothing here validates it.
		 configFacade.setVcConfig(configDto);
	}
	
	/**
     * REST API to retrieve the VC config warehouse status. 
     * @return VcConfigStatusDto
     * <pre>
     * REST application sample:
     * 
     * GET https://<VSM-host>/api/2.0/services/vcconfig/status
     * 
     * <pre>
     */
	@RequestMapping(method = RequestMethod.GET, value = "/vcconfig/status")
	@ResponseStatus(HttpStatus.OK)
	public @ResponseBody VcConfigStatusDto getVcConfigurationStatus() {
		VcConfigDto vcDto = configFacade.getVcConfig();
		VcConfigStatusDto dto = new VcConfigStatusDto();
		// With no stored config the last sync time stays unset, but the connectivity check below
		// still runs on every status request.
		if( vcDto != null ){
			dto.setInventoryLastSyncTime(vcDto.getVcInventoryLastUpdateTime());
	    } 
		dto.setConnected(configFacade.checkVcenterConnectivityAndUpdate(ACTION_UPDATE));
		
		return dto;
	}
	
	/**
     * REST API to check the connectivity status to  vCenter. 
     * <pre>
     * REST application sample:
     * 
     * POST https://<VSM-host>/api/2.0/services/vcconfig/connectionstatus
     * 
     * <pre>
     */
	@RequestMapping(method = RequestMethod.POST, value = "/vcconfig/connectionstatus")
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody Boolean checkVcenterConnectivityAndUpdate(@RequestParam(name = "action", required = false, defaultValue="update") String action){

        // When action is absent or empty Spring supplies "update"; any other value reaches the
        // facade unchecked.
        return configFacade.checkVcenterConnectivityAndUpdate(action);
    }
	/**
     * REST API to set back off configuration warehouse.
     * <pre>
     * REST application sample:
     * 
     * PUT https://<VSM-host>/api/2.0/services/vcconfig/backOff
     * 
     * Request Body:
    	{
    		 "initialInterval":60,
    		 "multiplier":5,
    		 "maxInterval":3600,
    		 "maxRetries":5
    	}
     * </pre>
     * @param configDto
     * @param request
     * @param response
     */

	@RequestMapping(method = RequestMethod.PUT, value = "/vcconfig/backOff")
	@ResponseStatus(HttpStatus.OK)
	public void setBackOffConfiguration(@RequestBody VcBackOffConfigDto configDto,
			HttpServletRequest request, HttpServletResponse response) {
		configFacade.setBackoffConfig(configDto);
	}
	
	/**
     * REST API to set the VC tunnel port. 
     * @param tunnelPort
     * <pre>
     * REST application sample:
     * 
     * PUT https://<VSM-host>/api/2.0/services/vcconfig/tunnelport/{tunnelPort}
     * </pre>
     */
	@RequestMapping(method=RequestMethod.PUT,value="/vcconfig/tunnelport/{tunnelPort}")
	@ResponseStatus(HttpStatus.OK)
	public void setVCTunnelPort(@PathVariable int tunnelPort){
		 // A non-numeric path segment fails int binding, so the request is rejected before this
		 // method runs; numeric values are passed on with no range check here.
		 configFacade.setVCTunnelPort(tunnelPort);
	}

	/**
     * REST API to retrieve the VC tunnel port. 
     * <pre>
     * REST application sample:
     * 
     * GET https://<VSM-host>/api/2.0/services/vcconfig/tunnelport
     * 
     * <pre>
     */
	@RequestMapping(method = RequestMethod.GET, value = "/vcconfig/tunnelport")
	@ResponseStatus(HttpStatus.OK)
	public @ResponseBody int getLookupServiceStatus() {
		return configFacade.getVCTunnelPort();
	}
}
