/*
 * Plain bean for a discovered cast target, read from JSON fields of the same names and exposing
 * only getters. The id is a boxed Integer, so it is null rather than 0 when absent.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

/** A cast target found on the network, a row of the Device table. */
public class Device {

    @SerializedName("id")
    private Integer id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    private String name;
    @SerializedName("ip")
    private String ip;
    @SerializedName("type")
    private int type;

    public Integer getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public int getType() {
        return type;
    }
}
