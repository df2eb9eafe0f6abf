/*
 * Names the SHA1 and SHA256 digest algorithms; getValue yields the name that thumbprint checks
 * pass to MessageDigest.getInstance.
 */
package com.vmware.vshield.vsm.trustmgmt;

public enum ThumbprintAlgorithm {
        SHA1("SHA1"),
        SHA256("SHA256");


        private String value;

        ThumbprintAlgorithm(String algo) {
            this.value = algo;
        }

        public String getValue() {
            return this.value;
        }


}
