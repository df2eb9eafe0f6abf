/*
 * XStream-mapped wrapper that carries OperationTemplateDto entries under the "operationTemplates"
 * element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("operationTemplates")
public class OperationTemplatesDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Implicit collection, so entries are written without an extra list element. It stays null
     * until setOperationTemplates is called.
     */
    @XStreamImplicit
    private Collection<OperationTemplateDto> operationTemplates;

    public Collection<OperationTemplateDto> getOperationTemplates() {
        return operationTemplates;
    }

    public void setOperationTemplates(Collection<OperationTemplateDto> operationTemplates) {
        this.operationTemplates = operationTemplates;
    }
}
