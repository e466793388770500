// Stand-in for the mini-app runtime's schema request handler type (no members are called).
package app.schema;

public interface SchemaRequestHandler {
}
