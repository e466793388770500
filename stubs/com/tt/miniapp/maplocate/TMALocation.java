// Stand-in for the mini-app runtime's location fix (an android.location.Location the map-locate service hands
// on). Called members only.
package com.tt.miniapp.maplocate;

public class TMALocation extends android.location.Location {
    public TMALocation(String provider) {
        super(provider);
    }
}
