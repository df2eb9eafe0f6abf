/*
 * Per-VDR entry collected by VdrInstanceResponse, made up of an identity (ID, name, auth token),
 * universal and local-egress flags, a connection flap flag and the operation to apply. Both
 * converting constructors copy only the ID, name and token, and set the operation. The three
 * booleans keep their defaults of false. The operation stays add when the no-argument constructor
 * is used.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;

public class VdrInstanceInfo {

	private String vdrId;
	private String vdrName;
	private String authToken;
	private boolean isUniversal;
	private boolean localEgressRequired;
	private boolean flapCtrlVMConnection = false;
	
	/**
	 * Default used by the no-argument constructor. The converting constructors overwrite it with
	 * the given operation, which may be null.
	 */
	private VdrOperation operation = VdrOperation.add;
		
	public VdrInstanceInfo() {
		
	}
	
    public VdrInstanceInfo(VdrInstance vdr, VdrOperation op) {
        this.vdrId = vdr.getVdrId();
        this.vdrName = vdr.getVdrName();
        this.authToken = vdr.getAuthToken();
        this.operation = op;
    }
    
	public VdrInstanceInfo(VdrInstanceSpec vdrInstanceSpec, VdrOperation op) {
        this.vdrId = vdrInstanceSpec.getVdrId();
        this.vdrName = vdrInstanceSpec.getVdrName();
        this.authToken = vdrInstanceSpec.getAuthToken();
		this.operation = op;
	}

	public String getVdrId() {
		return vdrId;
	}
	public void setVdrId(String vdrId) {
		this.vdrId = vdrId;
	}
	public String getVdrName() {
		return vdrName;
	}
	public void setVdrName(String vdrName) {
		this.vdrName = vdrName;
	}
	public VdrOperation getOperation() {
		return operation;
	}
	public void setOperation(VdrOperation operation) {
		this.operation = operation;
	}

	@Override
	public String toString() {
		return String.format(
		    "{ %s(vdrId: %s, vdrName: %s, authToken: %s, universal: %s, localEgress: %s, flapCtrlVMConnection: %s) }",
		    operation, vdrId, vdrName, authToken, this.isUniversal,
		    this.localEgressRequired, this.flapCtrlVMConnection);
	}

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

	/**
	 * Under JavaBeans naming, this getter and setter pair forms a property called isUniversal.
	 */
	public boolean getIsUniversal() {
		return isUniversal;
	}

	public void setIsUniversal(boolean isUniversal) {
		this.isUniversal = isUniversal;
	}
        
        public boolean isLocalEgressRequired() {
            return localEgressRequired;
        }

        public void setLocalEgressRequired(boolean localEgressRequired) {
            this.localEgressRequired = localEgressRequired;
        }

  /**
   * Uses the get prefix on a boolean, so the bean property is named flapCtrlVMConnection.
   */
  public boolean getFlapCtrlVMConnection() {
    return flapCtrlVMConnection;
  }

  public void setFlapCtrlVMConnection(boolean flapCtrlVMConnection) {
    this.flapCtrlVMConnection = flapCtrlVMConnection;
  }
}
