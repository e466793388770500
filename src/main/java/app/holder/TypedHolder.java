/*
 * Declares an empty final generic class; it has only the implicit public no-argument constructor
 * and cannot be subclassed.
 */
package app.holder;

public final class TypedHolder<T> {

}
