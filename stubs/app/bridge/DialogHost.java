// Stand-in for the mini-app runtime's dialog host; only its callback type is named (DatePickerCallback).
package app.bridge;

public class DialogHost {
    public interface Callback<T> {
    }
}
