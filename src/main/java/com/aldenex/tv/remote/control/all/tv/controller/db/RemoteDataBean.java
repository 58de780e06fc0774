package com.aldenex.tv.remote.control.all.tv.controller.db;

import org.litepal.crud.LitePalSupport;

/**
 * Data kept for a saved remote, matched to its RemoteNameBean by name.
 */
public class RemoteDataBean extends LitePalSupport {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
