/*
 * Implements RequestInterceptor; its constructor takes a SchemaRequestHandler and the class
 * declares no fields.
 */
package app.schema;

import app.network.interceptor.RequestInterceptor;

public final class SchemaRequestInterceptor implements RequestInterceptor {
    public SchemaRequestInterceptor(SchemaRequestHandler handler) {
    }
}
