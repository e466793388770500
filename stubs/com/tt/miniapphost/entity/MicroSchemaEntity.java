// Stand-in for the mini-app runtime's launch schema builder (protocol://host?app_id=..). Called members only.
package com.tt.miniapphost.entity;

public class MicroSchemaEntity {
    public enum Host {
        MICROAPP("microapp"), MICROGAME("microgame");

        public final String name;

        Host(String name) {
            this.name = name;
        }
    }

    public static class Builder {
        private String protocol = "sslocal";
        private Host host = Host.MICROGAME;
        private String appId;

        public Builder protocol(String protocol) { this.protocol = protocol; return this; }
        public Builder host(Host host) { this.host = host; return this; }
        public Builder appId(String appId) { this.appId = appId; return this; }

        public String toSchema() {
            return protocol + "://" + host.name + "?app_id=" + android.net.Uri.encode(appId);
        }

        public MicroSchemaEntity build() {
            MicroSchemaEntity entity = new MicroSchemaEntity();
            entity.schema = toSchema();
            return entity;
        }
    }

    public String schema;

    public String toSchema() {
        return schema;
    }

    /** The entity of a launch schema (protocol://microapp|microgame?app_id=..), or null when it is none. */
    public static MicroSchemaEntity parseFromSchema(String schema) {
        android.net.Uri uri = android.net.Uri.parse(schema);
        String appId = uri.isHierarchical() ? uri.getQueryParameter("app_id") : null;
        for (Host host : Host.values()) {
            if (host.name.equals(uri.getHost()) && uri.getScheme() != null && appId != null && !appId.isEmpty()) {
                return new Builder().protocol(uri.getScheme()).host(host).appId(appId).build();
            }
        }
        return null;
    }
}
