/*
 * Models a set of destination ports, and optionally source ports, for one protocol, stored as a
 * transport element. Every port string given to a constructor or setter goes through
 * cleanupPortString. That method first calls isValidString and then rewrites the text into a
 * compact canonical form. getRanges and matches later split that stored form into PortRange
 * objects to test a port. Constructors that take an explicit protocol number check it against
 * 0..255, and those that take a port string also set the element's layer from the protocol's name.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class PortSet extends TransportElement {

    /**
     * Inclusive bounds for an explicit protocol number; L3_PROTO_RANGE is the same range written
     * as text for the error message.
     */
    private static final int MIN_PROTO_NUM = 0;
    private static final int MAX_PROTO_NUM = 255;
    private static final String L3_PROTO_RANGE = "0-255";
    private static final Logger logger = Logger.getLogger();

    /**
     * Canonical comma-separated list of single ports and start-end ranges, or null when no ports
     * were given.
     */
    private String portString;
    /**
     * Same format as portString; it stays null when a constructor without a source port string is
     * used.
     */
    private String sourcePortString;

    public PortSet(ApplicationProtocol protocol, String portString) {
        super(protocol);
        // This must run after super(protocol), because cleanupPortString validates against
        // this.protocol, which the superclass constructor stores.
        this.portString = cleanupPortString(portString);
        setPortSetLayer(protocol);
    }

    public PortSet(ApplicationProtocol protocol, int protocolNumber, String portString) {
        super(protocol, protocolNumber);
        // The superclass has already stored the number, but an out-of-range value throws
        // InvalidParameterException, so the object is never handed back.
        validate(protocolNumber);
        this.portString = cleanupPortString(portString);
        setPortSetLayer(protocol);
    }

    public PortSet(ApplicationProtocol protocol, String portString, String sourcePortString) {
        super(protocol);
        this.portString = cleanupPortString(portString);
        this.sourcePortString = cleanupPortString(sourcePortString);
        setPortSetLayer(protocol);
    }

    public PortSet(ApplicationProtocol protocol, int protocolNumber, String portString, String sourcePortString) {
        super(protocol, protocolNumber);
        validate(protocolNumber);
        this.portString = cleanupPortString(portString);
        this.sourcePortString = cleanupPortString(sourcePortString);
        setPortSetLayer(protocol);
    }

    /**
     * Both checks run in turn, so a name in both registry lists ends on Layer4, and a name in
     * neither leaves the layer unchanged.
     */
    private void setPortSetLayer(ApplicationProtocol protocol) {
        if (this instanceof PortSet) {
            String protocolFromApp = protocol.getName().toString();
            if (ProtocolRegistry.getL3Protocols().contains(protocolFromApp)) {
                this.setLayer(ProtocolRegistry.ApplicationLayers.Layer3.layer());
            }
            if (ProtocolRegistry.getApplicationLayerProtocols().contains(protocolFromApp)) {
                this.setLayer(ProtocolRegistry.ApplicationLayers.Layer4.layer());
            }
        }
    }

    /**
     * Leaves both port strings null and the layer unset; no validation runs.
     */
    public PortSet(ApplicationProtocol protocol) {
        super(protocol);
    }

    /**
     * JPA needs a no-argument constructor for entities; this one leaves every field at its
     * default.
     */
    public PortSet() {
        super();
    }

    public String getPortString() {
        return portString;
    }

    /**
     * The value is validated and normalized, and a null or blank string is stored as null.
     */
    public void setPortString(String portString) {
        this.portString = cleanupPortString(portString);
    }

    public String getSourcePortString() {
        return sourcePortString;
    }

    public void setSourcePortString(String sourcePortString) {
        this.sourcePortString = cleanupPortString(sourcePortString);
    }

    /**
     * Validates the string and then rebuilds it from parsed integers, so whitespace and leading
     * zeros vanish: " 080, 10 - 20" becomes "080,10-20" and then "80,10-20". An invalid string
     * throws instead of returning.
     */
    private String cleanupPortString(String portString) {
        if (!isValidString(portString, this.protocol)) {
            String validData = "12,33-35,42";
            // For a single-valued protocol, any rejected string is reported with the ALG error
            // naming the service, not with the format error. An L7 element names the protocol's
            // app GUID; other elements name the stored protocol name.
            if (protocol != null && !protocol.isMultivalue()) {
                String serviceName = (this instanceof L7Application) ? protocol.getAppGuidName() : this.applicationProtocol;
                logger.error("Multiple ports {}  are not allowed for : {}", portString, serviceName);
                throw new InvalidArgumentException(ErrorCode.INVALID_PORTS_FOR_ALG, portString, serviceName);
            } else {
                throw new InvalidFormatException(portString, validData);
            }
        }

        String result = null;
        // Blank input normalizes to null, not to an empty string, once validation has accepted it.
        if (portString == null || portString.trim().isEmpty()) {
            return result;
        } else {
            result = new String();
            {
                // remove white spaces
                portString = portString.replaceAll("\\s", "");

                String[] ranges = portString.split(",");
                // A comma is added before every entry except the first, so the output has no
                // leading or trailing comma.
                for (int i = 0; i < ranges.length; ++i) {
                    String range = ranges[i];
                    String[] ports = range.split("-");

                    try {

                        int start = Integer.parseInt(ports[0]);
                        if (i != 0) {
                            result += ",";
                        }
                        result += Integer.toString(start);

                        // A range keeps its end value; isValidString has already ensured an entry
                        // splits into at most two parts.
                        if (ports.length == 2) {
                            int end = Integer.parseInt(ports[1]);
                            result += "-" + Integer.toString(end);
                        }
                    } catch (NumberFormatException exc) {
                        throw exc;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Returns false for a null protocol and true for a null or blank string. Otherwise it checks
     * syntax, the single-value rule and the bounds 0..65535. When more than 15 values are counted,
     * it throws InvalidArgumentException instead of returning false.
     */
    public static boolean isValidString(String portString, ApplicationProtocol protocol) {
        int numberOfValues = 0;
        if (protocol == null) {
            return false;
        }

        if (portString == null || portString.trim().isEmpty()) {
            return true;
        }

        // remove white spaces
        portString = portString.replaceAll("\\s", "");

        String[] ranges = portString.split(",");
        if (ranges.length == 0) {
            return false;
        }
        // a non multivalue protocol accepts only a single port value,
        // neither several values nor a range
        if (!protocol.isMultivalue()) {
            // A single-valued protocol rejects both "80,443" and "80-81"; only one bare port such
            // as "80" passes.
            if (ranges.length > 1) {
                return false;
            }

            String[] ports = ranges[0].split("-");
            if (ports.length != 1) {
                return false;
            }
        }

        for (int i = 0; i < ranges.length; ++i) {
            String range = ranges[i];
            String[] ports = null;
            // "-5" splits into "" and "5", and the empty start fails to parse. "5-" splits into
            // just "5", because split drops trailing empty strings, so the length check rejects
            // it.
            if (range.contains("-")) {
                ports = range.split("-");
                if (ports.length != 2) {
                    return false;
                }
            } else {
                ports = new String[1];
                ports[0] = range;
            }

            try {
                int start = Integer.parseInt(ports[0]);
                int end = start;
                // A single port counts as one value and a range counts as two, whatever its width,
                // so "1-1000,22" counts 3.
                ++numberOfValues;
                if (ports.length == 2) {
                    end = Integer.parseInt(ports[1]);
                    // The start must be strictly below the end, so "5-5" is rejected and must be
                    // written as "5".
                    if (start >= end) {
                        return false;
                    }
                    ++numberOfValues;
                }

                // Both ends must lie in 0..65535; "70000" fails here even though it parses.
                if (start < 0 || start > 0xFFFF || end < 0 || end > 0xFFFF) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }

        // at most 15 port values in total are allowed across all ranges
        if (numberOfValues > 15) {
            String count = String.valueOf(numberOfValues);
            throw new InvalidArgumentException(ErrorCode.INVALID_PORT_COUNT, count);
        } else {
            return true;
        }
    }

    /**
     * Builds a new list on each call by splitting the stored canonical string. Each PortRange
     * keeps the entry's raw text with its start and end, and a single port gets start equal to
     * end. A null or blank string gives an empty list.
     */
    public List<PortRange> getRanges() {
        List<PortRange> result = new ArrayList<PortRange>();

        if (portString == null || portString.trim().isEmpty()) {
            return result;
        }

        String[] ranges = portString.split(",");
        for (int i = 0; i < ranges.length; ++i) {
            String range = ranges[i];
            String[] ports = range.split("-");
            if (ports.length >= 1) {
                int length = ports.length;
            }
            int start = Integer.parseInt(ports[0]);
            int end = start;
            if (ports.length == 2) {
                end = Integer.parseInt(ports[1]);
            }
            result.add(new PortRange(range, start, end));
        }
        return result;
    }

    /**
     * The protocol is compared by reference, not with equals, so only the same instance held in
     * this.protocol can match. After that, the port matches if any stored range accepts it.
     */
    public boolean matches(ApplicationProtocol protocol, int port) {
        if (protocol != this.protocol) {
            return false;
        }

        List<PortRange> ranges = getRanges();
        for (int i = 0; i < ranges.size(); ++i) {
            if (ranges.get(i).matches(port)) {
                return true;
            }
        }

        return false;
    }

    private void validate(int protocolNumber) {

        if (protocolNumber < MIN_PROTO_NUM || protocolNumber > MAX_PROTO_NUM) {
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER, L3_PROTO_RANGE);
        }

    }

    @Override
    public String toString() {
        // A missing port string prints as an empty string rather than "null".
        return portString != null ? portString : new String();
    }

}
