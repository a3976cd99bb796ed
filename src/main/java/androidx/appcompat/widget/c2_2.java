/*
 * Interface with no members, usable only as a type marker.
 */
package androidx.appcompat.widget;

public interface c2_2 {
}
