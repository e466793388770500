/*
 * Holds a service key and URL; getHost_url joins them, with a null key counted as empty.
 */
package com.qihoo360.self_update.model;

import java.io.Serializable;

public class ServiceUrlBean implements Serializable {
    public String service_key;
    public String service_url;

    public String getHost_url() {
        // A null service_url is appended as the text null.
        return (this.service_key == null ? "" : this.service_key) + this.service_url;
    }

    public ServiceUrlBean(String serviceKey, String serviceUrl) {
        this.service_key = serviceKey;
        this.service_url = serviceUrl;
    }

    public ServiceUrlBean(String serviceUrl) {
        this.service_url = serviceUrl;
    }
}
