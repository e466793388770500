/*
 * Empty generic interface; it carries only a type parameter.
 */
package app.game.callback;

public interface TypeMarker<T> {}
