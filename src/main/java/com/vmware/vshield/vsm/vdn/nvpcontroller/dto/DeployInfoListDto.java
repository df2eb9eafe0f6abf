/*
 * Holds the deployment-info entries that XStream reads or writes as one
 * controllerDeploymentInfoList element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("controllerDeploymentInfoList")
public class DeployInfoListDto implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The implicit mapping drops any wrapper element, so each entry appears directly under the
	 * root as a controller element. The list starts empty rather than null, but the setter can
	 * replace it with null.
	 */
	@XStreamImplicit(itemFieldName="controller")
    private List<DeployInfoDto> list = new ArrayList<DeployInfoDto>();

    public List<DeployInfoDto> getList() {
        return list;
    }

    public void setControllers(List<DeployInfoDto> list) {
        this.list = list;
    }

}
