package com.qihoo360.self_update.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A server reply whose "data" member is a list, as the upgrade config answers it.
 */
public class ListResult<T> {
    @SerializedName("data")
    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
