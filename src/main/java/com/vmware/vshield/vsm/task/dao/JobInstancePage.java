/*
 * Serializable holder for one DataPage of JobInstanceDto values, written by XStream under the
 * element name pagedJobInstanceList.
 */
package com.vmware.vshield.vsm.task.dao;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;

import java.io.Serializable;

@XStreamAlias("pagedJobInstanceList")
public class JobInstancePage implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataPage<JobInstanceDto> dataPage;

    public DataPage<JobInstanceDto> getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPage<JobInstanceDto> dataPage) {
        this.dataPage = dataPage;
    }
}
