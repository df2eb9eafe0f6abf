package com.vmware.vshield.vsm.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("cliParams")
public class CliParamsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "cliParam")
    private List<CliParamDto> cliParamList;

    /**
     * Starts with an empty list, so getCliParamList returns a list rather than null for a new
     * instance.
     */
    public CliParamsDto() {
        this.cliParamList = new ArrayList<CliParamDto>();
    }

    /**
     * Constructs an instance using the provided list of parameters.
     *
     * @param cliParamList list of parameters.
     */
    public CliParamsDto(List<CliParamDto> cliParamList) {
        // The given list is stored as is, so it may be null. addParam then appends to that same
        // list.
        this.cliParamList = cliParamList;
    }

    /**
     * Gets list of parameters.
     * @return list of parameters.
     */
    public List<CliParamDto> getCliParamList() {
        return cliParamList;
    }

    /**
     * Sets the list of parameters.
     * @param cliParamList list of parameters.
     */
    public void setCliParamList(List<CliParamDto> cliParamList) {
        this.cliParamList = cliParamList;
    }

    /**
     * Adds a new parameter to the list of parameter.<br>
     * If the list has not been previously created, a new list is instantiated.
     * @param name the name of the parameter to add.
     * @param value the value of the parameter to add.
     * @return this instance.
     */
    public CliParamsDto addParam( String name, String value) {
        // The list can be null after the list constructor, the setter or deserialization, so it is
        // created here on first use.
        if( this.cliParamList == null) {
            this.cliParamList = new ArrayList<CliParamDto>();
        }

        this.cliParamList.add( new CliParamDto( name, value));

        return this;
    }

    public String getCliParamValue( String name) {
        // A null name returns null without scanning the list.
        if( this.cliParamList == null || name == null) return null;

        for( CliParamDto cliParamDto : this.cliParamList) {
            // With duplicate names, the first one added wins. Calling equals on the argument also
            // tolerates parameters whose name is null.
            if( name.equals( cliParamDto.getName())) {
                return cliParamDto.getValue();
            }
        }

        return null;
    }
}
