package com.vmware.vshield.vsm.cli.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Input for a CLI command: the command key and its parameters.<br>
 * Parameters are set up as a list of individual key/value pairs, each represented using
 * <code>CliParamDto</code> instances.<br>
 * The list of parameters is wrapped by a container CliParamsDto;
 */
@XStreamAlias("cliInput")
public class CliInputDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cliCommandKey;

    @XStreamAlias("cliParams")
    private CliParamsDto cliParams;

    public CliInputDto() {}

    public CliInputDto(String commandKey, CliParamsDto commandParams) {
        this.cliCommandKey = commandKey;
        this.cliParams = commandParams;
    }

    /**
     * @return the cliCommandKey
     */
    public String getCliCommandKey() {
        return cliCommandKey;
    }

    /**
     * @param cliCommandKey the cliCommandKey to set
     */
    public void setCliCommandKey(String cliCommandKey) {
        this.cliCommandKey = cliCommandKey;
    }

    /**
     * @return the cliParams
     */
    public CliParamsDto getCliParams() {
        return cliParams;
    }

    /**
     * @param cliParams the cliParams to set
     */
    public void setCliParams(CliParamsDto cliParams) {
        this.cliParams = cliParams;
    }

    public String getCliParamValue( String name) {
        // Returns null when there are no parameters, so callers need no separate null check.
        if( cliParams == null) return null;

        return cliParams.getCliParamValue( name);
    }

    /**
     * paramPairs alternates name, value, name, value. An odd trailing element is ignored: ("a",
     * "1", "b") adds only a=1, because 3 / 2 = 1.
     */
    public static CliInputDto createCliInputDto( String commandKey, String... paramPairs) {

        // A mutable list is passed in so that addParam can append to it.
        CliInputDto cliInputDto = new CliInputDto( commandKey, new CliParamsDto( new ArrayList<CliParamDto>()));
        List<String> args = Arrays.asList( paramPairs);

        Iterator<String> it = args.iterator();
        for( int i = 0; i < args.size() / 2; i++) {
            String name = it.next();
            // Two elements are taken per pass, which is why the loop runs size / 2 times.
            String value = it.next();

            cliInputDto.getCliParams().addParam( name, value);
        }

        return cliInputDto;
    }
}
