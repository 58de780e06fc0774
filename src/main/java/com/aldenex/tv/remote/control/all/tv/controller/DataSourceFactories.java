/*
 * Static helper that asks an HttpDataSource.Factory for a DataSource through its
 * createDataSource_2 method and returns that result unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public abstract class DataSourceFactories
{
    public static DataSource createDataSource(HttpDataSource.Factory dataSourceFactory)
    {
        return dataSourceFactory.createDataSource_2();
    }
}
