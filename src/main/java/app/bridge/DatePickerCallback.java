/*
 * Asks the picker host to invoke its "showDatePickerView" callback when openDatePicker is called.
 */
package app.bridge;

public class DatePickerCallback implements DialogHost.Callback<String> {
    public final PickerViewHost host;

    public DatePickerCallback(PickerViewHost pickerViewHost) {
        this.host = pickerViewHost;
    }

    public void openDatePicker() {
        this.host.invokeCallback("showDatePickerView");
    }
}
