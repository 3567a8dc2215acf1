/*
 * Counts how often each int key is seen and reports the keys tied for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    /**
     * Keeps a running maximum. A higher count restarts the list, and an equal count joins it, so
     * ties all come back in HashMap iteration order. For example, increments of 3, 3 and 5 give
     * [3]. An empty map hands an empty list to toIntArray.
     */
    public final int[] getMostFrequentKeys() {
        ArrayList arrayList = new ArrayList();
        int maxCount = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > maxCount) {
                maxCount = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add((Integer) entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == maxCount) {
                arrayList.add((Integer) entry.getKey());
            }
        }
        return CollectionUtils.toIntArray(arrayList);
    }

    /**
     * An absent key starts from 0, so its first call stores 1.
     */
    public final void increment(int key) {
        HashMap hashMap = this.counts;
        Integer num = (Integer) hashMap.get(Integer.valueOf(key));
        if (num == null) {
            num = 0;
        }
        hashMap.put(Integer.valueOf(key), Integer.valueOf(num.intValue() + 1));
    }
}
