/*
 * A site's category as parsed from JSON; the getters return "" or a stored, empty filter list
 * instead of null. trans() rewrites the type name in place through Trans.s2t and returns the same
 * object for chaining.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trans;

/** A site's category: its id, name and filters. */
public class Class {

    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("filters")
    private List<Filter> filters;

    public String getTypeId() {
        return TextUtils.isEmpty(typeId) ? "" : typeId;
    }

    public String getTypeName() {
        return TextUtils.isEmpty(typeName) ? "" : typeName;
    }

    public List<Filter> getFilters() {
        if (filters == null) filters = new ArrayList<>();
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    /**
     * Changes this instance rather than a copy; the typeId used as the Cache key is left as it is.
     */
    public Class trans() {
        typeName = Trans.s2t(typeName);
        return this;
    }
}
