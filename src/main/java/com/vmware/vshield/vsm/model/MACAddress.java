/*
 * Holds a MAC address string in colon-separated hex form as an element of a MAC set. Both the
 * constructor and the setter reject any text that fails isValid with InvalidFormatException.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.exceptions.InvalidFormatException;

import javax.persistence.Embeddable;
import javax.persistence.Entity;

@Embeddable
@Entity
public class MACAddress extends MACElement {

        public String getAddress() {
                return address;
        }

        public void setAddress(final String address) {
                // Validation runs first, so a rejected value leaves the previous address in place.
                parse(address);
                this.address = address;
        }

        public MACAddress(final String address) {
                parse(address);
                this.address = address;
        }

        private void parse(final String addr) {
                if (!isValid(addr)) {
                        throw new InvalidFormatException(addr, "00:11:22:33:44:55");
                }
        }

        private String address;

        public MACAddress() {
        }

        /**
         * Requires exactly six colon-separated tokens, each two characters that Integer.decode
         * reads as hex. "00:11:22:33:44:55" passes, "0:11:22:33:44:55" fails on length, and
         * "0G:11:22:33:44:55" fails to decode.
         */
        public static boolean isValid(final String macAddress) {
                final String[] tokens = macAddress.split(":");
                if (tokens == null || tokens.length != 6) {
                        return false;
                } else {
                        for (final String token : tokens) {
                                try {
                                        if (token.length() == 2) {
                                                Integer.decode("0x" + token).intValue();
                                                continue;
                                        }
                                } catch (final NumberFormatException e) {
                                        return false;
                                }
                                return false;
                        }
                }
                return true;
        }

        @Override
        public String toString() {
                return this.address;
        }

}
