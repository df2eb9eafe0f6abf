/*
 * Builds the global configuration. getVsmConfig first checks READ permission on
 * administration.configuration. It then gathers SSO, vCenter, DNS and time settings from beans
 * looked up in the application context into the core VsmGlobalConfig. getRestObjectFromCoreObject
 * copies that core object section by section into the REST DTO of the same name, and any section
 * missing from the source stays unset. The conversion also reads the VC config again through
 * VsmConfigFacade to add the plugin download server and port, which getVsmConfig does not set.
 */
package com.vmware.vshield.vsm.global.service;

import com.lorsario.em.interfaces.dataobject.opts.IDnsInfo;
import com.lorsario.em.ui.common.ResourceUtil;
import com.lorsario.em.userprefs.GlobalOptionsMgmtAPIImpl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.global.dto.VsmGlobalConfig;
import com.vmware.vshield.vsm.global.pojos.DnsInfoType;
import com.vmware.vshield.vsm.global.pojos.SSOInfoType;
import com.vmware.vshield.vsm.global.pojos.TimeInfoType;
import com.vmware.vshield.vsm.global.dto.VcInfoType;
import com.vmware.vshield.vsm.global.utils.SpringServiceUtil;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GlobalConfigServiceImpl implements GlobalConfigService {

	/**
	 * Injected helper that runs the feature permission check at the start of getVsmConfig.
	 */
	@Autowired
	private SpringServiceUtil springServiceUtil;

	private static final Logger logger = Logger.getLogger();


	@Override
	public VsmGlobalConfig getRestObjectFromCoreObject(
			com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig vsmGlobalConfig){

		// Starts empty; each of the four sections is set only when the matching core section is
		// non-null, so absent sections stay at the DTO's defaults.
		VsmGlobalConfig vsmGlobalConfigRest=new VsmGlobalConfig();

		SSOInfoType ssoInfoType=vsmGlobalConfig.getSsoInfoType();
		if(ssoInfoType!=null) {
			com.vmware.vshield.vsm.global.dto.SSOInfoType ssoInfoType2=new  com.vmware.vshield.vsm.global.dto.SSOInfoType();
			ssoInfoType2.setVsmSolutionName(ssoInfoType.getVsmSolutionName());
			ssoInfoType2.setLookupServiceUrl(ssoInfoType.getLookupServiceUrl());
			vsmGlobalConfigRest.setSsoInfo(ssoInfoType2);
		}

		VcInfoType vcInfo=vsmGlobalConfig.getVcInfo();
		if(vcInfo!=null) {
			com.vmware.vshield.vsm.global.dto.VcInfoType vcInfoRest=new com.vmware.vshield.vsm.global.dto.VcInfoType();
			vcInfoRest.setIpAddress(vcInfo.getIpAddress());
			vcInfoRest.setUserName(vcInfo.getUserName());

			// The facade is fetched from the application context on every call, and its VC config
			// is read fresh rather than taken from the core object.
			VsmConfigFacade configFacade=ApplicationContextProvider.getApplicationContext().getBean(VsmConfigFacade.class);
			VcConfigDto dto=configFacade.getVcConfig();
			// Server and port are copied only when non-null and non-empty; an empty string such as
			// "" leaves the field unset instead of sending empty text.
			if(dto.getPluginDownloadServer()!=null&&!dto.getPluginDownloadServer().isEmpty()){
			    vcInfoRest.setPluginDownloadServer(dto.getPluginDownloadServer());
			}
			if(dto.getPluginDownloadPort()!=null&&!dto.getPluginDownloadPort().isEmpty()){
				vcInfoRest.setPluginDownloadPort(dto.getPluginDownloadPort());
			}

			vsmGlobalConfigRest.setVcInfo(vcInfoRest);
		}

		DnsInfoType dnsInfo=vsmGlobalConfig.getDnsInfo();
		if(dnsInfo!=null) {
			com.vmware.vshield.vsm.global.dto.DnsInfoType dnsInfoRest=new com.vmware.vshield.vsm.global.dto.DnsInfoType();
			dnsInfoRest.setPrimaryDns(dnsInfo.getPrimaryDNS());
			dnsInfoRest.setSecondaryDns(dnsInfo.getSecondaryDNS());
			dnsInfoRest.setTertiaryDns(dnsInfo.getTertiaryDNS());
			vsmGlobalConfigRest.setDnsInfo(dnsInfoRest);
		}

		TimeInfoType timeInfo=vsmGlobalConfig.getTimeInfo();
		if(timeInfo!=null) {
			com.vmware.vshield.vsm.global.dto.TimeInfoType timeInfoRest=new com.vmware.vshield.vsm.global.dto.TimeInfoType();
			// The clock is the string captured when getVsmConfig ran, not a new reading of the
			// current time.
			timeInfoRest.setClock(timeInfo.getClock());
			timeInfoRest.setNtpServer(timeInfo.getNtpServer());
			timeInfoRest.setZone(timeInfo.getZone());
			vsmGlobalConfigRest.setTimeInfo(timeInfoRest);
		}

		return vsmGlobalConfigRest;

	}

	@Override
	public com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig getVsmConfig() throws Exception{
	    try{
			// The check runs before any bean lookup, so a caller without READ gets
			// AccessDeniedException and no configuration is read.
			springServiceUtil.authorizeFeatureAccess("administration.configuration", Permission.READ);
			com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig vsmGlobalConfig=new com.vmware.vshield.vsm.global.pojos.VsmGlobalConfig();

			SSOConfigService ssoConfigService= ApplicationContextProvider.getApplicationContext().getBean(SSOConfigService.class);
			SSOConfig ssoConfig=ssoConfigService.read();
			if(ssoConfig!=null){
				SSOInfoType ssoInfoType=new SSOInfoType();
				ssoInfoType.setVsmSolutionName(ssoConfig.getVsmSolutionName());
				ssoInfoType.setLookupServiceUrl(ssoConfig.getSsoLookupServiceUrl());
				vsmGlobalConfig.setSsoInfoType(ssoInfoType);
			}

			VcConfigMgmtAPI vcConfigMgmtApi=ApplicationContextProvider.getApplicationContext().getBean(VcConfigMgmtAPI.class);
			// The VC URL goes into the ipAddress field and the login into userName.
			VcConfig vcConfig=vcConfigMgmtApi.getVMwareVirtualCenterconfig();
			if(vcConfig!=null){
				VcInfoType vcInfo=new VcInfoType();
				vcInfo.setUserName(vcConfig.getLogin());
				vcInfo.setIpAddress(vcConfig.getUrlOfVirtualCenter());
				vsmGlobalConfig.setVcInfo(vcInfo);
			}

			GlobalOptionsMgmtAPIImpl globalMgmtApi=ApplicationContextProvider.getApplicationContext().getBean(GlobalOptionsMgmtAPIImpl.class);
		    IDnsInfo dnsConfig=globalMgmtApi.getDnsInfo();
		    if(dnsConfig!=null){
				DnsInfoType dnsInfo=new DnsInfoType();
		        // Blank DNS entries are turned into null, so an unconfigured server shows as
		        // absent rather than as an empty string.
		        dnsInfo.setPrimaryDNS(returnNullForEmptyString(dnsConfig.getPrimaryDns()));
		        dnsInfo.setSecondaryDNS(returnNullForEmptyString(dnsConfig.getSecondaryDns()));
		        dnsInfo.setTertiaryDNS(returnNullForEmptyString(dnsConfig.getTertiaryDns()));
		        vsmGlobalConfig.setDnsInfo(dnsInfo);
		    }

		    // Unlike the other sections, time info is always created, even when the NTP server or
		    // zone comes back null.
		    TimeInfoType timeInfo=new TimeInfoType();
		    timeInfo.setClock(getCurrentTime());
		    timeInfo.setNtpServer(returnNullForEmptyString(globalMgmtApi.getNtpServer()));
		    timeInfo.setZone(globalMgmtApi.getTimeZone());
		    vsmGlobalConfig.setTimeInfo(timeInfo);

			return vsmGlobalConfig;
	    } catch (Exception e){
	    	logger.error(e, "Unable to retrieve global configuration");
			throw e;
	    }
	}

	/**
	 * Formats the current moment through ResourceUtil's OS date-time formatter at the time of the
	 * call.
	 */
	private String getCurrentTime() {

		return ResourceUtil.getOsDateTimeString(new Date());
	}

	/**
	 * Only the empty string becomes null: "" gives null, null stays null, and " " is returned as
	 * is because its length is 1.
	 */
	private String returnNullForEmptyString(String str){
		if ((str!=null) && (str.length()==0)){
			return null;
		} else {
			return str;
		}
    }

}
