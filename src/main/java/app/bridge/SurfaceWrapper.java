/*
 * Holds a PlayerView and the Surface it renders into, passing the view's context up to
 * SurfaceOwner.
 */
package app.bridge;

import android.view.Surface;

import java.util.Objects;

public class SurfaceWrapper extends SurfaceOwner {

	public PlayerView source;

	public Surface surface;

	public SurfaceWrapper(PlayerView source) {
		super(source.context);
		this.source = source;
	}

	// Only available once the surface has been prepared
	public Surface requireSurface() {
		// While surface is still null this throws NullPointerException with the message below.
		return Objects.requireNonNull(
				surface, "doesn't prepare()"
		);
	}

}
