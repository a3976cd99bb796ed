/*
 * Receives the position of a tapped item.
 */
package recycler;

public interface ItemClickListener {
    void onItemClick(int position);
}
