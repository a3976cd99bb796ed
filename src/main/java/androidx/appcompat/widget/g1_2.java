/*
 * Interface with a single method i taking one int.
 */
package androidx.appcompat.widget;

public interface g1_2 {
    void i(int i);
}
