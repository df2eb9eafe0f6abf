package com.vmware.cell.heartbeat.impl;

import com.vmware.cell.heartbeat.HeartbeatException;
import com.vmware.cell.heartbeat.HeartbeatService;
import com.vmware.cell.heartbeat.NonFatalHeartbeatException;
import com.vmware.cell.heartbeat.Recorder;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.CellModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The heartbeat of the running cell: its row in the table "cells" ({@link CellModel}), written as
 * active at each beat, with the host's name and the cell's primary address (setting
 * {@value #PRIMARY_IP_KEY}, else the host's address), and written as inactive when the cell stops.
 */
public class CellRecorder implements Recorder {

    static final String PRIMARY_IP_KEY = "vcloud.cell.ip.primary";

    private static final long INTERVAL_SECONDS = 30;

    @Autowired
    private HeartbeatService heartbeatService;

    @Autowired
    private CellManager cellManager;

    @Autowired
    private ConfigurationService configurationService;

    @Autowired
    private RepositoryTemplate repositoryTemplate;

    @PostConstruct
    public void register() {
        heartbeatService.addRecorder(this);
    }

    @PreDestroy
    public void unregister() throws UnknownHostException {
        heartbeatService.removeRecorder(this);
        save(false);
    }

    @Override
    public UUID getId() {
        return cellManager.getCurrentCellUuid();
    }

    @Override
    public long getInterval() {
        return INTERVAL_SECONDS;
    }

    @Override
    public void record() throws HeartbeatException {
        try {
            save(true);
        } catch (UnknownHostException e) {
            throw new NonFatalHeartbeatException(e);
        }
    }

    private void save(final boolean active) throws UnknownHostException {
        final InetAddress host = InetAddress.getLocalHost();
        repositoryTemplate.save(new CellModel(getId().toString(), host.getHostName(),
            configurationService.getString(PRIMARY_IP_KEY, host.getHostAddress()), active));
    }
}
