package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias(value = "dhcpOptions")
@XStreamAliasNamespace("edgeTrinity")
public class DhcpOptionsDto extends IDiffImpl<DhcpOptionsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both string options accept null, so an absent option is simply left unset.
     */
    @ValidateString(acceptNull = true)
    private String option66;

    @ValidateString(acceptNull = true)
    private String option67;

    /**
     * Stored as a string but validated as an integer between 68 and 65535. 68 is the smallest MTU
     * IPv4 allows, and 65535 is the largest value a 16-bit field holds. Null means unset.
     */
    @ValidateAsInteger(acceptNull = true, range = "68-65535")
    private String option26;

    @Valid
    private DhcpOption121Dto option121;

    @Valid
    private DhcpOption150Dto option150;

    /**
     * Any further options go in others. Each is written as an other element with no wrapper and
     * validated item by item.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "other")
    private List<DhcpOptionOtherDto> others;

    /**
     * @return the option66
     */
    public String getOption66() {
        return option66;
    }

    /**
     * @param option66
     *            the option66 to set
     */
    public void setOption66(String option66) {
        this.option66 = option66;
    }

    /**
     * @return the option67
     */
    public String getOption67() {
        return option67;
    }

    /**
     * @param option67
     *            the option67 to set
     */
    public void setOption67(String option67) {
        this.option67 = option67;
    }

    /**
     * @return the option26
     */
    public String getOption26() {
        return option26;
    }

    /**
     * @param option26
     *            the option26 to set
     */
    public void setOption26(String option26) {
        this.option26 = option26;
    }

    /**
     * @return the option121
     */
    public DhcpOption121Dto getOption121() {
        return option121;
    }

    /**
     * @param option121
     *            the option121 to set
     */
    public void setOption121(DhcpOption121Dto option121) {
        this.option121 = option121;
    }

    /**
     * @return the option150
     */
    public DhcpOption150Dto getOption150() {
        return option150;
    }

    /**
     * @param option150
     *            the option150 to set
     */
    public void setOption150(DhcpOption150Dto option150) {
        this.option150 = option150;
    }

    /**
     * @return the others
     */
    public List<DhcpOptionOtherDto> getOthers() {
        return others;
    }

    /**
     * @param others
     *            the others to set
     */
    public void setOthers(List<DhcpOptionOtherDto> others) {
        this.others = others;
    }

}
