/*
 * Groups packet-capture sessions under a pktCapSessions element, along with four int counters
 * named for started, stopped, finished and error sessions. The counters hold only what is set;
 * nothing here derives them from the session list.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("pktCapSessions")
public class PktCapSessionsDto {
	
    /**
     * No item name is given, so each PktCapSessionDto is written directly under pktCapSessions
     * under its own pktCapSession alias.
     */
    @XStreamImplicit
    protected List<PktCapSessionDto>	sessions;
    
	/**
	 * The int counters read 0 until set.
	 */
	@XStreamAlias("startNum")
    protected int	    startedSession;
	
	@XStreamAlias("stopNum")
    protected int	    stoppedSession;

	@XStreamAlias("finishNum")
    protected int	    finishedSession;
	@XStreamAlias("errorNum")
    protected int	    errorSession;


    public List<PktCapSessionDto> getSessions() {
        return sessions;
    }

    public void setSessions(List<PktCapSessionDto> value) {
        this.sessions = value;
    }

    public int getStartedSession() {
        return startedSession;
    }


    public void setStartedSession(int value) {
        this.startedSession = value;
    }
    
    public int getStoppedSession() {
        return stoppedSession;
    }

    public void setStoppedSession(int value) {
        this.stoppedSession = value;
    }
    
    public int getFinishedSession() {
        return finishedSession;
    }

    public void setFinishedSession(int value) {
        this.finishedSession = value;
    }
    public int getErrorSession() {
        return errorSession;
    }

    public void setErrorSession(int value) {
        this.errorSession = value;
    }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PktCapSessionsDto [");
		// The counters are appended inside the loop, after each session: two sessions print all
		// four counters twice, and a null or empty list gives just [].
		if (sessions != null)
		for(PktCapSessionDto requ: sessions){
			sb.append(requ);
			sb.append(",\n");
			sb.append(startedSession);
			sb.append(",\n");
			sb.append(stoppedSession);
			sb.append(",\n");
			sb.append(finishedSession);
			sb.append(",\n");
			sb.append(errorSession);
			sb.append(",\n");
		}
		sb.append("]");
		return sb.toString();
	}
	

}
