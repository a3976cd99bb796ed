/*
 * Interface with a single method b taking one int.
 */
package androidx.appcompat.widget;

public interface d4_2 {
    void b(int i);
}
