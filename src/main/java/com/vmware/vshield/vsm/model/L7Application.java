/*
 * Models a layer-7 application as a PortSet tied to one application id. Each constructor resolves
 * the ApplicationProtocol through ProtocolRegistry, either by name or by the key's decimal string,
 * and fails with NullObjectException when none is found. It then fills in the other identifier
 * from that protocol and marks the layer as Layer7.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import javax.persistence.Entity;

import org.springframework.util.StringUtils;

@Entity
public class L7Application extends PortSet {

    private static final Logger logger = Logger.getLogger();
    private static final int APPGUID_ALL_KEY = 0;
    private static final String APPGUID_ALL = "ALL";

    public L7Application() {

    }

    /**
     * Static so it can run inside the super(...) argument, before the instance exists; a null
     * lookup result becomes a NullObjectException.
     */
    private static ApplicationProtocol getApplicationProtocol(
            final String appGuid) {
        final ApplicationProtocol applicationProtocol = ProtocolRegistry
                .getApplicationByAppGuid(appGuid);
        if (applicationProtocol == null) {
            logger.error(ErrorCode.NULL_OBJECT
                    + " applicationProtocol is not available for appGuid : "
                    + appGuid);
            throw new NullObjectException(
                    new StringBuilder(
                            " applicationProtocol is not available for appGuid : ")
                            .append(appGuid).toString());
        }
        return applicationProtocol;
    }

    public L7Application(final String appGuidName) {
        super(getApplicationProtocol(appGuidName));
        this.appGuidName = appGuidName;
        appGuid = protocol.getAppGuidKey();
        this.setLayer(ProtocolRegistry.ApplicationLayers.Layer7.layer());
    }

    public L7Application(final int appGuid) {
        // The int key is turned into its decimal string, so 8511 is looked up as "8511".
        super(getApplicationProtocol(String.valueOf(appGuid)));
        this.appGuid = appGuid;
        this.appGuidName = protocol.getAppGuidName();
        this.setLayer(ProtocolRegistry.ApplicationLayers.Layer7.layer());

    }

    public int getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(final int appGuid) {
        this.appGuid = appGuid;
    }

    public String getAppGuidName() {
        return appGuidName.trim();
    }

    public void setAppGuidName(final String appGuidName) {
        this.appGuidName = appGuidName;
    }

    @Override
    public ApplicationProtocol getProtocol() {
        // When no protocol is held, resolves one again from the name on each call without storing
        // it.
        return protocol != null ? protocol : getApplicationProtocol(appGuidName);
    }

    @Override
    public void setProtocol(final ApplicationProtocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Accepts "TCP" or "UDP" in any case and returns that enum's protocol number; anything else
     * throws InvalidArgumentException with the localized "tcp.udp.empty" message.
     */
    private int validateProtocol(final String protocolString) {
        int protocolNumber = 0;
        logger.debug(
                "Requested protocol : {} for L7 Application with appGuidName : {} ",
                protocolString, appGuidName);

        if ("TCP".equalsIgnoreCase(protocolString)) {
            protocolNumber = TransportProtocol.TCP.getProto();
        } else if ("UDP".equalsIgnoreCase(protocolString)) {
            protocolNumber = TransportProtocol.UDP.getProto();
        } else {
            throw new InvalidArgumentException(protocolString, appGuidName,
                    LocaleUtils.getLocalizedMessage(TCP_UDP_EMPTY_MSG));
        }

        return protocolNumber;
    }

    public void setProtocolName(final String protocolName) {
        logger.debug("L7 setProtocolName : {} ", protocolName);
        // A blank or null name is ignored and leaves the current protocol untouched; the trimmed
        // name is validated, while the field keeps the argument as given.
        if (StringUtils.hasText(protocolName)) {
            int protocolNumber = validateProtocol(protocolName.trim());
            this.applicationProtocol = protocolName;
            this.setProtocolNumber(protocolNumber);
        }


    }

    private static final String TCP = "TCP";
    private static final String UDP = "UDP";

    private int appGuid;
    private String appGuidName;
    private static final String TCP_UDP_EMPTY_MSG = "tcp.udp.empty";

}
