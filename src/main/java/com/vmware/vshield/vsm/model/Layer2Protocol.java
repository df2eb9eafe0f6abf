/*
 * Represents a layer-2 protocol entry as a TransportElement that every constructor flags as
 * layer-2 and assigns to Layer2. Only the constructor taking a number checks it, against the
 * inclusive range in the class comment. toString exposes that number only for the "L2 others"
 * protocol.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import javax.persistence.Entity;

/**
 * This class represents NSX allowed layer-2 protocol values
 * Allowed protocol number values are between 1535 (0x5FF) and 65535 (0xFFFF).
 * 
 * 
 */
@Entity
public class Layer2Protocol extends TransportElement {

    private static final int MIN_PROTO_NUM = 1535;
    private static final int MAX_PROTO_NUM = 65535;
    /**
     * Built from the bounds as "0x5FF-0xFFFF" and used as the message detail when validation
     * fails.
     */
    private static final String L2_PROTO_RANGE =
            "0x" + Integer.toHexString(MIN_PROTO_NUM).toUpperCase()
                    + "-0x"
                    + Integer.toHexString(MAX_PROTO_NUM).toUpperCase();

    public Layer2Protocol(final ApplicationProtocol protocol) {
        super(protocol);
        this.setLayer2Protocol(true);
        this.setLayer(ProtocolRegistry.ApplicationLayers.Layer2.layer());

    }

    public Layer2Protocol(final ApplicationProtocol protocol,
            final int protocolNumber) {
        super(protocol, Integer.valueOf(protocolNumber));
        // The number is handed to the superclass before it is checked; a value such as 1534 or
        // 65536 throws InvalidParameterException here, while 1535 and 65535 pass.
        this.validate(protocolNumber);
        this.setLayer2Protocol(true);
        this.setLayer(ProtocolRegistry.ApplicationLayers.Layer2.layer());

    }

    public Layer2Protocol() {
        super();
        this.setLayer2Protocol(true);
        this.setLayer(ProtocolRegistry.ApplicationLayers.Layer2.layer());

    }

    private void validate(final int protocolNumber) {
        if ((protocolNumber < MIN_PROTO_NUM || protocolNumber > MAX_PROTO_NUM)) {
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PARAMETER,
                    L2_PROTO_RANGE);
        }
    }

    /*
     * Only the "L2 others" protocol shows its protocol number; all others render as empty text.
     */
    @Override
    public String toString() {

        if (getProtocol().getName().equals(ApplicationProtocolNames.L2_OTHERS)
                && this.getProtocolNumber() != null) {
            return this.getProtocolNumber().toString();
        } else {
            return new String();
        }
    }

}
