/*
 * A data entity of type 0 that carries no data; its public fields are plain holders with no
 * behavior here.
 */
package app.bridge;

public class EmptyResult implements DataEntity {
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public Object getData() {
        return null;
    }

    public boolean flagged;
    public int code;
    public int count;
    public boolean enabled;
    public String message;
}
