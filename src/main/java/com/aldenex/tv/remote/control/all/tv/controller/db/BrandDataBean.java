package com.aldenex.tv.remote.control.all.tv.controller.db;

import org.litepal.crud.LitePalSupport;

/**
 * A brand of the brand list: whether it was unlocked (open) and its unlock count.
 */
public class BrandDataBean extends LitePalSupport {
    private String name;
    private boolean open;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
