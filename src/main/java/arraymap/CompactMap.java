/*
 * Map backed by ArrayMap; only put and entrySet are overridden, so get, remove and containsKey go
 * through AbstractMap's walk of entrySet.
 */
package arraymap;

import android.util.*;
import java.util.*;

public class CompactMap<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map;

    public CompactMap(int capacity) {
        map = new ArrayMap<>(capacity);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
