/*
 * Picks the opaque channel facade for the current vCenter connection from its API version string.
 * Empty versions and parseable versions ordered below 5.5 throw RuntimeException; versions
 * prefixed "dev" or "r", unparseable versions and supported versions all get a
 * VcMnNextOpaqueChannelFacadeImpl bound to the connection's switch manager.
 */
package com.vmware.vshield.vsm.utils.opaquechannel;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VcOpaqueChannelFacadeFactory {

   @Autowired
   private DefaultVcConnection defaultVcConnection;

   private static final String LOWEST_SUPPORTED_VC_VERSION = "5.5";

   private static final Logger logger = Logger.getLogger();

   private VcOpaqueChannelFacadeFactory() {}

   /**
    * Returns the opaque channel facade based on the VC version.
    *
    * @return VcOpaqueChannelFacade.
    *
    */
   public VcOpaqueChannelFacade getOpaqueChannelFacade() {
      VcOpaqueChannelFacade facade = null;

      VcConnection conn = defaultVcConnection.getVcConnection();

      String vcApiVersion = conn.getApiVersion();

      // StringUtils.isEmpty treats both null and "" as empty, so either fails here before any
      // prefix check or parse.
      if (StringUtils.isEmpty(vcApiVersion)) {
         logger.error("Failed to allocate VcOpaqueChannelFacade. Unable to get the VC API version");
         throw new RuntimeException("Invalid VC API version");
      }

      // Checked before parsing, so a version such as "dev" or one starting with "r" never reaches
      // DottedDecimalValue.
      if (vcApiVersion.startsWith("dev") || vcApiVersion.startsWith("r")) {
         logger.debug("Found debug build VC veresion {}. Using MN.Next version of VcOpaqueChannelFacade", vcApiVersion);
         return new VcMnNextOpaqueChannelFacadeImpl(conn.getDvsMgr());
      }

      DottedDecimalValue currentDottedVersion = null;
      try {
         currentDottedVersion = DottedDecimalValue.parseValue(vcApiVersion);
      } catch (Exception e) {
         logger.error("Failed to parse the vcApiVersion {}. Using MN.Next version of VcOpaqueChannelFacade", vcApiVersion);
         return new VcMnNextOpaqueChannelFacadeImpl(conn.getDvsMgr());
      }

      DottedDecimalValue minSupportedDottedVersion = DottedDecimalValue.parseValue(LOWEST_SUPPORTED_VC_VERSION);

      //Fail if the current VC version is not at least LOWEST_SUPPORTED_VC_VERSION.
      if (currentDottedVersion.compareTo(minSupportedDottedVersion) < 0) {
         logger.error("Failed to allocate VcOpaqueChannelFacade. vCenter version {} is not supported",vcApiVersion);
         throw new RuntimeException("Unsupported VC version");
      }

      facade = new VcMnNextOpaqueChannelFacadeImpl(conn.getDvsMgr());

      return facade;
   }


}
