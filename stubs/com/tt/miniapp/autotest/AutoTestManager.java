// Stand-in for the mini-app runtime's auto-test recorder: the named events (with times) a game logs through saveLog, and one calculator per event. Called members only.
package com.tt.miniapp.autotest;

public class AutoTestManager {
    public final java.util.Map<String, Long> events = new java.util.LinkedHashMap<>();
    public final java.util.Map<String, Calculator> calculators = new java.util.LinkedHashMap<>();

    /** Works out a figure over the recorded events; this one keeps the event it belongs to. */
    public static class Calculator {
        public final String eventName;

        public Calculator(String eventName) {
            this.eventName = eventName;
        }
    }

    public static Calculator createCalculator(String eventName) {
        return new Calculator(eventName);
    }

    public void addEventWithValue(String eventName, long value) {
        events.put(eventName, value);
    }

    public void addCalculator(String eventName, Calculator calculator) {
        calculators.put(eventName, calculator);
    }
}
