/*
 * Checked exception thrown when a loaded package has no manifest.
 */
package com.vmware.vcloud.care;

public class CarePackageException extends Exception {
    public CarePackageException(String message){
        super(message);
    }
}
