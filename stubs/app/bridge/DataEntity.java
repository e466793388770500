// Stand-in for the mini-app runtime's typed data entry. Called members only.
package app.bridge;

public interface DataEntity {
    int getType();

    Object getData();
}
