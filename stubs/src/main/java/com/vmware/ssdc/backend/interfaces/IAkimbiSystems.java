/*
 * Stands in for the root object of the cloud back end (outside code): the system and its settings.
 */
package com.vmware.ssdc.backend.interfaces;

public interface IAkimbiSystems {

   SystemSettings getSystemSettings();
}
