// Stand-in for the mini-app runtime's openSchema parameters: the schema asked for and the uri checked. Called members only.
package app.bridge;

public class OpenSchemaParams {
    public String schema;
    public String uri;
}
