/*
 * Client activity state holding a handle and an entity ID, both passed straight to the toolkit
 * class of the same name; ResumeInterruptedActivity builds execution states from it.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import java.net.URI;

public class ClientActivityState extends com.vmware.vcloud.activity.toolkit.ClientActivityState {
  private static final long serialVersionUID = 1L;

  public ClientActivityState(final URI handle, final URI entityId) {
    super(handle, entityId);
  }
}
