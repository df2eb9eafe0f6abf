/*
 * Service layer that reads SDDC proxy records through the DAO and returns them as SddcProxyInfo
 * values, while authorization checks go straight to the DAO. The DAO is injected by Spring into
 * the field, so an instance built by hand has no DAO.
 */
package com.vmware.vcloud.sddcproxy.api.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.sddcproxy.api.SddcProxyInfo;
import com.vmware.vcloud.sddcproxy.api.SddcProxyService;
import com.vmware.vcloud.sddcproxy.dao.SddcProxyDao;
import com.vmware.vcloud.sddcproxy.dao.SddcProxyData;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * SDDC Proxy service implementation.
 *
 */
public class SddcProxyServiceImpl implements SddcProxyService {


   @Autowired
   private SddcProxyDao sddcProxyDao;

   /**
    * A null result from the DAO comes back as null.
    */
   @Override
   public SddcProxyInfo getSddcProxyById(BaseObjectId proxyId){
      SddcProxyData proxyData = sddcProxyDao.getSddcProxyById(proxyId);
      return toSddcProxyInfo(proxyData);
   }

   @Override
   public boolean authorizeAccessToProxy(String token, BaseObjectId proxyId) { return sddcProxyDao.authorizeAccessToProxy(token, proxyId); }

   /**
    * Copies each field one to one, passing tenant visibility before the enabled flag.
    */
   private SddcProxyInfo toSddcProxyInfo(SddcProxyData sddcProxyData){
      if (sddcProxyData == null) {
         return null;
      }

      return new SddcProxyInfo(
            sddcProxyData.getId(),
            sddcProxyData.getName(),
            sddcProxyData.getSddcId(),
            sddcProxyData.getTargetUrl(),
            sddcProxyData.getUiUrl(),
            sddcProxyData.getTenantVisible(),
            sddcProxyData.getEnabled());
   }


}
