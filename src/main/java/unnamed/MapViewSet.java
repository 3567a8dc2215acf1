/*
 * Presents live Set views over a map, casting the delegate on each call according to the kind. For
 * the CompactMap kinds, each operation first asks delegateOrNull: if it returns a map, the work
 * goes to that map's own entrySet or keySet; otherwise it reads the compact arrays directly.
 * Removals and clears through the view change the underlying map. The ArrayBackedMap kind
 * overrides only iterator and size and relies on AbstractSet for the rest.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

// Kind 0 is the entry view and kind 1 the key view of a CompactMap; other kinds view an ArrayBackedMap.
public final class MapViewSet extends AbstractSet {
   public final int kind;
   public final Map delegate;

   public MapViewSet(Map delegate, int kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      switch(kind) {
         case 0:
            CompactMap entryMap = (CompactMap)delegate;
            Map entryBacking = entryMap.delegateOrNull();
            // The second argument picks what the iterator yields: 1 here for the entry view and 0
            // below for the key view.
            iterator = entryBacking != null ? entryBacking.entrySet().iterator() : new CompactMapIterator(entryMap, 1);
            break;
         case 1:
            CompactMap keyMap = (CompactMap)delegate;
            Map keyBacking = keyMap.delegateOrNull();
            iterator = keyBacking != null ? keyBacking.keySet().iterator() : new CompactMapIterator(keyMap, 0);
            break;
         default:
            iterator = new ArrayBackedMapIterator((ArrayBackedMap)delegate);
      }

      return iterator;
   }

   @Override
   public final int size() {
      switch(kind) {
         case 0:
            return ((CompactMap)delegate).size();
         case 1:
            return ((CompactMap)delegate).size();
         default:
            // Reads the map's count field directly instead of walking its entries.
            return ((ArrayBackedMap)delegate).count;
      }
   }

   @Override
   public void clear() {
      switch(kind) {
         case 0:
            ((CompactMap)delegate).clear();
            break;
         case 1:
            ((CompactMap)delegate).clear();
            break;
         default:
            // AbstractCollection.clear removes the elements one at a time through this view's
            // iterator.
            super.clear();
      }

   }

   @Override
   public boolean contains(Object o) {
      switch(kind) {
         case 0:
            CompactMap entryMap = (CompactMap)delegate;
            Map backing = entryMap.delegateOrNull();
            if (backing != null) {
               return backing.entrySet().contains(o);
            }

            // Objects that are not a Map.Entry are never reported as contained.
            if (!(o instanceof Entry)) {
               return false;
            }

            Entry entry = (Entry)o;
            int index = entryMap.indexOf(entry.getKey());
            // A match needs the key to be present and its stored value to be equal by
            // Objects.equals, which also matches null values. For example, with map {a=1}, the
            // entry (a,2) finds the key but fails on the value and returns false.
            if (index == -1 || !Objects.equals(entryMap.valuesArray()[index], entry.getValue())) {
               return false;
            }

            return true;
         case 1:
            return ((CompactMap)delegate).containsKey(o);
         default:
            // Falls back to AbstractCollection.contains, a linear scan over the iterator.
            return super.contains(o);
      }
   }

   @Override
   public boolean remove(Object o) {
      switch(kind) {
         case 0:
            CompactMap entryMap = (CompactMap)delegate;
            Map backing = entryMap.delegateOrNull();
            if (backing != null) {
               Set entrySet = backing.entrySet();
               return entrySet.remove(o);
            }

            if (!(o instanceof Entry)) {
               return false;
            }

            Entry entry = (Entry)o;
            // When needsAllocArrays reports true, nothing is searched and the method returns
            // false.
            if (!entryMap.needsAllocArrays()) {
               int mask = entryMap.hashMask();
               Object key = entry.getKey();
               Object value = entry.getValue();
               Object hashTable = entryMap.table;
               Objects.requireNonNull(hashTable);
               // removeEntry must match both key and value; -1 means nothing was removed, and any
               // other result is the index of the slot that was freed.
               int index = HashingSupport.removeEntry(key, value, mask, hashTable, entryMap.entriesArray(), entryMap.keysArray(), entryMap.valuesArray());
               if (index != -1) {
                  // moveLastEntry runs while count still includes the removed entry; the count is
                  // decremented afterwards.
                  entryMap.moveLastEntry(index, mask);
                  entryMap.count--;
                  // Bumps the modification counter kept above the low five bits.
                  entryMap.metadata += 32;
                  return true;
               }
            }

            return false;
         case 1:
            CompactMap keyMap = (CompactMap)delegate;
            Map keyBacking = keyMap.delegateOrNull();
            if (keyBacking != null) {
               Set keySet = keyBacking.keySet();
               return keySet.remove(o);
            }

            // removeKey returns the NOT_FOUND sentinel when the key is absent, so only a real
            // removal reports true.
            if (keyMap.removeKey(o) != CompactMap.NOT_FOUND) {
               return true;
            }

            return false;
         default:
            return super.remove(o);
      }
   }
}
